/*
 * Read-only update info: version_number, url and content. The version is a string, so "1.10"
 * versus "1.9" needs numeric comparison rather than text order.
 */
package com.cj.bm.librarymanager.mvp.model.bean;

/**
 * The latest app version the server offers.
 */
public class UpdateVersion {
    private String version_number;
    private String url;
    private String content;

    public String getVersion_number() {
        return version_number;
    }

    public String getUrl() {
        return url;
    }

    public String getContent() {
        return content;
    }
}
