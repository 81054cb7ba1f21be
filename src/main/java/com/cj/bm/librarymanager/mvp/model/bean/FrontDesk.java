/*
 * Carries one record as a Serializable bean whose fields mostly use underscore names, plus an
 * examination list of ClassTest and a nested BaseBackUp3Bean of student contact Strings. Accessors
 * store and return values unchanged with no validation, and the list setter keeps the caller's
 * reference. base_back_up3 as a String and baseBackUp3 as an object are separate fields, so
 * filling one leaves the other null.
 */
package com.cj.bm.librarymanager.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of a FrontDesk reaches the examination list and baseBackUp3, so ClassTest
 * elements must also be Serializable or writeObject throws NotSerializableException. With no
 * serialVersionUID declared, any change to the fields also invalidates earlier serialized forms.
 */
public class FrontDesk implements Serializable {

    private String class_id;
    private String base_back_up5;
    private String work_id;
    private String to_person;
    /**
     * series_no is the only int among these identifiers; class_id, work_id and to_person are
     * Strings.
     */
    private int series_no;
    private String base_reg_user;
    private String base_delete_flag;
    private String work_type;
    private String type;
    private String base_back_up3;
    private String base_back_up1;
    private BaseBackUp3Bean baseBackUp3;
    /**
     * Both stamps are longs that read 0 until set; nothing compares or orders them.
     */
    private long base_reg_date_time;
    private long base_up_date_time;
    /**
     * time is a free-form String separate from the long stamps.
     */
    private String time;

    private List<ClassTest> examination;

    public String getClass_id() {
        return class_id;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public String getBase_back_up5() {
        return base_back_up5;
    }

    public void setBase_back_up5(String base_back_up5) {
        this.base_back_up5 = base_back_up5;
    }

    public String getWork_id() {
        return work_id;
    }

    public void setWork_id(String work_id) {
        this.work_id = work_id;
    }


    public String getTo_person() {
        return to_person;
    }

    public void setTo_person(String to_person) {
        this.to_person = to_person;
    }


    public int getSeries_no() {
        return series_no;
    }

    public void setSeries_no(int series_no) {
        this.series_no = series_no;
    }


    public String getBase_reg_user() {
        return base_reg_user;
    }

    public void setBase_reg_user(String base_reg_user) {
        this.base_reg_user = base_reg_user;
    }


    public String getBase_delete_flag() {
        return base_delete_flag;
    }

    public void setBase_delete_flag(String base_delete_flag) {
        this.base_delete_flag = base_delete_flag;
    }


    public String getWork_type() {
        return work_type;
    }

    public void setWork_type(String work_type) {
        this.work_type = work_type;
    }


    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }


    public String getBase_back_up3() {
        return base_back_up3;
    }

    public void setBase_back_up3(String base_back_up3) {
        this.base_back_up3 = base_back_up3;
    }


    public String getBase_back_up1() {
        return base_back_up1;
    }

    public void setBase_back_up1(String base_back_up1) {
        this.base_back_up1 = base_back_up1;
    }


    public BaseBackUp3Bean getBaseBackUp3() {
        return baseBackUp3;
    }

    public void setBaseBackUp3(BaseBackUp3Bean baseBackUp3) {
        this.baseBackUp3 = baseBackUp3;
    }


    public long getBase_reg_date_time() {
        return base_reg_date_time;
    }

    public void setBase_reg_date_time(long base_reg_date_time) {
        this.base_reg_date_time = base_reg_date_time;
    }


    public long getBase_up_date_time() {
        return base_up_date_time;
    }

    public void setBase_up_date_time(long base_up_date_time) {
        this.base_up_date_time = base_up_date_time;
    }


    public String getBase_up_user() {
        return base_up_user;
    }

    public void setBase_up_user(String base_up_user) {
        this.base_up_user = base_up_user;
    }


    public String getJudge_preson() {
        return judge_preson;
    }

    public void setJudge_preson(String judge_preson) {
        this.judge_preson = judge_preson;
    }


    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }


    /**
     * Declared after the accessors that use them; field order in Java does not affect those
     * accessors.
     */
    private String base_up_user;
    private String judge_preson;

    /**
     * Returns the same list object that was set, so callers that modify it change this bean's
     * contents.
     */
    public List<ClassTest> getExamination() {
        return examination;
    }

    public void setExamination(List<ClassTest> examination) {
        this.examination = examination;
    }

    /**
     * Static nested, so it keeps no link to the enclosing FrontDesk; it mirrors
     * Evaluate.BaseBackUp3Bean field for field yet is a different type.
     */
    public static class BaseBackUp3Bean implements Serializable {

        private String student_id;
        private String classNm;
        private String mobile_no;
        private String name;
        private String url;

        public String getStudent_id() {
            return student_id;
        }

        public void setStudent_id(String student_id) {
            this.student_id = student_id;
        }

        public String getClassNm() {
            return classNm;
        }

        public void setClassNm(String classNm) {
            this.classNm = classNm;
        }

        public String getMobile_no() {
            return mobile_no;
        }

        public void setMobile_no(String mobile_no) {
            this.mobile_no = mobile_no;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
