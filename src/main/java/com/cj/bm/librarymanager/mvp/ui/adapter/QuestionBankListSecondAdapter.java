/*
 * Binds QuestionBankListSecond items into rows that show the name and a labelled creation time.
 * Delete and edit icons forward the item and its position to their listeners. The icons are shown
 * only for items whose state is "0" and are hidden otherwise.
 */
package com.cj.bm.librarymanager.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.mvp.model.bean.QuestionBankListSecond;
import com.cj.bm.librarymanager.utils.TimeUtil;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;
import com.cj.chenj.recyclerview_lib.adapter.ViewHolder;

import java.util.List;

public class QuestionBankListSecondAdapter extends CommonAdapter<QuestionBankListSecond> {
    public QuestionBankListSecondAdapter(Context context, int layoutId, List<QuestionBankListSecond> datas) {
        super(context, layoutId, datas);
    }

    private OnDeleteClickListener onDeleteClickListener;
    private OnEditClickListener onEditClickListener;

    public void setOnEditClickListener(OnEditClickListener onEditClickListener) {
        this.onEditClickListener = onEditClickListener;
    }


    public void setOnDeleteClickListener(OnDeleteClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }

    @Override
    public void convert(ViewHolder viewHolder, final QuestionBankListSecond item, final int position) {
        // getBase_reg_date_time is formatted by TimeUtil.stampToDate and placed after a fixed
        // label.
        viewHolder.setText(R.id.textView_name, item.getSecName())
                .setText(R.id.textView_time, "创建时间：" + TimeUtil.stampToDate(item.getBase_reg_date_time()));

        // 删除
        View imageViewDelete = viewHolder.getView(R.id.imageView_delete);
        // Both icon handlers call their listener without a null check, so setOnDeleteClickListener
        // and setOnEditClickListener must be called before rows can be tapped. The position passed
        // is the one from this bind.
        imageViewDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDeleteClickListener.onDeleteClickListener(item, position);
            }
        });

        // 编辑名字
        View imageViewEdit = viewHolder.getView(R.id.imageView_edit);
        imageViewEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onEditClickListener.onEditClickListener(item, position);
            }
        });

        // 个人显示，公开隐藏
        if (TextUtils.equals("0", item.getState())) {
            // 个人
            imageViewDelete.setVisibility(View.VISIBLE);
            imageViewEdit.setVisibility(View.VISIBLE);
        } else {
            // 公开
            imageViewDelete.setVisibility(View.GONE);
            // GONE in this branch undoes the VISIBLE that a recycled row may still carry.
            imageViewEdit.setVisibility(View.GONE);
        }
    }

    public interface OnDeleteClickListener {
        void onDeleteClickListener(QuestionBankListSecond item, int position);
    }

    public interface OnEditClickListener {
        void onEditClickListener(QuestionBankListSecond item, int position);
    }
}
