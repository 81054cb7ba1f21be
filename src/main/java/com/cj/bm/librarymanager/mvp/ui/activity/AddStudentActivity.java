/*
 * Takes a phone number for a class and asks the presenter to check it once exactly eleven
 * characters are entered. init reads the class id from the "class_id" extra and wires up the clear
 * icon, the Next button, and a text watcher that switches Next between blue and clickable and grey
 * and unclickable. The presenter replies through checkMobile. A null result opens
 * AddStudentNoRegisterActivity; any other result opens AddStudentRegisterActivity with the
 * AddStudent in a bundle. Both screens receive the trimmed number and the class id.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.base.JRxActivity;
import com.cj.bm.librarymanager.mvp.model.bean.AddStudent;
import com.cj.bm.librarymanager.mvp.presenter.AddStudentPresenter;
import com.cj.bm.librarymanager.mvp.presenter.contract.AddStudentContract;
import com.cj.bm.librarymanager.utils.Utils;

/**
 * 添加学生页（输入手机号）
 */

public class AddStudentActivity extends JRxActivity<AddStudentPresenter> implements AddStudentContract.View, View.OnClickListener {
    /**
     * Points at the most recently initialised instance; assigned in init.
     */
    public static AddStudentActivity addStudentActivity;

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
    @BindView(R.id.imageView_delete)
    ImageView imageViewDelete;
    @BindView(R.id.textView_next)
    TextView textViewNext;
    @BindView(R.id.activity_add_student)
    LinearLayout activityAddStudent;
    /**
     * Read under the key "class_id" but forwarded to the next screens under "classId".
     */
    private String classId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_student;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText(getString(R.string.add_student));
        setToolBar(toolbar, "");
        addStudentActivity=this;
        classId=getIntent().getStringExtra("class_id");
        imageViewDelete.setOnClickListener(this);
        textViewNext.setOnClickListener(this);
        // Must follow setOnClickListener, which on Android makes a view clickable; in this order
        // Next stays disabled until the watcher sees eleven characters.
        textViewNext.setClickable(false);

        //edittext监听
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
                //限制手机号长度
                if (start == 11) {
                    editText.setText(charSequence);
                    editText.setSelection(editText.getText().length());
                    Toast.makeText(mActivity, R.string.edie_limit, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                //文本改变后的回调
                if (editable.length() > 0) {
                    imageViewDelete.setVisibility(View.VISIBLE);
                    // Next is enabled only at exactly 11 characters.
                    if (editable.length()==11){
                        textViewNext.setTextColor(getResources().getColor(R.color.blue));
                        Drawable drawable=getResources().getDrawable(R.drawable.blue_right);
                        // setCompoundDrawables draws with the drawable's own bounds, so without
                        // setBounds the arrow would have zero size.
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        textViewNext.setCompoundDrawables(null, null, drawable, null);
                        // Keeps a 10 dp gap between the label and the arrow, converted to pixels
                        // by Utils.dp2px.
                        textViewNext.setCompoundDrawablePadding(Utils.dp2px(mActivity, 10));
                        textViewNext.setClickable(true);
                    }else{
                        textViewNext.setTextColor(getResources().getColor(R.color.text_gray5));
                        Drawable drawable=getResources().getDrawable(R.drawable.gray_right);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        textViewNext.setCompoundDrawables(null, null, drawable, null);
                        textViewNext.setCompoundDrawablePadding(Utils.dp2px(mActivity, 10));
                        textViewNext.setClickable(false);
                    }
                } else if (editable.length() == 0) {
                    imageViewDelete.setVisibility(View.GONE);
                    textViewNext.setTextColor(getResources().getColor(R.color.text_gray5));
                    Drawable drawable=getResources().getDrawable(R.drawable.gray_right);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    textViewNext.setCompoundDrawables(null, null, drawable, null);
                    textViewNext.setCompoundDrawablePadding(Utils.dp2px(mActivity, 10));
                    textViewNext.setClickable(false);
                }
            }
        });
    }

    /**
     * This view ignores token expiry and the loading callbacks.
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
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imageView_delete:
                // Clearing the text runs afterTextChanged with length 0, which hides the icon and
                // disables Next.
                editText.setText("");
                break;
            case R.id.textView_next:
                // The number is trimmed before the check, and the same trimmed text is forwarded
                // in checkMobile.
                mPresenter.checkMobild(editText.getText().toString().trim(),classId);
                break;
        }
    }

    @Override
    public void checkMobile(AddStudent data) {
        // A null reply opens the screen for a number with no account; only the other branch
        // forwards the returned AddStudent, inside a Bundle under "addStudent".
        if (data==null){
            Intent intent=new Intent(mActivity,AddStudentNoRegisterActivity.class);
            intent.putExtra("phone",editText.getText().toString().trim());
            intent.putExtra("classId",classId);
            startActivity(intent);
        }else {
            Intent intent=new Intent(mActivity,AddStudentRegisterActivity.class);
            intent.putExtra("phone",editText.getText().toString().trim());
            intent.putExtra("classId",classId);
            Bundle bundle=new Bundle();
            bundle.putSerializable("addStudent",data);
            intent.putExtra("bundle",bundle);
            startActivity(intent);
        }
    }
}
