/*
 * Dagger 2 component for fragments, built the same way as the activity graph. It joins
 * FragmentModule's bindings with the objects AppComponent exposes, and @FragmentScope objects live
 * as long as one component instance. Each listed fragment gets an inject overload that fills its
 * @Inject members.
 */
package com.cj.bm.librarymanager.di.component;

import android.app.Activity;

import com.cj.bm.librarymanager.di.module.FragmentModule;
import com.cj.bm.librarymanager.mvp.ui.fragment.AddContentFirstFragment;
import com.cj.bm.librarymanager.mvp.ui.fragment.AddContentSecondFragment;
import com.cj.bm.librarymanager.mvp.ui.fragment.BookAlreadyTakenFragment;
import com.cj.bm.librarymanager.mvp.ui.fragment.CheckHomeworkFragment;
import com.cj.bm.librarymanager.mvp.ui.fragment.CheckInFragment;
import com.cj.bm.librarymanager.mvp.ui.fragment.ClassTestFragment;
import com.cj.bm.librarymanager.mvp.ui.fragment.EvaluateFragment;
import com.cj.bm.librarymanager.mvp.ui.fragment.ExpiredFragment;
import com.cj.bm.librarymanager.mvp.ui.fragment.FrontDeskFragment;
import com.cj.bm.librarymanager.mvp.ui.fragment.Grade2Fragment;
import com.cj.bm.librarymanager.mvp.ui.fragment.GradeFragment;
import com.cj.bm.librarymanager.mvp.ui.fragment.HaveClassFragment;
import com.cj.bm.librarymanager.mvp.ui.fragment.HomeworkFragment;
import com.cj.bm.librarymanager.mvp.ui.fragment.NoClassFragment;
import com.cj.bm.librarymanager.mvp.ui.fragment.NoFinishHomeworkFragment;
import com.cj.bm.librarymanager.mvp.ui.fragment.QuestionBankFragment;
import com.cj.bm.librarymanager.mvp.ui.fragment.QuestionBankSecondFragment;
import com.cj.bm.librarymanager.mvp.ui.fragment.RxBookFragment;
import com.cj.bm.librarymanager.mvp.ui.fragment.RxClassFragment;
import com.cj.bm.librarymanager.mvp.ui.fragment.RxClassManagerFragment;
import com.cj.bm.librarymanager.mvp.ui.fragment.RxMeFragment;
import com.cj.bm.librarymanager.mvp.ui.fragment.RxSchoolFragment;
import com.cj.bm.librarymanager.mvp.ui.fragment.SingleFragment;
import com.cj.bm.librarymanager.mvp.ui.fragment.StrongClassFragment;
import com.cj.bm.librarymanager.mvp.ui.fragment.ToBorrowFragment;
import com.cj.bm.librarymanager.mvp.ui.fragment.TogetherFragment;
import com.cj.jcore.di.component.AppComponent;
import com.cj.jcore.di.scope.FragmentScope;

import dagger.Component;

/**
 *===============================
 * <p>
 * 实例化器装配
 * <p>
 * ==============================
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = FragmentModule.class)
public interface FragmentComponent
{
    /**
     * Exposes an Activity binding, which FragmentModule or AppComponent must supply. This
     * component depends only on AppComponent, so it does not reuse any Activity held by an
     * ActivityComponent.
     */
    Activity getActivity();
    /**
     * The framework, not Dagger, creates fragments, so injection fills an existing instance. The
     * call must use the concrete fragment type, because a superclass-typed argument injects only
     * the superclass's members. It must also come before the fragment reads any injected field.
     */
    void inject(RxSchoolFragment rxSchoolFragment);
    void inject(RxBookFragment rxBookFragment);
    void inject(RxClassFragment rxClassFragment);
    void inject(RxClassManagerFragment rxClassManagerFragment);
    void inject(RxMeFragment rxMeFragment);

    void inject(AddContentFirstFragment addContentFirstFragment);
    void inject(AddContentSecondFragment addContentSecondFragment);
    void inject(EvaluateFragment evaluateFragment);
    void inject(QuestionBankFragment questionBankFragment);
    void inject(BookAlreadyTakenFragment bookAlreadyTakenFragment);

    void inject(ToBorrowFragment toBorrowFragment);
    void inject(CheckInFragment checkInFragment);
    void inject(QuestionBankSecondFragment questionBankSecondFragment);
    void inject(StrongClassFragment strongClassFragment);
    void inject(ClassTestFragment classTestFragment);

    void inject(SingleFragment singleFragment);
    void inject(TogetherFragment togetherFragment);
    void inject(FrontDeskFragment frontDeskFragment);
    void inject(GradeFragment gradeFragment);
    void inject(Grade2Fragment grade2Fragment);

    void inject(CheckHomeworkFragment checkHomeworkFragment);
    void inject(NoFinishHomeworkFragment noFinishHomeworkFragment);
    void inject(HomeworkFragment homeworkFragment);
    void inject(ExpiredFragment expiredFragment);

    void inject(HaveClassFragment haveClassFragment);
    void inject(NoClassFragment noClassFragment);
}
