/*
 * A group's name with its scores kept as text and an int num. Getters only.
 */
package com.cj.bm.librarymanager.mvp.model.bean;

public class GroupGrade {
    private String groupName;
    private String scores;
    private int num;

    public String getGroupName() {
        return groupName;
    }

    public String getScores() {
        return scores;
    }

    public int getNum() {
        return num;
    }
}
