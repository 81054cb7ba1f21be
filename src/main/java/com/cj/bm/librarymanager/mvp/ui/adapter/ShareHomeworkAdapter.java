/*
 * Shows each ShareHomework's registration time, formatted by TimeUtil.stampToDate1. Taps on the
 * share icon are forwarded, with the item and its position, to OnShareClickListener.
 */
package com.cj.bm.librarymanager.mvp.ui.adapter;

import android.content.Context;
import android.view.View;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.mvp.model.bean.ShareHomework;
import com.cj.bm.librarymanager.utils.TimeUtil;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;
import com.cj.chenj.recyclerview_lib.adapter.ViewHolder;

import java.util.List;

public class ShareHomeworkAdapter extends CommonAdapter<ShareHomework> {

    private OnShareClickListener onShareClickListener;

    public void setOnShareClickListener(OnShareClickListener onShareClickListener) {
        this.onShareClickListener = onShareClickListener;
    }

    public ShareHomeworkAdapter(Context context, int layoutId, List<ShareHomework> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder viewHolder, final ShareHomework item, final int position) {
        viewHolder.setText(R.id.textView_time, TimeUtil.stampToDate1(item.getBase_reg_date_time()));
        // The listener is called without a null check, so setOnShareClickListener must be called
        // before a share icon can be tapped. The handler is replaced on every bind, so it refers
        // to the row's current item.
        viewHolder.getView(R.id.imageView_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onShareClickListener.onShareClickListener(item, position);
            }
        });
    }

    public interface OnShareClickListener {
        void onShareClickListener(ShareHomework item, int position);
    }
}
