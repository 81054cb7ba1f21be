/*
 * Holds one student's entry for a class session as read from a reply: a serial number, the sign
 * and signStu values, two backup strings and nested student details. With no setters and no
 * constructor arguments, the private fields can only be filled by reflection, such as Gson's field
 * binding. Absent keys leave the strings null and seriesNo at 0.
 */
package com.cj.bm.librarymanager.mvp.model;

import java.io.Serializable;

/**
 * A student's record in one class session.
 */
public class HaveClassManage {
    private int seriesNo;
    private String sign;
    private String signStu;
    private String baseBackUp2;
    private String baseBackUp3;
    private StudentInfoBean studentInfo;

    public int getSeriesNo() {
        return seriesNo;
    }

    public String getSign() {
        return sign;
    }

    public String getSignStu() {
        return signStu;
    }

    public String getBaseBackUp2() {
        return baseBackUp2;
    }

    public String getBaseBackUp3() {
        return baseBackUp3;
    }

    public StudentInfoBean getStudentInfo() {
        return studentInfo;
    }

    /**
     * The nested student details are Serializable while the outer class is not, so this part can
     * be written with Java serialization on its own.
     */
    public static class StudentInfoBean implements Serializable {
        private String studentId;
        private String studentName;
        private String mobileNo;
        private String url;

        public String getStudentId() {
            return studentId;
        }

        public String getStudentName() {
            return studentName;
        }

        public String getMobileNo() {
            return mobileNo;
        }

        public String getUrl() {
            return url;
        }
    }
}
