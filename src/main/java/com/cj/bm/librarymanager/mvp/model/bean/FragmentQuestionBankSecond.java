/*
 * Serializable holder for a name, an int id and a long registration stamp, read and written
 * through unchecked accessors.
 */
package com.cj.bm.librarymanager.mvp.model.bean;

import java.io.Serializable;

/**
 * With no declared serialVersionUID, changing the fields breaks reading of earlier serialized
 * instances.
 */
public class FragmentQuestionBankSecond implements Serializable{

    private String firName;
    private int id;
    private long base_reg_date_time;

    public String getFirName() {
        return firName;
    }

    public void setFirName(String firName) {
        this.firName = firName;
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
