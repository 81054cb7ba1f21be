/*
 * Describes one assigned work item as a serializable bean. It holds ids, type and audit strings,
 * long timestamps, a String time, an int sequence number, a list of ClassTest entries and a nested
 * BaseBackUp3Bean with name, class, phone and url. Each value is read and written through its own
 * getter and setter, with no checks. Serializing a Together also serializes its nested bean and
 * every list element.
 */
package com.cj.bm.librarymanager.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the derived one changes whenever fields change, and older
 * serialized copies then fail to read.
 */
public class Together implements Serializable {

    private String baseBackUp1;
    private String type;
    private long baseRegDateTime;
    private String workId;
    private String baseRegUser;
    private String baseUpUser;
    private String classId;
    private String toPerson;
    private String workType;
    /**
     * Reads as 0 until set.
     */
    private int seriesNo;
    private long baseUpDateTime;
    /**
     * BaseBackUp3Bean implements Serializable; if it did not, writing a Together whose baseBackUp3
     * is non-null would throw NotSerializableException.
     */
    private BaseBackUp3Bean baseBackUp3;
    private String baseBackUp4;
    private String judgePreson;
    private String achievementName;
    /**
     * Null until set. Serialization succeeds only if every ClassTest element is serializable, and
     * getExamination returns this same list, not a copy.
     */
    private List<ClassTest> examination;
    /**
     * Kept as a String, while baseRegDateTime and baseUpDateTime are long values.
     */
    private String time;
    private String baseDeleteFlag;

    public String getBaseBackUp4() {
        return baseBackUp4;
    }

    public void setBaseBackUp4(String baseBackUp4) {
        this.baseBackUp4 = baseBackUp4;
    }

    public String getJudgePreson() {
        return judgePreson;
    }

    public void setJudgePreson(String judgePreson) {
        this.judgePreson = judgePreson;
    }

    public int getSeriesNo() {
        return seriesNo;
    }

    public void setSeriesNo(int seriesNo) {
        this.seriesNo = seriesNo;
    }

    public String getBaseBackUp1() {
        return baseBackUp1;
    }

    public void setBaseBackUp1(String baseBackUp1) {
        this.baseBackUp1 = baseBackUp1;
    }

    public String getBaseDeleteFlag() {
        return baseDeleteFlag;
    }

    public void setBaseDeleteFlag(String baseDeleteFlag) {
        this.baseDeleteFlag = baseDeleteFlag;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getBaseRegDateTime() {
        return baseRegDateTime;
    }

    public void setBaseRegDateTime(long baseRegDateTime) {
        this.baseRegDateTime = baseRegDateTime;
    }

    public String getWorkId() {
        return workId;
    }

    public void setWorkId(String workId) {
        this.workId = workId;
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

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getToPerson() {
        return toPerson;
    }

    public void setToPerson(String toPerson) {
        this.toPerson = toPerson;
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

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public BaseBackUp3Bean getBaseBackUp3() {
        return baseBackUp3;
    }

    public void setBaseBackUp3(BaseBackUp3Bean baseBackUp3) {
        this.baseBackUp3 = baseBackUp3;
    }

    public String getAchievementName() {
        return achievementName;
    }

    public void setAchievementName(String achievementName) {
        this.achievementName = achievementName;
    }

    public List<ClassTest> getExamination() {
        return examination;
    }

    public void setExamination(List<ClassTest> examination) {
        this.examination = examination;
    }

    /**
     * Static, so it holds no hidden reference to an outer Together and can be created and
     * serialized on its own.
     */
    public static class BaseBackUp3Bean implements Serializable{
        private String name;
        private String classNm;
        /**
         * A snake_case name among camelCase fields; its accessors getMobile_no and setMobile_no
         * follow it exactly.
         */
        private String mobile_no;
        private String url;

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
