package com.cj.bm.librarymanager.mvp.model.event;

/**
 * Message from the activity to its first fragment; status 2 asks for a search by getSearch().
 */
public class ActivityToFirstFragmentEvent {

    private int status;
    private String search;

    public ActivityToFirstFragmentEvent(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public String getSearch() {
        return search;
    }

    public void setSearch(String search) {
        this.search = search;
    }
}
