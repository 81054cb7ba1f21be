/*
 * Sends check-in screen actions to the model and passes each server reply to the view. Every
 * method subscribes a CommonObserver, built with mView and this presenter, to an observable from
 * mModel and overrides only onNext, so error and completion handling come from CommonObserver. The
 * two list methods forward the reply's result to the view; the three status methods report its
 * message together with a numeric code.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.common.CommonObserver;
import com.cj.bm.librarymanager.mvp.model.FragmentCheckInModel;
import com.cj.bm.librarymanager.mvp.model.bean.CheckIn;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.model.bean.SchoolList;
import com.cj.bm.librarymanager.mvp.presenter.contract.FragmentCheckInContract;
import com.cj.jcore.di.scope.FragmentScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class FragmentCheckInPresenter extends BasePresenter<FragmentCheckInContract.View, FragmentCheckInContract.Model> {

    @Inject
    public FragmentCheckInPresenter(FragmentCheckInModel model) {
        super(model);
    }

    /**
     * schoolId and checkParam go to the model unchanged; the result list from the reply is handed
     * to mView.getCheckList.
     */
    public void getCheckList(String schoolId, String checkParam) {
        mModel.getCheckList(schoolId, checkParam).subscribe(new CommonObserver<ResponseResult<List<CheckIn>>>(mView, this) {
            @Override
            public void onNext(ResponseResult<List<CheckIn>> listResponseResult) {
                mView.getCheckList(listResponseResult.getResult());
            }
        });
    }

    public void askForLeave(String aug_id) {
        mModel.askForLeave(aug_id).subscribe(new CommonObserver<ResponseResult<String>>(mView, this) {
            @Override
            public void onNext(ResponseResult<String> stringResponseResult) {
                // The first argument identifies the action that succeeded: 0 here, 1 in noCome and
                // 2 in late, so the view can tell the three replies apart while receiving the same
                // kind of message.
                mView.showSuccess(0, stringResponseResult.getMessage());
            }
        });
    }

    public void noCome(String aug_id) {
        mModel.noCome(aug_id).subscribe(new CommonObserver<ResponseResult<String>>(mView, this) {
            @Override
            public void onNext(ResponseResult<String> stringResponseResult) {
                mView.showSuccess(1, stringResponseResult.getMessage());
            }
        });
    }

    public void late(String aug_id) {
        mModel.late(aug_id).subscribe(new CommonObserver<ResponseResult<String>>(mView, this) {
            @Override
            public void onNext(ResponseResult<String> stringResponseResult) {
                mView.showSuccess(2, stringResponseResult.getMessage());
            }
        });
    }

    /**
     * prov_cd is passed straight to the model's school-list request, and the returned list reaches
     * mView.getSchoolList.
     */
    public void getSchoolList(String prov_cd) {

        mModel.getSchoolList(prov_cd).subscribe(new CommonObserver<ResponseResult<List<SchoolList>>>(mView, this) {
            @Override
            public void onNext(ResponseResult<List<SchoolList>> listResponseResult) {
                mView.getSchoolList(listResponseResult.result);
            }
        });
    }
}
