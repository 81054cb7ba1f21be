/*
 * Read-only chat contact holding a name, rongyun_id and url. Getters only, so its fields are
 * filled by reflection.
 */
package com.cj.bm.librarymanager.mvp.model.bean;

public class Conversation {
    private String name;
    private String rongyun_id;
    private String url;

    public String getName() {
        return name;
    }

    public String getRongyun_id() {
        return rongyun_id;
    }

    public String getUrl() {
        return url;
    }
}
