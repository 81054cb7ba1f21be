/*
 * Loads two type lists with a token: homework types and evaluation types, each as an Observable of
 * ResponseResult. The view has one callback per list, which receives the unwrapped items.
 */
package com.cj.bm.librarymanager.mvp.presenter.contract;

import com.cj.bm.librarymanager.mvp.model.bean.ChooseEvaluateType;
import com.cj.bm.librarymanager.mvp.model.bean.ChooseHomeworkType;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.view.TokenView;
import com.cj.jcore.mvp.model.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface ChooseHomeworkTypeContract {
    interface Model extends IModel {
        Observable<ResponseResult<List<ChooseHomeworkType>>> getHomeworkType(String token);

        /**
         * Named getEvaluetaType on the model, but its result is delivered to the view's
         * getEvaluateType.
         */
        Observable<ResponseResult<List<ChooseEvaluateType>>> getEvaluetaType(String token);
    }

    interface View extends TokenView {
        void getHomeworkType(List<ChooseHomeworkType> homeworkType);

        void getEvaluateType(List<ChooseEvaluateType> evaluate);
    }
}
