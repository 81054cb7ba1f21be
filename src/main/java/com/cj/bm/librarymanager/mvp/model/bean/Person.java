/*
 * Immutable chat member holding a display name, user id and avatar Uri.
 */
package com.cj.bm.librarymanager.mvp.model.bean;

import android.net.Uri;

/**
 * A chat member: display name, RongCloud user id and avatar.
 */
public class Person {
    private String userInfo;
    private String userId;
    private Uri portraitUri;

    /**
     * The only way to set the fields; values are stored as passed, with no null checks.
     */
    public Person(String userInfo, String userId, Uri portraitUri) {
        this.userInfo = userInfo;
        this.userId = userId;
        this.portraitUri = portraitUri;
    }

    public String getUserInfo() {
        return userInfo;
    }

    public String getUserId() {
        return userId;
    }

    public Uri getPortraitUri() {
        return portraitUri;
    }
}
