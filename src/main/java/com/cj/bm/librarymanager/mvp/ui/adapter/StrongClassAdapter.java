/*
 * Binds StrongClass items into rows that show the class name, the teacher name and getTotle as
 * text, with the class name drawn in fake bold.
 */
package com.cj.bm.librarymanager.mvp.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.mvp.model.bean.StrongClass;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;
import com.cj.chenj.recyclerview_lib.adapter.ViewHolder;

import java.util.List;

public class StrongClassAdapter extends CommonAdapter<StrongClass> {

    public StrongClassAdapter(Context context, int layoutId, List<StrongClass> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder viewHolder, StrongClass item, int position) {
        viewHolder.setText(R.id.textView_className, item.getClassName())
                .setText(R.id.textView_classTeacher, item.getTeacherName())
                .setText(R.id.textView_classNumber, String.valueOf(item.getTotle()));

        TextView textView = viewHolder.getView(R.id.textView_className);
        // Fake bold is set on the TextView's Paint rather than through a typeface, and it is
        // reapplied on every bind.
        textView.getPaint().setFakeBoldText(true);
    }
}
