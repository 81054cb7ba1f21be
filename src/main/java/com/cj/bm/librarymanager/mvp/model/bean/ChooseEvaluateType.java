/*
 * Describes an evaluation type with name, type, judge and target strings, audit fields, and three
 * nested beans. The nested beans give the school, course and class it belongs to as id and name
 * pairs. The outer class and all three nested classes implement Serializable, so one object can be
 * written whole with Java serialization along with the nested objects it references. Every
 * accessor reads or writes a field directly with no checks.
 */
package com.cj.bm.librarymanager.mvp.model.bean;

import java.io.Serializable;

public class ChooseEvaluateType implements Serializable {

    private String achievementName;
    private String achievementType;
    private String achievementJudge;
    private long baseRegDateTime;
    private String baseRegUser;
    private String baseDeleteFlag;
    private int seriesNo;
    /**
     * schoolInfo, courseInfo and classInfo are null until set. Reading a name such as
     * getSchoolInfo().getSchoolNm() needs a null check on the nested bean first.
     */
    private SchoolInfoBean schoolInfo;
    private String achievementTo;
    private long baseUpDateTime;
    private String baseUpUser;
    private CourseInfoBean courseInfo;
    private ClassInfoBean classInfo;

    public ClassInfoBean getClassInfo() {
        return classInfo;
    }

    /**
     * Stores the reference passed in, so later changes to that ClassInfoBean are visible through
     * this object.
     */
    public void setClassInfo(ClassInfoBean classInfo) {
        this.classInfo = classInfo;
    }

    public String getAchievementType() {
        return achievementType;
    }

    public void setAchievementType(String achievementType) {
        this.achievementType = achievementType;
    }

    public String getBaseUpUser() {
        return baseUpUser;
    }

    public void setBaseUpUser(String baseUpUser) {
        this.baseUpUser = baseUpUser;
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

    public String getAchievementTo() {
        return achievementTo;
    }

    public void setAchievementTo(String achievementTo) {
        this.achievementTo = achievementTo;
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

    public String getAchievementName() {
        return achievementName;
    }

    public void setAchievementName(String achievementName) {
        this.achievementName = achievementName;
    }

    public String getAchievementJudge() {
        return achievementJudge;
    }

    public void setAchievementJudge(String achievementJudge) {
        this.achievementJudge = achievementJudge;
    }

    public long getBaseRegDateTime() {
        return baseRegDateTime;
    }

    public void setBaseRegDateTime(long baseRegDateTime) {
        this.baseRegDateTime = baseRegDateTime;
    }

    public String getBaseRegUser() {
        return baseRegUser;
    }

    public void setBaseRegUser(String baseRegUser) {
        this.baseRegUser = baseRegUser;
    }

    /**
     * Implementing Serializable here is needed because Java serialization of the outer object also
     * writes this field. A nested value that did not implement it would make writing fail with
     * NotSerializableException.
     */
    public static class SchoolInfoBean implements Serializable{

        /**
         * Both the id and the name are Strings, so an id is compared as text, not as a number.
         */
        private String schoolNm;
        private String schoolId;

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
     * These nested types are distinct from the identically shaped ones in ChooseHomeworkType. An
     * instance of one cannot be assigned to a field of the other, even though the fields match.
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
     * Like the other two nested beans it is static, so it can be created and filled without an
     * enclosing ChooseEvaluateType.
     */
    public static class ClassInfoBean implements Serializable {

        private String classId;
        private String classNm;

        public String getClassNm() {
            return classNm;
        }

        public void setClassNm(String classNm) {
            this.classNm = classNm;
        }

        public String getClassId() {
            return classId;
        }

        public void setClassId(String classId) {
            this.classId = classId;
        }

    }
}
