/*
 * Shows each class with teacher name and avatar plus three CirclePercentBar gauges for check-in,
 * evaluation and homework counts, each coloured by changeColor from the same value it displays.
 */
package com.cj.bm.librarymanager.mvp.ui.adapter;

import android.content.Context;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.mvp.model.bean.Grade2;
import com.cj.bm.librarymanager.view.CirclePercentBar;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;
import com.cj.chenj.recyclerview_lib.adapter.ViewHolder;

import java.util.List;

public class FragmentGrade2Adapter extends CommonAdapter<Grade2> {


    public FragmentGrade2Adapter(Context mContext, int mLayoutId, List<Grade2> mDatas) {
        super(mContext, mLayoutId, mDatas);
    }

    @Override
    public void convert(ViewHolder holder, Grade2 grade2, int position) {

        holder.setText(R.id.textView_className, grade2.getClass_name())
                .setText(R.id.textView_teacherName, grade2.getTeacherName())
                .setCircleImage(R.id.imageView, grade2.getTeacherUrl(), R.drawable.shape);

        CirclePercentBar checkIn = holder.getView(R.id.circlePercentBar_checkIn);
        CirclePercentBar evaluate = holder.getView(R.id.circlePercentBar_evaluate);
        CirclePercentBar homework = holder.getView(R.id.circlePercentBar_homework);

        // The count strings must hold whole numbers: parseInt throws NumberFormatException on text
        // such as "75.5" or an empty string, before any colour is applied.
        checkIn.setPercentData(Integer.parseInt(grade2.getSignCount()));
        evaluate.setPercentData(Integer.parseInt(grade2.getAchieveCount()));
        homework.setPercentData(Integer.parseInt(grade2.getGradeCount()));

        // Float.valueOf parses the same strings again, only for the threshold comparison in
        // changeColor.
        changeColor(Float.valueOf(grade2.getSignCount()), checkIn);
        changeColor(Float.valueOf(grade2.getAchieveCount()), evaluate);
        changeColor(Float.valueOf(grade2.getGradeCount()), homework);

    }

    /**
     * Boundaries: exactly 80 is green and exactly 60 falls to the middle branch, so 60 and 79 show
     * orange while 59 shows red.
     */
    private void changeColor(Float value, CirclePercentBar circlePercentBar) {

        if (value >= 80) {
            circlePercentBar.setCircleColor(mContext.getResources().getColor(R.color.green));                        //不低于80%显示绿色
        } else if (value < 60) {
            circlePercentBar.setCircleColor(mContext.getResources().getColor(R.color.pale_red));                    //小于60%显示红色
        } else {
            circlePercentBar.setCircleColor(mContext.getResources().getColor(R.color.orange3));                     //中间显示橙色
        }

    }

}
