/*
 * Lets a user add a student under a parent who is already registered, either by choosing one of
 * that parent's existing children or by typing a new child's name. The parent's data arrives as a
 * serialized AddStudent in the launching intent and fills a header and a list of children. The
 * child rows and a separate new-child button form one single-choice group, tracked by isNewAdd,
 * preButton and preChildBean. The confirm tap reads that state and calls the presenter, whose
 * success callback opens a success page and closes this screen.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.base.JRxActivity;
import com.cj.bm.librarymanager.mvp.model.bean.AddStudent;
import com.cj.bm.librarymanager.mvp.presenter.AddStudentNoRegisterPresenter;
import com.cj.bm.librarymanager.mvp.presenter.contract.AddStudentNoRegisterContract;
import com.cj.bm.librarymanager.mvp.ui.adapter.AddStudentRegisterAdapter;

public class AddStudentRegisterActivity extends JRxActivity<AddStudentNoRegisterPresenter>
    implements AddStudentNoRegisterContract.View, View.OnClickListener {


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
  @BindView(R.id.textView_parentName)
  TextView textViewParentName;
  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;
  @BindView(R.id.editText_studentName)
  EditText editTextStudentName;
  @BindView(R.id.button_selector)
  Button buttonSelector;
  @BindView(R.id.textView_sure)
  TextView textViewSure;
  @BindView(R.id.activity_add_student_register)
  LinearLayout activityAddStudentRegister;
  @BindView(R.id.textView_addChild)
  TextView textViewAddChild;
  @BindView(R.id.linearLayout_addChild)
  LinearLayout linearLayoutAddChild;

  private String phone;
  private AddStudent addStudent;
  private AddStudentRegisterAdapter adapter;
  private String classId;
  /**
   * True while the new-child button is the selected choice; it starts false, so until the user
   * picks something the confirm tap requires a chosen existing child.
   */
  private boolean isNewAdd=false;
  /**
   * The button currently shown as selected, either a list row's button or buttonSelector; it is
   * kept so the next choice can deselect it.
   */
  private Button preButton;
  /**
   * The chosen existing child, or null when nothing is chosen or the new-child option is selected.
   */
  private AddStudent.ChildBean preChildBean;

  @Override protected void init(@Nullable Bundle savedInstanceState) {
    toolbarTitle.setText(getString(R.string.add_student));
    setToolBar(toolbar, "");
    initIntent();
    textViewAddChild.setOnClickListener(this);
    buttonSelector.setOnClickListener(this);
    textViewSure.setOnClickListener(this);
  }

  private void initIntent() {
    Intent intent = getIntent();
    phone = intent.getStringExtra("phone");
    textViewCurrentPhone.setText(phone);
    classId = intent.getStringExtra("classId");
    // The intent must carry a Bundle extra "bundle" holding an AddStudent under "addStudent"; if
    // either is absent, getBundleExtra or getSerializable yields null and the next dereference
    // throws NullPointerException.
    Bundle bundle = intent.getBundleExtra("bundle");
    addStudent = (AddStudent) bundle.getSerializable("addStudent");
    textViewParentName.setText(addStudent.getUserRealName());
    recyclerView.setItemAnimator(new DefaultItemAnimator());
    recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
    recyclerView.setNestedScrollingEnabled(true);
    adapter = new AddStudentRegisterAdapter(mActivity, R.layout.item_add_student_register, addStudent.getChild());
    recyclerView.setAdapter(adapter);
    adapter.setOnButtonClickListener(new AddStudentRegisterAdapter.OnButtonClickListener() {
      // Moves the single selection to the tapped row: it deselects the previous button, marks this
      // one, and records its child so confirm submits that child's id and name.
      @Override public void onButtonClick(Button view, AddStudent.ChildBean item, int position) {
        if (preButton!=null){
          preButton.setSelected(false);
        }
        isNewAdd=false;
        view.setSelected(true);
        preChildBean=item;
        preButton=view;
      }
    });
  }

  @Override protected void initInject() {
    getActivityComponent().inject(this);
  }

  @Override protected int getLayoutId() {
    return R.layout.activity_add_student_register;
  }

  @Override public void onClick(View v) {
    switch (v.getId()) {
      case R.id.textView_sure:
        // With the new-child option selected, a name such as "  " trims to empty, shows a toast
        // and sends nothing.
        if (isNewAdd){
          String studentName = editTextStudentName.getText().toString().trim();
          if (TextUtils.isEmpty(studentName)) {
            Toast.makeText(mActivity, "请输入学生姓名", Toast.LENGTH_SHORT).show();
            return;
          }
          mPresenter.addStudent("1", phone, classId, addStudent.getUserRealName(), "", studentName);
        }else {
          if (preChildBean==null){
            Toast.makeText(mActivity, "请选择学生", Toast.LENGTH_SHORT).show();
            return;
          }
          // An existing child is submitted with its own student id and name under the registered
          // parent's real name.
          mPresenter.addStudent("1", phone, classId, addStudent.getUserRealName(), preChildBean.getStudent_id(), preChildBean.getName());
        }
        break;
      case R.id.textView_addChild:
        // The first tap replaces the add-child link with the new-child row, then selects that row
        // just as tapping buttonSelector does.
        textViewAddChild.setVisibility(View.GONE);
        linearLayoutAddChild.setVisibility(View.VISIBLE);
        if (preButton!=null){
          preButton.setSelected(false);
        }
        isNewAdd=true;
        buttonSelector.setSelected(true);
        preChildBean=null;
        preButton=buttonSelector;
        break;
      // Selecting the new-child option clears preChildBean, so a later confirm uses the typed name
      // rather than a previously chosen child.
      case R.id.button_selector:
        if (preButton!=null){
          preButton.setSelected(false);
        }
        isNewAdd=true;
        buttonSelector.setSelected(true);
        preChildBean=null;
        preButton=buttonSelector;
        break;
    }
  }

  @Override public void tokenExpire() {

  }

  @Override public void showLoading() {

  }

  @Override public void hideLoading() {

  }

  @Override public void addStudent(String message) {
    Intent intent = new Intent(mActivity, SubmitSuccessActivity.class);
    intent.putExtra("from", getString(R.string.add_student));
    intent.putExtra("type", "add_student");
    startActivity(intent);
    finish();
  }
}
