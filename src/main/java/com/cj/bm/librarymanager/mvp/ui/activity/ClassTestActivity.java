/*
 * Runs a test with one question per page for one student and, after the last page, opens
 * ClassTestGradeActivity with the answers and a computed total. init reads the "from" extra and
 * either builds the pages at once from a Together or FrontDesk object in the intent, or asks the
 * presenter for questions, which come back through getQuestion. initViewPager creates one
 * ClassTestFragment per question and connects its previous and next buttons to the pager; each
 * next press records that question's ScoreInfoEvaluate in scoreInfoList. Back and the toolbar
 * arrow both go through showCustomDialog, and any message from the presenter closes the screen.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.base.JRxActivity;
import com.cj.bm.librarymanager.mvp.model.HaveClassManage;
import com.cj.bm.librarymanager.mvp.model.bean.ClassTest;
import com.cj.bm.librarymanager.mvp.model.bean.FrontDesk;
import com.cj.bm.librarymanager.mvp.model.bean.ScoreInfoEvaluate;
import com.cj.bm.librarymanager.mvp.model.bean.Together;
import com.cj.bm.librarymanager.mvp.presenter.ClassTestPresenter;
import com.cj.bm.librarymanager.mvp.presenter.contract.ClassTestContract;
import com.cj.bm.librarymanager.mvp.ui.adapter.MyFragmentPageAdapter;
import com.cj.bm.librarymanager.mvp.ui.fragment.ClassTestFragment;
import com.cj.bm.librarymanager.widget.CustomDialog;
import com.cj.bm.librarymanager.widget.CustomViewPager;
import com.cj.chenj.recyclerview_lib.glide.ImageUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ClassTestActivity extends JRxActivity<ClassTestPresenter> implements
		ClassTestContract.View {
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
	@BindView(R.id.viewPager)
	CustomViewPager viewPager;
	@BindView(R.id.imageView)
	ImageView imageView;
	@BindView(R.id.textView_studentName)
	TextView textViewStudentName;
	@BindView(R.id.textView_studentGrade)
	TextView textViewStudentGrade;
	@BindView(R.id.activity_class_test)
	LinearLayout activityClassTest;

	/**
	 * Pager fragments, one per question, rebuilt by each initViewPager call.
	 */
	private List<Fragment> lists;
	/**
	 * Title of the screen, also compared with string resources to pick the data source and what
	 * extra object goes to the grade screen.
	 */
	private String from;
	private HaveClassManage.StudentInfoBean studentInfo;
	/**
	 * Set only in the presenter branch of init; otherwise it is null when passed on as "classId".
	 */
	private String classId;
	/**
	 * Static reference to the most recent instance whose init has run.
	 */
	public static ClassTestActivity classTestActivity;
	/**
	 * Series number passed on as "gradeId"; it comes from the Together or FrontDesk object, or
	 * from the presenter's answer.
	 */
	private String gradeId;
	/**
	 * Answers so far, with at most one per question series number.
	 */
	private List<ScoreInfoEvaluate> scoreInfoList;
	/**
	 * Set only in the front-desk branch, and forwarded to the grade screen when from matches that
	 * branch.
	 */
	private FrontDesk together;

	@Override
	protected void init(@Nullable Bundle savedInstanceState) {
		Intent intent = getIntent();

		from = intent.getStringExtra("from");
		toolbarTitle.setText(from);
		setToolBar(toolbar, "");
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				showCustomDialog();
			}
		});

		classTestActivity = this;

		// The first two branches need a "bundle" extra holding a "together" object and build the
		// pages at once; an empty grade text shows as "0".
		if (TextUtils.equals(from, getString(R.string.together))) {
			Bundle bundle = intent.getBundleExtra("bundle");
			Together together1 = (Together) bundle.getSerializable("together");

			gradeId = String.valueOf(together1.getSeriesNo());
			List<ClassTest> t = together1.getExamination();

			textViewStudentGrade.setText(TextUtils.isEmpty(together1.getBaseBackUp4()) ? "0" : together1.getBaseBackUp4());
			initViewPager(t);
			textViewStudentName.setText(together1.getBaseBackUp3().getName());
			ImageUtil.setCircleImage(imageView,together1.getBaseBackUp3().getUrl());

		}else if (TextUtils.equals(from, getString(R.string.front_desk))) {
			Bundle bundle = intent.getBundleExtra("bundle");
			together = (FrontDesk) bundle.getSerializable("together");

			textViewStudentGrade.setText(TextUtils.isEmpty(together.getBase_back_up5()) ? "0" : together.getBase_back_up5());
			gradeId = String.valueOf(together.getSeries_no());
			List<ClassTest> t = together.getExamination();
			initViewPager(t);
			textViewStudentName.setText(together.getBaseBackUp3().getName());
			ImageUtil.setCircleImage(imageView,together.getBaseBackUp3().getUrl());

		} else {
			// Otherwise the student and class come from the intent and the questions from the
			// presenter; with no studentInfo nothing is requested and the pager stays empty.
			Bundle bundle = intent.getBundleExtra("toPerson");
			studentInfo = (HaveClassManage.StudentInfoBean) bundle.getSerializable("studentInfo");
			classId = intent.getStringExtra("classId");
			if (studentInfo != null) {
				mPresenter.getQuestion(classId, studentInfo.getMobileNo(), from, studentInfo.getStudentId());
				textViewStudentName.setText(studentInfo.getStudentName());
				ImageUtil.setCircleImage(imageView,studentInfo.getUrl());
			}
		}
	}


	@Override
	public void getQuestion(String seriesNo, List<ClassTest> data) {
		gradeId = seriesNo;
		textViewStudentGrade.setText(TextUtils.isEmpty(data.get(0).getBase_back_up5()) ? "0" : data.get(0).getBase_back_up5());
		initViewPager(data);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_class_test;
	}

	@Override
	protected void initInject() {
		getActivityComponent().inject(this);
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
		finish();
	}

	@Override
	public void tokenExpire() {

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back asks for confirmation, as the navigation icon does; the dialog decides.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			showCustomDialog();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	private void showCustomDialog() {
		// The left button ends the test by finishing the activity; the right one only dismisses
		// the dialog and keeps the current page.
		final CustomDialog customDialog = new CustomDialog(mActivity);
		customDialog.setDoubleButton("确定放弃答题吗？","放弃","继续答题");
		customDialog.setLeftListener(new CustomDialog.LeftListener() {
			@Override
			public void onLeft(CustomDialog dialog) {
				finish();
			}
		});
		customDialog.setRightListener(new CustomDialog.RightListener() {
			@Override
			public void onRight(CustomDialog dialog) {
				customDialog.setDismiss();
			}
		});
	}

	/**
	 * data.size() fixes the page count; each fragment gets its index as "fragment" and the count
	 * as "fragments", both as strings, and the callbacks parse currentPosition back to an int.
	 */
	private void initViewPager(final List<ClassTest> data) {

		lists = new ArrayList<>();
		// Reset here, so building the pager again drops earlier answers.
		scoreInfoList = new ArrayList<>();
		for (int i = 0; i < data.size(); i++) {
			ClassTestFragment fragment = new ClassTestFragment();

			Bundle bundle = new Bundle();
			bundle.putString("fragment", String.valueOf(i));
			bundle.putString("fragments", String.valueOf(data.size()));
			bundle.putSerializable("classTest", data.get(i));

			fragment.setArguments(bundle);

			lists.add(fragment);

			fragment.setOnButtonLastClickListener(new ClassTestFragment.OnButtonLastClickListener() {
				@Override
				public void onButtonLastClick(String currentPosition) {
					int currPosition = Integer.parseInt(currentPosition);
					// Previous moves one page back from the reported position.
					viewPager.setCurrentItem(currPosition - 1);
				}
			});

			fragment.setOnButtonNextClickListener(new ClassTestFragment.OnButtonNextClickListener() {
				@Override
				public void onButtonNextClick(String currentPosition, ScoreInfoEvaluate scoreInfo) {
					// Drops any earlier answer with the same series number, so answering a
					// question again after going back replaces that answer instead of adding
					// another.
					for (int i = 0; i < scoreInfoList.size(); i++) {
						if (TextUtils.equals(scoreInfoList.get(i).getSeriesNo(), scoreInfo.getSeriesNo())) {
							scoreInfoList.remove(i);
						}
					}
					scoreInfoList.add(scoreInfo);

					int currPosition = Integer.parseInt(currentPosition);
					// Only the last page finishes the test; earlier pages advance by one.
					if (currPosition == data.size() - 1) {
						// Null scores are skipped in the sum but still count in the size, and each
						// other score must be a decimal integer string. Example: scores "2", "5"
						// and "0" give 7, then 7 * 100 / 30 = 23 by integer division, so the total
						// is 100 - 23 = 77.
						int totalGrade = 0;
						for (int i = 0; i < scoreInfoList.size(); i++) {
							if (scoreInfoList.get(i).getScore() != null) {
								totalGrade += Integer.parseInt(scoreInfoList.get(i).getScore());
							}
						}
						totalGrade = totalGrade * 100 / (scoreInfoList.size() * 10);
						totalGrade = 100 - totalGrade;

						Intent intent = new Intent(mActivity, ClassTestGradeActivity.class);
						intent.putExtra("total_grade", String.valueOf(totalGrade));
						Bundle bundle=new Bundle();
						// The cast holds because scoreInfoList is an ArrayList, which is
						// Serializable.
						bundle.putSerializable("list", (Serializable) scoreInfoList);
						intent.putExtra("bundle",bundle);

						intent.putExtra("from", from);
						intent.putExtra("type", "evaluate");
						intent.putExtra("gradeId", gradeId);

						intent.putExtra("classId",classId);

						// Before-class and after-class runs also send the student as "toPerson",
						// front-desk runs send the FrontDesk object as "together", and the
						// together mode sends neither.
						if (TextUtils.equals(from,getString(R.string.before_class)) || TextUtils.equals(from,getString(R.string.after_class))) {
							bundle.putSerializable("toPerson", studentInfo);
						}else if (TextUtils.equals(from,getString(R.string.front_desk))) {
							bundle.putSerializable("together", together);

						}



						startActivity(intent);
					} else {
						viewPager.setCurrentItem(currPosition + 1);
					}
				}
			});
		}

		viewPager.setAdapter(new MyFragmentPageAdapter(getSupportFragmentManager(), lists));
		viewPager.setScanScroll(false);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
	}
}
