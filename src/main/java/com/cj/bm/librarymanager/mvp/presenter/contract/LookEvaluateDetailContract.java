/*
 * Pairs a Model that fetches evaluation details and time choices as RxJava Observables of
 * ResponseResult with a TokenView whose two callbacks take the list types those Observables wrap.
 */
package com.cj.bm.librarymanager.mvp.presenter.contract;

import com.cj.bm.librarymanager.mvp.model.bean.Evaluate;
import com.cj.bm.librarymanager.mvp.model.bean.EvaluateDetailChooseTime;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.view.TokenView;
import com.cj.jcore.mvp.model.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface LookEvaluateDetailContract {

    interface Model extends IModel {
        Observable<ResponseResult<List<Evaluate>>> getEvaluateDetail(String id);

        /**
         * Takes three strings, a token first, while getEvaluateDetail takes only an id.
         */
        Observable<ResponseResult<List<EvaluateDetailChooseTime>>> getTime(String token, String id,String ids);
    }

    interface View extends TokenView {
        void getEvaluateDetail(List<Evaluate> evaluates);
        void getTime(List<EvaluateDetailChooseTime> times);
    }

}
