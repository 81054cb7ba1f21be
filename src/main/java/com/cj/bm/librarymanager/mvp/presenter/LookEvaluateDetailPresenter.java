/*
 * Backs the evaluation-detail screen with two independent requests. getTime loads time choices for
 * a class, student and work name, and getEvaluateDetail loads the evaluations for one grade id.
 * Each subscribes to the model through CommonObserver and reports to the view in onNext. The two
 * methods share no fields, so they can be called in any order.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.common.CommonObserver;
import com.cj.bm.librarymanager.mvp.model.LookEvaluateDetailModel;
import com.cj.bm.librarymanager.mvp.model.bean.Evaluate;
import com.cj.bm.librarymanager.mvp.model.bean.EvaluateDetailChooseTime;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.presenter.contract.LookEvaluateDetailContract;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class LookEvaluateDetailPresenter extends BasePresenter<LookEvaluateDetailContract.View, LookEvaluateDetailContract.Model> {

    @Inject
    public LookEvaluateDetailPresenter(LookEvaluateDetailModel model) {
        super(model);
    }

    public void getTime(String classId, String stuId, String workName) {
        mModel.getTime(classId, stuId, workName).subscribe(new CommonObserver<ResponseResult<List<EvaluateDetailChooseTime>>>(mView, this) {
            @Override
            public void onNext(ResponseResult<List<EvaluateDetailChooseTime>> listResponseResult) {
                // The time list goes to the view as is, with no empty check. Unlike
                // getEvaluateDetail below, an empty list still reaches the view's getTime().
                mView.getTime(listResponseResult.getResult());
            }
        });
    }

    /**
     * Loads evaluation details for one gradeId. The view receives a non-empty result; an empty one
     * shows the reply's message instead.
     */
    public void getEvaluateDetail(String gradeId) {
        mModel.getEvaluateDetail(gradeId).subscribe(new CommonObserver<ResponseResult<List<Evaluate>>>(mView, this) {
            @Override
            public void onNext(ResponseResult<List<Evaluate>> listResponseResult) {
                // For example, a reply with three Evaluate items goes to getEvaluateDetail, while
                // a reply with zero items calls showMessage with the reply's message.
                if (listResponseResult.getResult().size() > 0) {
                    mView.getEvaluateDetail(listResponseResult.getResult());
                } else {
                    mView.showMessage(listResponseResult.getMessage());
                }
            }
        });
    }
}
