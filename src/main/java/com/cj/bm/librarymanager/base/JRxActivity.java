/*
 * Base for presenter-backed activities. Before creation it sets a 200 ms slide-from-right enter
 * transition on Lollipop and later, and installs an inflater factory that builds MyTextView
 * wherever a layout names TextView. Subclasses get their Dagger ActivityComponent from
 * getActivityComponent, which joins the application component with a new ActivityModule for this
 * activity. It also implements the shared view callbacks: messages become toasts, and dialogs get
 * a sure button that dismisses them.
 */
package com.cj.bm.librarymanager.base;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.LayoutInflaterCompat;
import android.support.v4.view.LayoutInflaterFactory;
import android.text.TextUtils;
import android.transition.Slide;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.cj.bm.librarymanager.di.component.ActivityComponent;
import com.cj.bm.librarymanager.di.component.DaggerActivityComponent;
import com.cj.bm.librarymanager.di.module.ActivityModule;
import com.cj.bm.librarymanager.utils.SnackUtil;
import com.cj.bm.librarymanager.widget.MyAlertDialog;
import com.cj.bm.librarymanager.widget.MyTextView;
import com.cj.jcore.base.BaseActivity;
import com.cj.jcore.mvp.presenter.IPresenter;

public abstract class JRxActivity<T extends IPresenter> extends BaseActivity<T> {

	@Override
	protected void onPreCreate(Bundle savedInstanceState) {
		super.onPreCreate(savedInstanceState);
		transition();
		// The factory must be in place before layouts are inflated; views inflated earlier keep
		// the plain TextView class.
		changeTextViewFace();
	}


	private void transition() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			// 进入 Activity 的动画
			getWindow().setEnterTransition(new Slide(Gravity.RIGHT).setDuration(200));
		}
	}


	private void changeTextViewFace() {
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		LayoutInflaterCompat.setFactory(inflater, new LayoutInflaterFactory() {
			@Override
			public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
				// Only the exact tag name "TextView" is matched. Returning null for every other
				// name lets the inflater create the view its usual way.
				if (TextUtils.equals(name, "TextView")) {
					return new MyTextView(context, attrs);
				} else {
					return null;
				}
			}
		});
	}


	/**
	 * Returns a new component on each call; MainActivity calls it from initInject.
	 */
	protected ActivityComponent getActivityComponent() {
		return DaggerActivityComponent.builder()
				.appComponent(JApplication.getApplication().getAppComponent())
				.activityModule(getActivityModel())
				.build();
	}

	/**
	 * 设置窗口的透明度

	 * @param alpha
	 */
	public void setActivityAttr(float alpha){
		// The window's attributes are changed and then set back, since editing the returned params
		// alone does not update the window. A window alpha runs from 0, fully transparent, to 1,
		// opaque.
		WindowManager.LayoutParams lp =mActivity.getWindow().getAttributes();
		lp.alpha=alpha;
		mActivity.getWindow().setAttributes(lp);
	}


	protected ActivityModule getActivityModel() {
		return new ActivityModule(this);
	}

	@Override
	public void showMessage(String msg) {
		SnackUtil.showToast(mActivity, msg);
	}

	@Override
	public void internetError(String msg) {
	}

	@Override
	public void showDialog(String msg) {
		final MyAlertDialog dialog = new MyAlertDialog(this);
		dialog.setCustomInfo(msg);
		// The sure button's only action is to dismiss the dialog.
		dialog.setSureListener(new MyAlertDialog.SureLintener() {
			@Override
			public void onSure(MyAlertDialog myAlertDialog) {
				myAlertDialog.dismiss();
			}
		});
	}
}
