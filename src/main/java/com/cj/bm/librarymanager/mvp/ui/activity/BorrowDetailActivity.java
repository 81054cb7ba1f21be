/*
 * Shows one loan record passed in through the launching Intent and lets the user log out from the
 * toolbar. init runs three steps in a fixed order: style the toolbar, read the "books" extra into
 * mBooks, then copy its fields into the bound text views. The extra must be read before the views
 * are filled, because the fill step reads mBooks. Logging out goes through a confirm dialog, then
 * the presenter's logout call, then the logout(ResponseResult) callback, which opens the login
 * screen only when the result code is 0.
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
import com.cj.bm.librarymanager.mvp.presenter.BorrowDetailPresenter;
import com.cj.bm.librarymanager.mvp.presenter.contract.BorrowDetailContract;
import com.cj.bm.librarymanager.widget.MyAlertDialog;
import com.cj.chenj.recyclerview_lib.glide.ImageUtil;

public class BorrowDetailActivity extends JRxActivity<BorrowDetailPresenter> implements BorrowDetailContract.View {


    @BindView(R.id.toolbar_back)
    TextView mToolbarBack;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.logout)
    TextView mLogout;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.books_image)
    ImageView mBooksImage;
    @BindView(R.id.books_image_card)
    FrameLayout mBooksImageCard;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.borrow_date_text)
    TextView mBorrowDateText;
    @BindView(R.id.borrow_time)
    TextView mBorrowTime;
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
    @BindView(R.id.overdue)
    TextView mOverdue;
    /**
     * Loan record from the "books" extra; if the extra is absent it stays null, initDeatil writes
     * nothing and the views keep their layout text.
     */
    Books mBooks;

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        initTitle();
        initArgument();
        initDeatil();
    }

    private void initArgument() {
        // The cast throws ClassCastException if the extra holds some other Serializable type.
        mBooks = (Books) getIntent().getSerializableExtra("books");
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Forwards to the base class; the failure branch of logout reports the server message through
     * it.
     */
    @Override
    public void showMessage(String msg) {
        super.showMessage(msg);
    }

    private void initDeatil() {
        if (mBooks!=null){
            mTitle.setText(mBooks.title);
            ImageUtil.setImage(mBooksImage,mBooks.url);
            mBorrowTime.setText(mBooks.bookOrderDate);
            mBorrowPerple.setText(mBooks.userRealName);
            mBorrowLibrary.setText(mBooks.libraryName);
            mBorrowDuration.setText(mBooks.borrowTime);
            mBorrowRemainingTime.setText(mBooks.surplusTime);
            mBorrowRemarks.setText(mBooks.note);
            // Replaces the date written above, according to status. For example, status 5 shows
            // bookStartDate and makes the overdue label visible, and status 1 shows bookStartDate
            // alone. Status 0 or any other value keeps bookOrderDate.
            if (mBooks.status==0){
                mBorrowTime.setText(mBooks.bookOrderDate);
            }else if (mBooks.status==1){
                mBorrowTime.setText(mBooks.bookStartDate);
            }else if (mBooks.status==5){
                mBorrowTime.setText(mBooks.bookStartDate);
                mOverdue.setVisibility(View.VISIBLE);
            }
        }
    }

    private void initTitle() {
        // setToolBar gets an empty title, so mToolbarTitle is the only view that carries title
        // text.
        mToolbar.setBackgroundResource(R.color.white);
        setToolBar(mToolbar,"");
        mToolbarTitle.setText(getString(R.string.loan_details));
        mLogout.setTextColor(getResources().getColor(R.color.black));
        mLogout.setText(getString(R.string.logout));
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_borrow_detail;
    }

    @OnClick(R.id.logout)
    public void onBClick(View view) {
        switch (view.getId()) {
            case R.id.logout:
                MyAlertDialog myAlertDialog=new MyAlertDialog(mActivity);
                myAlertDialog.setCustomInfo(mActivity.getString(R.string.confirm_exit));
                myAlertDialog.setSureListener(new MyAlertDialog.SureLintener() {
                    @Override
                    public void onSure(MyAlertDialog dialog) {
                        dialog.dismiss();
                        mPresenter.logout();
                    }
                });
                break;
        }
    }

    @Override
    public void logout(ResponseResult responseResult) {
        if (responseResult.code==0){
            Intent intent=new Intent(mActivity,LoginActivity.class);
            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
                startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(mActivity).toBundle());
            }else{
                startActivity(intent);
            }

        }else{
            showMessage(responseResult.message);
        }
    }
}
