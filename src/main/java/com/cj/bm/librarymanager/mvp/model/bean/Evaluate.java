/*
 * Describes one evaluation record as a Serializable bean tree. The top level carries ids, type
 * flags, registration and update stamps and an examination list of ClassTest. BaseBackUp3Bean
 * holds student contact fields, and InfoBean holds score data with a nested list of ScoreInfoBean
 * entries. All values go through plain accessors with no validation, and list setters keep the
 * caller's list reference rather than copying it. The nested types are static, so they hold no
 * hidden reference to an Evaluate and can be built or serialized on their own.
 */
package com.cj.bm.librarymanager.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class structure;
 * adding, removing or retyping a member makes earlier serialized Evaluate objects fail to
 * deserialize with InvalidClassException.
 */
public class Evaluate implements  Serializable{

    /**
     * baseBackUp3 is a structured object, while baseBackUp1 and baseBackUp2 are plain Strings.
     */
    private BaseBackUp3Bean baseBackUp3;
    private String baseBackUp1;
    private String baseDeleteFlag;
    private String type;
    /**
     * The two long stamps and the String time are independent fields; nothing here derives one
     * from another.
     */
    private long baseRegDateTime;
    private String workId;
    private String baseRegUser;
    private String baseUpUser;
    /**
     * classId is a String here, while Class and HaveClass use an int class_id, so matching them
     * needs a conversion.
     */
    private String classId;
    private String toPerson;
    private String workType;
    private long baseUpDateTime;
    private String time;
    private InfoBean info;

    public String getJudgePreson() {
        return judgePreson;
    }

    public void setJudgePreson(String judgePreson) {
        this.judgePreson = judgePreson;
    }

    private String judgePreson;
    /**
     * seriesNo is an int here but a String in ScoreInfoBean, so matching the two needs a
     * conversion such as Integer.parseInt, which throws NumberFormatException on non-numeric text.
     */
    private int seriesNo;

    public int getSeriesNo() {
        return seriesNo;
    }

    public void setSeriesNo(int seriesNo) {
        this.seriesNo = seriesNo;
    }

    public String getBaseBackUp2() {
        return baseBackUp2;
    }

    public void setBaseBackUp2(String baseBackUp2) {
        this.baseBackUp2 = baseBackUp2;
    }

    private String baseBackUp2;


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


    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    /**
     * Serializing an Evaluate with a non-null examination list succeeds only if the list
     * implementation and every ClassTest element are Serializable; otherwise writeObject throws
     * NotSerializableException.
     */
    private List<ClassTest> examination;

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this bean.
     */
    public List<ClassTest> getExamination() {
        return examination;
    }

    public void setExamination(List<ClassTest> examination) {
        this.examination = examination;
    }


    /**
     * Has the same five String fields as FrontDesk.BaseBackUp3Bean but is a separate type, so
     * values move between the two only by copying field by field.
     */
    public static class BaseBackUp3Bean  implements Serializable{

        private String student_id;
        private String classNm;
        private String mobile_no;
        private String name;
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

        public String getStudent_id() {
            return student_id;
        }

        public void setStudent_id(String student_id) {
            this.student_id = student_id;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    public static class InfoBean implements Serializable{

        /**
         * score is kept as a String, so any total or comparison needs parsing first; it is null
         * when unset.
         */
        private String score;
        private String gradeId;
        private String baseUpUser;
        /**
         * InfoBean keeps its own seriesNo and audit fields apart from the outer object's fields of
         * the same names; setting one never updates the other.
         */
        private int seriesNo;
        private String baseDeleteFlag;
        private long baseUpDateTime;
        private long baseRegDateTime;
        private String baseRegUser;
        /**
         * Per-item scores sit in this list; nothing checks that they add up to score.
         */
        private List<ScoreInfoBean> scoreInfo;

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getBaseUpUser() {
            return baseUpUser;
        }

        public void setBaseUpUser(String baseUpUser) {
            this.baseUpUser = baseUpUser;
        }

        public String getGradeId() {
            return gradeId;
        }

        public void setGradeId(String gradeId) {
            this.gradeId = gradeId;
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

        public long getBaseUpDateTime() {
            return baseUpDateTime;
        }

        public void setBaseUpDateTime(long baseUpDateTime) {
            this.baseUpDateTime = baseUpDateTime;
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

        public List<ScoreInfoBean> getScoreInfo() {
            return scoreInfo;
        }

        public void setScoreInfo(List<ScoreInfoBean> scoreInfo) {
            this.scoreInfo = scoreInfo;
        }

        /**
         * img and answer are lists of Strings held by reference, and they stay null until a setter
         * is called.
         */
        public static class ScoreInfoBean implements Serializable {

            private String score;
            private String seriesNo;
            private List<String> img;
            private List<String> answer;

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public String getSeriesNo() {
                return seriesNo;
            }

            public void setSeriesNo(String seriesNo) {
                this.seriesNo = seriesNo;
            }

            public List<String> getImg() {
                return img;
            }

            public void setImg(List<String> img) {
                this.img = img;
            }

            public List<String> getAnswer() {
                return answer;
            }

            public void setAnswer(List<String> answer) {
                this.answer = answer;
            }


        }

    }


}
