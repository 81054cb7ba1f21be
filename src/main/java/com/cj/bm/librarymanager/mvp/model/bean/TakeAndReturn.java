/*
 * Immutable by construction only: the four public fields can still be reassigned, and the
 * constructor accepts nulls.
 */
package com.cj.bm.librarymanager.mvp.model.bean;

/**
 * 借阅和归还
 */

public class TakeAndReturn {
    public String id;
    public String url;
    public String title;
    public String date;

    public TakeAndReturn(String id, String url, String title, String date) {
        this.id = id;
        this.url = url;
        this.title = title;
        this.date = date;
    }
}
