/*
 * Binds HaveClass items to rows that show the class name and a check box. A position-keyed map
 * records whether each row is selected. Each bind adds a false entry for a position the map has
 * not seen yet, then sets the check box from the map. Taps on the box, and on its surrounding
 * layout, are passed to an OnCheckBoxClickListener together with the CheckBox, so the caller can
 * read its current state. The listener is called without a null check, so it needs to be set
 * before the first tap.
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
 * description:作业列表选择班级的adapter
 */
public class HomeworkListChooseClassAdapter extends CommonAdapter<HaveClass> {
    /**
     * Read at tap time, so it can be set after the rows are bound.
     */
    private OnCheckBoxClickListener onCheckBoxClickListener;

    public void setOnCheckBoxClickListener(OnCheckBoxClickListener onCheckBoxClickListener) {
        this.onCheckBoxClickListener = onCheckBoxClickListener;
    }


    public HomeworkListChooseClassAdapter(Context mContext, int mLayoutId, List<HaveClass> mDatas) {
        super(mContext, mLayoutId, mDatas);
    }

   /**
    * Keys are adapter positions, not class ids. Adding, removing or reordering items therefore
    * moves the stored state onto different classes.
    */
   private Map<Integer,Boolean> map = new HashMap<>();
    /**
     * description: 初始化的时候设置一下数据,map会记录整个班级list选中的状态
     */

    @Override
    public void convert(ViewHolder viewHolder, final HaveClass item, final int position) {
        viewHolder.setText(R.id.textView_name, item.getClass_name());
        final LinearLayout linearLayout = viewHolder.getView(R.id.linearLayout_checkBox);
        final CheckBox checkBox = viewHolder.getView(R.id.checkBox);
        // The wrapper layout is hidden on every bind.
        linearLayout.setVisibility(View.GONE);
        // Seeding a false entry means map.get(position) is never null afterwards, so the Boolean
        // unboxing below cannot throw.
        if (map.get(position)==null){
            map.put(position,false);
        }
        if (map!=null &&map.size()!=0 && map.get(position)){
            checkBox.setChecked(true);
        }

        /**
         * description: 复选框整体布局的点击事件
         */
        if (linearLayout != null) {
            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean checked = checkBox.isChecked();
                    // The layout tap flips the box itself before notifying the listener, so the
                    // listener sees the new state. A direct tap on the CheckBox is toggled by the
                    // widget before its listener runs, so that path also reports the new state.
                    checkBox.setChecked(!checked);
                    onCheckBoxClickListener.onCheckBoxClickListener(item, position,checkBox);
                }
            });
        }

        /**
         * description: 复选框的点击事件，添加一个接口
         */
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCheckBoxClickListener.onCheckBoxClickListener(item, position,checkBox);
            }
        });

        /**
         * description: 如果map中有 position的数据并且此数据的value为true则此checkBox被选中
         */
        if (map!=null &&map.containsKey(position) && map.get(position)){
            checkBox.setChecked(true);
        }else checkBox.setChecked(false);
    }


    /**
     * The CheckBox is passed so the implementer can read isChecked and decide what to record.
     */
    public interface OnCheckBoxClickListener {
        /**
         * description: 点击的时候回调
         */
        void onCheckBoxClickListener(HaveClass item, int position, CheckBox checkBox);

    }
}
