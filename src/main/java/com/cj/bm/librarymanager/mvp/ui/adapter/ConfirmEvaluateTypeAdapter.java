package com.cj.bm.librarymanager.mvp.ui.adapter;

import android.content.Context;

import com.cj.bm.librarymanager.R;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;
import com.cj.chenj.recyclerview_lib.adapter.ViewHolder;

import java.util.List;

/**
 * One row per type name or time, in R.id.textView of either item layout.
 */
public class ConfirmEvaluateTypeAdapter extends CommonAdapter<String> {

    public ConfirmEvaluateTypeAdapter(Context context, int layoutId, List<String> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, String item, int position) {
        holder.setText(R.id.textView, item);
    }
}
