/*
 * Lists question-bank entries by the name from getFirName with a creation-time line, built by
 * putting the fixed label in front of the registration timestamp as formatted by
 * TimeUtil.stampToDate.
 */
package com.cj.bm.librarymanager.mvp.ui.adapter;

import android.content.Context;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.mvp.model.bean.FragmentQuestionBankSecond;
import com.cj.bm.librarymanager.utils.TimeUtil;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;
import com.cj.chenj.recyclerview_lib.adapter.ViewHolder;

import java.util.List;

public class FragmentQuestionBankSecondAdapter extends CommonAdapter<FragmentQuestionBankSecond> {

    public FragmentQuestionBankSecondAdapter(Context mContext, int mLayoutId, List<FragmentQuestionBankSecond> mDatas) {
        super(mContext, mLayoutId, mDatas);
    }

    @Override
    public void convert(ViewHolder holder, FragmentQuestionBankSecond fragmentQuestionBankSecond, int position) {

        // Both texts come only from the bound item; no click handling or selection state is
        // attached to the row.
        holder
                .setText(R.id.textView_name, fragmentQuestionBankSecond.getFirName())
                .setText(R.id.textView_time,"创建时间："+ TimeUtil.stampToDate(fragmentQuestionBankSecond.getBase_reg_date_time()));

    }

}
