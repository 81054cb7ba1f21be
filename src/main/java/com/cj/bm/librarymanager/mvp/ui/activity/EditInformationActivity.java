/*
 * Lets the signed-in user change real name and nickname. init finds the views by hand, fills them
 * from stored prefs and wires the toolbar's Save text to onClick, which checks the real name and
 * calls the presenter's editInformation with the stored mobile number. The reply comes back to
 * editInformation, which shows it, posts EditInformationSuccessEvent and closes the screen.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.base.JRxActivity;
import com.cj.bm.librarymanager.mvp.model.event.EditInformationSuccessEvent;
import com.cj.bm.librarymanager.mvp.presenter.EditInformationPresenter;
import com.cj.bm.librarymanager.mvp.presenter.contract.EditInformationContract;
import com.cj.bm.librarymanager.utils.SharedPreferenceTools;
import com.cj.chenj.recyclerview_lib.glide.ImageUtil;
import com.cj.jcore.component.RxBus;

/**
 * 编辑资料: real name and nickname of the signed-in teacher, prefilled from the prefs the Me tab
 * saves.
 */
public class EditInformationActivity extends JRxActivity<EditInformationPresenter> implements EditInformationContract.View, View.OnClickListener {

    /**
     * Unlike the annotated screens, these fields are assigned by findViewById in init and are null
     * before it runs.
     */
    TextView toolbarTitle;
    TextView textRight;
    Toolbar toolbar;
    ImageView imageViewHead;
    TextView textViewMobile;
    EditText editTextRealName;
    EditText editTextNickName;
    /**
     * The number shown in the header and sent with every save; it cannot be edited on this screen.
     */
    private String mobileNo;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_information;
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        textRight = (TextView) findViewById(R.id.text_right);
        imageViewHead = (ImageView) findViewById(R.id.imageView_head);
        textViewMobile = (TextView) findViewById(R.id.textView_mobile);
        editTextRealName = (EditText) findViewById(R.id.editText_realName);
        editTextNickName = (EditText) findViewById(R.id.editText_nickName);

        setToolBar(toolbar, "");
        toolbarTitle.setText("编辑资料");
        textRight.setText("保存");
        textRight.setOnClickListener(this);

        mobileNo = SharedPreferenceTools.getString(mActivity, "mobileNo", "");
        // Falls back to the "phone" pref when "mobileNo" is empty; if both are empty, "" is shown
        // and sent.
        if (TextUtils.isEmpty(mobileNo)) {
            mobileNo = SharedPreferenceTools.getString(mActivity, "phone", "");
        }
        textViewMobile.setText(mobileNo);
        editTextRealName.setText(SharedPreferenceTools.getString(mActivity, "userRealName", ""));
        editTextNickName.setText(SharedPreferenceTools.getString(mActivity, "userNickName", ""));
        String userImage = SharedPreferenceTools.getString(mActivity, "user_image", "");
        // Without a stored image URL the layout's default head image stays.
        if (!TextUtils.isEmpty(userImage)) {
            ImageUtil.setCircleImage(imageViewHead, userImage);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the Save text is wired to this listener, so every click here is a save; the
        // nickname may be empty.
        String realName = editTextRealName.getText().toString().trim();
        if (TextUtils.isEmpty(realName)) {
            showMessage("请输入真实姓名");
            return;
        }
        // The avatar is not edited here; an empty value leaves it out of the request.
        mPresenter.editInformation(mobileNo, realName, editTextNickName.getText().toString().trim(), "");
    }

    /**
     * The presenter hands over the reply's message only. The Me tab reloads on the event.
     */
    @Override
    public void editInformation(String msg) {
        // The message is shown as received and is not checked before the event is posted and the
        // screen closes.
        showMessage(msg);
        RxBus.getInstance().post(new EditInformationSuccessEvent());
        finish();
    }

    @Override
    public void tokenExpire() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
