/*
 * Holds one book order as public mutable fields that a single constructor fills, with each date
 * kept both as text and as a long stamp. Equality and hashing read only url, title, libraryName,
 * seriesNo and status, so records that differ only in id, dates, note or contact fields count as
 * equal.
 */
package com.cj.bm.librarymanager.mvp.model.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class Books implements Serializable {
    /**
     * 0、预订中  1、借阅中  2.已经借到 3.已失效 4.已取消 5.已归还
     */
    public final static int STATUS_PENDING_BOOK = 0;
    public final static int STATUS_TO_BE_RETURNED = 1;
    public final static int STATUS_BOOKS_ALREADY_TAKEN = 2;
    public final static int STATUS_EXPIRED = 3;
    public final static int STATUS_SYSTEM_CANCELLED = 4;
    public final static int STATUS_HAND_MOVEMENT = 3;
    public final static int STATUS_RETURNED = 2;
    public final static int STATUS_OVERDUE_RETURN = 5;
    public final static int STATUS_TO_BORROW = 1;
    public String id;
    public String url;
    public String title;
    public String bookOrderDate;
    public long bookOrderDateStamp;
    public String bookStartDate;
    public long bookStartDateStamp;
    public String bookBackDate;
    public long bookBackDateStamp;
    public int status;
    public String libraryName;
    public String libraryId;
    public String note;
    public String userRealName;
    public String mobileNo;
    public long bookRealDateStamp;
    public String bookRealDate;
    public String borrowTime;
    public String surplusTime;
    public int seriesNo;

    /**
     * The parameter order differs from the field order: userRealName comes before note. Both are
     * Strings, so swapping them at a call site still compiles and silently mixes the values.
     */
    public Books(String id, int seriesNo, String url, String title, String bookOrderDate, long bookOrderDateStamp, String bookStartDate, long bookStartDateStamp, String bookBackDate, long bookBackDateStamp, String bookRealDate, long bookRealDateStamp, int status, String libraryName, String libraryId, String userRealName, String note, String borrowTime, String surplusTime, String mobileNo) {
        this.id = id;
        this.seriesNo = seriesNo;
        this.url = url;
        this.title = title;
        this.bookOrderDate = bookOrderDate;
        this.bookOrderDateStamp = bookOrderDateStamp;
        this.bookStartDate = bookStartDate;
        this.bookStartDateStamp = bookStartDateStamp;
        this.bookBackDate = bookBackDate;
        this.bookBackDateStamp = bookBackDateStamp;
        this.bookRealDate = bookRealDate;
        this.bookRealDateStamp = bookRealDateStamp;
        this.status = status;
        this.libraryName = libraryName;
        this.libraryId = libraryId;
        this.userRealName = userRealName;
        this.note = note;
        this.borrowTime = borrowTime;
        this.surplusTime = surplusTime;
        this.mobileNo = mobileNo;
    }

    /**
     * instanceof is false for null, so equals(null) returns false. TextUtils.equals treats two
     * nulls as equal, so two records whose url and title are both null can still match.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Books) {
            Books books = (Books) obj;
            return TextUtils.equals(url, books.url) && TextUtils.equals(title, books.title) && TextUtils.equals(libraryName, books.libraryName) && seriesNo == books.seriesNo && status == books.status;
        }
        return false;
    }

    /**
     * Uses the same five fields as equals, so equal records share a hash. With url, title and
     * libraryName all null, seriesNo 2 and status 1, the result is 31*2 + 1 = 63. Changing any of
     * these public fields while the record is in a HashSet, or is a HashMap key, leaves it stored
     * under its old hash.
     */
    @Override
    public int hashCode() {
        int result = url != null ? url.hashCode() : 0;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (libraryName != null ? libraryName.hashCode() : 0);
        result = 31 * result + seriesNo;
        result = 31 * result + status;
        return result;
    }
}
