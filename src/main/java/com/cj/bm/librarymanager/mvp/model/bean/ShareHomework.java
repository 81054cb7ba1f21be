/*
 * Carries only a registration time as a raw long.
 */
package com.cj.bm.librarymanager.mvp.model.bean;

public class ShareHomework {
    private long base_reg_date_time;

    public long getBase_reg_date_time() {
        return base_reg_date_time;
    }
}
