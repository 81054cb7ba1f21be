/*
 * Shows each question bank entry as a row with the user's real name and registration time.
 */
package com.cj.bm.librarymanager.mvp.ui.adapter;

import android.content.Context;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.mvp.model.bean.TotalQuestionBank;
import com.cj.bm.librarymanager.utils.TimeUtil;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;
import com.cj.chenj.recyclerview_lib.adapter.ViewHolder;

import java.util.List;

public class TotalQuestionBankAdapter extends CommonAdapter<TotalQuestionBank> {


    public TotalQuestionBankAdapter(Context context, int layoutId, List<TotalQuestionBank> datas) {
        super(context, layoutId, datas);

    }

    @Override
    public void convert(ViewHolder viewHolder, TotalQuestionBank item, int position) {

        // The raw registration timestamp is converted to readable date text by
        // TimeUtil.stampToDate before display.
        viewHolder.setText(R.id.textView_title, item.getUser_real_name())
                .setText(R.id.textView_time, TimeUtil.stampToDate(item.getBase_reg_date_time()));
    }
}
