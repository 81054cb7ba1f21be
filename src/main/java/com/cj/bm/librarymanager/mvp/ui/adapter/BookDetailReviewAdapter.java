/*
 * Shows book reviews with the teacher's name, avatar, content and a month-day date, with each
 * review's text collapsed to three lines and a toggle to expand it. A row's expanded state lives
 * in its convert view's tag. Every bind resets that tag to collapsed, so an expansion does not
 * survive rebinding or carry over to another item.
 */
package com.cj.bm.librarymanager.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.mvp.model.bean.BookDetail;
import com.cj.bm.librarymanager.utils.TimeUtil;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;
import com.cj.chenj.recyclerview_lib.adapter.ViewHolder;

import java.util.List;

public class BookDetailReviewAdapter extends CommonAdapter<BookDetail.ReviewBean> {
    /**
     * Mirrors the last toggled state, but the click handler decides what to do by reading the
     * per-row tag, not this field.
     */
    private boolean flag;

    public BookDetailReviewAdapter(Context context, int layoutId, List<BookDetail.ReviewBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder viewHolder, BookDetail.ReviewBean item, int position) {
        flag = false;
        viewHolder.getConvertView().setTag(flag);
        long time = item.getTime();

        String reviewTime = TimeUtil.stampToDate(time);
        // For a string of the form yyyy-MM-dd, substring(5) drops the year and its dash. The
        // replace then turns the remaining dash into 月, giving MM月dd日 once 日 is appended.
        reviewTime = reviewTime.substring(5, reviewTime.length());
        reviewTime = reviewTime.replace("-", "月") + "日";

        viewHolder.setText(R.id.textView_teacherName, item.getTeachername())
                .setCircleImage(R.id.imageView_head, item.getTeacherurl())
                .setText(R.id.textView_content, item.getContent())
                .setText(R.id.textView_time, reviewTime);

        TextView textView = (TextView) viewHolder.getView(R.id.textView_button);
        TextView textView_content = (TextView) viewHolder.getView(R.id.textView_content);
        // Collapsed is the default on every bind, matching the false tag set at the start.
        textView_content.setMaxLines(3);
        textView_content.setEllipsize(TextUtils.TruncateAt.END);
        textView.setText("展开评论");
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag tells whether this row is currently expanded. true collapses it back to
                // three ellipsized lines, and false raises the limit to 100 lines.
                Boolean flag = (Boolean) viewHolder.getConvertView().getTag();
                if (flag) {
                    //当为true的时候，说明是展开评论的，就要收起评论
                    BookDetailReviewAdapter.this.flag = false;
                    viewHolder.getConvertView().setTag(BookDetailReviewAdapter.this.flag);
                    textView_content.setMaxLines(3);
                    textView_content.setEllipsize(TextUtils.TruncateAt.END);
                    textView.setText("展开评论");
                } else {
                    //当为false的时候，说明是收起评论的，要展开评论
                    BookDetailReviewAdapter.this.flag = true;
                    viewHolder.getConvertView().setTag(BookDetailReviewAdapter.this.flag);
                    // Ellipsize stays END while expanded, so it only takes effect if the content
                    // exceeds 100 lines.
                    textView_content.setMaxLines(100);
                    textView.setText("收起评论");
                }

            }

        });

    }
}
