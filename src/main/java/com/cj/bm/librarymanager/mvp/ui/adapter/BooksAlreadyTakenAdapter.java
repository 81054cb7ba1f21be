/*
 * Binds each borrowed Books record to a row with its cover, title and start date, plus a return
 * button. Tapping the button opens a DialogBorrowView for that book. Confirming in the dialog
 * closes it and asks the BookAlreadyTakenPresenter to restore the book. refreshData swaps in a new
 * list and lets DiffUtil notify only the rows that changed.
 */
package com.cj.bm.librarymanager.mvp.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.util.DiffUtil;
import android.view.View;
import android.widget.TextView;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.mvp.model.bean.Books;
import com.cj.bm.librarymanager.mvp.presenter.BookAlreadyTakenPresenter;
import com.cj.bm.librarymanager.mvp.ui.diff.BorrowViewDiff;
import com.cj.bm.librarymanager.widget.DialogBorrowView;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;
import com.cj.chenj.recyclerview_lib.adapter.ViewHolder;

import java.util.List;

/**
 * 已经被借列表
 */
public class BooksAlreadyTakenAdapter extends CommonAdapter<Books> {

    /**
     * Set by the constructor and used only by the dialog callback to send restoreBook.
     */
    BookAlreadyTakenPresenter mPresenter;

    public BooksAlreadyTakenAdapter(Context context, int layoutId, List<Books> datas, BookAlreadyTakenPresenter presenter) {
        super(context, layoutId, datas);
        mPresenter = presenter;
    }

    @Override
    public void convert(ViewHolder viewHolder, final Books item, int position) {
        viewHolder.setImage(R.id.books_image, item.url, R.drawable.temp_book)
                .setText(R.id.books_title, item.title)
                .setText(R.id.books_date, item.bookStartDate);
        //设置还书点击事件
        TextView books_take = viewHolder.getView(R.id.books_take);
        books_take.setText(mContext.getString(R.string.returned_book));
        books_take.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter context is cast to Activity, so the adapter must be built with an
                // Activity context or this tap throws ClassCastException.
                final DialogBorrowView borrowView = new DialogBorrowView((Activity) mContext);
                borrowView.invisibleRemainingTime();
                borrowView.setDate(item);
                borrowView.setCallback(new DialogBorrowView.Callback() {
                    @Override
                    public void call() {
                        // The dialog is dismissed before the request is sent. The presenter gets
                        // seriesNo as a string first and the mobile number second.
                        borrowView.dismiss();//取消dialog;
                        mPresenter.restoreBook(String.valueOf(item.seriesNo), item.mobileNo);
                    }
                });
            }
        });
    }

    //根据新旧列表的差异更新数据
    public void refreshData(List<Books> datas) {
        //DiffUtil算法  //计算新旧list的差异
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new BorrowViewDiff(mDatas, datas), true);
        // The diff must be computed before this clear, while mDatas still holds the old rows that
        // BorrowViewDiff compares against. Updates are dispatched only after the list holds the
        // new rows, so the notifications match the data.
        mDatas.clear();
        mDatas.addAll(datas);
        //差异更新
        diffResult.dispatchUpdatesTo(this);
    }
}
