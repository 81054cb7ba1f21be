/*
 * Describes a homework type with name, target, type and judge strings, audit fields, and nested
 * beans for the class, school and course it applies to. It mirrors ChooseEvaluateType field for
 * field but declares its own nested classes, so objects from the two are not interchangeable.
 * Every accessor reads or writes a field directly with no validation.
 */
package com.cj.bm.librarymanager.mvp.model.bean;

import java.io.Serializable;

/**
 * Serializable covers the nested beans only because each of them implements Serializable as well.
 * Adding a field of a type that does not would make Java serialization of this object throw
 * NotSerializableException.
 */
public class ChooseHomeworkType implements Serializable {

    private String workName;
    private String workTo;
    private String workType;
    private String workJudge;
    private long baseRegDateTime;
    private String baseRegUser;
    private String baseDeleteFlag;
    private int seriesNo;
    /**
     * classInfo, schoolInfo and courseInfo are null until set, so code reaching into them, for
     * example for a class name, must check the nested bean first.
     */
    private ClassInfoBean classInfo;
    private SchoolInfoBean schoolInfo;
    private long baseUpDateTime;
    private String baseUpUser;
    private CourseInfoBean courseInfo;

    public ClassInfoBean getClassInfo() {
        return classInfo;
    }

    /**
     * The reference is kept, not copied, so a ClassInfoBean shared between objects changes for all
     * of them.
     */
    public void setClassInfo(ClassInfoBean classInfo) {
        this.classInfo = classInfo;
    }

    public SchoolInfoBean getSchoolInfo() {
        return schoolInfo;
    }

    public void setSchoolInfo(SchoolInfoBean schoolInfo) {
        this.schoolInfo = schoolInfo;
    }

    public int getSeriesNo() {
        return seriesNo;
    }

    public void setSeriesNo(int seriesNo) {
        this.seriesNo = seriesNo;
    }

    public String getBaseDeleteFlag() {
        return baseDeleteFlag;
    }

    public void setBaseDeleteFlag(String baseDeleteFlag) {
        this.baseDeleteFlag = baseDeleteFlag;
    }

    public String getWorkName() {
        return workName;
    }

    public void setWorkName(String workName) {
        this.workName = workName;
    }

    public long getBaseRegDateTime() {
        return baseRegDateTime;
    }

    public void setBaseRegDateTime(long baseRegDateTime) {
        this.baseRegDateTime = baseRegDateTime;
    }

    /**
     * workTo is a String stored and returned unchanged, with no format checked here.
     */
    public String getWorkTo() {
        return workTo;
    }

    public void setWorkTo(String workTo) {
        this.workTo = workTo;
    }

    public String getBaseRegUser() {
        return baseRegUser;
    }

    public void setBaseRegUser(String baseRegUser) {
        this.baseRegUser = baseRegUser;
    }

    public String getBaseUpUser() {
        return baseUpUser;
    }

    public void setBaseUpUser(String baseUpUser) {
        this.baseUpUser = baseUpUser;
    }

    public String getWorkType() {
        return workType;
    }

    public void setWorkType(String workType) {
        this.workType = workType;
    }

    public long getBaseUpDateTime() {
        return baseUpDateTime;
    }

    public void setBaseUpDateTime(long baseUpDateTime) {
        this.baseUpDateTime = baseUpDateTime;
    }

    public CourseInfoBean getCourseInfo() {
        return courseInfo;
    }

    public void setCourseInfo(CourseInfoBean courseInfo) {
        this.courseInfo = courseInfo;
    }

    public String getWorkJudge() {
        return workJudge;
    }

    public void setWorkJudge(String workJudge) {
        this.workJudge = workJudge;
    }

    /**
     * Static nested, so it can be built on its own; courseId is a String and is compared as text.
     */
    public static class CourseInfoBean implements Serializable{

        private String courseNm;
        private String courseId;

        public String getCourseNm() {
            return courseNm;
        }

        public void setCourseNm(String courseNm) {
            this.courseNm = courseNm;
        }

        public String getCourseId() {
            return courseId;
        }

        public void setCourseId(String courseId) {
            this.courseId = courseId;
        }
    }

    /**
     * Its field order differs from the evaluation variant's SchoolInfoBean, which has no effect on
     * its getters or setters.
     */
    public static class SchoolInfoBean implements Serializable{

        private String schoolId;
        private String schoolNm;

        public String getSchoolId() {
            return schoolId;
        }

        public void setSchoolId(String schoolId) {
            this.schoolId = schoolId;
        }

        public String getSchoolNm() {
            return schoolNm;
        }

        public void setSchoolNm(String schoolNm) {
            this.schoolNm = schoolNm;
        }
    }

    /**
     * Holds the class id and name as Strings; either one reads as null when never set.
     */
    public static class ClassInfoBean implements Serializable{

        private String classId;
        private String classNm;

        public String getClassId() {
            return classId;
        }

        public void setClassId(String classId) {
            this.classId = classId;
        }

        public String getClassNm() {
            return classNm;
        }

        public void setClassNm(String classNm) {
            this.classNm = classNm;
        }
    }
}
