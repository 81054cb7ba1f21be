/*
 * Lists HaveClass items as one-line rows, writing each item's class name into the row's textView;
 * the adapter keeps no state beyond what the CommonAdapter base holds.
 */
package com.cj.bm.librarymanager.mvp.ui.adapter;

import android.content.Context;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.mvp.model.bean.HaveClass;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;
import com.cj.chenj.recyclerview_lib.adapter.ViewHolder;

import java.util.List;

public class ConfirmEvaluateObjectAdapter extends CommonAdapter<HaveClass> {


    public ConfirmEvaluateObjectAdapter(Context mContext, int mLayoutId, List<HaveClass> mDatas) {
        super(mContext, mLayoutId, mDatas);
    }

    @Override
    public void convert(ViewHolder holder, HaveClass haveClass, int position) {

        holder.setText(R.id.textView, haveClass.getClass_name());

    }

}
