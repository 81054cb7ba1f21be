/*
 * Shows a roll-call grid of CallTheRoll entries, each with an avatar, a name and a status icon
 * chosen by its type. Entries of type "5" are toggled by tapping. Each tap flips the present icon
 * and reports the entry to the add or remove listener. map remembers which positions are ticked,
 * so a rebind draws the icon again. An entry with id 0 is shown as an empty placeholder cell, and
 * resetMap drops all ticks.
 */
package com.cj.bm.librarymanager.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.mvp.model.bean.CallTheRoll;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;
import com.cj.chenj.recyclerview_lib.adapter.ViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 点名适配器
 */
public class CallTheRollAdapter extends CommonAdapter<CallTheRoll> {
    /**
     * Ticks for type "5" entries, keyed by position. This class adds a key as true on tick and
     * removes it on untick, so within this class a present key means ticked.
     */
    private Map<Integer, Boolean> map = new HashMap<>();
    private OnAddChildClickListener onAddChildClickListener;
    //设置监听回调的set方法
    public void setOnAddChildClickListener(OnAddChildClickListener onAddChildClickListener) {
        this.onAddChildClickListener = onAddChildClickListener;
    }
    //添加子项的回调接口
    public interface OnAddChildClickListener {
        /**
         * Called after a type "5" entry is ticked, with the position it was bound at.
         */
        void onAddChildClickListener(CallTheRoll callTheRoll, int position);
    }
    //移除item监听器
    private OnRemoveChildClickListener onRemoveChildClickListener;
    //设置监听回调的set方法
    public void setOnRemoveChildClickListener(OnRemoveChildClickListener onRemoveChildClickListener) {
        this.onRemoveChildClickListener = onRemoveChildClickListener;
    }
    //移除子项的回调接口
    public interface OnRemoveChildClickListener {
        /**
         * Called after a type "5" entry is unticked, with the position it was bound at.
         */
        void onRemoveChildClickListener(CallTheRoll callTheRoll, int position);
    }

    public CallTheRollAdapter(Context context, int layoutId, List<CallTheRoll> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder viewHolder, final CallTheRoll item, final int position) {
        // Holders are kept out of the recycle pool, so icon changes made in a row's click handler
        // are not carried onto another position.
        viewHolder.setIsRecyclable(false);
        final ImageView imageViewStatus = viewHolder.getView(R.id.imageView_status);//状态图片
        ImageView imageView = viewHolder.getView(R.id.imageView);//图片
        TextView textView = viewHolder.getView(R.id.textView_name);//名字
        // An id of 0 marks the add placeholder. All three child views are hidden, and this branch
        // attaches no click listener.
        if (item.getId() == 0) { //添加
            imageView.setVisibility(View.GONE);
            imageViewStatus.setVisibility(View.GONE);
            textView.setVisibility(View.GONE);

        } else {
            imageView.setVisibility(View.VISIBLE);
            imageViewStatus.setVisibility(View.VISIBLE);
            textView.setVisibility(View.VISIBLE);
            viewHolder.setCircleImage(R.id.imageView, item.getUrl(), R.drawable.shape)
                    .setText(R.id.textView_name, item.getName());
            String state = item.getType();
            // Types "0" to "3" show fixed status icons. Type "5" shows the ondate icon only when
            // map holds true for this position, and "-1" shows no icon.
            switch (state) {
                case "0":
                    imageViewStatus.setVisibility(View.VISIBLE);
                    imageViewStatus.setImageResource(R.drawable.ondate);
                    break;
                case "1":
                    imageViewStatus.setVisibility(View.VISIBLE);
                    imageViewStatus.setImageResource(R.drawable.calltheroll);
                    break;
                case "2": //迟到
                    imageViewStatus.setVisibility(View.VISIBLE);
                    imageViewStatus.setImageResource(R.drawable.late);
                    break;
                case "3":
                    imageViewStatus.setVisibility(View.VISIBLE);
                    imageViewStatus.setImageResource(R.drawable.nocome);
                    break;
                case "5":
                    if (map != null && map.containsKey(position)) {
                        if (map.get(position)) {
                            imageViewStatus.setVisibility(View.VISIBLE);
                            imageViewStatus.setImageResource(R.drawable.ondate);
                        } else {
                            imageViewStatus.setVisibility(View.GONE);
                        }
                    } else {
                        imageViewStatus.setVisibility(View.GONE);
                    }
                    break;
                case "-1":
                    imageViewStatus.setVisibility(View.GONE);
                    break;
            }

            //设置item项点击事件
            viewHolder.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                        //设置未点名同学点击事件
                    if (item.getType().equals("5")) {
                        // The icon's visibility, not map, decides which way the toggle goes. Each
                        // branch therefore updates both together so they stay in step.
                        if (imageViewStatus.getVisibility() == View.VISIBLE) {
                            imageViewStatus.setVisibility(View.GONE);
                            //容器内移除item触发
                            onRemoveChildClickListener.onRemoveChildClickListener(item, position);
                            map.remove(position);
                        } else {
                            imageViewStatus.setVisibility(View.VISIBLE);
                            imageViewStatus.setImageResource(R.drawable.ondate);
                            //容器内添加item触发
                            onAddChildClickListener.onAddChildClickListener(item, position);
                            map.put(position, true);
                        }
                    }
                }
            });
        }
    }

    /**
     * Clears every tick. Rows show the change only when they are bound again, for example after
     * notifyDataSetChanged.
     */
    public void resetMap() {
        map.clear();
    }
}
