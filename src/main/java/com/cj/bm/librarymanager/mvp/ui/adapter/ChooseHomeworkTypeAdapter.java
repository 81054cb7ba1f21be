/*
 * Binds each ChooseHomeworkType to a row by writing its work name onto the button view. This
 * adapter attaches no click handling.
 */
package com.cj.bm.librarymanager.mvp.ui.adapter;

import android.content.Context;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.mvp.model.bean.ChooseHomeworkType;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;
import com.cj.chenj.recyclerview_lib.adapter.ViewHolder;

import java.util.List;

/**
 * 条目展示adapter
 */
public class ChooseHomeworkTypeAdapter extends CommonAdapter<ChooseHomeworkType> {
    public ChooseHomeworkTypeAdapter(Context context, int layoutId, List<ChooseHomeworkType> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder viewHolder, ChooseHomeworkType item, int position) {
        viewHolder.setText(R.id.button, item.getWorkName());
    }
}
