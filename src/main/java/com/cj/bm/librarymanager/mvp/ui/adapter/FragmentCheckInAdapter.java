/*
 * Builds check-in rows for students (avatar, name, class with teacher, formatted phone) and routes
 * three per-row actions to separately registered callbacks. Each callback type has its own
 * interface and setter. The click handlers set in convert read the stored listener field at click
 * time, so a setter may run after binding as long as it runs before any tap. Each callback
 * receives the CheckIn and the position captured when the row was bound.
 */
package com.cj.bm.librarymanager.mvp.ui.adapter;

import android.content.Context;
import android.view.View;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.mvp.model.bean.CheckIn;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;
import com.cj.chenj.recyclerview_lib.adapter.ViewHolder;

import java.util.List;

public class FragmentCheckInAdapter extends CommonAdapter<CheckIn> {

    public FragmentCheckInAdapter(Context mContext, int mLayoutId, List<CheckIn> mDatas) {
        super(mContext, mLayoutId, mDatas);
    }

    public interface OnAskForLeaveClickListener {
        void onAskForLeaveClickListener(CheckIn checkIn, int position);
    }

    public interface OnNoComeClickListener {
        void onNoComeClickListener(CheckIn checkIn, int position);
    }

    public interface OnLateClickListener {
        void onLateClickListener(CheckIn checkIn, int position);
    }

    /**
     * Each field stays null until its setter is called, and the matching setter must have run
     * before that area of a row is tapped.
     */
    private OnAskForLeaveClickListener onAskForLeaveClickListener;
    private OnNoComeClickListener onNoComeClickListener;
    private OnLateClickListener onLateClickListener;

    public void setOnAskForLeaveClickListener(OnAskForLeaveClickListener onAskForLeaveClickListener) {
        this.onAskForLeaveClickListener = onAskForLeaveClickListener;
    }

    public void setOnNoComeClickListener(OnNoComeClickListener onNoComeClickListener) {
        this.onNoComeClickListener = onNoComeClickListener;
    }

    public void setOnLateClickListener(OnLateClickListener onLateClickListener) {
        this.onLateClickListener = onLateClickListener;
    }

    @Override
    public void convert(final ViewHolder holder, final CheckIn checkIn, final int position) {

        String mobil = checkIn.getMobil();
        // Only an 11-digit number is grouped 3-4-4, so "12345678901" becomes "123-4567-8901"; any
        // other length is shown as given.
        if (mobil.length()==11){
            mobil=mobil.substring(0,3)+"-"+mobil.substring(3,7)+"-"+mobil.substring(7,mobil.length());
        }

        // Class and teacher names are joined with a middle dot, so "X" and "Y" display as "X·Y".
        holder.setCircleImage(R.id.imageView, checkIn.getUrl(), R.drawable.shape)
                .setText(R.id.textView_studentName, checkIn.getStuName())
                .setText(R.id.textView_classInformation, checkIn.getClassName()+"·"+checkIn.getTeacherName())
                .setText(R.id.textView_studentPhone,mobil);


        holder.getView(R.id.linearLayout_ask_for_leave).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onAskForLeaveClickListener.onAskForLeaveClickListener(checkIn,position);
            }
        });

        holder.getView(R.id.linearLayout_no_come).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onNoComeClickListener.onNoComeClickListener(checkIn,position);
            }
        });
        holder.getView(R.id.linearLayout_late).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onLateClickListener.onLateClickListener(checkIn,position);
            }
        });

    }

}
