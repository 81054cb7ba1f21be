/*
 * Binds each QuestionBankListSecond to a list row showing its name, its creation time and a count
 * badge; the badge is hidden when the count is zero, so only entries with a count show a number.
 */
package com.cj.bm.librarymanager.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.mvp.model.bean.QuestionBankListSecond;
import com.cj.bm.librarymanager.utils.TimeUtil;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;
import com.cj.chenj.recyclerview_lib.adapter.ViewHolder;

import java.util.List;

/**
 * 布置作业展示第一级页面的adapter
 */
public class AddContentFirstAdapter extends CommonAdapter<QuestionBankListSecond> {
    public AddContentFirstAdapter(Context context, int layoutId, List<QuestionBankListSecond> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder viewHolder, QuestionBankListSecond item, int position) {
        //设置数据
        viewHolder.setText(R.id.textView_name, item.getSecName())
                .setText(R.id.textView_time,"创建时间："+TimeUtil.stampToDate(item.getBase_reg_date_time()));
        TextView textView_chooseNum = (TextView) viewHolder.getView(R.id.textView_choose_number);
        // The badge text comes straight from getNumber(), so a count of 3 shows "3". Visibility is
        // set in both branches so that a reused row view never keeps the previous item's badge.
        int number = item.getNumber();
        if(number == 0 ) {
            textView_chooseNum.setVisibility(View.GONE);
        } else {
            textView_chooseNum.setVisibility(View.VISIBLE);
            textView_chooseNum.setText(String.valueOf(number));
        }

    }


}
