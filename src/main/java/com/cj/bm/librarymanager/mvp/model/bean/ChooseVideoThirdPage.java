/*
 * Read-only resource entry with a name, url, preview picture and registration time kept as a long.
 * It is Serializable, so a chosen entry can be written with Java serialization.
 */
package com.cj.bm.librarymanager.mvp.model.bean;

import java.io.Serializable;

/**
 * A video, music or picture resource ("type" 0, 1 or 2).
 */
public class ChooseVideoThirdPage implements Serializable {
    /**
     * type stays a string, so checks must compare "0", "1" or "2" as text rather than as numbers.
     */
    private String type;
    private String resourceName;
    private String url;
    private String videoPicture;
    private long baseRegDateTime;

    public String getType() {
        return type;
    }

    public String getResourceName() {
        return resourceName;
    }

    public String getUrl() {
        return url;
    }

    public String getVideoPicture() {
        return videoPicture;
    }

    public long getBaseRegDateTime() {
        return baseRegDateTime;
    }
}
