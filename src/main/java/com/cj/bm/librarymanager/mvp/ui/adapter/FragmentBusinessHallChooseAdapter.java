/*
 * Lists schools by name and marks a row selected when its name matches the selector string given
 * at construction.
 */
package com.cj.bm.librarymanager.mvp.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.mvp.model.bean.SchoolList;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;
import com.cj.chenj.recyclerview_lib.adapter.ViewHolder;

import java.util.List;

public class FragmentBusinessHallChooseAdapter extends CommonAdapter<SchoolList> {

    private String selector;

    public FragmentBusinessHallChooseAdapter(Context mContext, int mLayoutId, List<SchoolList> mDatas, String selector) {
        super(mContext, mLayoutId, mDatas);
        this.selector = selector;
    }

    @Override
    public void convert(ViewHolder holder, SchoolList schoolList, int position) {

        TextView textView = holder.getView(R.id.item_textView);
        textView.setText(schoolList.getSchool_nm());

        // A row is selected if the selector equals its name or merely contains it, so a selector
        // such as "A,B" selects both "A" and "B"; the else branch resets rows that were bound
        // earlier.
        if (schoolList.getSchool_nm().equals(selector) || selector.contains(schoolList.getSchool_nm())) {
            textView.setSelected(true);
        } else {
            textView.setSelected(false);
        }

    }

}
