/*
 * The model fetches a page of ChooseVideoFitsrPage items for a class, page size and order date,
 * with a token. The view's getFirstPage receives a total count together with the page.
 */
package com.cj.bm.librarymanager.mvp.presenter.contract;

import com.cj.bm.librarymanager.mvp.model.bean.ChooseVideoFitsrPage;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.view.TokenView;
import com.cj.jcore.mvp.model.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface ChooseVideoFirstPageContract {
    interface Model extends IModel {
        Observable<ResponseResult<List<ChooseVideoFitsrPage>>> getFirstPage(String classId,String pageSize,String orderDate,String token);
    }

    interface View extends TokenView {
        void getFirstPage(int total, List<ChooseVideoFitsrPage> chooseVideo);
    }
}
