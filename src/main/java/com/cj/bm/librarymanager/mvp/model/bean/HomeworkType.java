/*
 * Describes one homework given to a student: its serial number, kind, time, name, a backup string,
 * and the student's answers and questions. The outer class is not Serializable, but its nested
 * beans are, so answers and questions can be serialized one by one. The questions reuse
 * ClassTest.QuestionContentBean for their bodies.
 */
package com.cj.bm.librarymanager.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A homework assigned to one student.
 */
public class HomeworkType {
    /**
     * series_no is an int, unlike the String seriesNo inside each answer, so the two must be
     * converted before comparison.
     */
    private int series_no;
    private String work_type;
    /**
     * time stays a plain string; no date parsing happens here.
     */
    private String time;
    private String work_name;
    private String base_back_up2;
    /**
     * Either list may be null when the reply omits it, so callers should check before iterating.
     */
    private List<AnswerBeanX> answer;
    private List<ExaminationBean> examination;

    public int getSeries_no() {
        return series_no;
    }

    public String getWork_type() {
        return work_type;
    }

    public String getTime() {
        return time;
    }

    public String getWork_name() {
        return work_name;
    }

    public String getBase_back_up2() {
        return base_back_up2;
    }

    public List<AnswerBeanX> getAnswer() {
        return answer;
    }

    public List<ExaminationBean> getExamination() {
        return examination;
    }

    /**
     * A student's answer to one question.
     */
    public static class AnswerBeanX implements Serializable {
        /**
         * seriesNo is a String and links this answer to the ExaminationBean with the same int
         * seriesNo, e.g. "4" to 4.
         */
        private String seriesNo;
        private String choose;
        private String content;
        private List<String> img;
        private String sound;

        public String getSeriesNo() {
            return seriesNo;
        }

        public String getChoose() {
            return choose;
        }

        public String getContent() {
            return content;
        }

        public List<String> getImg() {
            return img;
        }

        public String getSound() {
            return sound;
        }
    }

    /**
     * One question of the homework.
     */
    public static class ExaminationBean implements Serializable {
        private int seriesNo;
        /**
         * Reuses ClassTest's question body, so its JSON shape must match ClassTest's
         * questionContent.
         */
        private ClassTest.QuestionContentBean questionContent;
        private String questionType;
        private String questionAnswer;
        private String questionGrade;

        public int getSeriesNo() {
            return seriesNo;
        }

        public ClassTest.QuestionContentBean getQuestionContent() {
            return questionContent;
        }

        public String getQuestionType() {
            return questionType;
        }

        public String getQuestionAnswer() {
            return questionAnswer;
        }

        public String getQuestionGrade() {
            return questionGrade;
        }
    }
}
