/*
 * Keeps a process-wide reference to the running Application, set in onCreate. It lazily builds a
 * single AppComponent whose only member returns a RepositoryManager made from ApiConstant.sBaseUrl
 * and a TokenIdInterceptor.
 */
package com.cj.bm.librarymanager.base;

import android.app.Application;

import com.cj.bm.librarymanager.common.ApiConstant;
import com.cj.bm.librarymanager.interceptor.TokenIdInterceptor;
import com.cj.jcore.di.component.AppComponent;
import com.cj.jcore.integration.IRepositoryManager;
import com.cj.jcore.integration.RepositoryManager;

/**
 * The app's Application. It holds the one AppComponent whose repository manager talks to
 * ApiConstant.sBaseUrl and adds the tokenId header to every request.
 */
public class JApplication extends Application {
    /**
     * Null until onCreate has run, so getApplication() returns null before then.
     */
    private static JApplication sApplication;
    private AppComponent mAppComponent;

    public static JApplication getApplication() {
        return sApplication;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sApplication = this;
    }

    /**
     * Synchronized so that concurrent first callers build the component only once. The base URL is
     * read on that first call, so a later reassignment of sBaseUrl does not reach the existing
     * repository manager.
     */
    public synchronized AppComponent getAppComponent() {
        if (mAppComponent == null) {
            final IRepositoryManager repositoryManager = new RepositoryManager(ApiConstant.sBaseUrl, new TokenIdInterceptor());
            mAppComponent = new AppComponent() {
                @Override
                public IRepositoryManager getRepositoryManager() {
                    return repositoryManager;
                }
            };
        }
        return mAppComponent;
    }
}
