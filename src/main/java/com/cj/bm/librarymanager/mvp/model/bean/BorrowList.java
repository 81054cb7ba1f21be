/*
 * Holds one borrowing record as a plain mutable bean: book, library, borrower contact, status and
 * several timestamps. Each value has a getter and setter that read or write the field directly. No
 * method validates, converts or derives anything, so a caller sees exactly what was last set, and
 * an unset field reads as null for strings or 0 for numbers. Implementing Serializable lets a
 * whole record be written with Java serialization, which works because every field is a String or
 * a primitive.
 */
package com.cj.bm.librarymanager.mvp.model.bean;

import java.io.Serializable;

/**
 * Only the implicit no-argument constructor exists, so an instance starts empty and must be filled
 * through setters before its values mean anything.
 */
public class BorrowList implements Serializable{

    /**
     * baseBackUp4 and baseBackUp5 are stored and returned unchanged; nothing in this class gives
     * them meaning.
     */
    private String baseBackUp4;
    private String baseBackUp5;
    private String baseDeleteFlag;
    /**
     * The timestamp-like fields, including bookBackDate, bookOrderDate, bookStartDate and today,
     * are raw long values. This class applies no unit or time zone, so any formatting or date
     * arithmetic happens in the code that reads them.
     */
    private long baseRegDateTime;
    private String baseRegUser;
    private long baseUpDateTime;
    private String baseUpUser;
    private long bookBackDate;
    private int bookId;
    private String bookImg;
    private String bookName;
    private long bookOrderDate;
    private long bookStartDate;
    private String libraryName;
    private int libraryId;
    private String mobileNo;
    private int seriesNo;
    /**
     * Status is a free-form String with no check on its value. Comparing it against expected codes
     * is left to callers, and a missing status reads as null.
     */
    private String status;
    private long today;
    private String userRealName;

    public String getLibraryName() {
        return libraryName;
    }

    public void setLibraryName(String libraryName) {
        this.libraryName = libraryName;
    }

    public String getBookImg() {
        return bookImg;
    }

    public void setBookImg(String bookImg) {
        this.bookImg = bookImg;
    }

    public int getSeriesNo() {
        return seriesNo;
    }

    public void setSeriesNo(int seriesNo) {
        this.seriesNo = seriesNo;
    }

    public long getBookBackDate() {
        return bookBackDate;
    }

    public void setBookBackDate(long bookBackDate) {
        this.bookBackDate = bookBackDate;
    }

    public String getBaseDeleteFlag() {
        return baseDeleteFlag;
    }

    public void setBaseDeleteFlag(String baseDeleteFlag) {
        this.baseDeleteFlag = baseDeleteFlag;
    }

    public String getUserRealName() {
        return userRealName;
    }

    public void setUserRealName(String userRealName) {
        this.userRealName = userRealName;
    }

    public int getLibraryId() {
        return libraryId;
    }

    public void setLibraryId(int libraryId) {
        this.libraryId = libraryId;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public long getBookStartDate() {
        return bookStartDate;
    }

    public void setBookStartDate(long bookStartDate) {
        this.bookStartDate = bookStartDate;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public long getBookOrderDate() {
        return bookOrderDate;
    }

    public void setBookOrderDate(long bookOrderDate) {
        this.bookOrderDate = bookOrderDate;
    }

    public long getBaseRegDateTime() {
        return baseRegDateTime;
    }

    public void setBaseRegDateTime(long baseRegDateTime) {
        this.baseRegDateTime = baseRegDateTime;
    }

    public int getBookId() {
        return bookId;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public String getBaseRegUser() {
        return baseRegUser;
    }

    public void setBaseRegUser(String baseRegUser) {
        this.baseRegUser = baseRegUser;
    }

    public String getBaseUpUser() {
        return baseUpUser;
    }

    public void setBaseUpUser(String baseUpUser) {
        this.baseUpUser = baseUpUser;
    }

    public long getToday() {
        return today;
    }

    public void setToday(long today) {
        this.today = today;
    }

    public String getBaseBackUp4() {
        return baseBackUp4;
    }

    public void setBaseBackUp4(String baseBackUp4) {
        this.baseBackUp4 = baseBackUp4;
    }

    public String getBaseBackUp5() {
        return baseBackUp5;
    }

    public void setBaseBackUp5(String baseBackUp5) {
        this.baseBackUp5 = baseBackUp5;
    }

    public long getBaseUpDateTime() {
        return baseUpDateTime;
    }

    public void setBaseUpDateTime(long baseUpDateTime) {
        this.baseUpDateTime = baseUpDateTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
