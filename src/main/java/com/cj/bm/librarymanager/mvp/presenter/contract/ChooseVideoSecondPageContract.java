/*
 * The model fetches ChooseVideoSecondPage items for an order date, time id and type, with a token.
 * The view's getSecondPage receives a total count with the list, the same shape as the first-page
 * contract.
 */
package com.cj.bm.librarymanager.mvp.presenter.contract;

import com.cj.bm.librarymanager.mvp.model.bean.ChooseVideoSecondPage;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.view.TokenView;
import com.cj.jcore.mvp.model.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface ChooseVideoSecondPageContract {
    interface Model extends IModel {
        Observable<ResponseResult<List<ChooseVideoSecondPage>>> getSecondPage(String orderDate,String timeId,String type,String token);
    }

    interface View extends TokenView {
        void getSecondPage(int total, List<ChooseVideoSecondPage> chooseVideoSecondPage);
    }
}
