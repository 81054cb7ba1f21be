/*
 * The model loads a BookDetail by book id and token, adds a voice entry to a book, and posts a
 * review, each as an Observable of ResponseResult. The view's showContent takes the detail, while
 * addVoice and addReview take nothing.
 */
package com.cj.bm.librarymanager.mvp.presenter.contract;

import com.cj.bm.librarymanager.mvp.model.bean.BookDetail;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.jcore.mvp.model.IModel;
import com.cj.jcore.mvp.view.BaseView;

import io.reactivex.Observable;

public interface BookDetailContract {


    interface Model extends IModel {

        Observable<ResponseResult<BookDetail>> loadDetail(String bookId,String token);

        Observable<ResponseResult<String>> addVoice(String bookId, String voice);

        Observable<ResponseResult<String>> addReview(String token,String msg);
    }

    interface View extends BaseView {
        void showContent(BookDetail book);

        void addVoice();

        void addReview();
    }

    interface Callback {

    }

}
