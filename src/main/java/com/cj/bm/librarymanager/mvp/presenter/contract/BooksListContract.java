/*
 * Lists library books. The model's LibraryBooksList takes category, tag, search word, order, page
 * index, page size and token, all as strings. The view's showContent receives a total count and
 * one page of HomeBooks.
 */
package com.cj.bm.librarymanager.mvp.presenter.contract;

import com.cj.bm.librarymanager.mvp.model.bean.HomeBooks;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.view.TokenView;
import com.cj.jcore.mvp.model.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface BooksListContract {

    interface View extends TokenView {
        void showContent(int total, List<HomeBooks> data);
    }

    interface Model extends IModel {

        Observable<ResponseResult<List<HomeBooks>>> LibraryBooksList(String categoryId,String tag,String searchWord,String orderBy,String pageIndex,String pageSize,String token);
    }

    interface Callback {

    }

}
