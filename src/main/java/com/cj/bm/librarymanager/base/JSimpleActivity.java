/*
 * Base for activities without a presenter. Before creation it does the same setup as JRxActivity:
 * the slide enter transition and the MyTextView inflater factory. It also switches the status bar
 * to light mode on newer devices. getActivityComponent builds the Dagger component from the
 * application component and a new ActivityModule for this activity. Unlike JRxActivity, that
 * method is public here, while the module factory stays private.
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

import com.cj.bm.librarymanager.di.component.ActivityComponent;
import com.cj.bm.librarymanager.di.component.DaggerActivityComponent;
import com.cj.bm.librarymanager.di.module.ActivityModule;
import com.cj.bm.librarymanager.utils.StatusBarUtil;
import com.cj.bm.librarymanager.widget.MyTextView;
import com.cj.jcore.base.SimpleActivity;

public abstract class JSimpleActivity extends SimpleActivity {

	@Override
	protected void onPreCreate(Bundle savedInstanceState) {
		super.onPreCreate(savedInstanceState);
		// The strict greater-than means API 22 and up. API 21 gets the slide transition below but
		// keeps the default status bar.
		if (Build.VERSION.SDK_INT>21)
		{  //设置状态栏颜色及字体颜色
			StatusBarUtil.StatusBarLightMode(this);
		}
		transition();
		changeTextViewFace();
	}

	private void transition() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			getWindow().setEnterTransition(new Slide(Gravity.RIGHT).setDuration(200));
		}
	}

	private void changeTextViewFace() {
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		LayoutInflaterCompat.setFactory(inflater, new LayoutInflaterFactory() {
			@Override
			public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
				// Only the exact tag name "TextView" is matched; null leaves every other view to
				// the inflater's usual creation.
				if (TextUtils.equals(name, "TextView")) {
					return new MyTextView(context, attrs);
				} else
					return null;
			}
		});
	}


	public ActivityComponent getActivityComponent() {
		return DaggerActivityComponent.builder()
				.appComponent(JApplication.getApplication().getAppComponent())
				.activityModule(getActivityModule())
				.build();
	}

	private ActivityModule getActivityModule() {
		return new ActivityModule(this);
	}

}
