/*
 * Lists homework reviews by achievement name. Taps on a row's view button are passed to the
 * OnLookClickListener with the item and its bind-time position.
 */
package com.cj.bm.librarymanager.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.mvp.model.bean.ChooseEvaluate;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;
import com.cj.chenj.recyclerview_lib.adapter.ViewHolder;

import java.util.List;

/**
 * 作业点评列表适配器
 */
public class ChooseHomeworkEvaluateAdapter extends CommonAdapter<ChooseEvaluate> {
    /**
     * Set through setOnLookClickListener and called without a null check, so it must be set before
     * any view button is tapped.
     */
    private OnLookClickListener onLookClickListener;
    //设置监听回调的set方法

    public void setOnLookClickListener(OnLookClickListener onLookClickListener) {
        this.onLookClickListener = onLookClickListener;
    }

    //回调接口
    public interface OnLookClickListener {
        void onLookClickListener(ChooseEvaluate chooseEvaluate,int position);
    }

    public ChooseHomeworkEvaluateAdapter(Context context, int layoutId, List<ChooseEvaluate> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder viewHolder, final ChooseEvaluate item, final int position) {
        //设置标题
        viewHolder.setText(R.id.textView_title,item.getAchieveName());
        //设置查看点击事件
        TextView textViewLook = viewHolder.getView(R.id.textView_look);
        // Only the view button gets a listener; the row itself has no click handling here.
        textViewLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //回调callBack
                onLookClickListener.onLookClickListener(item,position);
            }
        });
    }
}
