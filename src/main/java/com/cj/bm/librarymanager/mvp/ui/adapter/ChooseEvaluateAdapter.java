package com.cj.bm.librarymanager.mvp.ui.adapter;

import android.content.Context;

import com.cj.bm.librarymanager.R;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;
import com.cj.chenj.recyclerview_lib.adapter.ViewHolder;

import java.util.List;

/**
 * One tile per type name, in R.id.button; the caller marks the selected tile and its R.id.imageView check.
 */
public class ChooseEvaluateAdapter extends CommonAdapter<String> {

    public ChooseEvaluateAdapter(Context context, int layoutId, List<String> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, String item, int position) {
        holder.setText(R.id.button, item);
    }
}
