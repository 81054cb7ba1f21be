/*
 * Fragment-scoped presenter that requests group and personal grade data through the injected model
 * and hands each unwrapped result to the view. Each request method subscribes a CommonObserver
 * built with the view and this presenter, and overrides only onNext to forward the response's
 * result field. mModel and mView are inherited from BasePresenter, and the view must already be
 * attached when a response arrives, since onNext calls mView directly.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.common.CommonObserver;
import com.cj.bm.librarymanager.mvp.model.FragmentGradeModel;
import com.cj.bm.librarymanager.mvp.model.bean.GroupGrade;
import com.cj.bm.librarymanager.mvp.model.bean.PersonGrade;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.presenter.contract.FragmentGradeContract;
import com.cj.jcore.di.scope.FragmentScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class FragmentGradePresenter extends BasePresenter<FragmentGradeContract.View, FragmentGradeContract.Model> {

    @Inject
    public FragmentGradePresenter(FragmentGradeModel model) {
        super(model);
    }

    /**
     * Each call starts a new request. The view receives only the result field, never the
     * ResponseResult wrapper.
     */
    public void getGroupGrade(){
        mModel.getGroupGrade()
                .subscribe(new CommonObserver<ResponseResult<GroupGrade>>(mView,this){
                    @Override
                    public void onNext(ResponseResult<GroupGrade> groupGradeResponseResult) {
                            mView.getGroupGrade(groupGradeResponseResult.result);
                    }
                });
    }

    /**
     * Same flow as getGroupGrade, except the result is a list of PersonGrade that is handed to the
     * view unchanged.
     */
    public void getPersonGrade(){
        mModel.getPersonGrade()
                .subscribe(new CommonObserver<ResponseResult<List<PersonGrade>>>(mView,this){
                    @Override
                    public void onNext(ResponseResult<List<PersonGrade>> listResponseResult) {
                        mView.getPersonGrade(listResponseResult.result);
                    }
                });
    }
}
