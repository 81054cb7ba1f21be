/*
 * Describes one chapter entry of a question bank as a serializable bean: a question count, a paper
 * type, a section name, a creator and a creation time. Each field is read and written through its
 * own getter and setter.
 */
package com.cj.bm.librarymanager.mvp.model.bean;

import java.io.Serializable;

public class QuestionBankListSecond implements Serializable {
    /**
     * Reads as 0 until set, so an entry that was never filled in shows zero questions.
     */
    private int number;//题目总数
    private String state;//试卷类型
    /**
     * The only camelCase field among snake_case ones; each accessor name mirrors its field
     * exactly.
     */
    private String secName;
    private String base_reg_user;
    /**
     * Reads as 0 until set, so an unset id cannot be told apart from an id of 0.
     */
    private int id;//章节id
    private long base_reg_date_time;

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getSecName() {
        return secName;
    }

    public void setSecName(String secName) {
        this.secName = secName;
    }

    public String getBase_reg_user() {
        return base_reg_user;
    }

    public void setBase_reg_user(String base_reg_user) {
        this.base_reg_user = base_reg_user;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getBase_reg_date_time() {
        return base_reg_date_time;
    }

    public void setBase_reg_date_time(long base_reg_date_time) {
        this.base_reg_date_time = base_reg_date_time;
    }
}
