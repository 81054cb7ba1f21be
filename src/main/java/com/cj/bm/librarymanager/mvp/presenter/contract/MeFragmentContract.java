/*
 * Pairs a Model that loads account information with no arguments and a library by id, each as an
 * Observable of ResponseResult, with a TokenView holding one callback per call that takes the bean
 * type that call wraps.
 */
package com.cj.bm.librarymanager.mvp.presenter.contract;

import com.cj.bm.librarymanager.mvp.model.bean.Information;
import com.cj.bm.librarymanager.mvp.model.bean.Library;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.view.TokenView;
import com.cj.jcore.mvp.model.IModel;

import io.reactivex.Observable;

public interface MeFragmentContract {

    interface Model extends IModel {

        Observable<ResponseResult<Information>> getInformation();
        Observable<ResponseResult<Library>> getLibrary(String id);

    }

    interface View extends TokenView {

        void getInformation(Information information);
        void getLibrary(Library library);


    }

}
