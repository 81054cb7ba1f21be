/*
 * Fragment counterpart of JRxActivity. It builds a FragmentComponent from the application
 * component and a new FragmentModule for this fragment. Messages become toasts on the host
 * activity _mActivity, and dialogs get a sure button that dismisses them.
 */
package com.cj.bm.librarymanager.base;

import com.cj.bm.librarymanager.di.component.DaggerFragmentComponent;
import com.cj.bm.librarymanager.di.component.FragmentComponent;
import com.cj.bm.librarymanager.di.module.FragmentModule;
import com.cj.bm.librarymanager.utils.SnackUtil;
import com.cj.bm.librarymanager.widget.MyAlertDialog;
import com.cj.jcore.base.RxFragment;
import com.cj.jcore.mvp.presenter.IPresenter;

public abstract class JRxFragment<T extends IPresenter> extends RxFragment<T> {

	/**
	 * Returns a new component on each call.
	 */
	protected FragmentComponent getFragmentComponent() {
		return DaggerFragmentComponent.builder()
				.appComponent(JApplication.getApplication().getAppComponent())
				.fragmentModule(getFragmentModule())
				.build();
	}


	protected FragmentModule getFragmentModule() {
		return new FragmentModule(this);
	}

	@Override
	public void showMessage(String msg) {
		SnackUtil.showToast(_mActivity, msg);
	}

	@Override
	public void internetError(String msg) {
	}


	@Override
	public void showDialog(String msg) {
		final MyAlertDialog dialog = new MyAlertDialog(_mActivity);
		dialog.setCustomInfo(msg);
		dialog.setSureListener(new MyAlertDialog.SureLintener() {
			@Override
			public void onSure(MyAlertDialog myAlertDialog) {
				myAlertDialog.dismiss();
			}
		});
	}
}
