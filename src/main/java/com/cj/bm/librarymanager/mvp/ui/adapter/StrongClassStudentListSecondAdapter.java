/*
 * Binds student rows (avatar, name, hyphenated phone) with a checkbox whose checked state lives in
 * a position-keyed map rather than in the recycled views. convert fills the map lazily with false.
 * A tap flips the entry and calls the add or remove listener. refresh discards every selection,
 * and setMap checks or clears all current rows at once.
 */
package com.cj.bm.librarymanager.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.mvp.model.bean.StrongClassStudentList;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;
import com.cj.chenj.recyclerview_lib.adapter.ViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StrongClassStudentListSecondAdapter extends CommonAdapter<StrongClassStudentList> {

    /**
     * Both listeners are called from the checkbox click without a null check, so they must be set
     * before rows can be tapped.
     */
    private OnAddHomeworkListener onAddHomeworkListener;
    private OnRemoveHomeworkListener onRemoveHomeworkListener;

    /**
     * Checked state per adapter position; a position that has never been bound has no entry.
     */
    private Map<Integer, Boolean> map = new HashMap<>();

    public void setOnAddHomeworkListener(OnAddHomeworkListener onAddHomeworkListener) {
        this.onAddHomeworkListener = onAddHomeworkListener;
    }

    public void setOnRemoveHomeworkListener(OnRemoveHomeworkListener onRemoveHomeworkListener) {
        this.onRemoveHomeworkListener = onRemoveHomeworkListener;
    }

    public StrongClassStudentListSecondAdapter(Context context, int layoutId, List<StrongClassStudentList> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder viewHolder, final StrongClassStudentList item, final int position) {

        // Show an 11-digit mobile number as xxx-xxxx-xxxx
        String mobile = item.getMobile();
        if (mobile.length() == 11) {
            mobile = mobile.substring(0, 3) + "-" + mobile.substring(3, 7) + "-" + mobile.substring(7, mobile.length());
        }

        viewHolder.setCircleImage(R.id.imageView, item.getUrl(), R.drawable.shape)
                .setText(R.id.textView_name, item.getStuName())
                .setText(R.id.textView_phone, mobile);

        final CheckBox checkBox = viewHolder.getView(R.id.checkBox);
        // Default an unseen position to unchecked so that the unboxing reads below and in the
        // click handler find a value.
        if (map.get(position) == null) {
            map.put(position, false);
        }
        if (map != null && map.size() != 0) {
            if (map.get(position)) {
                checkBox.setChecked(true);
            }
        }
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The remove callback also receives the whole map, so the caller can see every
                // remaining selection.
                if (map.get(position)) {
                    map.put(position, false);
                    onRemoveHomeworkListener.onRemoveHomework(position, map, item);
                } else {
                    map.put(position, true);
                    onAddHomeworkListener.onAddHomework(position, item);
                }
            }
        });

        // Set the box in both directions because a recycled row view still carries the previous
        // row's checked state.
        if (map != null && map.containsKey(position) && map.get(position)) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
    }

    @Override
    public void refresh(List<StrongClassStudentList> data) {
        super.refresh(data);
        // New data gets a fresh map, so earlier selections do not carry over to whatever rows now
        // sit at those positions.
        map = new HashMap<>();
    }

    public void setMap(boolean isChecked) {
        for (int i = 0; i < mDatas.size(); i++) {
            map.put(i, isChecked);
        }
        notifyDataSetChanged();
    }

    public interface OnAddHomeworkListener {
        void onAddHomework(int position, StrongClassStudentList homework);
    }

    public interface OnRemoveHomeworkListener {
        void onRemoveHomework(int position, Map<Integer, Boolean> map, StrongClassStudentList item);
    }
}
