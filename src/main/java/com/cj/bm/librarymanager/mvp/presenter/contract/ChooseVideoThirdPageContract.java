/*
 * Pairs a model call that fetches one page of ChooseVideoThirdPage items, filtered by keyword and
 * central_coach, with a view callback that receives the list alongside an int code.
 */
package com.cj.bm.librarymanager.mvp.presenter.contract;

import com.cj.bm.librarymanager.mvp.model.bean.ChooseVideoThirdPage;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.view.TokenView;
import com.cj.jcore.mvp.model.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface ChooseVideoThirdPageContract {
    interface Model extends IModel {
        /**
         * Page number and page size travel as strings like the filters, and the list arrives
         * wrapped in a ResponseResult inside an Observable.
         */
        Observable<ResponseResult<List<ChooseVideoThirdPage>>> getThirdPage(String keyword, String central_coach,
                                                                            String pageIndex, String pageSize);
    }

    interface View extends TokenView {
        void getThirdPage(int code ,List<ChooseVideoThirdPage> chooseVideoThirdPages);
    }
}
