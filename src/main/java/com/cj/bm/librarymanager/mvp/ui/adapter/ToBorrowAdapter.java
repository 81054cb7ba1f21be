/*
 * Lists books awaiting borrowing and lets the user confirm a handover from each row. Tapping the
 * take view builds a DialogBorrowView for that book; its callback dismisses the dialog and asks
 * the presenter to restore the book by series number and mobile number. refreshData swaps rows
 * through a DiffUtil pass with BorrowViewDiff. showDialog separately fills a bottom-sheet layout
 * with fixed sample values rather than a row's book.
 */
package com.cj.bm.librarymanager.mvp.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.util.DiffUtil;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.mvp.model.bean.Books;
import com.cj.bm.librarymanager.mvp.model.bean.BorrowView;
import com.cj.bm.librarymanager.mvp.presenter.ToBorrowPresenter;
import com.cj.bm.librarymanager.mvp.ui.diff.BorrowViewDiff;
import com.cj.bm.librarymanager.widget.DialogBorrowView;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;
import com.cj.chenj.recyclerview_lib.adapter.ViewHolder;

import java.util.List;

public class ToBorrowAdapter extends CommonAdapter<Books> {

    /**
     * Receives the restoreBook calls from every row's dialog callback.
     */
    ToBorrowPresenter mPresenter;

    public ToBorrowAdapter(Context context, int layoutId, List<Books> datas,ToBorrowPresenter presenter) {
        super(context, layoutId, datas);
        mPresenter = presenter;
    }

    @Override
    public void convert(ViewHolder viewHolder, final Books item, int position) {

        viewHolder.setImage(R.id.books_image, item.url, R.drawable.temp_book)
                .setText(R.id.books_title, item.title)
                .setText(R.id.books_date, item.bookOrderDate);

        TextView books_take = viewHolder.getView(R.id.books_take);
        // Status 1 shows the start date and 0 the order date; any other status keeps the order
        // date already set.
        if (item.status == 1) {
            viewHolder.setText(R.id.books_date, item.bookStartDate);
        }
        if (item.status == 0) {
            viewHolder.setText(R.id.books_date, item.bookOrderDate);
        }
        books_take.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast requires the adapter to have been built with an Activity context;
                // otherwise the click throws ClassCastException.
                final DialogBorrowView borrowView = new DialogBorrowView((Activity) mContext);
                borrowView.setDate(item);
                borrowView.setCallback(new DialogBorrowView.Callback() {
                    @Override
                    public void call() {
                        borrowView.dismiss();
                        // The series number is sent in its string form, together with the row's
                        // mobile number.
                        mPresenter.restoreBook(String.valueOf(item.seriesNo),item.mobileNo);
                    }
                });
            }
        });
    }

    public void showDialog() {
        // Each call inflates a new sheet, and the take_book view only dismisses it.
        final BottomSheetDialog sheetDialog = new BottomSheetDialog(mContext, R.style.BottomSheetDialogStyle);
        sheetDialog.setContentView(R.layout.dialog_borrow_view);
        Window window = sheetDialog.getWindow();
        TextView title = window.findViewById(R.id.title);
        TextView borrow_time = window.findViewById(R.id.borrow_time);
        TextView borrow_perple = window.findViewById(R.id.borrow_perple);
        TextView borrow_library = window.findViewById(R.id.borrow_library);
        TextView borrow_duration = window.findViewById(R.id.borrow_duration);
        TextView borrow_remaining_time_text = window.findViewById(R.id.borrow_remaining_time_text);
        TextView borrow_remaining_time = window.findViewById(R.id.borrow_remaining_time);
        TextView borrow_remarks = window.findViewById(R.id.borrow_remarks);
        TextView take_book = window.findViewById(R.id.take_book);
        // The BorrowView's positional arguments must follow its constructor order, because the
        // text views below read its title, time, person, library, duration, remaining time and
        // remarks fields.
        BorrowView borrowView = new BorrowView("1", "https://ss0.bdstatic.com/70cFvHSh_Q1YnxGkpoWK1HF6hhy/it/u=3461919426,2481953320&fm=26&gp=0.jpg"
                , "西游记", "2017-05-18", "小明", "北京图书馆", "3天", "2小时", "备注");
        title.setText(borrowView.title);
        borrow_time.setText(borrowView.borrowTime);
        borrow_perple.setText(borrowView.borrowPerple);
        borrow_library.setText(borrowView.borrowLibrary);
        borrow_duration.setText(borrowView.borrowDuration);
        borrow_remaining_time.setText(borrowView.borrowRemainingTime);
        borrow_remarks.setText(borrowView.borrowRemarks);
        take_book.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sheetDialog.dismiss();
            }
        });
        sheetDialog.show();
    }

    public void refreshData(List<Books> datas) {
        // The diff is computed against the old rows before they are replaced, so DiffUtil can
        // report inserts, removals and changes, and also moves since detectMoves is true.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new BorrowViewDiff(mDatas,datas),true);
        mDatas.clear();
        mDatas.addAll(datas);
        diffResult.dispatchUpdatesTo(this);
    }
}
