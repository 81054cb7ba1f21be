package com.cj.bm.librarymanager.di.module;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.cj.jcore.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class FragmentModule {
    private Fragment fragment;

    public FragmentModule(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The host Activity of the fragment, one instance within the fragment scope.
     */
    @FragmentScope
    @Provides
    Activity provideActivity() {
        return fragment.getActivity();
    }
}
