/*
 * Holds one user's registration entry (user id, real name and a long timestamp) as a mutable bean
 * with a plain getter and setter for each field.
 */
package com.cj.bm.librarymanager.mvp.model.bean;

/**
 *多少写过该功课或是多少写了该作业
 */

public class TotalQuestionBank {

    /**
     * Reads as 0 until set.
     */
    private long base_reg_date_time;
    private String base_reg_user;
    private String user_real_name;

    public String getUser_real_name() {
        return user_real_name;
    }

    public void setUser_real_name(String user_real_name) {
        this.user_real_name = user_real_name;
    }

    public String getBase_reg_user() {
        return base_reg_user;
    }

    public void setBase_reg_user(String base_reg_user) {
        this.base_reg_user = base_reg_user;
    }

    public long getBase_reg_date_time() {
        return base_reg_date_time;
    }

    public void setBase_reg_date_time(long base_reg_date_time) {
        this.base_reg_date_time = base_reg_date_time;
    }
}
