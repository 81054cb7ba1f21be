/*
 * Binds HaveClass items into rows showing the class name, head count and time, with a round button
 * that carries the first character of the name.
 */
package com.cj.bm.librarymanager.mvp.ui.adapter;

import android.content.Context;
import android.widget.Button;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.mvp.model.bean.HaveClass;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;
import com.cj.chenj.recyclerview_lib.adapter.ViewHolder;

import java.util.List;

public class NoClassAdapter extends CommonAdapter<HaveClass> {
    public NoClassAdapter(Context context, int layoutId, List<HaveClass> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder viewHolder, HaveClass item, int position) {
        int[] background = {R.drawable.shape_blue_role_fill_44,
                R.drawable.shape_orange_role_fill_44,
                R.drawable.shape_green_role_fill_44};
        viewHolder.setText(R.id.button_class, item.getClass_name().substring(0, 1))
                .setText(R.id.textView_className, item.getClass_name())
                .setText(R.id.textView_class_peopleCount, String.valueOf(item.getNum()))
                .setText(R.id.textView_classTime, item.getTime());

        Button buttonClass = viewHolder.getView(R.id.button_class);
        // Backgrounds cycle blue, orange, green by position; row 4 gives 4 % 3 = 1, which is
        // orange. The substring(0, 1) call above needs a non-empty class name.
        buttonClass.setBackgroundResource(background[position % 3]);
    }
}
