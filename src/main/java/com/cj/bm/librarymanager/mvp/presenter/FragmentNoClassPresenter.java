/*
 * Fragment-scoped presenter with a single request: it fetches a class list for a status through
 * the injected model and passes the list to the view in onNext.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.common.CommonObserver;
import com.cj.bm.librarymanager.mvp.model.FragmentNoClassModel;
import com.cj.bm.librarymanager.mvp.model.bean.HaveClass;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.presenter.contract.FragmentNoClassContract;
import com.cj.jcore.di.scope.FragmentScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class FragmentNoClassPresenter extends BasePresenter<FragmentNoClassContract.View, FragmentNoClassContract.Model> {

    @Inject
    public FragmentNoClassPresenter(FragmentNoClassModel model) {
        super(model);
    }

    /**
     * The status string is forwarded unchanged, and the view receives the result field of the
     * response, not the wrapper.
     */
    public void getClassList(String status){
        mModel.getClassList(status)
                .subscribe(new CommonObserver<ResponseResult<List<HaveClass>>>(mView,this){
                    @Override
                    public void onNext(ResponseResult<List<HaveClass>> listResponseResult) {
                        mView.getClassList(listResponseResult.result);
                    }
                });
    }
}
