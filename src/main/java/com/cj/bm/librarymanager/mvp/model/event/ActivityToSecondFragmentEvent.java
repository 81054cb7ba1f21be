/*
 * Carries a message whose kind is given by the int status, with three optional payload fields: a
 * QuestionBankListSecond, a list of AddHomeworkContent, and a search string. The constructor sets
 * only status, so the other fields stay null until their setters run. A reader should check status
 * before relying on any payload.
 */
package com.cj.bm.librarymanager.mvp.model.event;

import com.cj.bm.librarymanager.mvp.model.bean.AddHomeworkContent;
import com.cj.bm.librarymanager.mvp.model.bean.QuestionBankListSecond;

import java.util.List;

public class ActivityToSecondFragmentEvent {

    /**
     * These are the status values meant for getStatus(), 0 and 2, but neither the constructor nor
     * setStatus limits status to them.
     */
    public static final int EXCHANGE = 0;
    public static final int SEARCH_BANK_LIST = 2;

    private int status;

    private QuestionBankListSecond questionBankListSecond;

    private List<AddHomeworkContent> list;
    private String search;

    public String getSearch() {
        return search;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    public List<AddHomeworkContent> getList() {
        return list;
    }

    public void setList(List<AddHomeworkContent> list) {
        this.list = list;
    }

    public ActivityToSecondFragmentEvent(int status) {
        this.status = status;
    }

    public QuestionBankListSecond getQuestionBankListSecond() {
        return questionBankListSecond;
    }

    public void setQuestionBankListSecond(QuestionBankListSecond questionBankListSecond) {
        this.questionBankListSecond = questionBankListSecond;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

}
