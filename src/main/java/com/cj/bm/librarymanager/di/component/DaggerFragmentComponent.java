/*
 * Builds and holds the object graph that supplies presenters, models and the host Activity to the
 * app's fragments, using Dagger's runtime helpers. A Builder collects a FragmentModule and an
 * AppComponent, and the private constructor runs initialize once. initialize wires providers in
 * dependency order: the repository manager from the AppComponent feeds every model provider, each
 * model provider feeds its presenter provider, and each presenter provider feeds one or more
 * fragment members injectors. The inject overloads only hand a fragment to its prepared injector.
 * Models, presenters and the Activity are memoized per component instance, so fragments injected
 * through the same component share them.
 */
package com.cj.bm.librarymanager.di.component;

import android.app.Activity;

import com.cj.bm.librarymanager.di.module.FragmentModule;
import com.cj.bm.librarymanager.di.module.FragmentModule_ProvideActivityFactory;
import com.cj.bm.librarymanager.mvp.model.BookAlreadyTakenModel;
import com.cj.bm.librarymanager.mvp.model.BookAlreadyTakenModel_Factory;
import com.cj.bm.librarymanager.mvp.model.BookFragmentModel;
import com.cj.bm.librarymanager.mvp.model.BookFragmentModel_Factory;
import com.cj.bm.librarymanager.mvp.model.BorrowViewModel;
import com.cj.bm.librarymanager.mvp.model.BorrowViewModel_Factory;
import com.cj.bm.librarymanager.mvp.model.ExpiredModel;
import com.cj.bm.librarymanager.mvp.model.ExpiredModel_Factory;
import com.cj.bm.librarymanager.mvp.model.FragmentAddContentFirstModel;
import com.cj.bm.librarymanager.mvp.model.FragmentAddContentFirstModel_Factory;
import com.cj.bm.librarymanager.mvp.model.FragmentAddContentSecondModel;
import com.cj.bm.librarymanager.mvp.model.FragmentAddContentSecondModel_Factory;
import com.cj.bm.librarymanager.mvp.model.FragmentCheckHomeworkModel;
import com.cj.bm.librarymanager.mvp.model.FragmentCheckHomeworkModel_Factory;
import com.cj.bm.librarymanager.mvp.model.FragmentCheckInModel;
import com.cj.bm.librarymanager.mvp.model.FragmentCheckInModel_Factory;
import com.cj.bm.librarymanager.mvp.model.FragmentClassModel;
import com.cj.bm.librarymanager.mvp.model.FragmentClassModel_Factory;
import com.cj.bm.librarymanager.mvp.model.FragmentClassmanagerModel;
import com.cj.bm.librarymanager.mvp.model.FragmentClassmanagerModel_Factory;
import com.cj.bm.librarymanager.mvp.model.FragmentEvaluateModel;
import com.cj.bm.librarymanager.mvp.model.FragmentEvaluateModel_Factory;
import com.cj.bm.librarymanager.mvp.model.FragmentFrontDeskModel;
import com.cj.bm.librarymanager.mvp.model.FragmentFrontDeskModel_Factory;
import com.cj.bm.librarymanager.mvp.model.FragmentGrade2Model;
import com.cj.bm.librarymanager.mvp.model.FragmentGrade2Model_Factory;
import com.cj.bm.librarymanager.mvp.model.FragmentGradeModel;
import com.cj.bm.librarymanager.mvp.model.FragmentGradeModel_Factory;
import com.cj.bm.librarymanager.mvp.model.FragmentHaveClassModel;
import com.cj.bm.librarymanager.mvp.model.FragmentHaveClassModel_Factory;
import com.cj.bm.librarymanager.mvp.model.FragmentNoClassModel;
import com.cj.bm.librarymanager.mvp.model.FragmentNoClassModel_Factory;
import com.cj.bm.librarymanager.mvp.model.FragmentNoFinishHomeworkModel;
import com.cj.bm.librarymanager.mvp.model.FragmentNoFinishHomeworkModel_Factory;
import com.cj.bm.librarymanager.mvp.model.FragmentQueationBankModel;
import com.cj.bm.librarymanager.mvp.model.FragmentQueationBankModel_Factory;
import com.cj.bm.librarymanager.mvp.model.FragmentQuestionBankSecondModel;
import com.cj.bm.librarymanager.mvp.model.FragmentQuestionBankSecondModel_Factory;
import com.cj.bm.librarymanager.mvp.model.FragmentSchoolModel;
import com.cj.bm.librarymanager.mvp.model.FragmentSchoolModel_Factory;
import com.cj.bm.librarymanager.mvp.model.FragmentStrongClassModel;
import com.cj.bm.librarymanager.mvp.model.FragmentStrongClassModel_Factory;
import com.cj.bm.librarymanager.mvp.model.FragmentTogetherModel;
import com.cj.bm.librarymanager.mvp.model.FragmentTogetherModel_Factory;
import com.cj.bm.librarymanager.mvp.model.MeFragmentModel;
import com.cj.bm.librarymanager.mvp.model.MeFragmentModel_Factory;
import com.cj.bm.librarymanager.mvp.model.ToBorrowModel;
import com.cj.bm.librarymanager.mvp.model.ToBorrowModel_Factory;
import com.cj.bm.librarymanager.mvp.presenter.BookAlreadyTakenPresenter;
import com.cj.bm.librarymanager.mvp.presenter.BookAlreadyTakenPresenter_Factory;
import com.cj.bm.librarymanager.mvp.presenter.BookAlreadyTakenPresenter_MembersInjector;
import com.cj.bm.librarymanager.mvp.presenter.BookFragmentPresenter;
import com.cj.bm.librarymanager.mvp.presenter.BookFragmentPresenter_Factory;
import com.cj.bm.librarymanager.mvp.presenter.ExpiredPresenter;
import com.cj.bm.librarymanager.mvp.presenter.ExpiredPresenter_Factory;
import com.cj.bm.librarymanager.mvp.presenter.ExpiredPresenter_MembersInjector;
import com.cj.bm.librarymanager.mvp.presenter.FragmentAddContentFirstPresenter;
import com.cj.bm.librarymanager.mvp.presenter.FragmentAddContentFirstPresenter_Factory;
import com.cj.bm.librarymanager.mvp.presenter.FragmentAddContentSecondPresenter;
import com.cj.bm.librarymanager.mvp.presenter.FragmentAddContentSecondPresenter_Factory;
import com.cj.bm.librarymanager.mvp.presenter.FragmentCheckHomeworkPresenter;
import com.cj.bm.librarymanager.mvp.presenter.FragmentCheckHomeworkPresenter_Factory;
import com.cj.bm.librarymanager.mvp.presenter.FragmentCheckInPresenter;
import com.cj.bm.librarymanager.mvp.presenter.FragmentCheckInPresenter_Factory;
import com.cj.bm.librarymanager.mvp.presenter.FragmentClassPresenter;
import com.cj.bm.librarymanager.mvp.presenter.FragmentClassPresenter_Factory;
import com.cj.bm.librarymanager.mvp.presenter.FragmentClassmanagerPresenter;
import com.cj.bm.librarymanager.mvp.presenter.FragmentClassmanagerPresenter_Factory;
import com.cj.bm.librarymanager.mvp.presenter.FragmentEvaluatePresenter;
import com.cj.bm.librarymanager.mvp.presenter.FragmentEvaluatePresenter_Factory;
import com.cj.bm.librarymanager.mvp.presenter.FragmentFrontDeskPresenter;
import com.cj.bm.librarymanager.mvp.presenter.FragmentFrontDeskPresenter_Factory;
import com.cj.bm.librarymanager.mvp.presenter.FragmentGrade2Presenter;
import com.cj.bm.librarymanager.mvp.presenter.FragmentGrade2Presenter_Factory;
import com.cj.bm.librarymanager.mvp.presenter.FragmentGradePresenter;
import com.cj.bm.librarymanager.mvp.presenter.FragmentGradePresenter_Factory;
import com.cj.bm.librarymanager.mvp.presenter.FragmentHaveClassPresenter;
import com.cj.bm.librarymanager.mvp.presenter.FragmentHaveClassPresenter_Factory;
import com.cj.bm.librarymanager.mvp.presenter.FragmentNoClassPresenter;
import com.cj.bm.librarymanager.mvp.presenter.FragmentNoClassPresenter_Factory;
import com.cj.bm.librarymanager.mvp.presenter.FragmentNoFinishHomeworkPresenter;
import com.cj.bm.librarymanager.mvp.presenter.FragmentNoFinishHomeworkPresenter_Factory;
import com.cj.bm.librarymanager.mvp.presenter.FragmentQueationBankPresenter;
import com.cj.bm.librarymanager.mvp.presenter.FragmentQueationBankPresenter_Factory;
import com.cj.bm.librarymanager.mvp.presenter.FragmentQuestionBankSecondPresenter;
import com.cj.bm.librarymanager.mvp.presenter.FragmentQuestionBankSecondPresenter_Factory;
import com.cj.bm.librarymanager.mvp.presenter.FragmentSchoolPresenter;
import com.cj.bm.librarymanager.mvp.presenter.FragmentSchoolPresenter_Factory;
import com.cj.bm.librarymanager.mvp.presenter.FragmentStrongClassPresenter;
import com.cj.bm.librarymanager.mvp.presenter.FragmentStrongClassPresenter_Factory;
import com.cj.bm.librarymanager.mvp.presenter.FragmentTogetherPresenter;
import com.cj.bm.librarymanager.mvp.presenter.FragmentTogetherPresenter_Factory;
import com.cj.bm.librarymanager.mvp.presenter.MeFragmentPresenter;
import com.cj.bm.librarymanager.mvp.presenter.MeFragmentPresenter_Factory;
import com.cj.bm.librarymanager.mvp.presenter.ToBorrowPresenter;
import com.cj.bm.librarymanager.mvp.presenter.ToBorrowPresenter_Factory;
import com.cj.bm.librarymanager.mvp.presenter.ToBorrowPresenter_MembersInjector;
import com.cj.bm.librarymanager.mvp.ui.fragment.AddContentFirstFragment;
import com.cj.bm.librarymanager.mvp.ui.fragment.AddContentFirstFragment_MembersInjector;
import com.cj.bm.librarymanager.mvp.ui.fragment.AddContentSecondFragment;
import com.cj.bm.librarymanager.mvp.ui.fragment.AddContentSecondFragment_MembersInjector;
import com.cj.bm.librarymanager.mvp.ui.fragment.BookAlreadyTakenFragment;
import com.cj.bm.librarymanager.mvp.ui.fragment.BookAlreadyTakenFragment_MembersInjector;
import com.cj.bm.librarymanager.mvp.ui.fragment.CheckHomeworkFragment;
import com.cj.bm.librarymanager.mvp.ui.fragment.CheckHomeworkFragment_MembersInjector;
import com.cj.bm.librarymanager.mvp.ui.fragment.CheckInFragment;
import com.cj.bm.librarymanager.mvp.ui.fragment.CheckInFragment_MembersInjector;
import com.cj.bm.librarymanager.mvp.ui.fragment.ClassTestFragment;
import com.cj.bm.librarymanager.mvp.ui.fragment.ClassTestFragment_MembersInjector;
import com.cj.bm.librarymanager.mvp.ui.fragment.EvaluateFragment;
import com.cj.bm.librarymanager.mvp.ui.fragment.EvaluateFragment_MembersInjector;
import com.cj.bm.librarymanager.mvp.ui.fragment.ExpiredFragment;
import com.cj.bm.librarymanager.mvp.ui.fragment.ExpiredFragment_MembersInjector;
import com.cj.bm.librarymanager.mvp.ui.fragment.FrontDeskFragment;
import com.cj.bm.librarymanager.mvp.ui.fragment.FrontDeskFragment_MembersInjector;
import com.cj.bm.librarymanager.mvp.ui.fragment.Grade2Fragment;
import com.cj.bm.librarymanager.mvp.ui.fragment.Grade2Fragment_MembersInjector;
import com.cj.bm.librarymanager.mvp.ui.fragment.GradeFragment;
import com.cj.bm.librarymanager.mvp.ui.fragment.GradeFragment_MembersInjector;
import com.cj.bm.librarymanager.mvp.ui.fragment.HaveClassFragment;
import com.cj.bm.librarymanager.mvp.ui.fragment.HaveClassFragment_MembersInjector;
import com.cj.bm.librarymanager.mvp.ui.fragment.HomeworkFragment;
import com.cj.bm.librarymanager.mvp.ui.fragment.HomeworkFragment_MembersInjector;
import com.cj.bm.librarymanager.mvp.ui.fragment.NoClassFragment;
import com.cj.bm.librarymanager.mvp.ui.fragment.NoClassFragment_MembersInjector;
import com.cj.bm.librarymanager.mvp.ui.fragment.NoFinishHomeworkFragment;
import com.cj.bm.librarymanager.mvp.ui.fragment.NoFinishHomeworkFragment_MembersInjector;
import com.cj.bm.librarymanager.mvp.ui.fragment.QuestionBankFragment;
import com.cj.bm.librarymanager.mvp.ui.fragment.QuestionBankFragment_MembersInjector;
import com.cj.bm.librarymanager.mvp.ui.fragment.QuestionBankSecondFragment;
import com.cj.bm.librarymanager.mvp.ui.fragment.QuestionBankSecondFragment_MembersInjector;
import com.cj.bm.librarymanager.mvp.ui.fragment.RxBookFragment;
import com.cj.bm.librarymanager.mvp.ui.fragment.RxBookFragment_MembersInjector;
import com.cj.bm.librarymanager.mvp.ui.fragment.RxClassFragment;
import com.cj.bm.librarymanager.mvp.ui.fragment.RxClassFragment_MembersInjector;
import com.cj.bm.librarymanager.mvp.ui.fragment.RxClassManagerFragment;
import com.cj.bm.librarymanager.mvp.ui.fragment.RxClassManagerFragment_MembersInjector;
import com.cj.bm.librarymanager.mvp.ui.fragment.RxMeFragment;
import com.cj.bm.librarymanager.mvp.ui.fragment.RxMeFragment_MembersInjector;
import com.cj.bm.librarymanager.mvp.ui.fragment.RxSchoolFragment;
import com.cj.bm.librarymanager.mvp.ui.fragment.RxSchoolFragment_MembersInjector;
import com.cj.bm.librarymanager.mvp.ui.fragment.SingleFragment;
import com.cj.bm.librarymanager.mvp.ui.fragment.SingleFragment_MembersInjector;
import com.cj.bm.librarymanager.mvp.ui.fragment.StrongClassFragment;
import com.cj.bm.librarymanager.mvp.ui.fragment.StrongClassFragment_MembersInjector;
import com.cj.bm.librarymanager.mvp.ui.fragment.ToBorrowFragment;
import com.cj.bm.librarymanager.mvp.ui.fragment.ToBorrowFragment_MembersInjector;
import com.cj.bm.librarymanager.mvp.ui.fragment.TogetherFragment;
import com.cj.bm.librarymanager.mvp.ui.fragment.TogetherFragment_MembersInjector;
import com.cj.jcore.di.component.AppComponent;
import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements FragmentComponent with one members injector per fragment type and one provider per
 * model or presenter. Every field below is assigned only inside initialize and is not reassigned
 * after it returns.
 */
