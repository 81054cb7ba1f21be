/*
 * Creates or edits questions and evaluations by forwarding form fields to the matching model
 * method. All four requests report through the same view method, mView.addQuestion, with the
 * server's message, so the view sees no difference between them. The add methods take a type as
 * their first argument, and the edit methods take a seriesNo there instead. The evaluate variants
 * take no video or videoPicture. No state is shared between calls.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.common.CommonObserver;
import com.cj.bm.librarymanager.mvp.model.EditQuestionModel;
import com.cj.bm.librarymanager.mvp.model.bean.AddHomeworkContent;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.presenter.contract.EditQuestionContract;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class EditQuestionPresenter extends BasePresenter<EditQuestionContract.View,EditQuestionContract.Model> {

    @Inject
    public EditQuestionPresenter(EditQuestionModel model) {
        super(model);
    }

    /**
     * Twelve positional arguments, eleven of them Strings, pass straight through to the model.
     * Their order must match the model signature, because a swap between String parameters still
     * compiles.
     */
    public void addQuestion(String type, String content, String sound, String video, String videoPicture, String img, String choose, String chooseType, List<AddHomeworkContent.QuestionContentBean.ChooseBeanX.ChooseBean> chooseChoose, String questionType, String questionAnswer, String questionGrade) {
        mModel.addQuestion(type,content,sound,video,videoPicture,img,choose,chooseType,chooseChoose,questionType,questionAnswer,questionGrade)
                .subscribe(new CommonObserver<ResponseResult<String>>(mView,this) {
                    @Override
                    public void onNext(ResponseResult<String> stringResponseResult) {
                        // Forwards message rather than result, so the view gets the server's
                        // status text.
                        mView.addQuestion(stringResponseResult.message);
                    }
                });
    }

    /**
     * Same shape as addQuestion but keyed by seriesNo instead of type. The answer goes to the same
     * addQuestion view callback.
     */
    public void editQuestion(String seriesNo, String content, String sound, String video, String videoPicture, String img, String choose, String chooseType, List<AddHomeworkContent.QuestionContentBean.ChooseBeanX.ChooseBean> chooseChoose, String questionType, String questionAnswer, String questionGrade) {
        mModel.editQuestion(seriesNo,content,sound,video,videoPicture,img,choose,chooseType,chooseChoose,questionType,questionAnswer,questionGrade)
                .subscribe(new CommonObserver<ResponseResult<String>>(mView,this) {
                    @Override
                    public void onNext(ResponseResult<String> stringResponseResult) {
                        mView.addQuestion(stringResponseResult.message);
                    }
                });
    }

    /**
     * Like addQuestion without the video and videoPicture fields, so ten arguments reach the model
     * in this order.
     */
    public void addEvaluate(String type, String content, String sound, String img, String choose, String chooseType, List<AddHomeworkContent.QuestionContentBean.ChooseBeanX.ChooseBean> chooseChoose, String questionType, String questionAnswer, String questionGrade) {
        mModel.addEvaluate(type,content,sound,img,choose,chooseType,chooseChoose,questionType,questionAnswer,questionGrade)
                .subscribe(new CommonObserver<ResponseResult<String>>(mView,this) {
                    @Override
                    public void onNext(ResponseResult<String> stringResponseResult) {
                        mView.addQuestion(stringResponseResult.message);
                    }
                });
    }

    /**
     * Edits an evaluation keyed by seriesNo, with the same ten-argument shape as addEvaluate, and
     * reports through addQuestion as well.
     */
    public void editEvaluate(String seriesNo, String content, String sound, String img, String choose, String chooseType, List<AddHomeworkContent.QuestionContentBean.ChooseBeanX.ChooseBean> chooseChoose, String questionType, String questionAnswer, String questionGrade) {
        mModel.editEvaluate(seriesNo,content,sound,img,choose,chooseType,chooseChoose,questionType,questionAnswer,questionGrade)
                .subscribe(new CommonObserver<ResponseResult<String>>(mView,this) {
                    @Override
                    public void onNext(ResponseResult<String> stringResponseResult) {
                        mView.addQuestion(stringResponseResult.message);
                    }
                });
    }

}
