/*
 * Wires the dependency graph for the app's activity screens and injects those screens with their
 * presenters. Builder collects an ActivityModule and an AppComponent, and the constructor then
 * fills every provider and injector field in two ordered passes. Each inject overload passes the
 * screen to its members injector, which asks a presenter provider for the presenter. That
 * presenter is built from a model, and the model is built from an IRepositoryManager fetched from
 * the AppComponent. Most models and presenters are wrapped in DoubleCheck, so one component
 * instance creates each at most once, on first request, and reuses it. A few presenters get extra
 * fields after construction, and several screens share one presenter provider.
 */
package com.cj.bm.librarymanager.di.component;

import android.app.Activity;

import com.cj.bm.librarymanager.MainActivity;
import com.cj.bm.librarymanager.MainActivity_MembersInjector;
import com.cj.bm.librarymanager.di.module.ActivityModule;
import com.cj.bm.librarymanager.di.module.ActivityModule_ProvideActivityFactory;
import com.cj.bm.librarymanager.mvp.model.AboutUsModel;
import com.cj.bm.librarymanager.mvp.model.AboutUsModel_Factory;
import com.cj.bm.librarymanager.mvp.model.AddBookModel;
import com.cj.bm.librarymanager.mvp.model.AddBookModel_Factory;
import com.cj.bm.librarymanager.mvp.model.AddHomeworkContentModel;
import com.cj.bm.librarymanager.mvp.model.AddHomeworkContentModel_Factory;
import com.cj.bm.librarymanager.mvp.model.AddStudentModel;
import com.cj.bm.librarymanager.mvp.model.AddStudentModel_Factory;
import com.cj.bm.librarymanager.mvp.model.AddStudentNoRegisterModel;
import com.cj.bm.librarymanager.mvp.model.AddStudentNoRegisterModel_Factory;
import com.cj.bm.librarymanager.mvp.model.AskForLeaveModel;
import com.cj.bm.librarymanager.mvp.model.AskForLeaveModel_Factory;
import com.cj.bm.librarymanager.mvp.model.AssginHomeworkModel;
import com.cj.bm.librarymanager.mvp.model.AssginHomeworkModel_Factory;
import com.cj.bm.librarymanager.mvp.model.BeforeOrAfterTestModel;
import com.cj.bm.librarymanager.mvp.model.BeforeOrAfterTestModel_Factory;
import com.cj.bm.librarymanager.mvp.model.BookDamageModel;
import com.cj.bm.librarymanager.mvp.model.BookDamageModel_Factory;
import com.cj.bm.librarymanager.mvp.model.BookDetailModel;
import com.cj.bm.librarymanager.mvp.model.BookDetailModel_Factory;
import com.cj.bm.librarymanager.mvp.model.BooksListModel;
import com.cj.bm.librarymanager.mvp.model.BooksListModel_Factory;
import com.cj.bm.librarymanager.mvp.model.BorrowDetailModel;
import com.cj.bm.librarymanager.mvp.model.BorrowDetailModel_Factory;
import com.cj.bm.librarymanager.mvp.model.BorrowListModel;
import com.cj.bm.librarymanager.mvp.model.BorrowListModel_Factory;
import com.cj.bm.librarymanager.mvp.model.BorrowViewModel;
import com.cj.bm.librarymanager.mvp.model.BorrowViewModel_Factory;
import com.cj.bm.librarymanager.mvp.model.CallTheRollModel;
import com.cj.bm.librarymanager.mvp.model.CallTheRollModel_Factory;
import com.cj.bm.librarymanager.mvp.model.CheckHomeworkModel;
import com.cj.bm.librarymanager.mvp.model.CheckHomeworkModel_Factory;
import com.cj.bm.librarymanager.mvp.model.ChooseClassModel;
import com.cj.bm.librarymanager.mvp.model.ChooseClassModel_Factory;
import com.cj.bm.librarymanager.mvp.model.ChooseHomeworkModel;
import com.cj.bm.librarymanager.mvp.model.ChooseHomeworkModel_Factory;
import com.cj.bm.librarymanager.mvp.model.ChooseHomeworkTypeModel;
import com.cj.bm.librarymanager.mvp.model.ChooseHomeworkTypeModel_Factory;
import com.cj.bm.librarymanager.mvp.model.ChooseStudentModel;
import com.cj.bm.librarymanager.mvp.model.ChooseStudentModel_Factory;
import com.cj.bm.librarymanager.mvp.model.ChooseVideoFirstPageModel;
import com.cj.bm.librarymanager.mvp.model.ChooseVideoFirstPageModel_Factory;
import com.cj.bm.librarymanager.mvp.model.ChooseVideoSecondPageModel;
import com.cj.bm.librarymanager.mvp.model.ChooseVideoSecondPageModel_Factory;
import com.cj.bm.librarymanager.mvp.model.ChooseVideoThirdPageModel;
import com.cj.bm.librarymanager.mvp.model.ChooseVideoThirdPageModel_Factory;
import com.cj.bm.librarymanager.mvp.model.ClassTestGradeModel;
import com.cj.bm.librarymanager.mvp.model.ClassTestGradeModel_Factory;
import com.cj.bm.librarymanager.mvp.model.ClassTestModel;
import com.cj.bm.librarymanager.mvp.model.ClassTestModel_Factory;
import com.cj.bm.librarymanager.mvp.model.ConversationModel;
import com.cj.bm.librarymanager.mvp.model.ConversationModel_Factory;
import com.cj.bm.librarymanager.mvp.model.EditInformationModel;
import com.cj.bm.librarymanager.mvp.model.EditInformationModel_Factory;
import com.cj.bm.librarymanager.mvp.model.EditPasswordModel;
import com.cj.bm.librarymanager.mvp.model.EditPasswordModel_Factory;
import com.cj.bm.librarymanager.mvp.model.EditQuestionModel;
import com.cj.bm.librarymanager.mvp.model.EditQuestionModel_Factory;
import com.cj.bm.librarymanager.mvp.model.ForgotPwdModel;
import com.cj.bm.librarymanager.mvp.model.ForgotPwdModel_Factory;
import com.cj.bm.librarymanager.mvp.model.HaveClassManageModel;
import com.cj.bm.librarymanager.mvp.model.HaveClassManageModel_Factory;
import com.cj.bm.librarymanager.mvp.model.HomeworkDetailModel;
import com.cj.bm.librarymanager.mvp.model.HomeworkDetailModel_Factory;
import com.cj.bm.librarymanager.mvp.model.LoginModel;
import com.cj.bm.librarymanager.mvp.model.LoginModel_Factory;
import com.cj.bm.librarymanager.mvp.model.LookEvaluateDetailModel;
import com.cj.bm.librarymanager.mvp.model.LookEvaluateDetailModel_Factory;
import com.cj.bm.librarymanager.mvp.model.LookHomeworkDetailModel;
import com.cj.bm.librarymanager.mvp.model.LookHomeworkDetailModel_Factory;
import com.cj.bm.librarymanager.mvp.model.LookHomeworkModel;
import com.cj.bm.librarymanager.mvp.model.LookHomeworkModel_Factory;
import com.cj.bm.librarymanager.mvp.model.MainModel;
import com.cj.bm.librarymanager.mvp.model.MainModel_Factory;
import com.cj.bm.librarymanager.mvp.model.MyEvaluateBankModel;
import com.cj.bm.librarymanager.mvp.model.MyEvaluateBankModel_Factory;
import com.cj.bm.librarymanager.mvp.model.MyQuestionBankModel;
import com.cj.bm.librarymanager.mvp.model.MyQuestionBankModel_Factory;
import com.cj.bm.librarymanager.mvp.model.NoClassManageModel;
import com.cj.bm.librarymanager.mvp.model.NoClassManageModel_Factory;
import com.cj.bm.librarymanager.mvp.model.QuestionBankListSecondModel;
import com.cj.bm.librarymanager.mvp.model.QuestionBankListSecondModel_Factory;
import com.cj.bm.librarymanager.mvp.model.QuestionBankModel;
import com.cj.bm.librarymanager.mvp.model.QuestionBankModel_Factory;
import com.cj.bm.librarymanager.mvp.model.ReturnedModel;
import com.cj.bm.librarymanager.mvp.model.ReturnedModel_Factory;
import com.cj.bm.librarymanager.mvp.model.SearchModel;
import com.cj.bm.librarymanager.mvp.model.SearchModel_Factory;
import com.cj.bm.librarymanager.mvp.model.SettingModel;
import com.cj.bm.librarymanager.mvp.model.SettingModel_Factory;
import com.cj.bm.librarymanager.mvp.model.ShareHomeworkModel;
import com.cj.bm.librarymanager.mvp.model.ShareHomeworkModel_Factory;
import com.cj.bm.librarymanager.mvp.model.StrongClassStudentListModel;
import com.cj.bm.librarymanager.mvp.model.StrongClassStudentListModel_Factory;
import com.cj.bm.librarymanager.mvp.model.SubmitSuccessModel;
import com.cj.bm.librarymanager.mvp.model.SubmitSuccessModel_Factory;
import com.cj.bm.librarymanager.mvp.model.TakedBookModel;
import com.cj.bm.librarymanager.mvp.model.TakedBookModel_Factory;
import com.cj.bm.librarymanager.mvp.model.TakedReturnDetailModel;
import com.cj.bm.librarymanager.mvp.model.TakedReturnDetailModel_Factory;
import com.cj.bm.librarymanager.mvp.model.TotalEvaluateBankModel;
import com.cj.bm.librarymanager.mvp.model.TotalEvaluateBankModel_Factory;
import com.cj.bm.librarymanager.mvp.model.TotalQuestionBankModel;
import com.cj.bm.librarymanager.mvp.model.TotalQuestionBankModel_Factory;
import com.cj.bm.librarymanager.mvp.presenter.AboutUsPresenter;
import com.cj.bm.librarymanager.mvp.presenter.AboutUsPresenter_Factory;
import com.cj.bm.librarymanager.mvp.presenter.AddBookPresenter;
import com.cj.bm.librarymanager.mvp.presenter.AddBookPresenter_Factory;
import com.cj.bm.librarymanager.mvp.presenter.AddHomeworkContentPresenter;
import com.cj.bm.librarymanager.mvp.presenter.AddHomeworkContentPresenter_Factory;
import com.cj.bm.librarymanager.mvp.presenter.AddStudentNoRegisterPresenter;
import com.cj.bm.librarymanager.mvp.presenter.AddStudentNoRegisterPresenter_Factory;
import com.cj.bm.librarymanager.mvp.presenter.AddStudentPresenter;
import com.cj.bm.librarymanager.mvp.presenter.AddStudentPresenter_Factory;
import com.cj.bm.librarymanager.mvp.presenter.AskForLeavePresenter;
import com.cj.bm.librarymanager.mvp.presenter.AskForLeavePresenter_Factory;
import com.cj.bm.librarymanager.mvp.presenter.AssginHomeworkPresenter;
import com.cj.bm.librarymanager.mvp.presenter.AssginHomeworkPresenter_Factory;
import com.cj.bm.librarymanager.mvp.presenter.BeforeOrAfterTestPresenter;
import com.cj.bm.librarymanager.mvp.presenter.BeforeOrAfterTestPresenter_Factory;
import com.cj.bm.librarymanager.mvp.presenter.BookDamagePresenter;
import com.cj.bm.librarymanager.mvp.presenter.BookDamagePresenter_Factory;
import com.cj.bm.librarymanager.mvp.presenter.BookDetailPresenter;
import com.cj.bm.librarymanager.mvp.presenter.BookDetailPresenter_Factory;
import com.cj.bm.librarymanager.mvp.presenter.BooksListPresenter;
import com.cj.bm.librarymanager.mvp.presenter.BooksListPresenter_Factory;
import com.cj.bm.librarymanager.mvp.presenter.BorrowDetailPresenter;
import com.cj.bm.librarymanager.mvp.presenter.BorrowDetailPresenter_Factory;
import com.cj.bm.librarymanager.mvp.presenter.BorrowDetailPresenter_MembersInjector;
import com.cj.bm.librarymanager.mvp.presenter.BorrowListPresenter;
import com.cj.bm.librarymanager.mvp.presenter.BorrowListPresenter_Factory;
import com.cj.bm.librarymanager.mvp.presenter.BorrowViewPresenter;
import com.cj.bm.librarymanager.mvp.presenter.BorrowViewPresenter_Factory;
import com.cj.bm.librarymanager.mvp.presenter.BorrowViewPresenter_MembersInjector;
import com.cj.bm.librarymanager.mvp.presenter.CallTheRollPresenter;
import com.cj.bm.librarymanager.mvp.presenter.CallTheRollPresenter_Factory;
import com.cj.bm.librarymanager.mvp.presenter.CheckHomeworkPresenter;
import com.cj.bm.librarymanager.mvp.presenter.CheckHomeworkPresenter_Factory;
import com.cj.bm.librarymanager.mvp.presenter.ChooseClassPresenter;
import com.cj.bm.librarymanager.mvp.presenter.ChooseClassPresenter_Factory;
import com.cj.bm.librarymanager.mvp.presenter.ChooseHomeworkPresenter;
import com.cj.bm.librarymanager.mvp.presenter.ChooseHomeworkPresenter_Factory;
import com.cj.bm.librarymanager.mvp.presenter.ChooseHomeworkTypePresenter;
import com.cj.bm.librarymanager.mvp.presenter.ChooseHomeworkTypePresenter_Factory;
import com.cj.bm.librarymanager.mvp.presenter.ChooseStudentPresenter;
import com.cj.bm.librarymanager.mvp.presenter.ChooseStudentPresenter_Factory;
import com.cj.bm.librarymanager.mvp.presenter.ChooseVideoFirstPagePresenter;
import com.cj.bm.librarymanager.mvp.presenter.ChooseVideoFirstPagePresenter_Factory;
import com.cj.bm.librarymanager.mvp.presenter.ChooseVideoSecondPagePresenter;
import com.cj.bm.librarymanager.mvp.presenter.ChooseVideoSecondPagePresenter_Factory;
import com.cj.bm.librarymanager.mvp.presenter.ChooseVideoThirdPagePresenter;
import com.cj.bm.librarymanager.mvp.presenter.ChooseVideoThirdPagePresenter_Factory;
import com.cj.bm.librarymanager.mvp.presenter.ClassTestGradePresenter;
import com.cj.bm.librarymanager.mvp.presenter.ClassTestGradePresenter_Factory;
import com.cj.bm.librarymanager.mvp.presenter.ClassTestPresenter;
import com.cj.bm.librarymanager.mvp.presenter.ClassTestPresenter_Factory;
import com.cj.bm.librarymanager.mvp.presenter.ConversationPresenter;
import com.cj.bm.librarymanager.mvp.presenter.ConversationPresenter_Factory;
import com.cj.bm.librarymanager.mvp.presenter.EditInformationPresenter;
import com.cj.bm.librarymanager.mvp.presenter.EditInformationPresenter_Factory;
import com.cj.bm.librarymanager.mvp.presenter.EditPasswordPresenter;
import com.cj.bm.librarymanager.mvp.presenter.EditPasswordPresenter_Factory;
import com.cj.bm.librarymanager.mvp.presenter.EditQuestionPresenter;
import com.cj.bm.librarymanager.mvp.presenter.EditQuestionPresenter_Factory;
import com.cj.bm.librarymanager.mvp.presenter.ForgotPwdPresenter;
import com.cj.bm.librarymanager.mvp.presenter.ForgotPwdPresenter_Factory;
import com.cj.bm.librarymanager.mvp.presenter.HaveClassManagePresenter;
import com.cj.bm.librarymanager.mvp.presenter.HaveClassManagePresenter_Factory;
import com.cj.bm.librarymanager.mvp.presenter.HomeworkDetailPresenter;
import com.cj.bm.librarymanager.mvp.presenter.HomeworkDetailPresenter_Factory;
import com.cj.bm.librarymanager.mvp.presenter.LoginPresenter;
import com.cj.bm.librarymanager.mvp.presenter.LoginPresenter_Factory;
import com.cj.bm.librarymanager.mvp.presenter.LookEvaluateDetailPresenter;
import com.cj.bm.librarymanager.mvp.presenter.LookEvaluateDetailPresenter_Factory;
import com.cj.bm.librarymanager.mvp.presenter.LookHomeworkDetailPresenter;
import com.cj.bm.librarymanager.mvp.presenter.LookHomeworkDetailPresenter_Factory;
import com.cj.bm.librarymanager.mvp.presenter.LookHomeworkPresenter;
import com.cj.bm.librarymanager.mvp.presenter.LookHomeworkPresenter_Factory;
import com.cj.bm.librarymanager.mvp.presenter.MainPresenter;
import com.cj.bm.librarymanager.mvp.presenter.MainPresenter_Factory;
import com.cj.bm.librarymanager.mvp.presenter.MyEvaluateBankPresenter;
import com.cj.bm.librarymanager.mvp.presenter.MyEvaluateBankPresenter_Factory;
import com.cj.bm.librarymanager.mvp.presenter.MyQuestionBankPresenter;
import com.cj.bm.librarymanager.mvp.presenter.MyQuestionBankPresenter_Factory;
import com.cj.bm.librarymanager.mvp.presenter.NoClassManagePresenter;
import com.cj.bm.librarymanager.mvp.presenter.NoClassManagePresenter_Factory;
import com.cj.bm.librarymanager.mvp.presenter.QuestionBankListSecondPresenter;
import com.cj.bm.librarymanager.mvp.presenter.QuestionBankListSecondPresenter_Factory;
import com.cj.bm.librarymanager.mvp.presenter.QuestionBankPresenter;
import com.cj.bm.librarymanager.mvp.presenter.QuestionBankPresenter_Factory;
import com.cj.bm.librarymanager.mvp.presenter.ReturnedPresenter;
import com.cj.bm.librarymanager.mvp.presenter.ReturnedPresenter_Factory;
import com.cj.bm.librarymanager.mvp.presenter.ReturnedPresenter_MembersInjector;
import com.cj.bm.librarymanager.mvp.presenter.SearchPresenter;
import com.cj.bm.librarymanager.mvp.presenter.SearchPresenter_Factory;
import com.cj.bm.librarymanager.mvp.presenter.SettingPresenter;
import com.cj.bm.librarymanager.mvp.presenter.SettingPresenter_Factory;
import com.cj.bm.librarymanager.mvp.presenter.ShareHomeworkPresenter;
import com.cj.bm.librarymanager.mvp.presenter.ShareHomeworkPresenter_Factory;
import com.cj.bm.librarymanager.mvp.presenter.StrongClassStudentListPresneter;
import com.cj.bm.librarymanager.mvp.presenter.StrongClassStudentListPresneter_Factory;
import com.cj.bm.librarymanager.mvp.presenter.SubmitSuccessPresenter;
import com.cj.bm.librarymanager.mvp.presenter.SubmitSuccessPresenter_Factory;
import com.cj.bm.librarymanager.mvp.presenter.TakedBookPresenter;
import com.cj.bm.librarymanager.mvp.presenter.TakedBookPresenter_Factory;
import com.cj.bm.librarymanager.mvp.presenter.TakedBookPresenter_MembersInjector;
import com.cj.bm.librarymanager.mvp.presenter.TakedReturnDetailPresenter;
import com.cj.bm.librarymanager.mvp.presenter.TakedReturnDetailPresenter_Factory;
import com.cj.bm.librarymanager.mvp.presenter.TakedReturnDetailPresenter_MembersInjector;
import com.cj.bm.librarymanager.mvp.presenter.TotalEvaluateBankPresenter;
import com.cj.bm.librarymanager.mvp.presenter.TotalEvaluateBankPresenter_Factory;
import com.cj.bm.librarymanager.mvp.presenter.TotalQuestionBankPresenter;
import com.cj.bm.librarymanager.mvp.presenter.TotalQuestionBankPresenter_Factory;
import com.cj.bm.librarymanager.mvp.ui.activity.AboutUsActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.AboutUsActivity_MembersInjector;
import com.cj.bm.librarymanager.mvp.ui.activity.AddBookActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.AddBookActivity_MembersInjector;
import com.cj.bm.librarymanager.mvp.ui.activity.AddHomeworkContentActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.AddHomeworkContentActivity_MembersInjector;
import com.cj.bm.librarymanager.mvp.ui.activity.AddStudentActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.AddStudentActivity_MembersInjector;
import com.cj.bm.librarymanager.mvp.ui.activity.AddStudentNoRegisterActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.AddStudentNoRegisterActivity_MembersInjector;
import com.cj.bm.librarymanager.mvp.ui.activity.AddStudentRegisterActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.AddStudentRegisterActivity_MembersInjector;
import com.cj.bm.librarymanager.mvp.ui.activity.AskForLeaveActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.AskForLeaveActivity_MembersInjector;
import com.cj.bm.librarymanager.mvp.ui.activity.AssginHomeworkActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.AssginHomeworkActivity_MembersInjector;
import com.cj.bm.librarymanager.mvp.ui.activity.BeforeOrAfterTestActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.BeforeOrAfterTestActivity_MembersInjector;
import com.cj.bm.librarymanager.mvp.ui.activity.BelongSchoolActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.BookDamageActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.BookDamageActivity_MembersInjector;
import com.cj.bm.librarymanager.mvp.ui.activity.BookDetailActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.BookDetailActivity_MembersInjector;
import com.cj.bm.librarymanager.mvp.ui.activity.BooksListActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.BooksListActivity_MembersInjector;
import com.cj.bm.librarymanager.mvp.ui.activity.BorrowDetailActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.BorrowDetailActivity_MembersInjector;
import com.cj.bm.librarymanager.mvp.ui.activity.BorrowListActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.BorrowListActivity_MembersInjector;
import com.cj.bm.librarymanager.mvp.ui.activity.BorrowViewActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.BorrowViewActivity_MembersInjector;
import com.cj.bm.librarymanager.mvp.ui.activity.CallTheRollActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.CallTheRollActivity_MembersInjector;
import com.cj.bm.librarymanager.mvp.ui.activity.CheckHomeworkActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.CheckHomeworkActivity_MembersInjector;
import com.cj.bm.librarymanager.mvp.ui.activity.ChooseClassActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.ChooseClassActivity_MembersInjector;
import com.cj.bm.librarymanager.mvp.ui.activity.ChooseEvaluateTypeAndTimeActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.ChooseEvaluateTypeAndTimeActivity_MembersInjector;
import com.cj.bm.librarymanager.mvp.ui.activity.ChooseHomeworkActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.ChooseHomeworkActivity_MembersInjector;
import com.cj.bm.librarymanager.mvp.ui.activity.ChooseHomeworkTypeActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.ChooseHomeworkTypeActivity_MembersInjector;
import com.cj.bm.librarymanager.mvp.ui.activity.ChooseHomeworkTypeAndTimeActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.ChooseHomeworkTypeAndTimeActivity_MembersInjector;
import com.cj.bm.librarymanager.mvp.ui.activity.ChooseStudentActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.ChooseStudentActivity_MembersInjector;
import com.cj.bm.librarymanager.mvp.ui.activity.ChooseVideoFirstPageActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.ChooseVideoFirstPageActivity_MembersInjector;
import com.cj.bm.librarymanager.mvp.ui.activity.ChooseVideoSecondPageActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.ChooseVideoSecondPageActivity_MembersInjector;
import com.cj.bm.librarymanager.mvp.ui.activity.ChooseVideoThirdPageActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.ChooseVideoThirdPageActivity_MembersInjector;
import com.cj.bm.librarymanager.mvp.ui.activity.ClassTestActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.ClassTestActivity_MembersInjector;
import com.cj.bm.librarymanager.mvp.ui.activity.ClassTestGradeActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.ClassTestGradeActivity_MembersInjector;
import com.cj.bm.librarymanager.mvp.ui.activity.ConfirmAssignActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.ConfirmAssignActivity_MembersInjector;
import com.cj.bm.librarymanager.mvp.ui.activity.ConfirmAssignEvaluateActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.ConfirmAssignEvaluateActivity_MembersInjector;
import com.cj.bm.librarymanager.mvp.ui.activity.ConversationActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.ConversationActivity_MembersInjector;
import com.cj.bm.librarymanager.mvp.ui.activity.EditEvaluateActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.EditEvaluateActivity_MembersInjector;
import com.cj.bm.librarymanager.mvp.ui.activity.EditInformationActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.EditInformationActivity_MembersInjector;
import com.cj.bm.librarymanager.mvp.ui.activity.EditPasswordActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.EditPasswordActivity_MembersInjector;
import com.cj.bm.librarymanager.mvp.ui.activity.EditQuestionActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.EditQuestionActivity_MembersInjector;
import com.cj.bm.librarymanager.mvp.ui.activity.ForgotPwdActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.ForgotPwdActivity_MembersInjector;
import com.cj.bm.librarymanager.mvp.ui.activity.HaveClassManageActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.HaveClassManageActivity_MembersInjector;
import com.cj.bm.librarymanager.mvp.ui.activity.HomeworkDetailActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.HomeworkDetailActivity_MembersInjector;
import com.cj.bm.librarymanager.mvp.ui.activity.HomeworkListChooseClassActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.HomeworkListChooseClassActivity_MembersInjector;
import com.cj.bm.librarymanager.mvp.ui.activity.HomeworkStudentListActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.HomeworkStudentListActivity_MembersInjector;
import com.cj.bm.librarymanager.mvp.ui.activity.LoginActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.LoginActivity_MembersInjector;
import com.cj.bm.librarymanager.mvp.ui.activity.LookEvaluateDetailActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.LookEvaluateDetailActivity_MembersInjector;
import com.cj.bm.librarymanager.mvp.ui.activity.LookHomeworkActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.LookHomeworkActivity_MembersInjector;
import com.cj.bm.librarymanager.mvp.ui.activity.LookHomeworkDetailActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.LookHomeworkDetailActivity_MembersInjector;
import com.cj.bm.librarymanager.mvp.ui.activity.MyEvaluateBankActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.MyEvaluateBankActivity_MembersInjector;
import com.cj.bm.librarymanager.mvp.ui.activity.MyQuestionBankActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.MyQuestionBankActivity_MembersInjector;
import com.cj.bm.librarymanager.mvp.ui.activity.NoClassManageActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.NoClassManageActivity_MembersInjector;
import com.cj.bm.librarymanager.mvp.ui.activity.QuestionBankActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.QuestionBankActivity_MembersInjector;
import com.cj.bm.librarymanager.mvp.ui.activity.QuestionBankListSecondActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.QuestionBankListSecondActivity_MembersInjector;
import com.cj.bm.librarymanager.mvp.ui.activity.ReturnedActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.ReturnedActivity_MembersInjector;
import com.cj.bm.librarymanager.mvp.ui.activity.SearchActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.SearchActivity_MembersInjector;
import com.cj.bm.librarymanager.mvp.ui.activity.SettingActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.SettingActivity_MembersInjector;
import com.cj.bm.librarymanager.mvp.ui.activity.ShareHomeworkActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.ShareHomeworkActivity_MembersInjector;
import com.cj.bm.librarymanager.mvp.ui.activity.StrongClassStudentListActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.StrongClassStudentListActivity_MembersInjector;
import com.cj.bm.librarymanager.mvp.ui.activity.StrongClassStudentListSecondActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.StrongClassStudentListSecondActivity_MembersInjector;
import com.cj.bm.librarymanager.mvp.ui.activity.SubmitSuccessActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.SubmitSuccessActivity_MembersInjector;
import com.cj.bm.librarymanager.mvp.ui.activity.TakedBookActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.TakedBookActivity_MembersInjector;
import com.cj.bm.librarymanager.mvp.ui.activity.TakedReturnDetailActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.TakedReturnDetailActivity_MembersInjector;
import com.cj.bm.librarymanager.mvp.ui.activity.TotalEvaluateBankActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.TotalEvaluateBankActivity_MembersInjector;
import com.cj.bm.librarymanager.mvp.ui.activity.TotalQuestionBankActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.TotalQuestionBankActivity_MembersInjector;
import com.cj.jcore.di.component.AppComponent;
import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements ActivityComponent with one field per binding. Every field is assigned once, during
 * construction, and only read afterwards, so a component is ready as soon as build() returns.
 * Building it creates no model, presenter or Activity. Those objects appear only when an inject
 * method or getActivity first pulls on a provider, and the scoped ones stay cached in this
 * instance for as long as the component is kept.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Wrapped in DoubleCheck, so the first getActivity call obtains the Activity through the
   * ActivityModule given to the Builder and every later call returns that same object. Within this
   * class only getActivity reads the field; no model or presenter factory here takes it as input.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Left without DoubleCheck, so each get() goes back to the AppComponent rather than caching
   * here. Every model factory in both wiring passes takes this provider as its only real input. It
   * must therefore be assigned before any model provider is created, or those factories would
   * capture a null reference.
   */
  private Provider<IRepositoryManager> getRepositoryManagerProvider;

  /**
   * One MainModel per component. Besides MainPresenter's constructor, this provider is handed to
   * the members injectors of BorrowViewPresenter, BorrowDetailPresenter, TakedBookPresenter,
   * ReturnedPresenter and TakedReturnDetailPresenter. Because it is scoped, all six presenters
   * receive the very same MainModel object from one component, so state held in that model is
   * visible to each of them.
   */
  private Provider<MainModel> mainModelProvider;

  /**
   * Scoped, so within one component MainActivity always receives the same presenter even if
   * inject(MainActivity) is called more than once.
   */
  private Provider<MainPresenter> mainPresenterProvider;

  /**
   * Holds only the presenter provider. Calling injectMembers on a MainActivity is what first
   * triggers construction of MainModel and MainPresenter, if nothing earlier has asked for them.
   */
  private MembersInjector<MainActivity> mainActivityMembersInjector;

  /**
   * Unlike the activity injectors, a presenter members injector is passed into the presenter's
   * factory and runs on each presenter that factory constructs, filling fields the presenter
   * constructor does not take. This one gives BorrowViewPresenter the shared MainModel.
   */
  private MembersInjector<BorrowViewPresenter> borrowViewPresenterMembersInjector;

  /**
   * The one model provider here without DoubleCheck: each get() builds a new BorrowViewModel.
   * BorrowViewPresenter receives one through its constructor, while TakedBookPresenter and
   * ReturnedPresenter each receive another through their members injectors. These are separate
   * objects, so nothing stored in one BorrowViewModel is seen by the other presenters.
   */
  private Provider<BorrowViewModel> borrowViewModelProvider;

  /**
   * Scoped, so the BorrowViewModel passed to its constructor is fixed for the life of the cached
   * presenter even though the model provider itself is unscoped.
   */
  private Provider<BorrowViewPresenter> borrowViewPresenterProvider;

  private MembersInjector<BorrowViewActivity> borrowViewActivityMembersInjector;

  /**
   * Gives BorrowDetailPresenter the shared MainModel after its factory constructs it; the
   * presenter's own BorrowDetailModel arrives through the constructor instead.
   */
  private MembersInjector<BorrowDetailPresenter> borrowDetailPresenterMembersInjector;

  private Provider<BorrowDetailModel> borrowDetailModelProvider;

  /**
   * Built from the scoped BorrowDetailModel and then completed by the members injector above
   * before DoubleCheck caches it.
   */
  private Provider<BorrowDetailPresenter> borrowDetailPresenterProvider;

  private MembersInjector<BorrowDetailActivity> borrowDetailActivityMembersInjector;

  /**
   * Reads two providers, so each TakedBookPresenter gets a fresh BorrowViewModel and the shared
   * MainModel after construction, on top of the TakedBookModel passed to its constructor.
   */
  private MembersInjector<TakedBookPresenter> takedBookPresenterMembersInjector;

  private Provider<TakedBookModel> takedBookModelProvider;

  /**
   * Scoped; the fresh BorrowViewModel its injector adds is therefore created only once per
   * component, when this presenter is first built.
   */
  private Provider<TakedBookPresenter> takedBookPresenterProvider;

  private MembersInjector<TakedBookActivity> takedBookActivityMembersInjector;

  /**
   * Same two providers as the TakedBookPresenter injector: one new BorrowViewModel for each
   * presenter built, plus the shared MainModel.
   */
  private MembersInjector<ReturnedPresenter> returnedPresenterMembersInjector;

  private Provider<ReturnedModel> returnedModelProvider;

  private Provider<ReturnedPresenter> returnedPresenterProvider;

  private MembersInjector<ReturnedActivity> returnedActivityMembersInjector;

  /**
   * Supplies TakedReturnDetailPresenter with the shared MainModel only; unlike the TakedBook and
   * Returned injectors it takes no BorrowViewModel.
   */
  private MembersInjector<TakedReturnDetailPresenter> takedReturnDetailPresenterMembersInjector;

  private Provider<TakedReturnDetailModel> takedReturnDetailModelProvider;

  private Provider<TakedReturnDetailPresenter> takedReturnDetailPresenterProvider;

  private MembersInjector<TakedReturnDetailActivity> takedReturnDetailActivityMembersInjector;

  /**
   * From here on most screens follow one plain pattern: a scoped model built from the repository
   * manager, a scoped presenter built from that model with no field injection afterwards, and an
   * activity injector that pulls the presenter. Only the exceptions below are called out.
   */
  private Provider<LoginModel> loginModelProvider;

  private Provider<LoginPresenter> loginPresenterProvider;

  /**
   * Holds the presenter provider until inject(LoginActivity) runs; until then neither LoginModel
   * nor LoginPresenter exists.
   */
  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private Provider<BorrowListModel> borrowListModelProvider;

  private Provider<BorrowListPresenter> borrowListPresenterProvider;

  private MembersInjector<BorrowListActivity> borrowListActivityMembersInjector;

  private Provider<BookDamageModel> bookDamageModelProvider;

  private Provider<BookDamagePresenter> bookDamagePresenterProvider;

  private MembersInjector<BookDamageActivity> bookDamageActivityMembersInjector;

  private Provider<BooksListModel> booksListModelProvider;

  private Provider<BooksListPresenter> booksListPresenterProvider;

  private MembersInjector<BooksListActivity> booksListActivityMembersInjector;

  /**
   * Search, book detail and add-book screens each get their own model and presenter; none of these
   * three shares a presenter with another screen.
   */
  private Provider<SearchModel> searchModelProvider;

  private Provider<SearchPresenter> searchPresenterProvider;

  private MembersInjector<SearchActivity> searchActivityMembersInjector;

  private Provider<BookDetailModel> bookDetailModelProvider;

  private Provider<BookDetailPresenter> bookDetailPresenterProvider;

  private MembersInjector<BookDetailActivity> bookDetailActivityMembersInjector;

  private Provider<AddBookModel> addBookModelProvider;

  private Provider<AddBookPresenter> addBookPresenterProvider;

  private MembersInjector<AddBookActivity> addBookActivityMembersInjector;

  private Provider<ForgotPwdModel> forgotPwdModelProvider;

  private Provider<ForgotPwdPresenter> forgotPwdPresenterProvider;

  private MembersInjector<ForgotPwdActivity> forgotPwdActivityMembersInjector;

  private Provider<EditInformationModel> editInformationModelProvider;

  private Provider<EditInformationPresenter> editInformationPresenterProvider;

  private MembersInjector<EditInformationActivity> editInformationActivityMembersInjector;

  private Provider<EditPasswordModel> editPasswordModelProvider;

  private Provider<EditPasswordPresenter> editPasswordPresenterProvider;

  private MembersInjector<EditPasswordActivity> editPasswordActivityMembersInjector;

  private Provider<SettingModel> settingModelProvider;

  private Provider<SettingPresenter> settingPresenterProvider;

  private MembersInjector<SettingActivity> settingActivityMembersInjector;

  private Provider<AboutUsModel> aboutUsModelProvider;

  private Provider<AboutUsPresenter> aboutUsPresenterProvider;

  private MembersInjector<AboutUsActivity> aboutUsActivityMembersInjector;

  /**
   * Each scoped model holds on to the IRepositoryManager it was built with, because the repository
   * provider is asked only once per model, when that model is first built.
   */
  private Provider<ConversationModel> conversationModelProvider;

  private Provider<ConversationPresenter> conversationPresenterProvider;

  private MembersInjector<ConversationActivity> conversationActivityMembersInjector;

  private Provider<HaveClassManageModel> haveClassManageModelProvider;

  private Provider<HaveClassManagePresenter> haveClassManagePresenterProvider;

  private MembersInjector<HaveClassManageActivity> haveClassManageActivityMembersInjector;

  private Provider<NoClassManageModel> noClassManageModelProvider;

  private Provider<NoClassManagePresenter> noClassManagePresenterProvider;

  private MembersInjector<NoClassManageActivity> noClassManageActivityMembersInjector;

  /**
   * ClassTest and ClassTestGrade keep separate models and presenters even though both belong to
   * the class-test screens; nothing in this component links the two.
   */
  private Provider<ClassTestModel> classTestModelProvider;

  private Provider<ClassTestPresenter> classTestPresenterProvider;

  private MembersInjector<ClassTestActivity> classTestActivityMembersInjector;

  private Provider<ClassTestGradeModel> classTestGradeModelProvider;

  private Provider<ClassTestGradePresenter> classTestGradePresenterProvider;

  private MembersInjector<ClassTestGradeActivity> classTestGradeActivityMembersInjector;

  private Provider<ChooseStudentModel> chooseStudentModelProvider;

  private Provider<ChooseStudentPresenter> chooseStudentPresenterProvider;

  private MembersInjector<ChooseStudentActivity> chooseStudentActivityMembersInjector;

  private Provider<CheckHomeworkModel> checkHomeworkModelProvider;

  private Provider<CheckHomeworkPresenter> checkHomeworkPresenterProvider;

  private MembersInjector<CheckHomeworkActivity> checkHomeworkActivityMembersInjector;

  private Provider<ChooseHomeworkTypeModel> chooseHomeworkTypeModelProvider;

  private Provider<ChooseHomeworkTypePresenter> chooseHomeworkTypePresenterProvider;

  private MembersInjector<ChooseHomeworkTypeActivity> chooseHomeworkTypeActivityMembersInjector;

  private Provider<AddHomeworkContentModel> addHomeworkContentModelProvider;

  private Provider<AddHomeworkContentPresenter> addHomeworkContentPresenterProvider;

  private MembersInjector<AddHomeworkContentActivity> addHomeworkContentActivityMembersInjector;

  private Provider<LookHomeworkModel> lookHomeworkModelProvider;

  private Provider<LookHomeworkPresenter> lookHomeworkPresenterProvider;

  private MembersInjector<LookHomeworkActivity> lookHomeworkActivityMembersInjector;

  private Provider<AssginHomeworkModel> assginHomeworkModelProvider;

  private Provider<AssginHomeworkPresenter> assginHomeworkPresenterProvider;

  private MembersInjector<AssginHomeworkActivity> assginHomeworkActivityMembersInjector;

  /**
   * Question-bank and evaluate-bank screens each have their own pair; the evaluate-bank pairs are
   * wired in initialize2 while these two are wired in initialize.
   */
  private Provider<MyQuestionBankModel> myQuestionBankModelProvider;

  private Provider<MyQuestionBankPresenter> myQuestionBankPresenterProvider;

  private MembersInjector<MyQuestionBankActivity> myQuestionBankActivityMembersInjector;

  private Provider<TotalQuestionBankModel> totalQuestionBankModelProvider;

  private Provider<TotalQuestionBankPresenter> totalQuestionBankPresenterProvider;

  private MembersInjector<TotalQuestionBankActivity> totalQuestionBankActivityMembersInjector;

  private Provider<MyEvaluateBankModel> myEvaluateBankModelProvider;

  private Provider<MyEvaluateBankPresenter> myEvaluateBankPresenterProvider;

  private MembersInjector<MyEvaluateBankActivity> myEvaluateBankActivityMembersInjector;

  private Provider<TotalEvaluateBankModel> totalEvaluateBankModelProvider;

  private Provider<TotalEvaluateBankPresenter> totalEvaluateBankPresenterProvider;

  private MembersInjector<TotalEvaluateBankActivity> totalEvaluateBankActivityMembersInjector;

  private Provider<EditQuestionModel> editQuestionModelProvider;

  private Provider<EditQuestionPresenter> editQuestionPresenterProvider;

  private MembersInjector<EditQuestionActivity> editQuestionActivityMembersInjector;

  private Provider<HomeworkDetailModel> homeworkDetailModelProvider;

  private Provider<HomeworkDetailPresenter> homeworkDetailPresenterProvider;

  private MembersInjector<HomeworkDetailActivity> homeworkDetailActivityMembersInjector;

  /**
   * AddStudentActivity has its own presenter, distinct from the one shared by the no-register and
   * register screens below.
   */
  private Provider<AddStudentModel> addStudentModelProvider;

  private Provider<AddStudentPresenter> addStudentPresenterProvider;

  private MembersInjector<AddStudentActivity> addStudentActivityMembersInjector;

  private Provider<AddStudentNoRegisterModel> addStudentNoRegisterModelProvider;

  /**
   * Scoped and reused by two activity injectors, the one below and the register-screen injector
   * after it.
   */
  private Provider<AddStudentNoRegisterPresenter> addStudentNoRegisterPresenterProvider;

  private MembersInjector<AddStudentNoRegisterActivity> addStudentNoRegisterActivityMembersInjector;

  /**
   * Owns no model or presenter. It reads addStudentNoRegisterPresenterProvider, so within one
   * component AddStudentRegisterActivity and AddStudentNoRegisterActivity receive the same
   * AddStudentNoRegisterPresenter instance and see each other's presenter state.
   */
  private MembersInjector<AddStudentRegisterActivity> addStudentRegisterActivityMembersInjector;

  private Provider<CallTheRollModel> callTheRollModelProvider;

  private Provider<CallTheRollPresenter> callTheRollPresenterProvider;

  private MembersInjector<CallTheRollActivity> callTheRollActivityMembersInjector;

  private Provider<AskForLeaveModel> askForLeaveModelProvider;

  private Provider<AskForLeavePresenter> askForLeavePresenterProvider;

  private MembersInjector<AskForLeaveActivity> askForLeaveActivityMembersInjector;

  private Provider<BeforeOrAfterTestModel> beforeOrAfterTestModelProvider;

  private Provider<BeforeOrAfterTestPresenter> beforeOrAfterTestPresenterProvider;

  private MembersInjector<BeforeOrAfterTestActivity> beforeOrAfterTestActivityMembersInjector;

  private Provider<StrongClassStudentListModel> strongClassStudentListModelProvider;

  /**
   * Scoped and also read by the StrongClassStudentListSecondActivity injector, so both
   * student-list screens share one presenter per component.
   */
  private Provider<StrongClassStudentListPresneter> strongClassStudentListPresneterProvider;

  private MembersInjector<StrongClassStudentListActivity>
      strongClassStudentListActivityMembersInjector;

  private Provider<SubmitSuccessModel> submitSuccessModelProvider;

  private Provider<SubmitSuccessPresenter> submitSuccessPresenterProvider;

  private MembersInjector<SubmitSuccessActivity> submitSuccessActivityMembersInjector;

  private Provider<QuestionBankListSecondModel> questionBankListSecondModelProvider;

  /**
   * Fed by its own model; the QuestionBank pair that follows is independent of it despite the
   * similar name.
   */
  private Provider<QuestionBankListSecondPresenter> questionBankListSecondPresenterProvider;

  private MembersInjector<QuestionBankListSecondActivity>
      questionBankListSecondActivityMembersInjector;

  private Provider<QuestionBankModel> questionBankModelProvider;

  private Provider<QuestionBankPresenter> questionBankPresenterProvider;

  private MembersInjector<QuestionBankActivity> questionBankActivityMembersInjector;

  /**
   * Also read by the HomeworkListChooseClassActivity injector, so two screens share one
   * ChooseClassPresenter per component.
   */
  private Provider<ChooseClassModel> chooseClassModelProvider;

  private Provider<ChooseClassPresenter> chooseClassPresenterProvider;

  private MembersInjector<ChooseClassActivity> chooseClassActivityMembersInjector;

  /**
   * Owns no model or presenter: it reuses chooseHomeworkTypePresenterProvider, which the
   * ChooseEvaluateTypeAndTimeActivity injector also reads. Within one component, the homework-type
   * screen, this screen and the evaluate type-and-time screen therefore hold the same
   * ChooseHomeworkTypePresenter.
   */
  private MembersInjector<ChooseHomeworkTypeAndTimeActivity>
      chooseHomeworkTypeAndTimeActivityMembersInjector;

  /**
   * Backed by assginHomeworkPresenterProvider, shared with AssginHomeworkActivity and
   * ConfirmAssignEvaluateActivity, so all three screens get one presenter object per component.
   */
  private MembersInjector<ConfirmAssignActivity> confirmAssignActivityMembersInjector;

  /**
   * Backed by editQuestionPresenterProvider, so EditEvaluateActivity and EditQuestionActivity
   * share one EditQuestionPresenter per component.
   */
  private MembersInjector<EditEvaluateActivity> editEvaluateActivityMembersInjector;

  /**
   * The three video-page screens each have their own scoped model and presenter; none reads
   * another page's provider.
   */
  private Provider<ChooseVideoFirstPageModel> chooseVideoFirstPageModelProvider;

  private Provider<ChooseVideoFirstPagePresenter> chooseVideoFirstPagePresenterProvider;

  private MembersInjector<ChooseVideoFirstPageActivity> chooseVideoFirstPageActivityMembersInjector;

  private Provider<ChooseVideoSecondPageModel> chooseVideoSecondPageModelProvider;

  private Provider<ChooseVideoSecondPagePresenter> chooseVideoSecondPagePresenterProvider;

  private MembersInjector<ChooseVideoSecondPageActivity>
      chooseVideoSecondPageActivityMembersInjector;

  private Provider<ChooseVideoThirdPageModel> chooseVideoThirdPageModelProvider;

  private Provider<ChooseVideoThirdPagePresenter> chooseVideoThirdPagePresenterProvider;

  private MembersInjector<ChooseVideoThirdPageActivity> chooseVideoThirdPageActivityMembersInjector;

  /**
   * ShareHomework follows the plain pattern with its own model and presenter.
   */
  private Provider<ShareHomeworkModel> shareHomeworkModelProvider;

  private Provider<ShareHomeworkPresenter> shareHomeworkPresenterProvider;

  private MembersInjector<ShareHomeworkActivity> shareHomeworkActivityMembersInjector;

  /**
   * Reuses strongClassStudentListPresneterProvider; no separate model or presenter exists for this
   * screen.
   */
  private MembersInjector<StrongClassStudentListSecondActivity>
      strongClassStudentListSecondActivityMembersInjector;

  /**
   * Reuses chooseHomeworkTypePresenterProvider, the same provider as the homework type-and-time
   * screen.
   */
  private MembersInjector<ChooseEvaluateTypeAndTimeActivity>
      chooseEvaluateTypeAndTimeActivityMembersInjector;

  /**
   * Reuses assginHomeworkPresenterProvider, like ConfirmAssignActivity.
   */
  private MembersInjector<ConfirmAssignEvaluateActivity> confirmAssignEvaluateActivityMembersInjector;

  /**
   * Reuses chooseClassPresenterProvider, like ChooseClassActivity.
   */
  private MembersInjector<HomeworkListChooseClassActivity>
      homeworkListChooseClassActivityMembersInjector;

  /**
   * Reuses beforeOrAfterTestPresenterProvider, so this list screen and BeforeOrAfterTestActivity
   * share one presenter per component.
   */
  private MembersInjector<HomeworkStudentListActivity> homeworkStudentListActivityMembersInjector;

  /**
   * ChooseHomework, LookHomeworkDetail and LookEvaluateDetail close the list with plain, unshared
   * model and presenter pairs.
   */
  private Provider<ChooseHomeworkModel> chooseHomeworkModelProvider;

  private Provider<ChooseHomeworkPresenter> chooseHomeworkPresenterProvider;

  private MembersInjector<ChooseHomeworkActivity> chooseHomeworkActivityMembersInjector;

  private Provider<LookHomeworkDetailModel> lookHomeworkDetailModelProvider;

  private Provider<LookHomeworkDetailPresenter> lookHomeworkDetailPresenterProvider;

  private MembersInjector<LookHomeworkDetailActivity> lookHomeworkDetailActivityMembersInjector;

  private Provider<LookEvaluateDetailModel> lookEvaluateDetailModelProvider;

  private Provider<LookEvaluateDetailPresenter> lookEvaluateDetailPresenterProvider;

  private MembersInjector<LookEvaluateDetailActivity> lookEvaluateDetailActivityMembersInjector;

  /**
   * Private so that only Builder.build creates components, and only after both inputs have been
   * checked; the assert runs only when assertions are enabled, so build is the real guard.
   * initialize must run before initialize2 because the second pass reads providers assigned in the
   * first, such as getRepositoryManagerProvider, chooseHomeworkTypePresenterProvider and
   * assginHomeworkPresenterProvider. Swapping the two calls would hand those factories null
   * references.
   */
  private DaggerActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
    initialize2(builder);
  }

  /**
   * The only way to start a component: set activityModule and appComponent on the returned
   * Builder, then call build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * First wiring pass. Each create call captures the provider objects already stored in fields,
   * not the fields themselves, so statement order is dependency order: repository provider first,
   * then each model before its presenter, each presenter before the injectors that read it. Moving
   * an assignment above a field it reads would capture null. The unchecked suppression covers the
   * untyped MembersInjectors.noOp() arguments.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // DoubleCheck locks on first creation, so even if two threads ask at once only one Activity
    // reference is fetched from the module and cached.
    this.provideActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));
    // Adapter around the AppComponent stored by the Builder; it forwards each get() and caches
    // nothing, so caching happens one level up in each scoped model.
    this.getRepositoryManagerProvider =
        new com_cj_jcore_di_component_AppComponent_getRepositoryManager(builder.appComponent);
    // noOp as the first argument means the factory fills no fields after constructing the model,
    // which receives only the repository manager through its constructor.
    this.mainModelProvider =
        DoubleCheck.provider(
            MainModel_Factory.create(
                MembersInjectors.noOp(), getRepositoryManagerProvider));
    // First get() calls mainModelProvider.get(), passes the result to the MainPresenter
    // constructor and caches the presenter; later calls return the cached presenter without
    // touching the model provider.
    this.mainPresenterProvider =
        DoubleCheck.provider(
            MainPresenter_Factory.create(MembersInjectors.noOp(), mainModelProvider));
    this.mainActivityMembersInjector = MainActivity_MembersInjector.create(mainPresenterProvider);
    // Placed after mainModelProvider because create keeps the provider object it is given now;
    // assigning this earlier would leave the injector holding null.
    this.borrowViewPresenterMembersInjector =
        BorrowViewPresenter_MembersInjector.create(mainModelProvider);
    // No DoubleCheck, unlike every other model here. Example: injecting BorrowViewActivity, then
    // TakedBookActivity, then ReturnedActivity on one component builds three BorrowViewModel
    // objects, one for each presenter, while MainModel is built once and shared by all three.
    this.borrowViewModelProvider =
        BorrowViewModel_Factory.create(
            MembersInjectors.noOp(), getRepositoryManagerProvider);
    // Receives the BorrowViewPresenter members injector instead of noOp, so after constructing the
    // presenter with a BorrowViewModel the factory also sets its MainModel field, before
    // DoubleCheck caches and returns the result.
    this.borrowViewPresenterProvider =
        DoubleCheck.provider(
            BorrowViewPresenter_Factory.create(
                borrowViewPresenterMembersInjector, borrowViewModelProvider));
    // Pulls the scoped presenter on each injectMembers call, so repeated injections of
    // BorrowViewActivity through this component share one presenter.
    this.borrowViewActivityMembersInjector =
        BorrowViewActivity_MembersInjector.create(borrowViewPresenterProvider);
    this.borrowDetailPresenterMembersInjector =
        BorrowDetailPresenter_MembersInjector.create(mainModelProvider);
    // Scoped, unlike BorrowViewModel, so the detail presenter's model is built once per component.
    this.borrowDetailModelProvider =
        DoubleCheck.provider(
            BorrowDetailModel_Factory.create(
                MembersInjectors.noOp(), getRepositoryManagerProvider));
    // Second example of a factory given a real members injector; the presenter gets
    // BorrowDetailModel by constructor and MainModel by field.
    this.borrowDetailPresenterProvider =
        DoubleCheck.provider(
            BorrowDetailPresenter_Factory.create(
                borrowDetailPresenterMembersInjector, borrowDetailModelProvider));
    this.borrowDetailActivityMembersInjector =
        BorrowDetailActivity_MembersInjector.create(borrowDetailPresenterProvider);
    // Both providers it reads are already assigned above, which is why the BorrowView group must
    // stay ahead of the TakedBook group.
    this.takedBookPresenterMembersInjector =
        TakedBookPresenter_MembersInjector.create(borrowViewModelProvider, mainModelProvider);
    this.takedBookModelProvider =
        DoubleCheck.provider(
            TakedBookModel_Factory.create(
                MembersInjectors.noOp(), getRepositoryManagerProvider));
    // First TakedBookActivity injection on a fresh component: DoubleCheck misses, the factory
    // builds TakedBookModel from the repository manager and constructs the presenter, then the
    // members injector adds a new BorrowViewModel and the shared MainModel. The finished presenter
    // is cached, so a second injection skips all of that work.
    this.takedBookPresenterProvider =
        DoubleCheck.provider(
            TakedBookPresenter_Factory.create(
                takedBookPresenterMembersInjector, takedBookModelProvider));
    this.takedBookActivityMembersInjector =
        TakedBookActivity_MembersInjector.create(takedBookPresenterProvider);
    // Same inputs as the TakedBook injector, already assigned at this point.
    this.returnedPresenterMembersInjector =
        ReturnedPresenter_MembersInjector.create(borrowViewModelProvider, mainModelProvider);
    this.returnedModelProvider =
        DoubleCheck.provider(
            ReturnedModel_Factory.create(
                MembersInjectors.noOp(), getRepositoryManagerProvider));
    // Cached after the members injector has added BorrowViewModel and MainModel, so callers never
    // see a half-filled presenter.
    this.returnedPresenterProvider =
        DoubleCheck.provider(
            ReturnedPresenter_Factory.create(
                returnedPresenterMembersInjector, returnedModelProvider));
    this.returnedActivityMembersInjector =
        ReturnedActivity_MembersInjector.create(returnedPresenterProvider);
    // Needs only mainModelProvider, which has been set since the start of this pass.
    this.takedReturnDetailPresenterMembersInjector =
        TakedReturnDetailPresenter_MembersInjector.create(mainModelProvider);
    this.takedReturnDetailModelProvider =
        DoubleCheck.provider(
            TakedReturnDetailModel_Factory.create(
                MembersInjectors.noOp(), getRepositoryManagerProvider));
    // Built from TakedReturnDetailModel and then given the shared MainModel by the injector
    // created just above.
    this.takedReturnDetailPresenterProvider =
        DoubleCheck.provider(
            TakedReturnDetailPresenter_Factory.create(
                takedReturnDetailPresenterMembersInjector, takedReturnDetailModelProvider));
    this.takedReturnDetailActivityMembersInjector =
        TakedReturnDetailActivity_MembersInjector.create(takedReturnDetailPresenterProvider);
    // Login is the first screen wired with the plain pattern; its presenter factory gets noOp, so
    // no fields are filled after construction.
    this.loginModelProvider =
        DoubleCheck.provider(
            LoginModel_Factory.create(
                MembersInjectors.noOp(), getRepositoryManagerProvider));
    this.loginPresenterProvider =
        DoubleCheck.provider(
            LoginPresenter_Factory.create(
                MembersInjectors.noOp(), loginModelProvider));
    // As with every activity injector, this stores the provider only and calls get() inside
    // injectMembers.
    this.loginActivityMembersInjector = LoginActivity_MembersInjector.create(loginPresenterProvider);
    // Borrow-list model, scoped per component and built from the repository manager on first use.
    this.borrowListModelProvider =
        DoubleCheck.provider(
            BorrowListModel_Factory.create(
                MembersInjectors.noOp(), getRepositoryManagerProvider));
    this.borrowListPresenterProvider =
        DoubleCheck.provider(
            BorrowListPresenter_Factory.create(
                MembersInjectors.noOp(), borrowListModelProvider));
    this.borrowListActivityMembersInjector =
        BorrowListActivity_MembersInjector.create(borrowListPresenterProvider);
    // Book-damage screen, plain pattern; nothing else in the component reads these providers.
    this.bookDamageModelProvider =
        DoubleCheck.provider(
            BookDamageModel_Factory.create(
                MembersInjectors.noOp(), getRepositoryManagerProvider));
    this.bookDamagePresenterProvider =
        DoubleCheck.provider(
            BookDamagePresenter_Factory.create(
                MembersInjectors.noOp(), bookDamageModelProvider));
    this.bookDamageActivityMembersInjector =
        BookDamageActivity_MembersInjector.create(bookDamagePresenterProvider);
    // Book list keeps its own model even though the search and detail screens that follow deal
    // with the same subject; none of them shares an object.
    this.booksListModelProvider =
        DoubleCheck.provider(
            BooksListModel_Factory.create(
                MembersInjectors.noOp(), getRepositoryManagerProvider));
    this.booksListPresenterProvider =
        DoubleCheck.provider(
            BooksListPresenter_Factory.create(
                MembersInjectors.noOp(), booksListModelProvider));
    this.booksListActivityMembersInjector =
        BooksListActivity_MembersInjector.create(booksListPresenterProvider);
    this.searchModelProvider =
        DoubleCheck.provider(
            SearchModel_Factory.create(
                MembersInjectors.noOp(), getRepositoryManagerProvider));
    this.searchPresenterProvider =
        DoubleCheck.provider(
            SearchPresenter_Factory.create(
                MembersInjectors.noOp(), searchModelProvider));
    this.searchActivityMembersInjector =
        SearchActivity_MembersInjector.create(searchPresenterProvider);
    this.bookDetailModelProvider =
        DoubleCheck.provider(
            BookDetailModel_Factory.create(
                MembersInjectors.noOp(), getRepositoryManagerProvider));
    this.bookDetailPresenterProvider =
        DoubleCheck.provider(
            BookDetailPresenter_Factory.create(
                MembersInjectors.noOp(), bookDetailModelProvider));
    this.bookDetailActivityMembersInjector =
        BookDetailActivity_MembersInjector.create(bookDetailPresenterProvider);
    this.addBookModelProvider =
        DoubleCheck.provider(
            AddBookModel_Factory.create(
                MembersInjectors.noOp(), getRepositoryManagerProvider));
    this.addBookPresenterProvider =
        DoubleCheck.provider(
            AddBookPresenter_Factory.create(MembersInjectors.noOp(), addBookModelProvider));
    this.addBookActivityMembersInjector =
        AddBookActivity_MembersInjector.create(addBookPresenterProvider);
    // Password-recovery, profile-edit and password-edit screens each get independent scoped pairs.
    this.forgotPwdModelProvider =
        DoubleCheck.provider(
            ForgotPwdModel_Factory.create(
                MembersInjectors.noOp(), getRepositoryManagerProvider));
    this.forgotPwdPresenterProvider =
        DoubleCheck.provider(
            ForgotPwdPresenter_Factory.create(
                MembersInjectors.noOp(), forgotPwdModelProvider));
    this.forgotPwdActivityMembersInjector =
        ForgotPwdActivity_MembersInjector.create(forgotPwdPresenterProvider);
    this.editInformationModelProvider =
        DoubleCheck.provider(
            EditInformationModel_Factory.create(
                MembersInjectors.noOp(), getRepositoryManagerProvider));
    this.editInformationPresenterProvider =
        DoubleCheck.provider(
            EditInformationPresenter_Factory.create(
                MembersInjectors.noOp(), editInformationModelProvider));
    this.editInformationActivityMembersInjector =
        EditInformationActivity_MembersInjector.create(editInformationPresenterProvider);
    this.editPasswordModelProvider =
        DoubleCheck.provider(
            EditPasswordModel_Factory.create(
                MembersInjectors.noOp(), getRepositoryManagerProvider));
    this.editPasswordPresenterProvider =
        DoubleCheck.provider(
            EditPasswordPresenter_Factory.create(
                MembersInjectors.noOp(), editPasswordModelProvider));
    this.editPasswordActivityMembersInjector =
        EditPasswordActivity_MembersInjector.create(editPasswordPresenterProvider);
    // Settings and about-us screens, plain pattern.
    this.settingModelProvider =
        DoubleCheck.provider(
            SettingModel_Factory.create(
                MembersInjectors.noOp(), getRepositoryManagerProvider));
    this.settingPresenterProvider =
        DoubleCheck.provider(
            SettingPresenter_Factory.create(
                MembersInjectors.noOp(), settingModelProvider));
    this.settingActivityMembersInjector =
        SettingActivity_MembersInjector.create(settingPresenterProvider);
    this.aboutUsModelProvider =
        DoubleCheck.provider(
            AboutUsModel_Factory.create(
                MembersInjectors.noOp(), getRepositoryManagerProvider));
    this.aboutUsPresenterProvider =
        DoubleCheck.provider(
            AboutUsPresenter_Factory.create(
                MembersInjectors.noOp(), aboutUsModelProvider));
    this.aboutUsActivityMembersInjector =
        AboutUsActivity_MembersInjector.create(aboutUsPresenterProvider);
    this.conversationModelProvider =
        DoubleCheck.provider(
            ConversationModel_Factory.create(
                MembersInjectors.noOp(), getRepositoryManagerProvider));
    this.conversationPresenterProvider =
        DoubleCheck.provider(
            ConversationPresenter_Factory.create(
                MembersInjectors.noOp(), conversationModelProvider));
    this.conversationActivityMembersInjector =
        ConversationActivity_MembersInjector.create(conversationPresenterProvider);
    // HaveClassManage and NoClassManage are wired identically but separately, so each screen's
    // presenter has its own model instance.
    this.haveClassManageModelProvider =
        DoubleCheck.provider(
            HaveClassManageModel_Factory.create(
                MembersInjectors.noOp(), getRepositoryManagerProvider));
    this.haveClassManagePresenterProvider =
        DoubleCheck.provider(
            HaveClassManagePresenter_Factory.create(
                MembersInjectors.noOp(), haveClassManageModelProvider));
    this.haveClassManageActivityMembersInjector =
        HaveClassManageActivity_MembersInjector.create(haveClassManagePresenterProvider);
    this.noClassManageModelProvider =
        DoubleCheck.provider(
            NoClassManageModel_Factory.create(
                MembersInjectors.noOp(), getRepositoryManagerProvider));
    this.noClassManagePresenterProvider =
        DoubleCheck.provider(
            NoClassManagePresenter_Factory.create(
                MembersInjectors.noOp(), noClassManageModelProvider));
    this.noClassManageActivityMembersInjector =
        NoClassManageActivity_MembersInjector.create(noClassManagePresenterProvider);
    this.classTestModelProvider =
        DoubleCheck.provider(
            ClassTestModel_Factory.create(
                MembersInjectors.noOp(), getRepositoryManagerProvider));
    this.classTestPresenterProvider =
        DoubleCheck.provider(
            ClassTestPresenter_Factory.create(
                MembersInjectors.noOp(), classTestModelProvider));
    this.classTestActivityMembersInjector =
        ClassTestActivity_MembersInjector.create(classTestPresenterProvider);
    this.classTestGradeModelProvider =
        DoubleCheck.provider(
            ClassTestGradeModel_Factory.create(
                MembersInjectors.noOp(), getRepositoryManagerProvider));
    this.classTestGradePresenterProvider =
        DoubleCheck.provider(
            ClassTestGradePresenter_Factory.create(
                MembersInjectors.noOp(), classTestGradeModelProvider));
    this.classTestGradeActivityMembersInjector =
        ClassTestGradeActivity_MembersInjector.create(classTestGradePresenterProvider);
    // Student selection, plain pattern.
    this.chooseStudentModelProvider =
        DoubleCheck.provider(
            ChooseStudentModel_Factory.create(
                MembersInjectors.noOp(), getRepositoryManagerProvider));
    this.chooseStudentPresenterProvider =
        DoubleCheck.provider(
            ChooseStudentPresenter_Factory.create(
                MembersInjectors.noOp(), chooseStudentModelProvider));
    this.chooseStudentActivityMembersInjector =
        ChooseStudentActivity_MembersInjector.create(chooseStudentPresenterProvider);
    this.checkHomeworkModelProvider =
        DoubleCheck.provider(
            CheckHomeworkModel_Factory.create(
                MembersInjectors.noOp(), getRepositoryManagerProvider));
    this.checkHomeworkPresenterProvider =
        DoubleCheck.provider(
            CheckHomeworkPresenter_Factory.create(
                MembersInjectors.noOp(), checkHomeworkModelProvider));
    this.checkHomeworkActivityMembersInjector =
        CheckHomeworkActivity_MembersInjector.create(checkHomeworkPresenterProvider);
    // This scoped presenter is read in initialize2 by two more activity injectors, so it must be
    // assigned in this pass.
    this.chooseHomeworkTypeModelProvider =
        DoubleCheck.provider(
            ChooseHomeworkTypeModel_Factory.create(
                MembersInjectors.noOp(), getRepositoryManagerProvider));
    this.chooseHomeworkTypePresenterProvider =
        DoubleCheck.provider(
            ChooseHomeworkTypePresenter_Factory.create(
                MembersInjectors.noOp(), chooseHomeworkTypeModelProvider));
    this.chooseHomeworkTypeActivityMembersInjector =
        ChooseHomeworkTypeActivity_MembersInjector.create(chooseHomeworkTypePresenterProvider);
    this.addHomeworkContentModelProvider =
        DoubleCheck.provider(
            AddHomeworkContentModel_Factory.create(
                MembersInjectors.noOp(), getRepositoryManagerProvider));
    this.addHomeworkContentPresenterProvider =
        DoubleCheck.provider(
            AddHomeworkContentPresenter_Factory.create(
                MembersInjectors.noOp(), addHomeworkContentModelProvider));
    this.addHomeworkContentActivityMembersInjector =
        AddHomeworkContentActivity_MembersInjector.create(addHomeworkContentPresenterProvider);
    this.lookHomeworkModelProvider =
        DoubleCheck.provider(
            LookHomeworkModel_Factory.create(
                MembersInjectors.noOp(), getRepositoryManagerProvider));
    this.lookHomeworkPresenterProvider =
        DoubleCheck.provider(
            LookHomeworkPresenter_Factory.create(
                MembersInjectors.noOp(), lookHomeworkModelProvider));
    this.lookHomeworkActivityMembersInjector =
        LookHomeworkActivity_MembersInjector.create(lookHomeworkPresenterProvider);
    // Read again in initialize2 by the ConfirmAssign and ConfirmAssignEvaluate injectors; this is
    // one of the first-pass fields that forces initialize to run first.
    this.assginHomeworkModelProvider =
        DoubleCheck.provider(
            AssginHomeworkModel_Factory.create(
                MembersInjectors.noOp(), getRepositoryManagerProvider));
    this.assginHomeworkPresenterProvider =
        DoubleCheck.provider(
            AssginHomeworkPresenter_Factory.create(
                MembersInjectors.noOp(), assginHomeworkModelProvider));
    this.assginHomeworkActivityMembersInjector =
        AssginHomeworkActivity_MembersInjector.create(assginHomeworkPresenterProvider);
    // Question-bank pairs; the last assignments of the first pass end with the total question
    // bank.
    this.myQuestionBankModelProvider =
        DoubleCheck.provider(
            MyQuestionBankModel_Factory.create(
                MembersInjectors.noOp(), getRepositoryManagerProvider));
    this.myQuestionBankPresenterProvider =
        DoubleCheck.provider(
            MyQuestionBankPresenter_Factory.create(
                MembersInjectors.noOp(), myQuestionBankModelProvider));
    this.myQuestionBankActivityMembersInjector =
        MyQuestionBankActivity_MembersInjector.create(myQuestionBankPresenterProvider);
    this.totalQuestionBankModelProvider =
        DoubleCheck.provider(
            TotalQuestionBankModel_Factory.create(
                MembersInjectors.noOp(), getRepositoryManagerProvider));
    this.totalQuestionBankPresenterProvider =
        DoubleCheck.provider(
            TotalQuestionBankPresenter_Factory.create(
                MembersInjectors.noOp(), totalQuestionBankModelProvider));
    this.totalQuestionBankActivityMembersInjector =
        TotalQuestionBankActivity_MembersInjector.create(totalQuestionBankPresenterProvider);
  }

  /**
   * Second wiring pass, continuing the same dependency order. It reads
   * getRepositoryManagerProvider and, further down, presenter providers set in initialize, which
   * is why the constructor calls it second. Fields it assigns itself, such as
   * editQuestionPresenterProvider and chooseClassPresenterProvider, are set before the
   * shared-presenter injectors near its end read them.
   */
  @SuppressWarnings("unchecked")
  private void initialize2(final Builder builder) {
    // Evaluate-bank models, plain pattern, now that the repository provider already exists.
    this.myEvaluateBankModelProvider =
        DoubleCheck.provider(
            MyEvaluateBankModel_Factory.create(
                MembersInjectors.noOp(), getRepositoryManagerProvider));
    this.myEvaluateBankPresenterProvider =
        DoubleCheck.provider(
            MyEvaluateBankPresenter_Factory.create(
                MembersInjectors.noOp(), myEvaluateBankModelProvider));
    this.myEvaluateBankActivityMembersInjector =
        MyEvaluateBankActivity_MembersInjector.create(myEvaluateBankPresenterProvider);
    this.totalEvaluateBankModelProvider =
        DoubleCheck.provider(
            TotalEvaluateBankModel_Factory.create(
                MembersInjectors.noOp(), getRepositoryManagerProvider));
    this.totalEvaluateBankPresenterProvider =
        DoubleCheck.provider(
            TotalEvaluateBankPresenter_Factory.create(
                MembersInjectors.noOp(), totalEvaluateBankModelProvider));
    this.totalEvaluateBankActivityMembersInjector =
        TotalEvaluateBankActivity_MembersInjector.create(totalEvaluateBankPresenterProvider);
    // This presenter provider is read again below for EditEvaluateActivity, so it has to be
    // assigned before that injector is created.
    this.editQuestionModelProvider =
        DoubleCheck.provider(
            EditQuestionModel_Factory.create(
                MembersInjectors.noOp(), getRepositoryManagerProvider));
    this.editQuestionPresenterProvider =
        DoubleCheck.provider(
            EditQuestionPresenter_Factory.create(
                MembersInjectors.noOp(), editQuestionModelProvider));
    this.editQuestionActivityMembersInjector =
        EditQuestionActivity_MembersInjector.create(editQuestionPresenterProvider);
    this.homeworkDetailModelProvider =
        DoubleCheck.provider(
            HomeworkDetailModel_Factory.create(
                MembersInjectors.noOp(), getRepositoryManagerProvider));
    this.homeworkDetailPresenterProvider =
        DoubleCheck.provider(
            HomeworkDetailPresenter_Factory.create(
                MembersInjectors.noOp(), homeworkDetailModelProvider));
    this.homeworkDetailActivityMembersInjector =
        HomeworkDetailActivity_MembersInjector.create(homeworkDetailPresenterProvider);
    this.addStudentModelProvider =
        DoubleCheck.provider(
            AddStudentModel_Factory.create(
                MembersInjectors.noOp(), getRepositoryManagerProvider));
    this.addStudentPresenterProvider =
        DoubleCheck.provider(
            AddStudentPresenter_Factory.create(
                MembersInjectors.noOp(), addStudentModelProvider));
    this.addStudentActivityMembersInjector =
        AddStudentActivity_MembersInjector.create(addStudentPresenterProvider);
    // Scoped, so both add-student screens that use this presenter also share this one model.
    this.addStudentNoRegisterModelProvider =
        DoubleCheck.provider(
            AddStudentNoRegisterModel_Factory.create(
                MembersInjectors.noOp(), getRepositoryManagerProvider));
    this.addStudentNoRegisterPresenterProvider =
        DoubleCheck.provider(
            AddStudentNoRegisterPresenter_Factory.create(
                MembersInjectors.noOp(), addStudentNoRegisterModelProvider));
    this.addStudentNoRegisterActivityMembersInjector =
        AddStudentNoRegisterActivity_MembersInjector.create(addStudentNoRegisterPresenterProvider);
    // Takes the no-register presenter provider rather than one of its own, so the register screen
    // and the no-register screen receive the same presenter object from one component.
    this.addStudentRegisterActivityMembersInjector =
        AddStudentRegisterActivity_MembersInjector.create(addStudentNoRegisterPresenterProvider);
    this.callTheRollModelProvider =
        DoubleCheck.provider(
            CallTheRollModel_Factory.create(
                MembersInjectors.noOp(), getRepositoryManagerProvider));
    this.callTheRollPresenterProvider =
        DoubleCheck.provider(
            CallTheRollPresenter_Factory.create(
                MembersInjectors.noOp(), callTheRollModelProvider));
    this.callTheRollActivityMembersInjector =
        CallTheRollActivity_MembersInjector.create(callTheRollPresenterProvider);
    this.askForLeaveModelProvider =
        DoubleCheck.provider(
            AskForLeaveModel_Factory.create(
                MembersInjectors.noOp(), getRepositoryManagerProvider));
    this.askForLeavePresenterProvider =
        DoubleCheck.provider(
            AskForLeavePresenter_Factory.create(
                MembersInjectors.noOp(), askForLeaveModelProvider));
    this.askForLeaveActivityMembersInjector =
        AskForLeaveActivity_MembersInjector.create(askForLeavePresenterProvider);
    // Its presenter provider is reused later by the HomeworkStudentListActivity injector.
    this.beforeOrAfterTestModelProvider =
        DoubleCheck.provider(
            BeforeOrAfterTestModel_Factory.create(
                MembersInjectors.noOp(), getRepositoryManagerProvider));
    this.beforeOrAfterTestPresenterProvider =
        DoubleCheck.provider(
            BeforeOrAfterTestPresenter_Factory.create(
                MembersInjectors.noOp(), beforeOrAfterTestModelProvider));
    this.beforeOrAfterTestActivityMembersInjector =
        BeforeOrAfterTestActivity_MembersInjector.create(beforeOrAfterTestPresenterProvider);
    this.strongClassStudentListModelProvider =
        DoubleCheck.provider(
            StrongClassStudentListModel_Factory.create(
                MembersInjectors.noOp(), getRepositoryManagerProvider));
    // Also read by the StrongClassStudentListSecondActivity injector further down.
    this.strongClassStudentListPresneterProvider =
        DoubleCheck.provider(
            StrongClassStudentListPresneter_Factory.create(
                MembersInjectors.noOp(), strongClassStudentListModelProvider));
    this.strongClassStudentListActivityMembersInjector =
        StrongClassStudentListActivity_MembersInjector.create(strongClassStudentListPresneterProvider);
    this.submitSuccessModelProvider =
        DoubleCheck.provider(
            SubmitSuccessModel_Factory.create(
                MembersInjectors.noOp(), getRepositoryManagerProvider));
    this.submitSuccessPresenterProvider =
        DoubleCheck.provider(
            SubmitSuccessPresenter_Factory.create(
                MembersInjectors.noOp(), submitSuccessModelProvider));
    this.submitSuccessActivityMembersInjector =
        SubmitSuccessActivity_MembersInjector.create(submitSuccessPresenterProvider);
    this.questionBankListSecondModelProvider =
        DoubleCheck.provider(
            QuestionBankListSecondModel_Factory.create(
                MembersInjectors.noOp(), getRepositoryManagerProvider));
    this.questionBankListSecondPresenterProvider =
        DoubleCheck.provider(
            QuestionBankListSecondPresenter_Factory.create(
                MembersInjectors.noOp(), questionBankListSecondModelProvider));
    this.questionBankListSecondActivityMembersInjector =
        QuestionBankListSecondActivity_MembersInjector.create(
            questionBankListSecondPresenterProvider);
    this.questionBankModelProvider =
        DoubleCheck.provider(
            QuestionBankModel_Factory.create(
                MembersInjectors.noOp(), getRepositoryManagerProvider));
    this.questionBankPresenterProvider =
        DoubleCheck.provider(
            QuestionBankPresenter_Factory.create(
                MembersInjectors.noOp(), questionBankModelProvider));
    this.questionBankActivityMembersInjector =
        QuestionBankActivity_MembersInjector.create(questionBankPresenterProvider);
    // Its presenter provider is reused by the HomeworkListChooseClassActivity injector near the
    // end of this pass.
    this.chooseClassModelProvider =
        DoubleCheck.provider(
            ChooseClassModel_Factory.create(
                MembersInjectors.noOp(), getRepositoryManagerProvider));
    this.chooseClassPresenterProvider =
        DoubleCheck.provider(
            ChooseClassPresenter_Factory.create(
                MembersInjectors.noOp(), chooseClassModelProvider));
    this.chooseClassActivityMembersInjector =
        ChooseClassActivity_MembersInjector.create(chooseClassPresenterProvider);
    // Reads a provider set in the first pass; no new model or presenter is created for this
    // screen.
    this.chooseHomeworkTypeAndTimeActivityMembersInjector =
        ChooseHomeworkTypeAndTimeActivity_MembersInjector.create(
            chooseHomeworkTypePresenterProvider);
    // Shares the first-pass AssginHomework presenter provider with AssginHomeworkActivity.
    this.confirmAssignActivityMembersInjector =
        ConfirmAssignActivity_MembersInjector.create(assginHomeworkPresenterProvider);
    // Shares editQuestionPresenterProvider, assigned earlier in this pass.
    this.editEvaluateActivityMembersInjector =
        EditEvaluateActivity_MembersInjector.create(editQuestionPresenterProvider);
    // Three video-page screens, each with its own scoped model and presenter.
    this.chooseVideoFirstPageModelProvider =
        DoubleCheck.provider(
            ChooseVideoFirstPageModel_Factory.create(
                MembersInjectors.noOp(), getRepositoryManagerProvider));
    this.chooseVideoFirstPagePresenterProvider =
        DoubleCheck.provider(
            ChooseVideoFirstPagePresenter_Factory.create(
                MembersInjectors.noOp(), chooseVideoFirstPageModelProvider));
    this.chooseVideoFirstPageActivityMembersInjector =
        ChooseVideoFirstPageActivity_MembersInjector.create(chooseVideoFirstPagePresenterProvider);
    this.chooseVideoSecondPageModelProvider =
        DoubleCheck.provider(
            ChooseVideoSecondPageModel_Factory.create(
                MembersInjectors.noOp(), getRepositoryManagerProvider));
    this.chooseVideoSecondPagePresenterProvider =
        DoubleCheck.provider(
            ChooseVideoSecondPagePresenter_Factory.create(
                MembersInjectors.noOp(), chooseVideoSecondPageModelProvider));
    this.chooseVideoSecondPageActivityMembersInjector =
        ChooseVideoSecondPageActivity_MembersInjector.create(
            chooseVideoSecondPagePresenterProvider);
    this.chooseVideoThirdPageModelProvider =
        DoubleCheck.provider(
            ChooseVideoThirdPageModel_Factory.create(
                MembersInjectors.noOp(), getRepositoryManagerProvider));
    this.chooseVideoThirdPagePresenterProvider =
        DoubleCheck.provider(
            ChooseVideoThirdPagePresenter_Factory.create(
                MembersInjectors.noOp(), chooseVideoThirdPageModelProvider));
    this.chooseVideoThirdPageActivityMembersInjector =
        ChooseVideoThirdPageActivity_MembersInjector.create(chooseVideoThirdPagePresenterProvider);
    this.shareHomeworkModelProvider =
        DoubleCheck.provider(
            ShareHomeworkModel_Factory.create(
                MembersInjectors.noOp(), getRepositoryManagerProvider));
    this.shareHomeworkPresenterProvider =
        DoubleCheck.provider(
            ShareHomeworkPresenter_Factory.create(
                MembersInjectors.noOp(), shareHomeworkModelProvider));
    this.shareHomeworkActivityMembersInjector =
        ShareHomeworkActivity_MembersInjector.create(shareHomeworkPresenterProvider);
    // Reuses the strong-class student-list presenter assigned earlier in this pass.
    this.strongClassStudentListSecondActivityMembersInjector =
        StrongClassStudentListSecondActivity_MembersInjector.create(
            strongClassStudentListPresneterProvider);
    // Same provider as the homework type-and-time injector, so both type-and-time screens share
    // one presenter.
    this.chooseEvaluateTypeAndTimeActivityMembersInjector =
        ChooseEvaluateTypeAndTimeActivity_MembersInjector.create(chooseHomeworkTypePresenterProvider);
    // Same provider as ConfirmAssignActivity.
    this.confirmAssignEvaluateActivityMembersInjector =
        ConfirmAssignEvaluateActivity_MembersInjector.create(assginHomeworkPresenterProvider);
    // Same provider as ChooseClassActivity, assigned earlier in this pass.
    this.homeworkListChooseClassActivityMembersInjector =
        HomeworkListChooseClassActivity_MembersInjector.create(chooseClassPresenterProvider);
    // Same provider as BeforeOrAfterTestActivity.
    this.homeworkStudentListActivityMembersInjector =
        HomeworkStudentListActivity_MembersInjector.create(beforeOrAfterTestPresenterProvider);
    this.chooseHomeworkModelProvider =
        DoubleCheck.provider(
            ChooseHomeworkModel_Factory.create(
                MembersInjectors.noOp(), getRepositoryManagerProvider));
    this.chooseHomeworkPresenterProvider =
        DoubleCheck.provider(
            ChooseHomeworkPresenter_Factory.create(
                MembersInjectors.noOp(), chooseHomeworkModelProvider));
    this.chooseHomeworkActivityMembersInjector =
        ChooseHomeworkActivity_MembersInjector.create(chooseHomeworkPresenterProvider);
    this.lookHomeworkDetailModelProvider =
        DoubleCheck.provider(
            LookHomeworkDetailModel_Factory.create(
                MembersInjectors.noOp(), getRepositoryManagerProvider));
    this.lookHomeworkDetailPresenterProvider =
        DoubleCheck.provider(
            LookHomeworkDetailPresenter_Factory.create(
                MembersInjectors.noOp(), lookHomeworkDetailModelProvider));
    this.lookHomeworkDetailActivityMembersInjector =
        LookHomeworkDetailActivity_MembersInjector.create(lookHomeworkDetailPresenterProvider);
    this.lookEvaluateDetailModelProvider =
        DoubleCheck.provider(
            LookEvaluateDetailModel_Factory.create(
                MembersInjectors.noOp(), getRepositoryManagerProvider));
    this.lookEvaluateDetailPresenterProvider =
        DoubleCheck.provider(
            LookEvaluateDetailPresenter_Factory.create(
                MembersInjectors.noOp(), lookEvaluateDetailModelProvider));
    // Last assignment. New wiring must go after every field it reads; for a plain screen that is
    // only getRepositoryManagerProvider.
    this.lookEvaluateDetailActivityMembersInjector =
        LookEvaluateDetailActivity_MembersInjector.create(lookEvaluateDetailPresenterProvider);
  }

  /**
   * Returns the cached Activity from the scoped provider; the first call triggers the
   * ActivityModule lookup.
   */
  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  /**
   * Injection on each screen is a single call to the matching stored injector; the presenter and
   * its model are created during this call if this component has not built them yet.
   */
  @Override
  public void inject(MainActivity activity) {
    mainActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(BorrowViewActivity activity) {
    borrowViewActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(BorrowDetailActivity activity) {
    borrowDetailActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Can build several objects on first use: TakedBookModel, TakedBookPresenter, a new
   * BorrowViewModel and, if not yet made, the shared MainModel.
   */
  @Override
  public void inject(TakedBookActivity activity) {
    takedBookActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Mirrors the TakedBook case: a fresh BorrowViewModel and the shared MainModel are added to the
   * presenter on first build.
   */
  @Override
  public void inject(ReturnedActivity activity) {
    returnedActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(TakedReturnDetailActivity activity) {
    takedReturnDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(LoginActivity activity) {
    loginActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(BorrowListActivity activity) {
    borrowListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(BookDamageActivity activity) {
    bookDamageActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(BooksListActivity activity) {
    booksListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SearchActivity activity) {
    searchActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(BookDetailActivity activity) {
    bookDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AddBookActivity activity) {
    addBookActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ForgotPwdActivity activity) {
    forgotPwdActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(EditInformationActivity activity) {
    editInformationActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(EditPasswordActivity activity) {
    editPasswordActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SettingActivity activity) {
    settingActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AboutUsActivity activity) {
    aboutUsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ConversationActivity activity) {
    conversationActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(HaveClassManageActivity activity) {
    haveClassManageActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(NoClassManageActivity activity) {
    noClassManageActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ClassTestActivity activity) {
    classTestActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ClassTestGradeActivity activity) {
    classTestGradeActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ChooseStudentActivity activity) {
    chooseStudentActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CheckHomeworkActivity activity) {
    checkHomeworkActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ChooseHomeworkTypeActivity activity) {
    chooseHomeworkTypeActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AddHomeworkContentActivity activity) {
    addHomeworkContentActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(LookHomeworkActivity activity) {
    lookHomeworkActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AssginHomeworkActivity activity) {
    assginHomeworkActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MyQuestionBankActivity activity) {
    myQuestionBankActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(TotalQuestionBankActivity activity) {
    totalQuestionBankActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MyEvaluateBankActivity activity) {
    myEvaluateBankActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(TotalEvaluateBankActivity activity) {
    totalEvaluateBankActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(EditQuestionActivity activity) {
    editQuestionActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(HomeworkDetailActivity activity) {
    homeworkDetailActivityMembersInjector.injectMembers(activity);
  }

  /**
   * No injector field exists for this screen; a no-op injector is fetched on each call and sets
   * nothing, so the activity receives no presenter from this component.
   */
  @Override
  public void inject(BelongSchoolActivity activity) {
    MembersInjectors.<BelongSchoolActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(AddStudentActivity activity) {
    addStudentActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AddStudentNoRegisterActivity activity) {
    addStudentNoRegisterActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Goes through the register-screen injector, which draws on the no-register presenter provider.
   */
  @Override
  public void inject(AddStudentRegisterActivity activity) {
    addStudentRegisterActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CallTheRollActivity activity) {
    callTheRollActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AskForLeaveActivity activity) {
    askForLeaveActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(BeforeOrAfterTestActivity activity) {
    beforeOrAfterTestActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(StrongClassStudentListActivity activity) {
    strongClassStudentListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SubmitSuccessActivity activity) {
    submitSuccessActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(QuestionBankListSecondActivity activity) {
    questionBankListSecondActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(QuestionBankActivity activity) {
    questionBankActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ChooseClassActivity activity) {
    chooseClassActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Gets the ChooseHomeworkTypePresenter shared with two other screens.
   */
  @Override
  public void inject(ChooseHomeworkTypeAndTimeActivity activity) {
    chooseHomeworkTypeAndTimeActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ConfirmAssignActivity activity) {
    confirmAssignActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Gets the EditQuestionPresenter shared with EditQuestionActivity.
   */
  @Override
  public void inject(EditEvaluateActivity activity) {
    editEvaluateActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ChooseVideoFirstPageActivity activity) {
    chooseVideoFirstPageActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ChooseVideoSecondPageActivity activity) {
    chooseVideoSecondPageActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ChooseVideoThirdPageActivity activity) {
    chooseVideoThirdPageActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ShareHomeworkActivity activity) {
    shareHomeworkActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Gets the presenter shared with StrongClassStudentListActivity.
   */
  @Override
  public void inject(StrongClassStudentListSecondActivity activity) {
    strongClassStudentListSecondActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ChooseEvaluateTypeAndTimeActivity activity) {
    chooseEvaluateTypeAndTimeActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ConfirmAssignEvaluateActivity activity) {
    confirmAssignEvaluateActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(HomeworkListChooseClassActivity activity) {
    homeworkListChooseClassActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Gets the presenter shared with BeforeOrAfterTestActivity.
   */
  @Override
  public void inject(HomeworkStudentListActivity activity) {
    homeworkStudentListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ChooseHomeworkActivity activity) {
    chooseHomeworkActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(LookHomeworkDetailActivity activity) {
    lookHomeworkDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(LookEvaluateDetailActivity activity) {
    lookEvaluateDetailActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the two inputs a component needs. Its constructor is private, so instances come only
   * from DaggerActivityComponent.builder(). Setters may be called in any order and more than once;
   * the last non-null value wins.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks both inputs before constructing; the constructor then wires every field, so a failure
     * here leaves no half-built component behind.
     */
    public ActivityComponent build() {
      // Fails fast with the module's canonical class name in the message, rather than letting a
      // null module surface later inside getActivity.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      // Without an AppComponent no repository manager can be supplied, so every model factory
      // would fail on first use; the missing value is reported here instead.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on null, so a null module is rejected
     * at the call site rather than at build time.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Same null rule as activityModule; returns the builder so calls can be chained.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts the AppComponent's repository-manager method to the Provider interface the model
   * factories expect. It holds the AppComponent reference for the life of the component and stores
   * nothing else.
   */
  private static class com_cj_jcore_di_component_AppComponent_getRepositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    /**
     * Receives the AppComponent already null-checked by the Builder.
     */
    com_cj_jcore_di_component_AppComponent_getRepositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Called once for each scoped model, when that model is first built, and caches nothing
     * itself; whether every call yields the same IRepositoryManager depends only on the
     * AppComponent.
     */
    @Override
    public IRepositoryManager get() {
      // A null result throws NullPointerException with this message, so a missing repository
      // manager stops model construction here instead of being passed into a model.
      return Preconditions.checkNotNull(
          appComponent.getRepositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
