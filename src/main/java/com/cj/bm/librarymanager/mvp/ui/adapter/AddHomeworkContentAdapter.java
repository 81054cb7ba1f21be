/*
 * Binds homework question items into rows with a checkbox and keeps the selection in a map that
 * holds only the checked positions. Each bind detaches the previous change listener, applies the
 * stored state, and then attaches a listener. That listener adds or removes the position and
 * notifies the add or the remove callback. Both callbacks have to be set before a user toggles a
 * box.
 */
package com.cj.bm.librarymanager.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.mvp.model.bean.AddHomeworkContent;
import com.cj.bm.librarymanager.utils.TimeUtil;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;
import com.cj.chenj.recyclerview_lib.adapter.ViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddHomeworkContentAdapter extends CommonAdapter<AddHomeworkContent> {
    /**
     * A key's presence means that position is checked. Unchecking removes the key rather than
     * storing false.
     */
    private Map<Integer, Boolean> map = new HashMap<>();

    public void setOnAddHomeworkListener(OnAddHomeworkListener onAddHomeworkListener) {
        this.onAddHomeworkListener = onAddHomeworkListener;
    }

    private OnAddHomeworkListener onAddHomeworkListener;
    public void setOnRemoveHomeworkListener(OnRemoveHomeworkListener onRemoveHomeworkListener) {
        this.onRemoveHomeworkListener = onRemoveHomeworkListener;
    }

    private OnRemoveHomeworkListener onRemoveHomeworkListener;

    public AddHomeworkContentAdapter(Context context, int layoutId, List<AddHomeworkContent> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder viewHolder, AddHomeworkContent item, int position) {
        CheckBox checkBox = (CheckBox) viewHolder.getView(R.id.checkBox);

        AddHomeworkContent.QuestionContentBean questionContent = item.getQuestionContent();
        long baseRegDateTime = item.getBaseRegDateTime();
        String createTime = TimeUtil.stampToDate(baseRegDateTime);
        // The title comes from the question content. The icon prefers sound, then image, then
        // plain text, judged by which of the sound and image strings are non-empty.
        viewHolder.setText(R.id.textView_title, questionContent.getContent())
                    .setText(R.id.textView_time, createTime);

            //显示图片
        if (!TextUtils.isEmpty(questionContent.getSound())) {
            viewHolder.setImage(R.id.imageView, R.drawable.voice);
        } else if (!TextUtils.isEmpty(questionContent.getImg())) {
            viewHolder.setImage(R.id.imageView, R.drawable.image);
        } else {
                viewHolder.setImage(R.id.imageView, R.drawable.text);
        }

        //设置checkbox的状态
        checkBox.setOnCheckedChangeListener(null);
        // The old listener was detached just before this, so applying this position's state to a
        // reused view cannot fire a callback for the previously bound item.
        checkBox.setChecked(map.containsKey(position));
        // A check stores true and reports the position together with the item. An uncheck drops
        // the key and reports only the position.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    map.put(position, true);
                    onAddHomeworkListener.onAddHomework(position,item);
                } else {
                    map.remove(position);
                    onRemoveHomeworkListener.onRemoveHomework(position);
                }
            }
        });
        // Repeats the state applied above. Because the value equals the current state,
        // CompoundButton does not notify the newly attached listener.
        if (map != null && map.containsKey(position)) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
    }

    /**
     * Receives the position and the item when a box is checked.
     */
    public interface OnAddHomeworkListener {
        void onAddHomework(int position, AddHomeworkContent addHomeworkContent);

    }


    /**
     * Receives only the position when a box is unchecked.
     */
    public interface OnRemoveHomeworkListener {
        void onRemoveHomework(int position);
    }

}
