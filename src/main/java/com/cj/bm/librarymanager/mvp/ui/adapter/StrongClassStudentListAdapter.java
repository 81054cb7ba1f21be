/*
 * Binds StrongClassStudentList items into rows with a round picture, the student's name and a
 * formatted mobile number.
 */
package com.cj.bm.librarymanager.mvp.ui.adapter;

import android.content.Context;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.mvp.model.bean.StrongClassStudentList;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;
import com.cj.chenj.recyclerview_lib.adapter.ViewHolder;

import java.util.List;

public class StrongClassStudentListAdapter extends CommonAdapter<StrongClassStudentList> {

    public StrongClassStudentListAdapter(Context context, int layoutId, List<StrongClassStudentList> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder viewHolder, StrongClassStudentList item, int position) {
        String mobile = item.getMobile();
        // An 11-character number is split 3-4-4 with dashes, so "abcdefghijk" becomes
        // "abc-defg-hijk". Other lengths are shown unchanged, and getMobile must not return null.
        if (mobile.length() == 11) {
            mobile = mobile.substring(0, 3)+ "-" + mobile.substring(3, 7) + "-" +
                    mobile.substring(7, mobile.length());
        }
        viewHolder.setCircleImage(R.id.imageView, item.getUrl(), R.drawable.shape)
                .setText(R.id.textView_name, item.getStuName())
                .setText(R.id.textView_phone, mobile);
    }
}
