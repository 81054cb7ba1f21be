/*
 * Binds one student row, an item of type HaveClassManage, to show the student's round avatar and
 * name, an attendance status button, and before-class and after-class score buttons. A panel
 * (R.id.linearLayout) holds these status views. The attendance code sets the panel's visibility
 * first, and then any score that is present forces the panel visible. Taps on the "more" image go
 * to an optional OnImageViewMoreClickListener, which receives the position, the holder and the
 * item.
 */
package com.cj.bm.librarymanager.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.mvp.model.HaveClassManage;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;
import com.cj.chenj.recyclerview_lib.adapter.ViewHolder;

import java.util.List;

/**
 * Status colours and labels come from drawables and string resources. Each sign code maps to its
 * own background and label.
 */
public class HaveClassManageAdapter extends CommonAdapter<HaveClassManage> {


    /**
     * Optional. When no listener is set, taps on the "more" image are ignored.
     */
    public void setOnImageViewMoreClickListener(OnImageViewMoreClickListener onImageViewMoreClickListener) {
        this.onImageViewMoreClickListener = onImageViewMoreClickListener;
    }

    private OnImageViewMoreClickListener onImageViewMoreClickListener;

    public HaveClassManageAdapter(Context mContext, int mLayoutId, List<HaveClassManage> mDatas) {
        super(mContext, mLayoutId, mDatas);
    }

    /**
     * description: 设置数据
     */
    @Override
    public void convert(final ViewHolder viewHolder, final HaveClassManage item, final int position) {
        // getStudentInfo must not return null, because its URL and name are read straight away.
        HaveClassManage.StudentInfoBean studentInfo = item.getStudentInfo();
        viewHolder.setCircleImage(R.id.imageView, studentInfo.getUrl())
                .setText(R.id.textView_studentName, studentInfo.getStudentName());
        //更多按钮的点击事件
        ImageView imageView_more = viewHolder.getView(R.id.imageView_more);
        final LinearLayout linearLayout = viewHolder.getView(R.id.linearLayout);
        imageView_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check lets the list work before any listener has been attached.
                if (onImageViewMoreClickListener != null) {
                    // The holder is passed along so the caller can work with the tapped row's
                    // views.
                    onImageViewMoreClickListener.onImageViewMoreClick(position, viewHolder, item);
                }
            }
        });
        Button button_status = viewHolder.getView(R.id.button_status);
        // 1: 准时到 2: 迟到 3: 未到
        String sign_status = item.getSign(); //标记
        // A switch on a String throws on null. Codes other than "0" to "3" leave the panel and
        // button as a previous bind on this recycled view left them.
        switch (sign_status) {
            case "0":
                // A code of "0" hides the panel here, but the score checks below can still make it
                // visible again.
                linearLayout.setVisibility(View.GONE);
                button_status.setVisibility(View.GONE);
                break;
            case "1":
                //准时到
                linearLayout.setVisibility(View.VISIBLE);
                button_status.setVisibility(View.VISIBLE);
                button_status.setBackgroundResource(R.drawable.shape_green_fill_2);
                button_status.setText(mContext.getString(R.string.onTime));
                break;
            case "2":
                linearLayout.setVisibility(View.VISIBLE);
                button_status.setVisibility(View.VISIBLE);
                button_status.setBackgroundResource(R.drawable.shape_orange_fill_2);
                button_status.setText(mContext.getString(R.string.delay));
                break;
            case "3":
                linearLayout.setVisibility(View.VISIBLE);
                button_status.setVisibility(View.VISIBLE);
                button_status.setBackgroundResource(R.drawable.shape_red_fill_2);
                button_status.setText(mContext.getString(R.string.noCome));
                break;
        }

        // Null means no before-class test has been set. Otherwise the score text is shown as
        // "课前过关:" + score + "分"; for example, 85 is shown with 85 between those two parts.
        String qianTaiMoDiCeShi = item.getBaseBackUp2();//课前成绩,判断是否布置
        // These checks only ever show the panel and never hide it. This is why they come after the
        // status switch.
        if (qianTaiMoDiCeShi != null) {
            linearLayout.setVisibility(View.VISIBLE);
            viewHolder.getView(R.id.button_before_class).setVisibility(View.VISIBLE);
            viewHolder.setText(R.id.button_before_class, "课前过关:" + qianTaiMoDiCeShi + "分");
        } else
            viewHolder.getView(R.id.button_before_class).setVisibility(View.GONE);

        // The same rule applies to the after-class score: null hides its button, and any value
        // shows "课后过关:" followed by the value and "分".
        String queHouGuGeng = item.getBaseBackUp3();
        if (queHouGuGeng != null) {
            linearLayout.setVisibility(View.VISIBLE);
            viewHolder.getView(R.id.button_after_class).setVisibility(View.VISIBLE);
            viewHolder.setText(R.id.button_after_class, "课后过关:" + queHouGuGeng + "分");
        } else
            viewHolder.getView(R.id.button_after_class).setVisibility(View.GONE);
    }


    public interface OnImageViewMoreClickListener {
        /**
         * The parameter is typed as RecyclerView.ViewHolder, so a caller that needs the library
         * helpers has to cast it.
         */
        void onImageViewMoreClick(int position, RecyclerView.ViewHolder viewHolder, HaveClassManage haveClassManage);
    }
}
