/*
 * Binds each ChooseStudent to a row with a circular avatar loaded from its URL, using shape as the
 * placeholder, and the student's name. This adapter does no selection handling.
 */
package com.cj.bm.librarymanager.mvp.ui.adapter;

import android.content.Context;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.mvp.model.bean.ChooseStudent;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;
import com.cj.chenj.recyclerview_lib.adapter.ViewHolder;

import java.util.List;

/**
 * 单选学生适配器
 */
public class ChooseStudentAdapter extends CommonAdapter<ChooseStudent> {
    public ChooseStudentAdapter(Context context, int layoutId, List<ChooseStudent> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder viewHolder, ChooseStudent item, int position) {
        viewHolder.setCircleImage(R.id.imageView, item.getUrl(), R.drawable.shape)
                .setText(R.id.textView_studentName, item.getName());
    }
}
