/*
 * Carries display-ready text for one borrow entry in public mutable fields. Every value, including
 * times and durations, is already a String, so no formatting happens here.
 */
package com.cj.bm.librarymanager.mvp.model.bean;

public class BorrowView {
    public String id;
    public String url;
    public String title;
    public String borrowTime; //借阅时间
    public String borrowReturnedTime; //归还时间
    public String borrowPerple; //借阅人
    public String borrowLibrary; //借阅图书馆
    public String borrowDuration; //借阅时长
    public String borrowRemainingTime; //剩余时间
    public String borrowRemarks; //备注

    /**
     * This constructor omits the returned time and leaves borrowReturnedTime null, so code that
     * shows it must handle that case.
     */
    public BorrowView(String id, String url, String title, String borrowTime, String borrowPerple, String borrowLibrary, String borrowDuration, String borrowRemainingTime, String borrowRemarks) {
        this.id = id;
        this.url = url;
        this.title = title;
        this.borrowTime = borrowTime;
        this.borrowPerple = borrowPerple;
        this.borrowLibrary = borrowLibrary;
        this.borrowDuration = borrowDuration;
        this.borrowRemainingTime = borrowRemainingTime;
        this.borrowRemarks = borrowRemarks;
    }

    /**
     * Same as the shorter constructor but also sets borrowReturnedTime. The arguments are
     * positional Strings, so swapping two of them still compiles without error.
     */
    public BorrowView(String id, String url, String title, String borrowTime, String borrowReturnedTime, String borrowPerple, String borrowLibrary, String borrowDuration, String borrowRemainingTime, String borrowRemarks) {
        this.id = id;
        this.url = url;
        this.title = title;
        this.borrowTime = borrowTime;
        this.borrowReturnedTime = borrowReturnedTime;
        this.borrowPerple = borrowPerple;
        this.borrowLibrary = borrowLibrary;
        this.borrowDuration = borrowDuration;
        this.borrowRemainingTime = borrowRemainingTime;
        this.borrowRemarks = borrowRemarks;
    }
}
