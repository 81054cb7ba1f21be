/*
 * Shows the details of one Books record passed in the launching Intent, in either a taken layout
 * or a returned layout. init reads the extras first, then adjusts labels and visibility for the
 * chosen type, then fills the fields. That order is needed because both later steps read
 * mCurrentType and the last one reads mBooks. The logout view asks for confirmation and calls the
 * presenter, whose answer comes back through logout(ResponseResult).
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.base.JRxActivity;
import com.cj.bm.librarymanager.mvp.model.bean.Books;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.presenter.TakedReturnDetailPresenter;
import com.cj.bm.librarymanager.mvp.presenter.contract.TakedReturnDetailContract;
import com.cj.bm.librarymanager.widget.MyAlertDialog;
import com.cj.chenj.recyclerview_lib.glide.ImageUtil;

public class TakedReturnDetailActivity extends JRxActivity<TakedReturnDetailPresenter> implements TakedReturnDetailContract.View {
    /**
     * Values of the taked_and_returned extra; TakedBookActivity sends TYPE_TAKED.
     */
    public static final int TYPE_TAKED = 0;
    public static final int TYPE_RETURNED = 1;
    @BindView(R.id.overdue)
    TextView mOverdue;
    @BindView(R.id.toolbar_back)
    TextView mToolbarBack;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.logout)
    TextView mLogout;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.returned)
    TextView mReturned;
    @BindView(R.id.books_image_card)
    FrameLayout mBooksImageCard;
    @BindView(R.id.books_image)
    ImageView mBooksImage;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.borrow_date_text)
    TextView mBorrowDateText;
    @BindView(R.id.borrow_time)
    TextView mBorrowTime;
    @BindView(R.id.borrow_due_date_return_text)
    TextView mBorrowDueDateReturnText;
    @BindView(R.id.borrow_due_date_return)
    TextView mBorrowDueDateReturn;
    @BindView(R.id.borrow_perple_text)
    TextView mBorrowPerpleText;
    @BindView(R.id.borrow_perple)
    TextView mBorrowPerple;
    @BindView(R.id.borrow_library_text)
    TextView mBorrowLibraryText;
    @BindView(R.id.borrow_library)
    TextView mBorrowLibrary;
    @BindView(R.id.borrow_duration_text)
    TextView mBorrowDurationText;
    @BindView(R.id.borrow_duration)
    TextView mBorrowDuration;
    @BindView(R.id.borrow_remaining_time_text)
    TextView mBorrowRemainingTimeText;
    @BindView(R.id.borrow_remaining_time)
    TextView mBorrowRemainingTime;
    @BindView(R.id.borrow_remarks_text)
    TextView mBorrowRemarksText;
    @BindView(R.id.borrow_remarks)
    TextView mBorrowRemarks;

    /**
     * Defaults to TYPE_TAKED, which is also kept when the Intent lacks the extra.
     */
    private int mCurrentType = TYPE_TAKED;
    /**
     * Null when the Intent carries no books extra; initDeatil then leaves every field at its
     * layout default.
     */
    Books mBooks;

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        initArguments();
        initLayout();
        initDeatil();

    }

    private void initDeatil() {
        if (mBooks != null) {
            mTitle.setText(mBooks.title);
            ImageUtil.setImage(mBooksImage, mBooks.url);
            mBorrowTime.setText(mBooks.bookStartDate);
            mBorrowDueDateReturn.setText(mBooks.bookBackDate);
            mBorrowPerple.setText(mBooks.userRealName);
            mBorrowLibrary.setText(mBooks.libraryName);
            mBorrowDuration.setText(mBooks.borrowTime);
            mBorrowRemainingTime.setText(mBooks.surplusTime);
            mBorrowRemarks.setText(mBooks.note);
            // The borrow-time row is overwritten by status: 0 shows bookOrderDate, 1 shows
            // bookStartDate, and 5 shows bookStartDate and reveals the overdue view. Any other
            // status keeps the bookStartDate set above.
            if (mBooks.status == 0) {
                mBorrowTime.setText(mBooks.bookOrderDate);
            } else if (mBooks.status == 1) {
                mBorrowTime.setText(mBooks.bookStartDate);
            } else if (mBooks.status == 5){
                mBorrowTime.setText(mBooks.bookStartDate);
                mOverdue.setVisibility(View.VISIBLE);
            }
            // Taken mode shows bookBackDate and returned mode shows bookRealDate. For example,
            // type 1 with status 5 ends with bookStartDate as the borrow time, the overdue view
            // visible and bookRealDate in the due-date row, whose label initLayout changed to the
            // actual return date.
            if (mCurrentType == TYPE_TAKED) {
                mBorrowDueDateReturn.setText(mBooks.bookBackDate);
            } else if (mCurrentType == TYPE_RETURNED) {
                mBorrowDueDateReturn.setText(mBooks.bookRealDate);
            }

        }
    }

    private void initTitle(int resId) {
        mToolbar.setBackgroundResource(R.color.white);
        setToolBar(mToolbar, "");
        mToolbarTitle.setText(getString(resId));
        mLogout.setTextColor(getResources().getColor(R.color.black));
        mLogout.setText(getString(R.string.logout));

    }

    /**
     * A type other than 0 or 1 matches neither branch, so the toolbar title and the returned label
     * are left untouched.
     */
    private void initLayout() {
        if (mCurrentType == TYPE_TAKED) {
            initTitle(R.string.book_already_taken_detail);
            mReturned.setText(R.string.not_returned);
        } else if (mCurrentType == TYPE_RETURNED) {
            initTitle(R.string.returned_details);
            mBorrowDueDateReturnText.setText(getString(R.string.actual_return_date));
            // In returned mode both the remaining-time label and its value are hidden.
            mBorrowRemainingTimeText.setVisibility(View.GONE);
            mBorrowRemainingTime.setVisibility(View.GONE);
            mReturned.setText(R.string.returned);
        }
    }

    private void initArguments() {
        Intent intent = getIntent();
        if (intent != null) {
            // Read before any view is filled; the cast requires the extra to be a Books instance.
            mCurrentType = intent.getIntExtra("taked_and_returned", TYPE_TAKED);
            mBooks = (Books)intent.getSerializableExtra("books");
        }
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_taked_return_detail;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String msg) {
        super.showMessage(msg);
    }

    @OnClick(R.id.logout)
    public void onTClick(View view) {
        switch (view.getId()) {
            case R.id.logout:
                MyAlertDialog myAlertDialog = new MyAlertDialog(mActivity);
                myAlertDialog.setCustomInfo(mActivity.getString(R.string.confirm_exit));
                myAlertDialog.setSureListener(new MyAlertDialog.SureLintener() {
                    @Override
                    public void onSure(MyAlertDialog dialog) {
                        // The presenter is called only from the dialog's confirm action, after the
                        // dialog is dismissed.
                        dialog.dismiss();
                        mPresenter.logout();

                    }


                });
                break;
        }
    }

    @Override
    public void logout(ResponseResult responseResult) {
        // Code 0 opens LoginActivity, with a scene transition on Lollipop and above; any other
        // code shows the returned message.
        if (responseResult.code == 0) {
            Intent intent = new Intent(mActivity, LoginActivity.class);
            /* 启动另一个Activity */
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                startActivity(intent, ActivityOptions
                        .makeSceneTransitionAnimation(mActivity)
                        .toBundle());
            } else {
                startActivity(intent);
            }


        } else {

            showMessage(responseResult.message);
        }
    }
}
