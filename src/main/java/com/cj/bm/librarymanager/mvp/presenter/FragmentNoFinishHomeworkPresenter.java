/*
 * Fragment-scoped presenter that loads the homework list for a class through the injected model
 * and forwards it to the view. The single request method subscribes a CommonObserver built with
 * the view and this presenter, and onNext passes on only the list inside the response.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.common.CommonObserver;
import com.cj.bm.librarymanager.mvp.model.FragmentNoFinishHomeworkModel;
import com.cj.bm.librarymanager.mvp.model.bean.NoFinishHomework;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.presenter.contract.FragmentNoFinishHomeworkContract;
import com.cj.jcore.di.scope.FragmentScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class FragmentNoFinishHomeworkPresenter extends BasePresenter<FragmentNoFinishHomeworkContract.View, FragmentNoFinishHomeworkContract.Model> {

    @Inject
    public FragmentNoFinishHomeworkPresenter(FragmentNoFinishHomeworkModel model) {
        super(model);
    }

    /**
     * The class ID goes to the model unchanged; each call issues a new request.
     */
    public void getHomeworkList(String class_id){
        mModel.getHomeworkList(class_id)
                .subscribe(new CommonObserver<ResponseResult<List<NoFinishHomework>>>(mView,this){
                    @Override
                    public void onNext(ResponseResult<List<NoFinishHomework>> listResponseResult) {
                        // The list is read through getResult() here, where the grade and class
                        // presenters read the result field directly.
                        mView.getHomeworkList(listResponseResult.getResult());
                    }
                });
    }
}
