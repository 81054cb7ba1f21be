// Stand-in for the maker's framework (com.cj.jcore), written from this project's callers.
package com.cj.jcore.di.component;

import com.cj.jcore.integration.IRepositoryManager;

public interface AppComponent {

    IRepositoryManager getRepositoryManager();
}
