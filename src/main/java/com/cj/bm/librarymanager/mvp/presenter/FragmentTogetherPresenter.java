/*
 * Loads questions of a given type for its fragment. getQuestion(type) passes the type to the
 * model, subscribes, and hands the list from the reply to the view.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.common.CommonObserver;
import com.cj.bm.librarymanager.mvp.model.FragmentTogetherModel;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.model.bean.Together;
import com.cj.bm.librarymanager.mvp.presenter.contract.FragmentTogetherContract;
import com.cj.jcore.di.scope.FragmentScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class FragmentTogetherPresenter extends BasePresenter<FragmentTogetherContract.View, FragmentTogetherContract.Model> {
    @Inject
    public FragmentTogetherPresenter(FragmentTogetherModel model) {
        super(model);
    }

    public void getQuestion(String type) {
        // The type string goes to the model unchanged. This presenter neither checks nor
        // transforms it.
        mModel.getQuestion(type).subscribe(new CommonObserver<ResponseResult<List<Together>>>(mView, this) {
            @Override
            public void onNext(ResponseResult<List<Together>> listResponseResult) {
                // Reads the public result field directly instead of a getter. It forwards the list
                // without looking at the reply's code, so an empty list is passed on too.
                mView.getQuestion(listResponseResult.result);
            }
        });
    }

}
