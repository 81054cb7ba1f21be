/*
 * Message whose int status is set at construction and can be changed later. It carries an optional
 * QuestionBankListSecond and an optional AddHomeworkContent list, both null until set. Its one
 * code, EXCHANGE, equals ActivityToSecondFragmentEvent.EXCHANGE (0), but unlike that class it has
 * no search field.
 */
package com.cj.bm.librarymanager.mvp.model.event;

import com.cj.bm.librarymanager.mvp.model.bean.AddHomeworkContent;
import com.cj.bm.librarymanager.mvp.model.bean.QuestionBankListSecond;

import java.util.List;

public class FirstFragmentToActivityEvent {


    public static final int EXCHANGE = 0;
    private QuestionBankListSecond questionBankListSecond;
    private List<AddHomeworkContent> list;
    public List<AddHomeworkContent> getList() {
        return list;
    }

    public void setList(List<AddHomeworkContent> list) {
        this.list = list;
    }
    private int status;
    public FirstFragmentToActivityEvent(int status) {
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
