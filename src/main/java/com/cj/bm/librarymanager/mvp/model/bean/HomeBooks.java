/*
 * Book record with public mutable fields and value equality. equals and hashCode use the same
 * seven fields and leave out id, press and price, so two books that differ only in price compare
 * equal.
 */
package com.cj.bm.librarymanager.mvp.model.bean;

import android.text.TextUtils;

import java.util.Arrays;

public class HomeBooks {

    public String id;
    public String press;
    public String url;
    public String title;
    public String author;
    public String date;
    public int borrow;
    public String briefIntroduction;
    public String libraryId;
    public double price;

    /**
     * Parameter order differs from field order: url comes second, and press and briefIntroduction
     * come last. Callers must keep this order, because swapped Strings still compile.
     */
    public HomeBooks(String id, String url, String title, String author, String date, int borrow, String libraryId,
                     double price, String press,String briefIntroduction) {
        this.id = id;
        this.url = url;
        this.title = title;
        this.author = author;
        this.date = date;
        this.borrow = borrow;
        this.libraryId = libraryId;
        this.price = price;
        this.press = press;
        this.briefIntroduction=briefIntroduction;
    }

    @Override
    public boolean equals(Object obj) {
        boolean result = false;
        if (obj instanceof HomeBooks) {
            HomeBooks other = (HomeBooks) obj;
            // TextUtils.equals treats two nulls as equal, and a null obj fails instanceof, so the
            // result stays false.
            result = this.borrow == other.borrow
                    && TextUtils.equals(this.libraryId, other.libraryId)
                    && TextUtils.equals(this.url, other.url)
                    && TextUtils.equals(this.title, other.title)
                    && TextUtils.equals(this.author, other.author)
                    && TextUtils.equals(this.date, other.date)
                    && TextUtils.equals(this.briefIntroduction, other.briefIntroduction);
        }
        return result;
    }

    @Override
    public int hashCode() {
        // Changing a compared public field after the book is used as a HashSet element or HashMap
        // key changes its hash, so lookups then miss it.
        return Arrays.hashCode(new Object[]{borrow, libraryId, url, title, author, date, briefIntroduction});
    }
}
