/*
 * Binds each first-level micro-lesson entry to a row with its content name and creation time.
 */
package com.cj.bm.librarymanager.mvp.ui.adapter;

import android.content.Context;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.mvp.model.bean.ChooseVideoFitsrPage;
import com.cj.bm.librarymanager.utils.TimeUtil;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;
import com.cj.chenj.recyclerview_lib.adapter.ViewHolder;

import java.util.List;

/**
 * 选择微课一级页面
 */
public class ChooseVideoFirstPageAdapter extends CommonAdapter<ChooseVideoFitsrPage> {
    public ChooseVideoFirstPageAdapter(Context context, int layoutId, List<ChooseVideoFitsrPage> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder viewHolder, ChooseVideoFitsrPage item, int position) {
        //获取创建时间
        long base_reg_date_time = item.getBaseRegDateTime();

        // The creation timestamp is formatted by TimeUtil.stampToDate and shown after the "创建时间："
        // label.
        viewHolder.setText(R.id.textView_name, item.getContentName())
                .setText(R.id.textView_time, "创建时间：" + TimeUtil.stampToDate(base_reg_date_time));
    }
}
