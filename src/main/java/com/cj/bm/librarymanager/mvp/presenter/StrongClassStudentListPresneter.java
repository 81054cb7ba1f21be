/*
 * Presenter that forwards three requests about a class's student list to its model and hands each
 * reply to the view. Each method subscribes a CommonObserver built from the view and this
 * presenter and overrides only onNext, so a reply reaches the view only through that callback. The
 * list call passes on the reply's result payload, while both close calls pass on only the reply's
 * message text.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.common.CommonObserver;
import com.cj.bm.librarymanager.mvp.model.StrongClassStudentListModel;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.model.bean.StrongClassStudentList;
import com.cj.bm.librarymanager.mvp.presenter.contract.StrongClassStudentListContract;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class StrongClassStudentListPresneter extends BasePresenter<StrongClassStudentListContract.View, StrongClassStudentListContract.Model> {

    @Inject
    public StrongClassStudentListPresneter(StrongClassStudentListModel model) {
        super(model);
    }

    /**
     * Fetches the students for classId and gives the view getResult() as is; the reply's code is
     * not checked, so an empty or null list goes straight to the view.
     */
    public void getStrongClassStudentList(String classId) {
        mModel.getStrongClassStudentList(classId)
                .subscribe(new CommonObserver<ResponseResult<List<StrongClassStudentList>>>(mView, this) {
                    @Override
                    public void onNext(ResponseResult<List<StrongClassStudentList>> listResponseResult) {
                        mView.getStrongClassStudentList(listResponseResult.getResult());
                    }
                });
    }

    /**
     * Closes the whole class in one request, and the view is told only the message text of the
     * reply.
     */
    public void closeStrongClass(String classId) {
        mModel.closeStrongClass(classId)
                .subscribe(new CommonObserver<ResponseResult<String>>(mView, this) {
                    @Override
                    public void onNext(ResponseResult<String> stringResponseResult) {
                        mView.closeStrongClass(stringResponseResult.getMessage());
                    }
                });
    }

    /**
     * Sends the whole list of student ids in a single model call rather than one request per
     * student; the view gets only the message of that one reply.
     */
    public void closeStrongClassManyStudent(List<String> studentLists) {
        mModel.closeStrongClassManyStudent(studentLists)
                .subscribe(new CommonObserver<ResponseResult<String>>(mView, this) {
                    @Override
                    public void onNext(ResponseResult<String> stringResponseResult) {
                        mView.closeStrongClassManyStudent(stringResponseResult.getMessage());
                    }
                });
    }
}
