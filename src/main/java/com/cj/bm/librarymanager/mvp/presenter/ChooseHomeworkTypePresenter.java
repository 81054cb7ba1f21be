/*
 * Fetches the homework types and the evaluation types a teacher has set up for a class, and passes
 * each list to the view. Both methods make one model call and subscribe a CommonObserver whose
 * onNext forwards the result unchanged. The class keeps no paging counter or other stored state.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.common.CommonObserver;
import com.cj.bm.librarymanager.mvp.model.ChooseHomeworkTypeModel;
import com.cj.bm.librarymanager.mvp.model.bean.ChooseEvaluateType;
import com.cj.bm.librarymanager.mvp.model.bean.ChooseHomeworkType;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.presenter.contract.ChooseHomeworkTypeContract;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ChooseHomeworkTypePresenter extends BasePresenter<ChooseHomeworkTypeContract.View, ChooseHomeworkTypeContract.Model> {

    /**
     * The constructor only hands the model to BasePresenter, which holds mModel and mView.
     */
    @Inject
    public ChooseHomeworkTypePresenter(ChooseHomeworkTypeModel model) {
        super(model);
    }

    /**
     * 获取老师布置的作业类型
     * @param classId
     */
    public void getChooseHomeworkType(String classId){
        // The class id is the only filter. The list is read straight from the result field and
        // reaches the view as the response held it, including when it is empty.
        mModel.getHomeworkType(classId)
                .subscribe(new CommonObserver<ResponseResult<List<ChooseHomeworkType>>>(mView, this) {
                    @Override
                    public void onNext(ResponseResult<List<ChooseHomeworkType>> listResponseResult) {
                        mView.getHomeworkType(listResponseResult.result);
                    }
                });
    }

    /**
     * 获取老师布置的评价类型
     * @param classId
     */
    public void getChooseEcaluateType(String classId){
        // Same flow as getChooseHomeworkType, but through the model's getEvaluetaType, delivering
        // ChooseEvaluateType items to the view's getEvaluateType.
        mModel.getEvaluetaType(classId)
                .subscribe(new CommonObserver<ResponseResult<List<ChooseEvaluateType>>>(mView, this) {
                    @Override
                    public void onNext(ResponseResult<List<ChooseEvaluateType>> listResponseResult) {
                        mView.getEvaluateType(listResponseResult.result);
                    }
                });
    }

}
