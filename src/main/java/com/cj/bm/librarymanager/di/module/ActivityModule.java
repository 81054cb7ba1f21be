/*
 * Supplies the Activity passed to its constructor to the Dagger graph, so activity-scoped objects
 * can ask for it as a dependency.
 */
package com.cj.bm.librarymanager.di.module;

import android.app.Activity;

import com.cj.jcore.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {
    Activity mActivity;

    public ActivityModule(Activity activity) {
        mActivity = activity;
    }

    @ActivityScope
    @Provides
    Activity provideActivity() {
        return mActivity;
    }
}
