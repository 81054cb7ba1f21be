/*
 * One application row, parsed with Gson in NoClassManageModel.getClassList. The id is an int here,
 * while the model's agreeMoney and closeApply take their id as a String.
 */
package com.cj.bm.librarymanager.mvp.model.bean;

public class NoClassManage {
    private int id;
    private String name;
    private String url;
    private String mobile_no;
    private String status;
    private String zhuangtai;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getMobile_no() {
        return mobile_no;
    }

    public String getStatus() {
        return status;
    }

    public String getZhuangtai() {
        return zhuangtai;
    }
}
