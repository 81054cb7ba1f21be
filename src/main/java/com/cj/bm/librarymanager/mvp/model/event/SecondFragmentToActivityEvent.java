/*
 * Message with an int status set at construction and changeable by setStatus. It carries optional
 * QuestionBankListSecond and AddHomeworkContent list payloads, which stay null until set. Its
 * single code, ADD_OR_REMOVE, is 1, which differs from the EXCHANGE value of 0 used in the two
 * other message types.
 */
package com.cj.bm.librarymanager.mvp.model.event;

import com.cj.bm.librarymanager.mvp.model.bean.AddHomeworkContent;
import com.cj.bm.librarymanager.mvp.model.bean.QuestionBankListSecond;

import java.util.List;

public class SecondFragmentToActivityEvent {
    public static final int ADD_OR_REMOVE = 1;
    private int status;
    private List<AddHomeworkContent> list;
    private QuestionBankListSecond questionBankListSecond;
    public QuestionBankListSecond getQuestionBankListSecond() {
        return questionBankListSecond;
    }

    public void setQuestionBankListSecond(QuestionBankListSecond questionBankListSecond) {
        this.questionBankListSecond = questionBankListSecond;
    }

    public SecondFragmentToActivityEvent(int status) {

        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<AddHomeworkContent> getList() {

        return list;
    }

    public void setList(List<AddHomeworkContent> list) {
        this.list = list;
    }
}
