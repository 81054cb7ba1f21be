/*
 * Describes one unfinished homework item as a mutable bean: ids, names, type and time strings, an
 * int sequence number, a BaseBackUp3 reference and a judge field. Each field is read and written
 * through its own getter and setter, with no checks. It is not Serializable, unlike Together,
 * which carries a similar set of fields.
 */
package com.cj.bm.librarymanager.mvp.model.bean;

public class NoFinishHomework {
    private String work_id;
    private String to_person;
    private String work_name;
    /**
     * Reads as 0 until set.
     */
    private int series_no;
    private String class_id;
    /**
     * A single String here, whereas Together keeps examination as a list of ClassTest.
     */
    private String examination;
    private String work_type;
    private String time;
    /**
     * Held by reference; the getter returns the same object, so changes made through it show up in
     * this record.
     */
    private BaseBackUp3 base_back_up3;
    /**
     * The name is used as it stands, and getJudge_preson and setJudge_preson follow it, so a
     * rename must change all three together.
     */
    private String judge_preson;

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

    public String getWork_name() {
        return work_name;
    }

    public void setWork_name(String work_name) {
        this.work_name = work_name;
    }

    public int getSeries_no() {
        return series_no;
    }

    public void setSeries_no(int series_no) {
        this.series_no = series_no;
    }

    public String getClass_id() {
        return class_id;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public String getExamination() {
        return examination;
    }

    public void setExamination(String examination) {
        this.examination = examination;
    }

    public String getWork_type() {
        return work_type;
    }

    public void setWork_type(String work_type) {
        this.work_type = work_type;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public BaseBackUp3 getBase_back_up3() {
        return base_back_up3;
    }

    public void setBase_back_up3(BaseBackUp3 base_back_up3) {
        this.base_back_up3 = base_back_up3;
    }

    public String getJudge_preson() {
        return judge_preson;
    }

    public void setJudge_preson(String judge_preson) {
        this.judge_preson = judge_preson;
    }

}
