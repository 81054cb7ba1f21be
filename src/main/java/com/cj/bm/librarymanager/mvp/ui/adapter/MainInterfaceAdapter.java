/*
 * Binds string labels into tiles whose height is fixed to the tile's measured height and whose
 * label is offset from that size. The first four positions get fixed background drawables, and
 * later ones get back the background the layout gave, saved when the holder was created.
 */
package com.cj.bm.librarymanager.mvp.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.utils.Utils;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;
import com.cj.chenj.recyclerview_lib.adapter.ViewHolder;
import com.cj.jcore.utils.L;

import java.util.List;

public class MainInterfaceAdapter extends CommonAdapter<String> {

    public MainInterfaceAdapter(Context context, int layoutId, List<String> datas) {
        super(context, layoutId, datas);
    }

    /**
     * Saves main_rl's inflated background as a tag under its own id, so convert can restore it for
     * positions 4 and up after a recycled holder was given one of the fixed drawables.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = super.onCreateViewHolder(parent, viewType);
        RelativeLayout main_rl = (RelativeLayout) holder.getView(R.id.main_rl);
        main_rl.setTag(R.id.main_rl, main_rl.getBackground());
        return holder;
    }


    @Override
    public void convert(ViewHolder viewHolder, String item, final int position) {
        viewHolder.setText(R.id.main_name, item);

        TextView main_name = (TextView) viewHolder.getView(R.id.main_name);
        RelativeLayout main_rl = (RelativeLayout) viewHolder.getView(R.id.main_rl);
        //给RelativeLayout动态附加高度
        main_rl.measure(0, 0);
        int height = main_rl.getMeasuredHeight();
        int width = main_rl.getMeasuredWidth();

        ViewGroup.LayoutParams lp = main_rl.getLayoutParams(); // 取控件main_rl当前的布局参数
        // Without existing params, new ones are made at full width with the measured height.
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    height);
        } else {
            lp.height = height;
        }
        main_rl.setLayoutParams(lp); // 使设置好的布局参数应用到控件

        L.d("height:" + height);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) main_name.getLayoutParams();//获取布局
        if (layoutParams == null) {
            layoutParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Integer division runs first: height 300 gives 300/5*2 = 120, while 299 gives 59*2 = 118.
        layoutParams.bottomMargin = height / 5 * 2;
        int screenWidth = Utils.getScreenWidth(mContext);
        int mar = Utils.dp2px(mContext, 16) * 3;
        int i = (screenWidth - mar) / 2 / 5 * 2;
        // The label starts at width divided by 2.3, truncated; width 230 gives 100.
        layoutParams.leftMargin = (int) (width / 2.3);
        main_name.setLayoutParams(layoutParams);


        // Positions 0 to 3 get fixed drawables, and any other position restores the background
        // saved in onCreateViewHolder.
        if (position == 0) {
            main_rl.setBackgroundResource(R.drawable.scan);
        } else if (position == 1) {
            main_rl.setBackgroundResource(R.drawable.borrow_view);
        } else if (position == 2) {
            main_rl.setBackgroundResource(R.drawable.book_already_taken);
        } else if (position == 3) {
            main_rl.setBackgroundResource(R.drawable.returned);
        } else {
            main_rl.setBackgroundDrawable((Drawable) main_rl.getTag(R.id.main_rl));
        }

    }
}
