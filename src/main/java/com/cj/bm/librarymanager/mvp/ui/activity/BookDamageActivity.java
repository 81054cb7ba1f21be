/*
 * Shows the book name, borrower and phone number from a BorrowList passed in through the intent.
 * It takes the text typed into an edit field and sends it, with the record's book name, phone and
 * series number, to the presenter's createPrePay. init reads the record into a field, wires the
 * click listeners and turns the finish button on or off as the text changes. onClick submits the
 * request or raises the keyboard. The presenter's createPrePay callback then opens SuccessActivity
 * and closes this screen.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.base.JRxActivity;
import com.cj.bm.librarymanager.mvp.model.bean.BorrowList;
import com.cj.bm.librarymanager.mvp.presenter.BookDamagePresenter;
import com.cj.bm.librarymanager.mvp.presenter.contract.BookDamageContract;

public class BookDamageActivity extends JRxActivity<BookDamagePresenter> implements BookDamageContract.View, View.OnClickListener {
    @BindView(R.id.toolbar_back)
    TextView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.logout)
    TextView logout;
    @BindView(R.id.text_right)
    TextView textRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.editText)
    EditText editText;
    @BindView(R.id.textView_bookName)
    TextView textViewBookName;
    @BindView(R.id.textView_bookPerson)
    TextView textViewBookPerson;
    @BindView(R.id.textView_bookPhone)
    TextView textViewBookPhone;
    @BindView(R.id.button_finish)
    Button buttonFinish;
    @BindView(R.id.relative_editText)
    RelativeLayout relativeEditText;
    @BindView(R.id.activity_book_damage)
    LinearLayout activityBookDamage;
    /**
     * Set once in init from the intent extras and read again in onClick, where its book name,
     * phone and series number fill the request.
     */
    private BorrowList borrowList;

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText("图书损坏金");
        setToolBar(toolbar, "");
        // The record sits inside a nested Bundle stored under the extra "bundle", keyed
        // "BorrowList", and is cast back from Serializable.
        borrowList = (BorrowList) getIntent()
                .getBundleExtra("bundle")
                .getSerializable("BorrowList");

        //设置书名
        textViewBookName.setText(borrowList.getBookName());
        //设置联系人
        textViewBookPerson.setText(borrowList.getUserRealName());
        //设置联系人电话
        textViewBookPhone.setText(borrowList.getMobileNo());

        relativeEditText.setOnClickListener(this);
        buttonFinish.setOnClickListener(this);
        // Keeps the finish button in step with the field, so nothing is submitted while the field
        // is empty.
        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable currentText) {
                // Length is measured before trimming: typing "5" gives length 1, so the button
                // turns blue and is enabled. Clearing the field gives length 0, so it turns
                // blue_35 and is disabled. A field holding only spaces still enables the button,
                // while onClick sends the trimmed text.
                if (currentText.toString().length() > 0) {
                    buttonFinish.setBackgroundResource(R.color.blue);
                    buttonFinish.setEnabled(true);

                } else {
                    buttonFinish.setBackgroundResource(R.color.blue_35);
                    buttonFinish.setEnabled(false);
                }

            }
        });

    }

    /**
     * The token-expiry and loading callbacks from the view contract do nothing on this screen.
     */
    @Override
    public void tokenExpire() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through BookDamageActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void initInject() {
        // The activity component injects this instance, and BookDamageActivity_MembersInjector
        // supplies mPresenter.
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_book_damage;
    }

    /**
     * Asks the input method manager to show the soft keyboard for the given field, using the
     * SHOW_FORCED flag.
     */
    public void openKeyBord(EditText mEditText, Context mContext) {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mEditText, InputMethodManager.SHOW_FORCED);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_finish:
                // Arguments, in order: the trimmed field text, the book name, the mobile number,
                // and the series number converted with String.valueOf.
                mPresenter.createPrePay(editText.getText().toString().trim()
                        , borrowList.getBookName()
                        , borrowList.getMobileNo()
                        , String.valueOf(borrowList.getSeriesNo()));
                // Only afterTextChanged turns the button back on, so the user must edit the text
                // before submitting again.
                buttonFinish.setEnabled(false);//防止重复点多次
                break;

            // Tapping the surrounding row focuses the field and raises the keyboard, so the whole
            // row works as the input target.
            case R.id.relative_editText:
                editText.requestFocus();
                openKeyBord(editText, mActivity);
                break;
        }

    }

    /**
     * Called by the presenter once the request succeeds. finish() removes this screen, so Back
     * from SuccessActivity does not return to the filled-in form.
     */
    @Override
    public void createPrePay() {
        Intent intent = new Intent(mActivity, SuccessActivity.class);
        startActivity(intent);
        finish();
    }
}
