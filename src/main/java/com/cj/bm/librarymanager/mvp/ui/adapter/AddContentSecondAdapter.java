/*
 * Binds homework question items into checkable rows and tracks which positions are selected in a
 * position-to-Boolean map. Tapping the checkbox or its surrounding layout flips that position's
 * map entry and reports the change to the add or the remove listener, so both of those listeners
 * have to be set before the user can tap. setMap selects or clears every row, setAnyCheck changes
 * one row, and refresh resets every position to unselected. Each bind then derives the checkbox
 * state from the map rather than from the reused view.
 */
package com.cj.bm.librarymanager.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.mvp.model.bean.AddHomeworkContent;
import com.cj.bm.librarymanager.mvp.model.bean.QuestionBankListSecond;
import com.cj.bm.librarymanager.utils.TimeUtil;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;
import com.cj.chenj.recyclerview_lib.adapter.ViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 添加二级页面
 */
public class AddContentSecondAdapter extends CommonAdapter<AddHomeworkContent> {
    /**
     * Selection state keyed by adapter position. convert fills missing entries with false, and
     * refresh and setMap overwrite the entries for indices 0 to size-1.
     */
    private Map<Integer, Boolean> map = new HashMap<>();
    private QuestionBankListSecond questionBankListSecond;
    private OnAddHomeworkListener onAddHomeworkListener;

    /**
     * Registers the callback that convert invokes when a selected row is deselected by a tap.
     */
    public void setOnRemoveHomeworkListener1(OnRemoveHomeworkListener1 onRemoveHomeworkListener1) {
        this.onRemoveHomeworkListener1 = onRemoveHomeworkListener1;
    }

    private OnRemoveHomeworkListener1 onRemoveHomeworkListener1;
    /**
     * Registers the callback that convert invokes when an unselected row becomes selected by a
     * tap.
     */
    public void setOnAddHomeworkListener(OnAddHomeworkListener onAddHomeworkListener) {
        this.onAddHomeworkListener = onAddHomeworkListener;
    }

    private OnRemoveHomeworkListener onRemoveHomeworkListener;
    public void setOnRemoveHomeworkListener(OnRemoveHomeworkListener onRemoveHomeworkListener) {
        this.onRemoveHomeworkListener = onRemoveHomeworkListener;
    }

    public AddContentSecondAdapter(Context context, int layoutId, List<AddHomeworkContent> datas, QuestionBankListSecond questionBankListSecond) {
        super(context, layoutId, datas);
        this.questionBankListSecond = questionBankListSecond;
    }

    @Override
    public void convert(ViewHolder viewHolder, AddHomeworkContent item, int position) {
        CheckBox checkBox = (CheckBox) viewHolder.getView(R.id.checkBox);
        LinearLayout view = (LinearLayout) viewHolder.getView(R.id.linearLayout_checkBox);
        AddHomeworkContent.QuestionContentBean questionContent = item.getQuestionContent();
        long baseRegDateTime = item.getBaseRegDateTime();
        String createTime = TimeUtil.stampToDate(baseRegDateTime);
        // Without question content the title and icon are cleared. The icon prefers
        // sound, then image, then plain text.
        if (questionContent != null) {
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
        } else {
            viewHolder.setText(R.id.textView_title, "")
                    .setText(R.id.textView_time, createTime);
            ((ImageView) viewHolder.getView(R.id.imageView)).setImageDrawable(null);
        }

        //设置checkbox的状态
        if (map.get(position) == null) {
            // A position seen for the first time starts unselected, so the later map.get(position)
            // lookups unbox a real value instead of null.
            map.put(position, false);
        }

        if (map != null && map.size() != 0 && map.get(position)) {
            checkBox.setChecked(true);
        }
        // The CheckBox has already toggled its own checked state when this runs, so only the map
        // and the listeners are updated here. A selected row (true) becomes false and goes to the
        // remove callback, and an unselected one becomes true and goes to the add callback.
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (map.get(position)) {
                    map.put(position, false);
                    onRemoveHomeworkListener1.onRemoveHomework(position, item);
                } else {
                    map.put(position, true);
                    onAddHomeworkListener.onAddHomework(position, item);
                }
            }
        });

        // The layout around the checkbox is looked up by id and may be absent. When it is present,
        // tapping it does the same map toggle and then flips the checkbox by hand, because that
        // click never reaches the CheckBox itself.
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (map.get(position)) {
                        map.put(position, false);
                        onRemoveHomeworkListener1.onRemoveHomework(position, item);
                    } else {
                        map.put(position, true);
                        onAddHomeworkListener.onAddHomework(position, item);
                    }
                    boolean checked = checkBox.isChecked();
                    checkBox.setChecked(checked ? false : true);
                }
            });
        }

        // The final checked state is taken from the map after the listeners are attached, so a
        // reused row view shows this position's selection and not the previous item's.
        if (map != null && map.containsKey(position) && map.get(position)) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
    }

    /**
     * Writes flag for every index of the current data and redraws. For example, true on a 5-item
     * list marks positions 0 to 4 selected. Listener callbacks are not invoked.
     */
    public void setMap(boolean flag) {
        for (int i = 0; i < mDatas.size(); i++) {
            map.put(i, flag);
        }
        notifyDataSetChanged();
    }

    /**
     * Sets one position's selection without calling the listeners, then rebinds the rows so the
     * checkbox reflects it.
     */
    public void setAnyCheck(int position, boolean flag) {
        map.put(position, flag);
        notifyDataSetChanged();
    }

    @Override
    public void refresh(List<AddHomeworkContent> data) {
        super.refresh(data);
        for (int i = 0; i < data.size(); i++) {
            map.put(i, false);
        }
    }

    /**
     * Receives the position and the item when a row becomes selected.
     */
    public interface OnAddHomeworkListener {
        void onAddHomework(int position, AddHomeworkContent addHomeworkContent);

    }


    public interface OnRemoveHomeworkListener {
        void onRemoveHomework(int position, Map<Integer, Boolean> map);
    }

    //取消选中状态
    public interface OnRemoveHomeworkListener1 {
        /**
         * Called with the position and the item when a tap deselects a selected row.
         */
        void onRemoveHomework(int position, AddHomeworkContent addHomeworkContent);
    }

}
