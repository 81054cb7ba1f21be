/*
 * The model creates a prepayment for a student and book, with price, message and school id as
 * strings. The view's createPrePay callback takes no arguments.
 */
package com.cj.bm.librarymanager.mvp.presenter.contract;

import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.view.TokenView;
import com.cj.jcore.mvp.model.IModel;

import io.reactivex.Observable;

public interface BookDamageContract {
    interface Model extends IModel {
        Observable<ResponseResult<String>> createPrePay(String studentId, String bookId, String price, String msg, String schoolId);
    }

    interface View extends TokenView {
        void createPrePay();
    }
}
