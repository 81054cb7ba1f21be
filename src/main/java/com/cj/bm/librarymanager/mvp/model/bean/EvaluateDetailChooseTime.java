/*
 * Pairs an int series_no with a long base_reg_date_time through plain accessors, with no
 * validation and no Serializable marker.
 */
package com.cj.bm.librarymanager.mvp.model.bean;

public class EvaluateDetailChooseTime {

    private int series_no;
    private long base_reg_date_time;

    public int getSeries_no() {
        return series_no;
    }

    public void setSeries_no(int seriesno) {
        this.series_no = seriesno;
    }

    public long getBase_reg_date_time() {
        return base_reg_date_time;
    }

    public void setBase_reg_date_time(long base_reg_date_time) {
        this.base_reg_date_time = base_reg_date_time;
    }
}
