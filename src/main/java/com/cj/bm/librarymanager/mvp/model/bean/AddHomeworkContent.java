/*
 * Describes one question as read from a reply: who registered it and when, the question body, and
 * its type, answer and grade as plain strings. The body nests three levels deep: the question
 * content, a choice block, and the individual options. Every level implements Serializable, which
 * Java serialization needs for a whole question to be written as one object.
 */
package com.cj.bm.librarymanager.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One question of the homework or evaluation bank.
 */
public class AddHomeworkContent implements Serializable {
    private int seriesNo;
    private String baseUpUser;
    /**
     * The registration time stays a raw long; formatting it is left to the caller.
     */
    private long baseRegDateTime;
    private QuestionContentBean questionContent;
    /**
     * Type, answer and grade are all kept as text, so any numeric use of the grade needs parsing
     * first.
     */
    private String questionType;
    private String questionAnswer;
    private String questionGrade;

    public int getSeriesNo() {
        return seriesNo;
    }

    public String getBaseUpUser() {
        return baseUpUser;
    }

    public long getBaseRegDateTime() {
        return baseRegDateTime;
    }

    public QuestionContentBean getQuestionContent() {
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

    /**
     * Question body: text plus sound, image, video and video-picture strings. Any of these may be
     * null when the reply leaves them out.
     */
    public static class QuestionContentBean implements Serializable {
        private String content;
        private String sound;
        private String img;
        private String video;
        private String videoPicture;
        /**
         * This field and the list inside ChooseBeanX are both named choose, so in JSON the options
         * sit at questionContent.choose.choose.
         */
        private ChooseBeanX choose;

        public String getContent() {
            return content;
        }

        public String getSound() {
            return sound;
        }

        public String getImg() {
            return img;
        }

        public String getVideo() {
            return video;
        }

        public String getVideoPicture() {
            return videoPicture;
        }

        public ChooseBeanX getChoose() {
            return choose;
        }

        /**
         * Pairs the chooseType string with the option list. The list must be a serializable List
         * implementation, such as ArrayList, for the question to serialize.
         */
        public static class ChooseBeanX implements Serializable {
            private String chooseType;
            private List<ChooseBean> choose;

            public String getChooseType() {
                return chooseType;
            }

            public List<ChooseBean> getChoose() {
                return choose;
            }

            /**
             * One option as a key and value. It is the only level here with setters, so options
             * can be edited or built after parsing.
             */
            public static class ChooseBean implements Serializable {
                private String key;
                private String value;

                public String getKey() {
                    return key;
                }

                public void setKey(String key) {
                    this.key = key;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }
        }
    }
}
