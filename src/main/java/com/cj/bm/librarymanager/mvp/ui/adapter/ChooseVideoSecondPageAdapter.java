/*
 * Binds each second-level micro-lesson entry to a row with its seccontent text and its creation
 * time.
 */
package com.cj.bm.librarymanager.mvp.ui.adapter;

import android.content.Context;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.mvp.model.bean.ChooseVideoSecondPage;
import com.cj.bm.librarymanager.utils.TimeUtil;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;
import com.cj.chenj.recyclerview_lib.adapter.ViewHolder;

import java.util.List;

/**
 * 选择微课二级页面
 */
public class ChooseVideoSecondPageAdapter extends CommonAdapter<ChooseVideoSecondPage> {
    public ChooseVideoSecondPageAdapter(Context context, int layoutId, List<ChooseVideoSecondPage> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder viewHolder, ChooseVideoSecondPage item, int position) {
        // The time is formatted by TimeUtil.stampToDate with the same "创建时间：" label as the
        // first-level page.
        viewHolder.setText(R.id.textView_name, item.getSeccontent())
                .setText(R.id.textView_time, "创建时间：" + TimeUtil.stampToDate(item.getBaseRegDateTime()));
    }
}
