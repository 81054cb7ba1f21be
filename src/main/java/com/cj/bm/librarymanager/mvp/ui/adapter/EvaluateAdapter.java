/*
 * Shows ChooseEvaluateType.SchoolInfoBean entries as single-text rows, each row displaying the
 * school name from getSchoolNm; no selection state or click handling is set up here.
 */
package com.cj.bm.librarymanager.mvp.ui.adapter;

import android.content.Context;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.mvp.model.bean.ChooseEvaluateType;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;
import com.cj.chenj.recyclerview_lib.adapter.ViewHolder;

import java.util.List;

public class EvaluateAdapter extends CommonAdapter<ChooseEvaluateType.SchoolInfoBean> {

    public EvaluateAdapter(Context mContext, int mLayoutId, List<ChooseEvaluateType.SchoolInfoBean> mDatas) {
        super(mContext, mLayoutId, mDatas);
    }

    @Override
    public void convert(ViewHolder holder, ChooseEvaluateType.SchoolInfoBean schoolInfoBean, int position) {
        holder.setText(R.id.textView, schoolInfoBean.getSchoolNm());
    }

}
