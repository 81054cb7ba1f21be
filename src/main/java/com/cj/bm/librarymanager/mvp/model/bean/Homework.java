/*
 * Bundles a graded homework for display. It holds the student header, the questions as ClassTest
 * items, the student's answers as AnswerBeanX, and an info block. Questions and answers are
 * separate lists, linked only by their serial numbers.
 */
package com.cj.bm.librarymanager.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A graded homework: the questions, the answers and the score.
 */
public class Homework implements Serializable {
    /**
     * Of the header's fields, only classNm has a getter; the others can only be read by
     * reflection.
     */
    private BaseBackUp3Bean baseBackUp3;
    private List<ClassTest> examination;
    /**
     * Answers are matched to questions by seriesNo. AnswerBeanX stores it as a String while
     * ClassTest uses an int, so "2" must be parsed before comparing with 2.
     */
    private List<AnswerBeanX> answer;
    private InfoBean info;

    public BaseBackUp3Bean getBaseBackUp3() {
        return baseBackUp3;
    }

    public List<ClassTest> getExamination() {
        return examination;
    }

    public List<AnswerBeanX> getAnswer() {
        return answer;
    }

    public InfoBean getInfo() {
        return info;
    }

    public static class BaseBackUp3Bean implements Serializable {
        private String student_id;
        private String classNm;
        private String mobile_no;
        private String name;
        private String url;

        public String getClassNm() {
            return classNm;
        }
    }

    /**
     * A student's answer to one question.
     */
    public static class AnswerBeanX implements Serializable {
        private String seriesNo;
        private String choose;
        private String content;
        /**
         * img is a list, so one answer may carry several image strings; it is null when the reply
         * has none.
         */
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
}
