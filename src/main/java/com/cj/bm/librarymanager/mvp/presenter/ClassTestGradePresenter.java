/*
 * Submits a grade, with its per-item scores, total and comment text, through the model and tells
 * the view once the server answers. The two entry points take identical arguments and differ only
 * in which model method they call. Both end in the same argument-less view callback, so the view
 * cannot tell which request finished. Failures and other stream events go to CommonObserver's
 * handlers, since only onNext is overridden.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.common.CommonObserver;
import com.cj.bm.librarymanager.mvp.model.ClassTestGradeModel;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.model.bean.ScoreInfo;
import com.cj.bm.librarymanager.mvp.presenter.contract.ClassTestGradeContract;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ClassTestGradePresenter extends BasePresenter<ClassTestGradeContract.View, ClassTestGradeContract.Model> {

    @Inject
    public ClassTestGradePresenter(ClassTestGradeModel model) {
        super(model);
    }

    public void submitGrade(String gradeId, List<ScoreInfo> scoreInfo, String score, String content) {
        mModel.submitGrade(gradeId, scoreInfo, score, content)
                .subscribe(new CommonObserver<ResponseResult<String>>(mView, this) {
                    @Override
                    public void onNext(ResponseResult<String> stringResponseResult) {
                        // The response body is ignored; only the arrival of a value triggers the
                        // view.
                        mView.submitGrade();
                    }
                });
    }

    /**
     * Same flow as submitGrade but routed to the model's submitGrade2. Callers choose between them
     * by calling one or the other.
     */
    public void submitGrade2(String gradeId, List<ScoreInfo> scoreInfo, String score, String content) {
        mModel.submitGrade2(gradeId, scoreInfo, score, content)
                .subscribe(new CommonObserver<ResponseResult<String>>(mView, this) {
                    @Override
                    public void onNext(ResponseResult<String> stringResponseResult) {
                        mView.submitGrade();
                    }
                });
    }
}
