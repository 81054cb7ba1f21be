/*
 * Lists classes, each with a checkbox, and keeps the checked state per position in map so it
 * survives rebinding. A tap on either the row's checkbox container or the checkbox itself updates
 * map. It then hands the item, position and checkbox to the OnCheckBoxClickListener.
 */
package com.cj.bm.librarymanager.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.mvp.model.bean.HaveClass;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;
import com.cj.chenj.recyclerview_lib.adapter.ViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择班级适配器
 */
public class ChooseClassAdapter extends CommonAdapter<HaveClass> {
    private OnCheckBoxClickListener onCheckBoxClickListener;
    /**
     * Maps position to checked flag. Every bound position gets an entry, false by default.
     */
    private Map<Integer, Boolean> map = new HashMap<>();
    //设置监听回调的set方法

    public void setOnCheckBoxClickListener(OnCheckBoxClickListener onCheckBoxClickListener) {
        this.onCheckBoxClickListener = onCheckBoxClickListener;
    }

    //回调接口
    public interface OnCheckBoxClickListener {
        void onCheckBoxClickListener(HaveClass haveClass, int position, CheckBox checkBox);
    }

    public ChooseClassAdapter(Context context, int layoutId, List<HaveClass> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder viewHolder, final HaveClass item, final int position) {
        viewHolder.setText(R.id.textView_name, item.getClass_name());
        LinearLayout linearLayout = viewHolder.getView(R.id.linearLayout_checkBox);
        final CheckBox checkBox = viewHolder.getView(R.id.checkBox);
        //map中没有该position时默认为未选中
        if (map.get(position) == null) {
            map.put(position, false);
        }
        //将map内的选中状态赋值给checkBox状态
        if (map != null && map.size() != 0 && map.get(position)) {
            checkBox.setChecked(true);
        }

        //设置checkBox点击事件
        if (linearLayout != null) {
            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The container click toggles the checkbox by hand, so the new state is the
                    // opposite of what the box showed before.
                    boolean checked = checkBox.isChecked();
                    checkBox.setChecked(!checked);
                    map.put(position, !checked);
                    onCheckBoxClickListener.onCheckBoxClickListener(item, position, checkBox);
                }
            });
        }
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A CheckBox flips itself before its click listener runs, so isChecked already
                // returns the new state here.
                map.put(position, checkBox.isChecked());
                onCheckBoxClickListener.onCheckBoxClickListener(item, position, checkBox);
            }
        });

        //初始化checkBox状态
        if (map != null && map.containsKey(position) && map.get(position)) {
            // This final sync from map sets the checkbox on every bind and overrides the earlier
            // set above. An unticked position is cleared explicitly so a reused view does not keep
            // a tick.
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }

    }

}
