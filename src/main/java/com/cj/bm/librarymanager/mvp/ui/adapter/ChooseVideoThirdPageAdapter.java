/*
 * Binds one resource row per ChooseVideoThirdPage item: an icon picked from the item's type code,
 * the resource name, and a creation-time line built from its registration timestamp.
 */
package com.cj.bm.librarymanager.mvp.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.mvp.model.bean.ChooseVideoThirdPage;
import com.cj.bm.librarymanager.utils.TimeUtil;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;
import com.cj.chenj.recyclerview_lib.adapter.ViewHolder;

import java.util.List;

public class ChooseVideoThirdPageAdapter extends CommonAdapter<ChooseVideoThirdPage> {

    public ChooseVideoThirdPageAdapter(Context mContext, int mLayoutId, List<ChooseVideoThirdPage> mDatas) {
        super(mContext, mLayoutId, mDatas);
    }

    @Override
    public void convert(ViewHolder holder, ChooseVideoThirdPage chooseVideoThirdPage, int position) {

        // Only the codes "0", "1" and "2" set an icon (the video, music2 and image1 drawables);
        // any other code leaves the ImageView with whatever image it already had.
        String type = chooseVideoThirdPage.getType();
        ImageView imageView = holder.getView(R.id.imageView);
        if (type.equals("0")) {
            imageView.setImageResource(R.drawable.video);
        } else if (type.equals("1")) {
            imageView.setImageResource(R.drawable.music2);
        } else if (type.equals("2")) {
            imageView.setImageResource(R.drawable.image1);
        }
        // The time line is the fixed label prefix followed by the timestamp as formatted by
        // TimeUtil.stampToDate.
        holder
                .setText(R.id.textView_name, chooseVideoThirdPage.getResourceName())
                .setText(R.id.textView_time, "创建时间：" + TimeUtil.stampToDate(chooseVideoThirdPage.getBaseRegDateTime()));
    }

}
