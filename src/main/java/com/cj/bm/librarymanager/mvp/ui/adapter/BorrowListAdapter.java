/*
 * Shows borrowing records, one row per BorrowList with book name, cover and a date, and sets up
 * the action button by borrow status: pick up, return, or an inactive overdue marker. Button taps
 * go to BorrowListPresenter.restoreBook. On picked-up rows a "more" icon can open a small popup.
 * Its entry launches BookDamageActivity with the record, and the row is greyed while the popup is
 * open.
 */
package com.cj.bm.librarymanager.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.mvp.model.bean.BorrowList;
import com.cj.bm.librarymanager.mvp.presenter.BorrowListPresenter;
import com.cj.bm.librarymanager.mvp.ui.activity.BookDamageActivity;
import com.cj.bm.librarymanager.utils.TimeUtil;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;
import com.cj.chenj.recyclerview_lib.adapter.ViewHolder;

import java.util.List;

/**
 * 借阅列表适配器
 */
public class BorrowListAdapter extends CommonAdapter<BorrowList> {
    private BorrowListPresenter mPresenter;

    public BorrowListAdapter(Context context, int layoutId, List<BorrowList> datas, BorrowListPresenter presenter) {
        super(context, layoutId, datas);
        mPresenter = presenter;
    }

    @Override
    public void convert(ViewHolder viewHolder, final BorrowList item, int position) {
        // The start date fills the date view by default; only the status "0" branch replaces it
        // with a computed due date.
        String bookDate = TimeUtil.stampToDate(item.getBookStartDate());
        String bookBackDate = TimeUtil.stampToDate(item.getBookBackDate());
        viewHolder.setText(R.id.textView_bookName, item.getBookName())
                .setText(R.id.textView_borrowDate, bookDate)
                .setImage(R.id.imageView, item.getBookImg());
        ImageView imageViewGray = viewHolder.getView(R.id.imageView_gray);//灰色图片
        Button buttonReturn = viewHolder.getView(R.id.button_return);//应还书按钮
        /**
         * 借阅书籍状态   0：未取   1：已取    5：已逾期
         */
        String status = item.getStatus();//获取借书状态
        ImageView imageViewMore = viewHolder.getView(R.id.imageView_more);//更多按钮
        switch (status) {
            case "0": //未取
                long dateTime = System.currentTimeMillis();
                // A book not yet collected gets a due date computed from now, not from the record.
                // 86400000 ms is one day, so now + 604800000 ms is seven days ahead, and that
                // product still fits in an int.
                long l = dateTime + (86400000 * 7);
                bookBackDate = TimeUtil.stampToDate(l);
                viewHolder.setText(R.id.textView_borrowDate, bookBackDate)
                        .setText(R.id.textView_borrowDate_title, mContext.getString(R.string.due_date_return));
                buttonReturn.setText(mContext.getString(R.string.take_the_book));//取书按钮设置取书文字
                buttonReturn.setEnabled(true);
                imageViewMore.setVisibility(View.GONE);//更多按钮隐藏掉
                break;
            case "1":    //已取，应还书
                buttonReturn.setBackgroundResource(R.drawable.shape_blue_fill_2);
                buttonReturn.setText(mContext.getString(R.string.return_book));//还书按钮设置还书文字
                buttonReturn.setTextColor(mContext.getResources().getColor(R.color.white));//设置字体颜色为白色
                buttonReturn.setEnabled(true);
                imageViewMore.setVisibility(View.VISIBLE);
                String baseBackUp5 = item.getBaseBackUp5();
                // A baseBackUp5 value of exactly "true" hides the more icon, so the damage popup
                // cannot be opened for that record.
                if (!TextUtils.isEmpty(baseBackUp5) && TextUtils.equals(baseBackUp5, "true")) {
                    imageViewMore.setVisibility(View.GONE);//更多按钮隐藏掉
                }
                break;
            case "5":     //已逾期
                buttonReturn.setBackgroundResource(R.drawable.shape_red_button_fill_2);
                // Overdue rows get a disabled button, so the click listener below does not fire
                // for them.
                buttonReturn.setEnabled(false);
                buttonReturn.setText(mContext.getString(R.string.overdue));
                buttonReturn.setTextColor(mContext.getResources().getColor(R.color.pale_red));
                imageViewMore.setVisibility(View.GONE);//更多按钮隐藏掉
                break;
        }
        buttonReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same listener serves both pick-up and return. The presenter gets the mobile
                // number first and the series number as a string second.
                mPresenter.restoreBook(item.getMobileNo(), String.valueOf(item.getSeriesNo()));
            }
        });
        // A new popup view and window are built on every bind, so each row's popup carries that
        // row's item. -2 is WRAP_CONTENT for both width and height.
        final View popupView = LayoutInflater.from(mContext).inflate(R.layout.item_popup_bad, null);
        final PopupWindow popupWindow = new PopupWindow(popupView, -2, -2);
        imageViewMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Focusable and outside-touchable, with a background set, so that a tap outside
                // the popup or a back press closes it.
                popupWindow.setFocusable(true);
                popupWindow.setOutsideTouchable(true);
                popupWindow.setBackgroundDrawable(new BitmapDrawable());
                // measure(0, 0) passes UNSPECIFIED specs, so the content reports its natural width
                // before it is shown.
                popupWindow.getContentView().measure(0, 0);
                int measuredWidth = popupWindow.getContentView().getMeasuredWidth();
                // The x offset puts the popup's right edge 60 px right of the icon's left edge.
                // For example, a popup 200 px wide is shifted by -140 px.
                popupWindow.showAsDropDown(imageViewMore, 60 - measuredWidth, 0);
                // The grey overlay stays visible while the popup is open, and the dismiss listener
                // hides it again.
                imageViewGray.setVisibility(View.VISIBLE);
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        imageViewGray.setVisibility(View.GONE);
                    }
                });
            }
        });
        TextView textViewBookBad = (TextView) popupView.findViewById(R.id.textView);
        textViewBookBad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The record is put in a Bundle under key "BorrowList", and the bundle under the
                // extra "bundle"; the damage screen must read it with the same keys.
                Intent intent = new Intent(mContext, BookDamageActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("BorrowList", item);
                intent.putExtra("bundle", bundle);
                mContext.startActivity(intent);
            }
        });
    }

}
