/*
 * Shows a bottom sheet with the details of one borrowed or reserved book and a single action
 * button. The constructor inflates the layout, caches each view and shows the sheet at once.
 * Callers then fill it with setDate and can hide parts with invisibleRemainingTime or
 * invalidBottom. A tap on the action view is passed to the Callback set through setCallback, and
 * dismiss closes the sheet.
 */
package com.cj.bm.librarymanager.widget;

import android.app.Activity;
import android.support.design.widget.BottomSheetDialog;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.mvp.model.bean.Books;
import com.cj.chenj.recyclerview_lib.glide.ImageUtil;

public class DialogBorrowView {
    private Activity mActivity;
    private final BottomSheetDialog mSheetDialog;
    private final TextView mTitle;
    private final ImageView mBooks_image;
    private final TextView mBorrow_time;
    private final TextView mBorrow_perple;
    private final TextView mBorrow_library;
    private final TextView mBorrow_duration;
    private final TextView mBorrow_remaining_time_text;
    private final TextView mBorrow_remaining_time;
    private final TextView mBorrow_remarks;
    private final TextView mTake_book;
    /**
     * Null until setCallback is called; taps before that are ignored.
     */
    private Callback mCallback;

    public DialogBorrowView(Activity activity) {
        mActivity = activity;
        mSheetDialog = new BottomSheetDialog(mActivity, R.style.BottomSheetDialogStyle);
        mSheetDialog.setContentView(R.layout.dialog_borrow_view);
        // Views are looked up through the dialog window, which holds the content set on the line
        // above, so setContentView must come first.
        Window window = mSheetDialog.getWindow();
        mTitle = (TextView) window.findViewById(R.id.title);
        mBooks_image = (ImageView) window.findViewById(R.id.books_image);
        mBorrow_time = (TextView) window.findViewById(R.id.borrow_time);
        mBorrow_perple = (TextView) window.findViewById(R.id.borrow_perple);
        mBorrow_library = (TextView) window.findViewById(R.id.borrow_library);
        mBorrow_duration = (TextView) window.findViewById(R.id.borrow_duration);
        mBorrow_remaining_time_text = (TextView) window.findViewById(R.id.borrow_remaining_time_text);
        mBorrow_remaining_time = (TextView) window.findViewById(R.id.borrow_remaining_time);
        mBorrow_remarks = (TextView) window.findViewById(R.id.borrow_remarks);
        mTake_book = (TextView) window.findViewById(R.id.take_book);

        // The listener reads mCallback at tap time, so a callback set after construction still
        // receives taps.
        mTake_book.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallback != null) {
                    mCallback.call();
                }
            }
        });
        mSheetDialog.show();
    }

    /**
     * Removes both the remaining-time label and its value from the layout, and relabels the action
     * with the returned_book string.
     */
    public void invisibleRemainingTime() {
        mBorrow_remaining_time.setVisibility(View.GONE);
        mBorrow_remaining_time_text.setVisibility(View.GONE);
        mTake_book.setText(mActivity.getString(R.string.returned_book));
    }

    public void invalidBottom() {
        mTake_book.setVisibility(View.GONE);
    }


    /**
     * Copies the book fields into the views. The time row is first filled with bookOrderDate and
     * then rewritten by status: 0 keeps bookOrderDate, 1 switches to bookStartDate, and any other
     * value keeps the order date from the first assignment.
     */
    public void setDate(Books date) {
        mTitle.setText(date.title);
        ImageUtil.setImage(mBooks_image, date.url);
        mBorrow_time.setText(date.bookOrderDate);
        mBorrow_perple.setText(date.userRealName);
        mBorrow_library.setText(date.libraryName);
        mBorrow_duration.setText(date.borrowTime);
        mBorrow_remaining_time.setText(date.surplusTime);
        mBorrow_remarks.setText(date.note);
        if (date.status==0){
            mBorrow_time.setText(date.bookOrderDate);
        }else if (date.status==1){
            mBorrow_time.setText(date.bookStartDate);
        }
    }

    public void dismiss() {
        // Guarded so that calling dismiss on a sheet that is already closed does nothing.
        if (mSheetDialog != null && mSheetDialog.isShowing()) {
            mSheetDialog.dismiss();
        }
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    public interface Callback {
        void call();
    }
}
