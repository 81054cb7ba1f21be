/*
 * Fills each row's textview_category with the name of one Category.ChildrenBean, turning a list of
 * child categories into a list of category labels; there is no selection or click state.
 */
package com.cj.bm.librarymanager.mvp.ui.adapter;

import android.content.Context;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.mvp.model.bean.Category;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;
import com.cj.chenj.recyclerview_lib.adapter.ViewHolder;

import java.util.List;

public class FlowAdapter extends CommonAdapter<Category.ChildrenBean> {

    public FlowAdapter(Context mContext, int mLayoutId, List<Category.ChildrenBean> mDatas) {
        super(mContext, mLayoutId, mDatas);
    }

    @Override
    public void convert(ViewHolder holder, Category.ChildrenBean category, int position) {
        holder.setText(R.id.textview_category, category.getCatName());
    }
}
