/*
 * A student's real name with a list of work names and their scores kept as text.
 */
package com.cj.bm.librarymanager.mvp.model.bean;

import java.util.List;

public class PersonGrade {
    private String userRealName;
    private List<InfoBean> info;

    public String getUserRealName() {
        return userRealName;
    }

    public List<InfoBean> getInfo() {
        return info;
    }

    /**
     * One work and its score. The score is a string, so sums or averages need parsing first.
     */
    public static class InfoBean {
        private String workName;
        private String score;

        public String getWorkName() {
            return workName;
        }

        public String getScore() {
            return score;
        }
    }
}
