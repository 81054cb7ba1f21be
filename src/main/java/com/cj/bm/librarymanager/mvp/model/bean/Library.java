/*
 * Describes one school entry as a mutable bean: id, name, address, a loosely typed phone,
 * coordinates as doubles, and several status and count strings. Each field is read and written
 * through its own getter and setter, with nothing validated.
 */
package com.cj.bm.librarymanager.mvp.model.bean;

/**
 * 学校列表信息
 */
public class Library {
    /**
     * Reads as 0 until set.
     */
    private int school_id;
    private String school_nm;
    private String addr;
    /**
     * Typed Object, so callers must check or cast whatever value was stored.
     */
    private Object phone;
    /**
     * Longitude and latitude read as 0.0 until set, so a missing location looks the same as the
     * point at 0,0.
     */
    private double longitude;
    private double latitude;
    private String status;
    private String prov_cd;
    private String countdate;
    private String classroom;

    /**
     * Accessor names keep the underscores, so JavaBeans property names come out as school_id,
     * school_nm and prov_cd.
     */
    public int getSchool_id() {
        return school_id;
    }

    public void setSchool_id(int school_id) {
        this.school_id = school_id;
    }

    public String getSchool_nm() {
        return school_nm;
    }

    public void setSchool_nm(String school_nm) {
        this.school_nm = school_nm;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public Object getPhone() {
        return phone;
    }

    public void setPhone(Object phone) {
        this.phone = phone;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getProv_cd() {
        return prov_cd;
    }

    public void setProv_cd(String prov_cd) {
        this.prov_cd = prov_cd;
    }

    public String getCountdate() {
        return countdate;
    }

    public void setCountdate(String countdate) {
        this.countdate = countdate;
    }

    public String getClassroom() {
        return classroom;
    }

    public void setClassroom(String classroom) {
        this.classroom = classroom;
    }
}
