/*
 * Builds the label for each homework type row. The label is a date or date range worked out from
 * the item's year-and-number time string, with the work name appended. The row is then marked as
 * already chosen or still selectable based on base_back_up2. Daily items turn the number into a
 * day of the year. Weekly items turn it into a week range through TimeUtil.
 */
package com.cj.bm.librarymanager.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.mvp.model.bean.HomeworkType;
import com.cj.bm.librarymanager.utils.TimeUtil;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;
import com.cj.chenj.recyclerview_lib.adapter.ViewHolder;

import java.util.List;

/**
 * description: 选择布置作业的类型的adapter
 */

public class HomeWorkTypeAdapter extends CommonAdapter<HomeworkType> {


    /**
     * The layout must contain R.id.button and R.id.imageView.
     */
    public HomeWorkTypeAdapter(Context mContext, int mLayoutId, List<HomeworkType> mDatas) {
        super(mContext, mLayoutId, mDatas);
    }

    /**
     * description: 类型 0 ：日常，1：周常
     */
    @Override
    public void convert(ViewHolder viewHolder, HomeworkType item, int position) {
        // The time string is split at the first '-'. The first four characters become the year and
        // everything after the dash becomes the day or week number. For example, a four-digit year
        // followed by "-12" gives 12. Both parts must parse as integers.
        String type = item.getWork_type();
        String time = item.getTime();
        String year = time.substring(0, 4);
        String day_week = time.substring(time.indexOf("-") + 1, time.length());
        // Types other than "0" and "1" keep this empty string, so the button shows only the work
        // name.
        String buttonStr = "";
        switch (type) {
            case "0":
                buttonStr = TimeUtil.getYearDay(Integer.parseInt(year), Integer.parseInt(day_week));
                break;
            case "1":
                String yearWeekFirstDay = TimeUtil.getYearWeekFirstDay(Integer.parseInt(year), Integer.parseInt(day_week));
                String yearWeekEndDay = TimeUtil.getYearWeekEndDay(Integer.parseInt(year), Integer.parseInt(day_week));
                // The results from TimeUtil are compared by position. Characters 0–3 are treated
                // as the year and characters 5–6 as the month.
                String yearFirstDay = yearWeekFirstDay.substring(0, 4);
                String yearEndDay = yearWeekEndDay.substring(0, 4);
                String firstDayMonth = yearWeekFirstDay.substring(5, 7);
                String endDayMonth = yearWeekEndDay.substring(5, 7);
                if (TextUtils.equals(yearFirstDay, yearEndDay)) {//表示在同一年
                    if (TextUtils.equals(firstDayMonth, endDayMonth)) { //同一月
                        // For the same year and same month, characters 5–10 of the start date are
                        // joined to characters 8–10 of the end date. For the same year but
                        // different months, characters 5–10 of both are used. For different years,
                        // both strings are used whole.
                        buttonStr = yearWeekFirstDay.substring(5, 11) + "-" + yearWeekEndDay.substring(8, 11);
                    } else buttonStr = yearWeekFirstDay.substring(5, 11) + "-" + yearWeekEndDay.substring(5, 11);
                } else
                    buttonStr = yearWeekFirstDay + "-" + yearWeekEndDay;
                break;

        }
        // A null or empty work name adds nothing to the label.
        viewHolder.setText(R.id.button, buttonStr + (TextUtils.isEmpty(item.getWork_name()) ? "" : item.getWork_name()));

        String base_back_up2 = item.getBase_back_up2();
        ImageView imageView = viewHolder.getView(R.id.imageView);
        // "1" shows the checked icon and makes the whole row not clickable. "0" hides the icon and
        // makes the row clickable again. Other values leave the image and clickability as a
        // previous bind set them; null throws.
        switch (base_back_up2) {
            case "0":
                imageView.setVisibility(View.GONE);
                // The clickable flag is set on the whole row view, not on the image. Resetting it
                // to true undoes a disabled state left over from a recycled row.
                viewHolder.getConvertView().setClickable(true);
                break;
            case "1":
                viewHolder.setImage(R.id.imageView, R.drawable.checked);
                imageView.setVisibility(View.VISIBLE);
                //当数据为1时，整个外层的convertView设置不可点击
                viewHolder.getConvertView().setClickable(false);
                break;
        }
    }


}
