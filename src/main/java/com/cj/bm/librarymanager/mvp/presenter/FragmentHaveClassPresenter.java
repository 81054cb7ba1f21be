/*
 * Fragment-scoped presenter for the class list screen that sends four kinds of request through the
 * injected model: the class list by status, a token for a user, an ID for a class, and a version
 * check. Each method subscribes a CommonObserver built with the view and this presenter and
 * overrides only onNext to forward data to the matching view method. Three methods forward just
 * the response's result field; getVersion forwards the whole response. The requests are
 * independent, and the shown code imposes no order on them.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.common.CommonObserver;
import com.cj.bm.librarymanager.mvp.model.FragmentHaveClassModel;
import com.cj.bm.librarymanager.mvp.model.bean.HaveClass;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.model.bean.UpdateVersion;
import com.cj.bm.librarymanager.mvp.presenter.contract.FragmentHaveClassContract;
import com.cj.jcore.di.scope.FragmentScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class FragmentHaveClassPresenter extends BasePresenter<FragmentHaveClassContract.View, FragmentHaveClassContract.Model> {

    @Inject
    public FragmentHaveClassPresenter(FragmentHaveClassModel model) {
        super(model);
    }

    /**
     * The status string is passed through untouched; the view receives the list from the result
     * field.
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

    /**
     * Both arguments go to the model unchanged, and the view gets the string from the result
     * field.
     */
    public void getRongToken(String user_mobile,String student_rongcloud_user_id){
        mModel.getRongToken(user_mobile,student_rongcloud_user_id)
                .subscribe(new CommonObserver<ResponseResult<String>>(mView,this){
                    @Override
                    public void onNext(ResponseResult<String> stringResponseResult) {
                        mView.getRongToken(stringResponseResult.result);
                    }
                });
    }

    /**
     * The class ID goes to the model as is, and only the result string reaches the view.
     */
    public void getRongClassID(String class_id){
        mModel.getRongClassID(class_id)
                .subscribe(new CommonObserver<ResponseResult<String>>(mView,this){
                    @Override
                    public void onNext(ResponseResult<String> stringResponseResult) {
                        mView.getRongClassID(stringResponseResult.result);
                    }
                });
    }

    /**
     * The first model argument is fixed to the constant "A02"; only the version number comes from
     * the caller.
     */
    public void getVersion(String version_number){
        mModel.getVersion("A02",version_number)
                .subscribe(new CommonObserver<ResponseResult<UpdateVersion>>(mView,this){
                    @Override
                    public void onNext(ResponseResult<UpdateVersion> responseResult) {
                        // Unlike the other three calls, the whole ResponseResult goes to the view,
                        // not just its result field.
                        mView.getVersion(responseResult);
                    }
                });
    }
}
