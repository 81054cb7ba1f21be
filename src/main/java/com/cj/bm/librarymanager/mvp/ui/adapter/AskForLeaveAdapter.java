/*
 * Binds each HaveClassManage row to the student's avatar, drawn through setCircleImage with
 * R.drawable.shape as the extra argument, and to the student's name, both read from
 * getStudentInfo().
 */
package com.cj.bm.librarymanager.mvp.ui.adapter;

import android.content.Context;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.mvp.model.HaveClassManage;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;
import com.cj.chenj.recyclerview_lib.adapter.ViewHolder;

import java.util.List;

/**
 * 我要请假
 */
public class AskForLeaveAdapter extends CommonAdapter<HaveClassManage> {
    public AskForLeaveAdapter(Context context, int layoutId, List<HaveClassManage> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder viewHolder, HaveClassManage item, int position) {
        viewHolder.setCircleImage(R.id.imageView, item.getStudentInfo().getUrl(), R.drawable.shape)
                .setText(R.id.textView_studentName, item.getStudentInfo().getStudentName());
    }
}
