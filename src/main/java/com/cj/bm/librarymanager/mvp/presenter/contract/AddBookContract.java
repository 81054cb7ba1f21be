/*
 * Contract for adding or editing a book. The model returns RxJava Observables of ResponseResult
 * for the category list, a library name looked up by token, and a book edit. The view receives
 * each unwrapped result through the callback of the same name.
 */
package com.cj.bm.librarymanager.mvp.presenter.contract;

import com.cj.bm.librarymanager.mvp.model.bean.Category;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.view.TokenView;
import com.cj.jcore.mvp.model.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface AddBookContract {
    interface View extends TokenView {
        void getCategory(List<Category> category);

        void getLibraryName(String libraryName);

        void editBook(String msg);
    }

    interface Model extends IModel {

        Observable<ResponseResult<List<Category>>> getCategory();

        Observable<ResponseResult<String>> getLibraryName(String token);

        /**
         * All ten fields are passed as strings, including price and total count, so any numeric
         * formatting or checking has to happen before this call.
         */
        Observable<ResponseResult<String>> editBook(String bookIsbn,
                                                    String bookName,
                                                    String bookAuthor,
                                                    String publisher,
                                                    String bookPrice,
                                                    String cateGoryId,
                                                    String totalNums,
                                                    String description,
                                                    String token,
                                                    String schoolId);
    }
}
