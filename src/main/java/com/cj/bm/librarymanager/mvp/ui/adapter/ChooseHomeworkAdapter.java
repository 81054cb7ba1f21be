/*
 * Lists homework entries titled by grade name, each with a view action and a delete action.
 * Neither action does anything itself; each passes the item and its bind-time position to the
 * listener set for that action.
 */
package com.cj.bm.librarymanager.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.mvp.model.bean.ChooseHomework;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;
import com.cj.chenj.recyclerview_lib.adapter.ViewHolder;

import java.util.List;

/**
 * 作业列表适配器
 */
public class ChooseHomeworkAdapter extends CommonAdapter<ChooseHomework> {
    /**
     * Both listeners are called without a null check, so each must be set before its button can be
     * tapped.
     */
    private OnDeleteClickListener onDeleteClickListener;
    private OnLookClickListener onLookClickListener;

    public ChooseHomeworkAdapter(Context context, int layoutId, List<ChooseHomework> datas) {
        super(context, layoutId, datas);
    }

    //设置删除点击监听器set方法
    public void setOnDeleteClickListener(OnDeleteClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }

    //设置删除按钮点击回调接口
    public interface OnDeleteClickListener {
        void onDeleteClickListener(ChooseHomework item, int position);
    }

    //设置查看事件监听器set方法
    public void setOnLookClickListener(OnLookClickListener onLookClickListener) {
        this.onLookClickListener = onLookClickListener;
    }

    //设置查看按钮点击回调接口
    public interface OnLookClickListener {
        void onLookClickListener(ChooseHomework item, int position);
    }

    @Override
    public void convert(ViewHolder viewHolder, final ChooseHomework item, final int position) {
        final TextView textView_title = viewHolder.getView(R.id.textView_title);
        TextView textViewLook = viewHolder.getView(R.id.textView_look);//查看作业
        TextView textViewDelete = viewHolder.getView(R.id.delete);//删除作业
        textView_title.setText(item.getGradeName());

        // The item and position passed are the ones captured when this row was bound, so the
        // caller gets the record shown in this row.
        textViewLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLookClickListener.onLookClickListener(item, position);
            }
        });

        // Delete only reports the request; removing the row from the data and refreshing the list
        // is left to the listener.
        textViewDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDeleteClickListener.onDeleteClickListener(item, position);
            }
        });
    }
}
