/*
 * Feeds an ExpandableListView from two parallel arrays: each NoFinishHomework in groupList is a
 * group header, and the childList entry at the same index holds that group's BaseBackUp3 rows.
 * Group headers turn the item's time string into a label through TimeUtil, chosen by work_type,
 * and switch an arrow icon with the expansion state. Child rows show a round picture and three
 * text fields. Both view methods reuse the recycled view the list passes in, and inflate the
 * layout id given to the constructor when there is none.
 */
package com.cj.bm.librarymanager.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.mvp.model.bean.BaseBackUp3;
import com.cj.bm.librarymanager.mvp.model.bean.NoFinishHomework;
import com.cj.bm.librarymanager.utils.TimeUtil;
import com.cj.chenj.recyclerview_lib.glide.ImageUtil;

public class MyExpandAdapter extends BaseExpandableListAdapter {

    /**
     * Both arrays are indexed by group position. childList[i] must exist for every i below
     * groupList.length, because getChildrenCount, getChild and getChildView index it with no
     * length check.
     */
    private NoFinishHomework[] groupList;
    private BaseBackUp3[][] childList;
    private Context context;
    private int groupLayoutId;
    private int childLayoutId;

    public MyExpandAdapter(Context context, NoFinishHomework[] groupList, BaseBackUp3[][] childList,
                           int groupLayoutId, int childLayoutId) {
        this.context = context;
        this.groupList = groupList;
        this.childList = childList;
        this.groupLayoutId = groupLayoutId;
        this.childLayoutId = childLayoutId;
    }

    @Override
    public int getGroupCount() {
        return groupList.length;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return childList[groupPosition].length;
    }

    @Override
    public NoFinishHomework getGroup(int groupPosition) {
        return groupList[groupPosition];
    }

    @Override
    public BaseBackUp3 getChild(int groupPosition, int childPosition) {
        return childList[groupPosition][childPosition];
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions and hasStableIds reports false, so an id says nothing about
        // which item a row holds once the arrays change.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup
            viewGroup) {
        View view;
        // The layout is inflated with attachToRoot false because the list attaches the returned
        // rows itself. A non-null convertView already has the group layout, so it is reused.
        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(groupLayoutId, viewGroup, false);
        } else {
            view = convertView;
        }
        TextView textViewName = view.findViewById(R.id.textView_name);
        ImageView imageView = view.findViewById(R.id.imageView);
        textViewName.getPaint().setFakeBoldText(true);

        // 获取每组数据
        NoFinishHomework noFinishHomework = groupList[groupPosition];
        String work_type = noFinishHomework.getWork_type();
        String time = noFinishHomework.getTime();
        // time is expected as four year digits, a dash, then a number. The first four characters
        // become year, and everything after the first dash becomes dayOrWeek, so "yyyy-7" gives
        // dayOrWeek "7". Integer.parseInt below throws NumberFormatException if either part is not
        // numeric.
        String year = time.substring(0, 4);
        String dayOrWeek = time.substring(time.indexOf("-") + 1, time.length());

        String buttonDay;
        // work_type "0" shows only the label from TimeUtil.getYearDay. "1" builds "first-end" from
        // the week's two TimeUtil bounds and appends getWork_name with no separator. Any other
        // value sets no text.
        switch (work_type) {
            case "0":// 每日
                buttonDay = TimeUtil.getYearDay(Integer.parseInt(year), Integer.parseInt
                        (dayOrWeek));
                textViewName.setText(buttonDay);
                break;
            case "1":// 每周
                String yearWeekFirstDay2 = TimeUtil.getYearWeekFirstDay2(Integer.parseInt(year),
                        Integer.parseInt(dayOrWeek));
                String yearWeekEndDay2 = TimeUtil.getYearWeekEndDay2(Integer.parseInt(year),
                        Integer.parseInt(dayOrWeek));
                buttonDay = yearWeekFirstDay2 + "-" + yearWeekEndDay2;
                textViewName.setText(buttonDay + noFinishHomework.getWork_name());
                break;
        }

        // isExpanded is supplied on every redraw, so the arrow is set in both branches to replace
        // whatever a recycled view showed.
        if (isExpanded) {
            imageView.setImageResource(R.drawable.jiantou_up);
        } else {
            imageView.setImageResource(R.drawable.jiantou_down);
        }
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View
            convertView, ViewGroup viewGroup) {
        View view;
        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(childLayoutId, viewGroup, false);
        } else {
            view = convertView;
        }

        ImageView imageView = view.findViewById(R.id.imageView);
        TextView textViewStudentName = view.findViewById(R.id.textView_studentName);
        TextView textViewClassName = view.findViewById(R.id.textView_className);
        TextView textViewPhone = view.findViewById(R.id.textView_phone);

        BaseBackUp3 baseBackUp3 = childList[groupPosition][childPosition];
        // The picture, name, class and mobile come straight from the BaseBackUp3 at
        // [groupPosition][childPosition]. The picture is loaded through ImageUtil.setCircleImage,
        // with R.drawable.shape passed alongside the url.
        ImageUtil.setCircleImage(imageView, baseBackUp3.getUrl(), R.drawable.shape, false);
        textViewStudentName.setText(baseBackUp3.getName());
        textViewClassName.setText(baseBackUp3.getClassNm());
        textViewPhone.setText(baseBackUp3.getMobile_no());
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }
}
