// Stand-in for the maker's framework (com.cj.jcore), written from this project's callers.
package com.cj.jcore.mvp.model;

public interface IModel {
}