@SuppressWarnings("unchecked")
public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * Passed to the ToBorrowPresenter factory in place of a noOp injector, so presenters built there
   * receive a BorrowViewModel from borrowViewModelProvider; the BookAlreadyTaken and Expired
   * presenter injectors below are built the same way.
   */
  private MembersInjector<ToBorrowPresenter> toBorrowPresenterMembersInjector;

  /**
   * Memoized by DoubleCheck, so a single ToBorrowPresenter is shared by every ToBorrowFragment
   * injected through this component.
   */
  private Provider<ToBorrowPresenter> toBorrowPresenterProvider;

  /**
   * Built from both the presenter provider and the Activity provider, unlike most fragment
   * injectors here, which take only a presenter provider.
   */
  private MembersInjector<ToBorrowFragment> toBorrowFragmentMembersInjector;

  private MembersInjector<BookAlreadyTakenPresenter> bookAlreadyTakenPresenterMembersInjector;

  private Provider<BookAlreadyTakenPresenter> bookAlreadyTakenPresenterProvider;

  private MembersInjector<BookAlreadyTakenFragment> bookAlreadyTakenFragmentMembersInjector;

  /**
   * Third presenter injector that draws from borrowViewModelProvider, alongside the ToBorrow and
   * BookAlreadyTaken ones.
   */
  private MembersInjector<ExpiredPresenter> expiredPresenterMembersInjector;

  private Provider<ExpiredPresenter> expiredPresenterProvider;

  private MembersInjector<ExpiredFragment> expiredFragmentMembersInjector;

  /**
   * Shared by the RxClassFragment, ClassTestFragment and HomeworkFragment injectors, so all three
   * fragment types receive the same FragmentClassPresenter from one component.
   */
  private Provider<FragmentClassPresenter> fragmentClassPresenterProvider;

  private MembersInjector<RxClassFragment> rxClassFragmentMembersInjector;

  private MembersInjector<RxClassManagerFragment> rxClassManagerFragmentMembersInjector;

  private MembersInjector<RxSchoolFragment> rxSchoolFragmentMembersInjector;

  private MembersInjector<RxBookFragment> rxBookFragmentMembersInjector;

  private Provider<MeFragmentPresenter> meFragmentPresenterProvider;

  private MembersInjector<RxMeFragment> rxMeFragmentMembersInjector;

  private MembersInjector<HaveClassFragment> haveClassFragmentMembersInjector;

  private MembersInjector<NoClassFragment> noClassFragmentMembersInjector;

  private MembersInjector<ClassTestFragment> classTestFragmentMembersInjector;

  private MembersInjector<CheckHomeworkFragment> checkHomeworkFragmentMembersInjector;

  private MembersInjector<GradeFragment> gradeFragmentMembersInjector;

  private MembersInjector<QuestionBankFragment> questionBankFragmentMembersInjector;

  private MembersInjector<EvaluateFragment> evaluateFragmentMembersInjector;

  private MembersInjector<HomeworkFragment> homeworkFragmentMembersInjector;

  private MembersInjector<FrontDeskFragment> frontDeskFragmentMembersInjector;

  private MembersInjector<TogetherFragment> togetherFragmentMembersInjector;

  /**
   * Built from fragmentTogetherPresenterProvider, the same provider as the TogetherFragment
   * injector; SingleFragment has no presenter provider of its own.
   */
  private MembersInjector<SingleFragment> singleFragmentMembersInjector;

  private MembersInjector<StrongClassFragment> strongClassFragmentMembersInjector;

  private MembersInjector<CheckInFragment> checkInFragmentMembersInjector;

  private MembersInjector<QuestionBankSecondFragment> questionBankSecondFragmentMembersInjector;

  private MembersInjector<AddContentFirstFragment> addContentFirstFragmentMembersInjector;

  private MembersInjector<AddContentSecondFragment> addContentSecondFragmentMembersInjector;

  private MembersInjector<NoFinishHomeworkFragment> noFinishHomeworkFragmentMembersInjector;

  private MembersInjector<Grade2Fragment> grade2FragmentMembersInjector;

  /**
   * Memoized Activity from FragmentModule; returned by getActivity and also injected into
   * ToBorrowFragment and BookAlreadyTakenFragment.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Unmemoized bridge to the AppComponent's repository manager; every model factory in this
   * component, including BorrowViewModel's, depends on it.
   */
  private Provider<IRepositoryManager> getRepositoryManagerProvider;

  /**
   * The one model provider not wrapped in DoubleCheck, so no caching is added here; whether each
   * get() yields a new BorrowViewModel is up to its factory.
   */
  private Provider<BorrowViewModel> borrowViewModelProvider;

  private Provider<ToBorrowModel> toBorrowModelProvider;

  private Provider<BookAlreadyTakenModel> bookAlreadyTakenModelProvider;

  private Provider<ExpiredModel> expiredModelProvider;

  private Provider<FragmentClassModel> fragmentClassModelProvider;

  private Provider<FragmentClassmanagerModel> fragmentClassmanagerModelProvider;

  private Provider<FragmentClassmanagerPresenter> fragmentClassmanagerPresenterProvider;

  private Provider<FragmentSchoolModel> fragmentSchoolModelProvider;

  private Provider<FragmentSchoolPresenter> fragmentSchoolPresenterProvider;

  private Provider<BookFragmentModel> bookFragmentModelProvider;

  private Provider<BookFragmentPresenter> bookFragmentPresenterProvider;

  private Provider<MeFragmentModel> meFragmentModelProvider;

  private Provider<FragmentHaveClassModel> fragmentHaveClassModelProvider;

  private Provider<FragmentHaveClassPresenter> fragmentHaveClassPresenterProvider;

  private Provider<FragmentNoClassModel> fragmentNoClassModelProvider;

  private Provider<FragmentNoClassPresenter> fragmentNoClassPresenterProvider;

  private Provider<FragmentCheckHomeworkModel> fragmentCheckHomeworkModelProvider;

  private Provider<FragmentCheckHomeworkPresenter> fragmentCheckHomeworkPresenterProvider;

  private Provider<FragmentGradeModel> fragmentGradeModelProvider;

  private Provider<FragmentGradePresenter> fragmentGradePresenterProvider;

  private Provider<FragmentQueationBankModel> fragmentQueationBankModelProvider;

  private Provider<FragmentQueationBankPresenter> fragmentQueationBankPresenterProvider;

  private Provider<FragmentEvaluateModel> fragmentEvaluateModelProvider;

  private Provider<FragmentEvaluatePresenter> fragmentEvaluatePresenterProvider;

  private Provider<FragmentFrontDeskModel> fragmentFrontDeskModelProvider;

  private Provider<FragmentFrontDeskPresenter> fragmentFrontDeskPresenterProvider;

  private Provider<FragmentTogetherModel> fragmentTogetherModelProvider;

  /**
   * Read by two fragment injectors, TogetherFragment and SingleFragment.
   */
  private Provider<FragmentTogetherPresenter> fragmentTogetherPresenterProvider;

  private Provider<FragmentStrongClassModel> fragmentStrongClassModelProvider;

  private Provider<FragmentStrongClassPresenter> fragmentStrongClassPresenterProvider;

  private Provider<FragmentCheckInModel> fragmentCheckInModelProvider;

  private Provider<FragmentCheckInPresenter> fragmentCheckInPresenterProvider;

  private Provider<FragmentQuestionBankSecondModel> fragmentQuestionBankSecondModelProvider;

  private Provider<FragmentQuestionBankSecondPresenter> fragmentQuestionBankSecondPresenterProvider;

  private Provider<FragmentAddContentFirstModel> fragmentAddContentFirstModelProvider;

  private Provider<FragmentAddContentFirstPresenter> fragmentAddContentFirstPresenterProvider;

  private Provider<FragmentAddContentSecondModel> fragmentAddContentSecondModelProvider;

  private Provider<FragmentAddContentSecondPresenter> fragmentAddContentSecondPresenterProvider;

  private Provider<FragmentNoFinishHomeworkModel> fragmentNoFinishHomeworkModelProvider;

  private Provider<FragmentNoFinishHomeworkPresenter> fragmentNoFinishHomeworkPresenterProvider;

  private Provider<FragmentGrade2Model> fragmentGrade2ModelProvider;

  private Provider<FragmentGrade2Presenter> fragmentGrade2PresenterProvider;

  /**
   * Only Builder.build calls this, after it has rejected a missing module or AppComponent. The
   * assert is checked only when assertions are enabled; the null checks in build are what actually
   * guard the inputs.
   */
  private DaggerFragmentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Callers must set both fragmentModule and appComponent on the returned Builder before build, or
   * build throws IllegalStateException.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs once, from the constructor. Each create call receives the current value of the fields
   * passed to it, so a provider must be assigned before any line that passes it on; moving, for
   * example, the toBorrowModelProvider assignment below toBorrowPresenterProvider would hand the
   * presenter factory a null reference. Groups are independent of each other except where a later
   * fragment injector reuses an earlier presenter provider.
   */
  private void initialize(final Builder builder) {
    // DoubleCheck memoizes with double-checked locking: the first get() runs the module's Activity
    // factory and every later call returns that same Activity for this component. The module
    // reference is passed now, so calling fragmentModule again on the same Builder does not affect
    // this component.
    this.provideActivityProvider =
        DoubleCheck.provider(FragmentModule_ProvideActivityFactory.create(builder.fragmentModule));
    this.getRepositoryManagerProvider =
        new Provider<IRepositoryManager>() {
          // Copies the AppComponent reference at initialization, so the provider never reads the
          // builder field again.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public IRepositoryManager get() {
            return Preconditions.checkNotNull(
                appComponent.getRepositoryManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Only dependency handed to this factory is the repository manager provider; the noOp injector
    // means the BorrowViewModel itself gets no members injection. It feeds the three presenter
    // members injectors for ToBorrow, BookAlreadyTaken and Expired.
    this.borrowViewModelProvider =
        BorrowViewModel_Factory.create(
            MembersInjectors.<BorrowViewModel>noOp(), getRepositoryManagerProvider);
    // First of three borrowing groups, each wired in four steps: presenter members injector,
    // memoized model, memoized presenter taking both, then the fragment injector. BookAlreadyTaken
    // and Expired repeat the same order.
    this.toBorrowPresenterMembersInjector =
        ToBorrowPresenter_MembersInjector.create(borrowViewModelProvider);
    // The first get() builds the ToBorrowModel from the repository manager provider; later calls
    // reuse it, so there is one ToBorrowModel per component.
    this.toBorrowModelProvider =
        DoubleCheck.provider(
            ToBorrowModel_Factory.create(
                MembersInjectors.<ToBorrowModel>noOp(), getRepositoryManagerProvider));
    // The presenter factory receives toBorrowPresenterMembersInjector rather than a noOp one,
    // which is what links this presenter to borrowViewModelProvider. Memoized, so one
    // ToBorrowPresenter per component.
    this.toBorrowPresenterProvider =
        DoubleCheck.provider(
            ToBorrowPresenter_Factory.create(toBorrowPresenterMembersInjector, toBorrowModelProvider));
    // Both providers are memoized, so repeated inject calls on this component hand out the same
    // presenter and the same Activity.
    this.toBorrowFragmentMembersInjector =
        ToBorrowFragment_MembersInjector.create(toBorrowPresenterProvider, provideActivityProvider);
    // Reuses borrowViewModelProvider; because that provider is not memoized here, this presenter's
    // BorrowViewModel comes from a separate get() call than ToBorrowPresenter's.
    this.bookAlreadyTakenPresenterMembersInjector =
        BookAlreadyTakenPresenter_MembersInjector.create(borrowViewModelProvider);
    this.bookAlreadyTakenModelProvider =
        DoubleCheck.provider(
            BookAlreadyTakenModel_Factory.create(
                MembersInjectors.<BookAlreadyTakenModel>noOp(), getRepositoryManagerProvider));
    // Same shape as the ToBorrow presenter: its own members injector plus its own memoized model,
    // so the two presenters share no model instance.
    this.bookAlreadyTakenPresenterProvider =
        DoubleCheck.provider(
            BookAlreadyTakenPresenter_Factory.create(
                bookAlreadyTakenPresenterMembersInjector, bookAlreadyTakenModelProvider));
    // Like the ToBorrowFragment injector, this one also receives the memoized Activity.
    this.bookAlreadyTakenFragmentMembersInjector =
        BookAlreadyTakenFragment_MembersInjector.create(
            bookAlreadyTakenPresenterProvider, provideActivityProvider);
    // Last presenter members injector that depends on borrowViewModelProvider; every later
    // presenter gets a noOp injector instead.
    this.expiredPresenterMembersInjector =
        ExpiredPresenter_MembersInjector.create(borrowViewModelProvider);
    this.expiredModelProvider =
        DoubleCheck.provider(
            ExpiredModel_Factory.create(
                MembersInjectors.<ExpiredModel>noOp(), getRepositoryManagerProvider));
    this.expiredPresenterProvider =
        DoubleCheck.provider(
            ExpiredPresenter_Factory.create(expiredPresenterMembersInjector, expiredModelProvider));
    // Unlike the other two borrowing fragments, this injector receives only its presenter, no
    // Activity provider.
    this.expiredFragmentMembersInjector =
        ExpiredFragment_MembersInjector.create(expiredPresenterProvider);
    // From here each group follows three steps: memoized model from the repository manager,
    // memoized presenter given a noOp members injector and that model, then one or more fragment
    // injectors.
    this.fragmentClassModelProvider =
        DoubleCheck.provider(
            FragmentClassModel_Factory.create(
                MembersInjectors.<FragmentClassModel>noOp(), getRepositoryManagerProvider));
    // Built at most once per component and reused later by the ClassTestFragment and
    // HomeworkFragment injectors, so it must be assigned before both of them.
    this.fragmentClassPresenterProvider =
        DoubleCheck.provider(
            FragmentClassPresenter_Factory.create(
                MembersInjectors.<FragmentClassPresenter>noOp(), fragmentClassModelProvider));
    this.rxClassFragmentMembersInjector =
        RxClassFragment_MembersInjector.create(fragmentClassPresenterProvider);
    // The class-manager group has its own model and presenter, separate from the class group
    // above, so RxClassManagerFragment and RxClassFragment do not share a presenter.
    this.fragmentClassmanagerModelProvider =
        DoubleCheck.provider(
            FragmentClassmanagerModel_Factory.create(
                MembersInjectors.<FragmentClassmanagerModel>noOp(), getRepositoryManagerProvider));
    this.fragmentClassmanagerPresenterProvider =
        DoubleCheck.provider(
            FragmentClassmanagerPresenter_Factory.create(
                MembersInjectors.<FragmentClassmanagerPresenter>noOp(),
                fragmentClassmanagerModelProvider));
    this.rxClassManagerFragmentMembersInjector =
        RxClassManagerFragment_MembersInjector.create(fragmentClassmanagerPresenterProvider);
    this.fragmentSchoolModelProvider =
        DoubleCheck.provider(
            FragmentSchoolModel_Factory.create(
                MembersInjectors.<FragmentSchoolModel>noOp(), getRepositoryManagerProvider));
    this.fragmentSchoolPresenterProvider =
        DoubleCheck.provider(
            FragmentSchoolPresenter_Factory.create(
                MembersInjectors.<FragmentSchoolPresenter>noOp(), fragmentSchoolModelProvider));
    this.rxSchoolFragmentMembersInjector =
        RxSchoolFragment_MembersInjector.create(fragmentSchoolPresenterProvider);
    // RxBookFragment gets its own BookFragmentPresenter, unrelated to the three borrowing
    // presenters above.
    this.bookFragmentModelProvider =
        DoubleCheck.provider(
            BookFragmentModel_Factory.create(
                MembersInjectors.<BookFragmentModel>noOp(), getRepositoryManagerProvider));
    this.bookFragmentPresenterProvider =
        DoubleCheck.provider(
            BookFragmentPresenter_Factory.create(
                MembersInjectors.<BookFragmentPresenter>noOp(), bookFragmentModelProvider));
    this.rxBookFragmentMembersInjector =
        RxBookFragment_MembersInjector.create(bookFragmentPresenterProvider);
    // The model for RxMeFragment, again fed only the repository manager provider.
    this.meFragmentModelProvider =
        DoubleCheck.provider(
            MeFragmentModel_Factory.create(
                MembersInjectors.<MeFragmentModel>noOp(), getRepositoryManagerProvider));
    this.meFragmentPresenterProvider =
        DoubleCheck.provider(
            MeFragmentPresenter_Factory.create(
                MembersInjectors.<MeFragmentPresenter>noOp(), meFragmentModelProvider));
    this.rxMeFragmentMembersInjector =
        RxMeFragment_MembersInjector.create(meFragmentPresenterProvider);
    // HaveClass and NoClass below are wired as two separate groups, each with its own memoized
    // model and presenter.
    this.fragmentHaveClassModelProvider =
        DoubleCheck.provider(
            FragmentHaveClassModel_Factory.create(
                MembersInjectors.<FragmentHaveClassModel>noOp(), getRepositoryManagerProvider));
    this.fragmentHaveClassPresenterProvider =
        DoubleCheck.provider(
            FragmentHaveClassPresenter_Factory.create(
                MembersInjectors.<FragmentHaveClassPresenter>noOp(), fragmentHaveClassModelProvider));
    this.haveClassFragmentMembersInjector =
        HaveClassFragment_MembersInjector.create(fragmentHaveClassPresenterProvider);
    this.fragmentNoClassModelProvider =
        DoubleCheck.provider(
            FragmentNoClassModel_Factory.create(
                MembersInjectors.<FragmentNoClassModel>noOp(), getRepositoryManagerProvider));
    this.fragmentNoClassPresenterProvider =
        DoubleCheck.provider(
            FragmentNoClassPresenter_Factory.create(
                MembersInjectors.<FragmentNoClassPresenter>noOp(), fragmentNoClassModelProvider));
    this.noClassFragmentMembersInjector =
        NoClassFragment_MembersInjector.create(fragmentNoClassPresenterProvider);
    // No new model or presenter: ClassTestFragment reuses fragmentClassPresenterProvider from the
    // class group, which is why this line must stay after that assignment.
    this.classTestFragmentMembersInjector =
        ClassTestFragment_MembersInjector.create(fragmentClassPresenterProvider);
    this.fragmentCheckHomeworkModelProvider =
        DoubleCheck.provider(
            FragmentCheckHomeworkModel_Factory.create(
                MembersInjectors.<FragmentCheckHomeworkModel>noOp(), getRepositoryManagerProvider));
    this.fragmentCheckHomeworkPresenterProvider =
        DoubleCheck.provider(
            FragmentCheckHomeworkPresenter_Factory.create(
                MembersInjectors.<FragmentCheckHomeworkPresenter>noOp(),
                fragmentCheckHomeworkModelProvider));
    this.checkHomeworkFragmentMembersInjector =
        CheckHomeworkFragment_MembersInjector.create(fragmentCheckHomeworkPresenterProvider);
    // The grade group; Grade2 further down has its own model and presenter, so the two grade
    // fragments share nothing through these providers.
    this.fragmentGradeModelProvider =
        DoubleCheck.provider(
            FragmentGradeModel_Factory.create(
                MembersInjectors.<FragmentGradeModel>noOp(), getRepositoryManagerProvider));
    this.fragmentGradePresenterProvider =
        DoubleCheck.provider(
            FragmentGradePresenter_Factory.create(
                MembersInjectors.<FragmentGradePresenter>noOp(), fragmentGradeModelProvider));
    this.gradeFragmentMembersInjector =
        GradeFragment_MembersInjector.create(fragmentGradePresenterProvider);
    // QuestionBankFragment is served by the FragmentQueationBank model and presenter built here;
    // the pairing is by the provider passed, not by name.
    this.fragmentQueationBankModelProvider =
        DoubleCheck.provider(
            FragmentQueationBankModel_Factory.create(
                MembersInjectors.<FragmentQueationBankModel>noOp(), getRepositoryManagerProvider));
    this.fragmentQueationBankPresenterProvider =
        DoubleCheck.provider(
            FragmentQueationBankPresenter_Factory.create(
                MembersInjectors.<FragmentQueationBankPresenter>noOp(),
                fragmentQueationBankModelProvider));
    this.questionBankFragmentMembersInjector =
        QuestionBankFragment_MembersInjector.create(fragmentQueationBankPresenterProvider);
    this.fragmentEvaluateModelProvider =
        DoubleCheck.provider(
            FragmentEvaluateModel_Factory.create(
                MembersInjectors.<FragmentEvaluateModel>noOp(), getRepositoryManagerProvider));
    this.fragmentEvaluatePresenterProvider =
        DoubleCheck.provider(
            FragmentEvaluatePresenter_Factory.create(
                MembersInjectors.<FragmentEvaluatePresenter>noOp(),
                fragmentEvaluateModelProvider));
    this.evaluateFragmentMembersInjector =
        EvaluateFragment_MembersInjector.create(fragmentEvaluatePresenterProvider);
    // HomeworkFragment shares the FragmentClassPresenter too, so class, class-test and homework
    // fragments injected by one component see one presenter and, through it, one
    // FragmentClassModel.
    this.homeworkFragmentMembersInjector =
        HomeworkFragment_MembersInjector.create(fragmentClassPresenterProvider);
    this.fragmentFrontDeskModelProvider =
        DoubleCheck.provider(
            FragmentFrontDeskModel_Factory.create(
                MembersInjectors.<FragmentFrontDeskModel>noOp(), getRepositoryManagerProvider));
    this.fragmentFrontDeskPresenterProvider =
        DoubleCheck.provider(
            FragmentFrontDeskPresenter_Factory.create(
                MembersInjectors.<FragmentFrontDeskPresenter>noOp(),
                fragmentFrontDeskModelProvider));
    this.frontDeskFragmentMembersInjector =
        FrontDeskFragment_MembersInjector.create(fragmentFrontDeskPresenterProvider);
    // The together group supplies two fragment injectors below instead of one.
    this.fragmentTogetherModelProvider =
        DoubleCheck.provider(
            FragmentTogetherModel_Factory.create(
                MembersInjectors.<FragmentTogetherModel>noOp(), getRepositoryManagerProvider));
    this.fragmentTogetherPresenterProvider =
        DoubleCheck.provider(
            FragmentTogetherPresenter_Factory.create(
                MembersInjectors.<FragmentTogetherPresenter>noOp(), fragmentTogetherModelProvider));
    this.togetherFragmentMembersInjector =
        TogetherFragment_MembersInjector.create(fragmentTogetherPresenterProvider);
    // SingleFragment receives the same FragmentTogetherPresenter instance as TogetherFragment
    // within this component.
    this.singleFragmentMembersInjector =
        SingleFragment_MembersInjector.create(fragmentTogetherPresenterProvider);
    this.fragmentStrongClassModelProvider =
        DoubleCheck.provider(
            FragmentStrongClassModel_Factory.create(
                MembersInjectors.<FragmentStrongClassModel>noOp(), getRepositoryManagerProvider));
    this.fragmentStrongClassPresenterProvider =
        DoubleCheck.provider(
            FragmentStrongClassPresenter_Factory.create(
                MembersInjectors.<FragmentStrongClassPresenter>noOp(),
                fragmentStrongClassModelProvider));
    this.strongClassFragmentMembersInjector =
        StrongClassFragment_MembersInjector.create(fragmentStrongClassPresenterProvider);
    this.fragmentCheckInModelProvider =
        DoubleCheck.provider(
            FragmentCheckInModel_Factory.create(
                MembersInjectors.<FragmentCheckInModel>noOp(), getRepositoryManagerProvider));
    this.fragmentCheckInPresenterProvider =
        DoubleCheck.provider(
            FragmentCheckInPresenter_Factory.create(
                MembersInjectors.<FragmentCheckInPresenter>noOp(), fragmentCheckInModelProvider));
    this.checkInFragmentMembersInjector =
        CheckInFragment_MembersInjector.create(fragmentCheckInPresenterProvider);
    // A second question-bank group with its own model and presenter, distinct from the one at the
    // QuestionBankFragment group, so state held in either presenter is not shared between the two
    // fragment types.
    this.fragmentQuestionBankSecondModelProvider =
        DoubleCheck.provider(
            FragmentQuestionBankSecondModel_Factory.create(
                MembersInjectors.<FragmentQuestionBankSecondModel>noOp(),
                getRepositoryManagerProvider));
    this.fragmentQuestionBankSecondPresenterProvider =
        DoubleCheck.provider(
            FragmentQuestionBankSecondPresenter_Factory.create(
                MembersInjectors.<FragmentQuestionBankSecondPresenter>noOp(),
                fragmentQuestionBankSecondModelProvider));
    this.questionBankSecondFragmentMembersInjector =
        QuestionBankSecondFragment_MembersInjector.create(fragmentQuestionBankSecondPresenterProvider);
    // AddContentFirst and AddContentSecond are wired as two independent groups, each with its own
    // memoized model and presenter.
    this.fragmentAddContentFirstModelProvider =
        DoubleCheck.provider(
            FragmentAddContentFirstModel_Factory.create(
                MembersInjectors.<FragmentAddContentFirstModel>noOp(), getRepositoryManagerProvider));
    this.fragmentAddContentFirstPresenterProvider =
        DoubleCheck.provider(
            FragmentAddContentFirstPresenter_Factory.create(
                MembersInjectors.<FragmentAddContentFirstPresenter>noOp(),
                fragmentAddContentFirstModelProvider));
    this.addContentFirstFragmentMembersInjector =
        AddContentFirstFragment_MembersInjector.create(fragmentAddContentFirstPresenterProvider);
    this.fragmentAddContentSecondModelProvider =
        DoubleCheck.provider(
            FragmentAddContentSecondModel_Factory.create(
                MembersInjectors.<FragmentAddContentSecondModel>noOp(),
                getRepositoryManagerProvider));
    this.fragmentAddContentSecondPresenterProvider =
        DoubleCheck.provider(
            FragmentAddContentSecondPresenter_Factory.create(
                MembersInjectors.<FragmentAddContentSecondPresenter>noOp(),
                fragmentAddContentSecondModelProvider));
    this.addContentSecondFragmentMembersInjector =
        AddContentSecondFragment_MembersInjector.create(fragmentAddContentSecondPresenterProvider);
    this.fragmentNoFinishHomeworkModelProvider =
        DoubleCheck.provider(
            FragmentNoFinishHomeworkModel_Factory.create(
                MembersInjectors.<FragmentNoFinishHomeworkModel>noOp(), getRepositoryManagerProvider));
    this.fragmentNoFinishHomeworkPresenterProvider =
        DoubleCheck.provider(
            FragmentNoFinishHomeworkPresenter_Factory.create(
                MembersInjectors.<FragmentNoFinishHomeworkPresenter>noOp(),
                fragmentNoFinishHomeworkModelProvider));
    this.noFinishHomeworkFragmentMembersInjector =
        NoFinishHomeworkFragment_MembersInjector.create(fragmentNoFinishHomeworkPresenterProvider);
    // Last group; same three steps as the others, fed only the repository manager provider.
    this.fragmentGrade2ModelProvider =
        DoubleCheck.provider(
            FragmentGrade2Model_Factory.create(
                MembersInjectors.<FragmentGrade2Model>noOp(), getRepositoryManagerProvider));
    this.fragmentGrade2PresenterProvider =
        DoubleCheck.provider(
            FragmentGrade2Presenter_Factory.create(
                MembersInjectors.<FragmentGrade2Presenter>noOp(), fragmentGrade2ModelProvider));
    // Final assignment; once initialize returns, every field declared in this class has been set.
    this.grade2FragmentMembersInjector =
        Grade2Fragment_MembersInjector.create(fragmentGrade2PresenterProvider);
  }

  /**
   * The first call, whether here or during a fragment injection, runs the module's Activity
   * factory; all later calls return that same instance.
   */
  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  /**
   * Supplies the memoized ToBorrowPresenter and the memoized Activity through the injector built
   * in initialize.
   */
  @Override
  public void inject(ToBorrowFragment fragment) {
    toBorrowFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Supplies the memoized BookAlreadyTakenPresenter and the same Activity instance that
   * ToBorrowFragment receives.
   */
  @Override
  public void inject(BookAlreadyTakenFragment fragment) {
    bookAlreadyTakenFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Supplies the memoized ExpiredPresenter only.
   */
  @Override
  public void inject(ExpiredFragment fragment) {
    expiredFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Supplies the FragmentClassPresenter that ClassTestFragment and HomeworkFragment also receive.
   */
  @Override
  public void inject(RxClassFragment fragment) {
    rxClassFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Supplies the memoized FragmentClassmanagerPresenter.
   */
  @Override
  public void inject(RxClassManagerFragment fragment) {
    rxClassManagerFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Supplies the memoized FragmentSchoolPresenter.
   */
  @Override
  public void inject(RxSchoolFragment fragment) {
    rxSchoolFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Supplies the memoized BookFragmentPresenter.
   */
  @Override
  public void inject(RxBookFragment fragment) {
    rxBookFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Supplies the memoized MeFragmentPresenter.
   */
  @Override
  public void inject(RxMeFragment fragment) {
    rxMeFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Supplies the memoized FragmentHaveClassPresenter.
   */
  @Override
  public void inject(HaveClassFragment fragment) {
    haveClassFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Supplies the memoized FragmentNoClassPresenter.
   */
  @Override
  public void inject(NoClassFragment fragment) {
    noClassFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Supplies the same FragmentClassPresenter as RxClassFragment.
   */
  @Override
  public void inject(ClassTestFragment fragment) {
    classTestFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Supplies the memoized FragmentCheckHomeworkPresenter.
   */
  @Override
  public void inject(CheckHomeworkFragment fragment) {
    checkHomeworkFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Supplies the memoized FragmentGradePresenter.
   */
  @Override
  public void inject(GradeFragment fragment) {
    gradeFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Supplies the memoized FragmentQueationBankPresenter.
   */
  @Override
  public void inject(QuestionBankFragment fragment) {
    questionBankFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Supplies the memoized FragmentEvaluatePresenter.
   */
  @Override
  public void inject(EvaluateFragment fragment) {
    evaluateFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Supplies the same FragmentClassPresenter as RxClassFragment and ClassTestFragment.
   */
  @Override
  public void inject(HomeworkFragment fragment) {
    homeworkFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Supplies the memoized FragmentFrontDeskPresenter.
   */
  @Override
  public void inject(FrontDeskFragment fragment) {
    frontDeskFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Supplies the FragmentTogetherPresenter that SingleFragment also receives.
   */
  @Override
  public void inject(TogetherFragment fragment) {
    togetherFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Supplies the same FragmentTogetherPresenter as TogetherFragment.
   */
  @Override
  public void inject(SingleFragment fragment) {
    singleFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Supplies the memoized FragmentStrongClassPresenter.
   */
  @Override
  public void inject(StrongClassFragment fragment) {
    strongClassFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Supplies the memoized FragmentCheckInPresenter.
   */
  @Override
  public void inject(CheckInFragment fragment) {
    checkInFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Supplies the memoized FragmentQuestionBankSecondPresenter, not the one QuestionBankFragment
   * gets.
   */
  @Override
  public void inject(QuestionBankSecondFragment fragment) {
    questionBankSecondFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Supplies the memoized FragmentAddContentFirstPresenter.
   */
  @Override
  public void inject(AddContentFirstFragment fragment) {
    addContentFirstFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Supplies the memoized FragmentAddContentSecondPresenter.
   */
  @Override
  public void inject(AddContentSecondFragment fragment) {
    addContentSecondFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Supplies the memoized FragmentNoFinishHomeworkPresenter.
   */
  @Override
  public void inject(NoFinishHomeworkFragment fragment) {
    noFinishHomeworkFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Supplies the memoized FragmentGrade2Presenter, separate from GradeFragment's presenter.
   */
  @Override
  public void inject(Grade2Fragment fragment) {
    grade2FragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Collects the two required inputs. The setters return the builder for chaining, can be called
   * in either order, and a later call replaces an earlier value.
   */
  public static final class Builder {
    private FragmentModule fragmentModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module first, so when both inputs are missing the message names FragmentModule.
     * Each call creates a new component with its own memoized models, presenters and Activity;
     * components built from the same builder share only what the AppComponent returns.
     */
    public FragmentComponent build() {
      if (fragmentModule == null) {
        throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragmentComponent(this);
    }

    public Builder fragmentModule(FragmentModule fragmentModule) {
      // Rejects null at once with a NullPointerException, so build only ever sees a field that was
      // never set, never one set to null.
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Same null rejection as fragmentModule; a non-null AppComponent here is what
      // getRepositoryManagerProvider later calls on every get().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
