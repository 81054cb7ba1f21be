// Stand-in for the maker's framework (com.cj.jcore), written from this project's callers.
package com.cj.jcore.integration;

public interface IRepositoryManager {

    <T> T obtainRetrofitService(Class<T> service);
}
