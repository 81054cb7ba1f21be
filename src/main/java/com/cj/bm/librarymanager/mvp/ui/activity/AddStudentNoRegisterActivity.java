/*
 * Collects a parent name and a student name for a phone number and class id passed in by the
 * launching intent, and sends them to the presenter to add a student. The activity watches both
 * text fields and enables the confirm button only when both trimmed names are non-empty. When the
 * presenter reports success through addStudent, the screen opens a success page and closes itself.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.base.JRxActivity;
import com.cj.bm.librarymanager.mvp.presenter.AddStudentNoRegisterPresenter;
import com.cj.bm.librarymanager.mvp.presenter.contract.AddStudentNoRegisterContract;

public class AddStudentNoRegisterActivity extends JRxActivity<AddStudentNoRegisterPresenter>
    implements AddStudentNoRegisterContract.View, TextWatcher, View.OnClickListener {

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
  @BindView(R.id.textView_current_phone)
  TextView textViewCurrentPhone;
  @BindView(R.id.editText_parentName)
  EditText editTextParentName;
  @BindView(R.id.editText_studentName)
  EditText editTextStudentName;
  @BindView(R.id.textView_sure)
  TextView textViewSure;
  @BindView(R.id.activity_add_student_no_register)
  LinearLayout activityAddStudentNoRegister;


  /**
   * Both are read once from the intent extras in init and stay null if the launching intent did
   * not set them.
   */
  private String phone;
  private String classId;

  @Override protected void init(@Nullable Bundle savedInstanceState) {
    toolbarTitle.setText(getString(R.string.add_student));
    setToolBar(toolbar, "");
    Intent intent = getIntent();
    phone = intent.getStringExtra("phone");
    classId = intent.getStringExtra("classId");
    textViewCurrentPhone.setText(phone);
    editTextParentName.addTextChangedListener(this);
    editTextStudentName.addTextChangedListener(this);
    // The button starts in the state the two empty names give it.
    textViewSure.setOnClickListener(this);
    // Must run after setOnClickListener, because that call marks the view clickable and would undo
    // the disabled state set here; the Editable argument is ignored, so null is accepted.
    afterTextChanged(null);
  }

  @Override protected void initInject() {
    getActivityComponent().inject(this);
  }

  @Override protected int getLayoutId() {
    return R.layout.activity_add_student_no_register;
  }

  @Override public void tokenExpire() {

  }

  @Override public void showLoading() {

  }

  @Override public void hideLoading() {

  }

  /**
   * The message is ignored; finish removes this screen so going back from the success page does
   * not return to the filled form.
   */
  @Override public void addStudent(String message) {
    Intent intent = new Intent(mActivity, SubmitSuccessActivity.class);
    intent.putExtra("from", getString(R.string.add_student));
    intent.putExtra("type", "add_student");
    startActivity(intent);
    finish();
  }

  @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

  }

  /**
   * Reads both fields afresh instead of using s, so a change in either field re-evaluates both;
   * for example a parent name of "  " trims to empty and keeps the button grey and unclickable.
   */
  @Override public void afterTextChanged(Editable s) {
    String parentName = editTextParentName.getText().toString().trim();
    String studentName = editTextStudentName.getText().toString().trim();
    if (!TextUtils.isEmpty(parentName) && !TextUtils.isEmpty(studentName)) {
      textViewSure.setBackgroundResource(R.drawable.shape_blue_fill_4);
      textViewSure.setTextColor(getResources().getColor(R.color.white));
      textViewSure.setClickable(true);
    } else {
      textViewSure.setBackgroundResource(R.drawable.shape_whiteed_fill_4);
      textViewSure.setTextColor(getResources().getColor(R.color.text_gray7));
      textViewSure.setClickable(false);
    }
  }

  @Override public void onClick(View v) {
    switch (v.getId()) {
      case R.id.textView_sure:
        String parentName = editTextParentName.getText().toString().trim();
        String studentName = editTextStudentName.getText().toString().trim();
        // The fifth argument stays empty here, in the slot where the registered-parent screen
        // passes the chosen child's student id, and the first argument is "0" where that screen
        // passes "1".
        mPresenter.addStudent("0", phone, classId, parentName, "", studentName);
        break;

      default:
        break;
    }
  }


}
