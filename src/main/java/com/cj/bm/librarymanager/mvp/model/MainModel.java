/*
 * Logs the user out through UserService and returns the reply, parsed by Utils.paseResponse, as an
 * Observable of ResponseResult. A doFinally step clears the stored "phone" and "tokenId"
 * preferences, so they are wiped once the request ends, whatever its outcome. The chain then goes
 * through RxUtil.defalutObservableSchedule.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.bm.librarymanager.base.JApplication;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.model.http.api.service.UserService;
import com.cj.bm.librarymanager.mvp.presenter.contract.MainContract;
import com.cj.bm.librarymanager.utils.SharedPreferenceTools;
import com.cj.bm.librarymanager.utils.Utils;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.integration.IRepositoryManager;
import com.cj.jcore.mvp.model.BaseModel;
import com.cj.jcore.utils.RxUtil;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;

import javax.inject.Inject;

import okhttp3.ResponseBody;

@ActivityScope
public class MainModel extends BaseModel implements MainContract.Model {

    @Inject
    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResponseResult> logout() {
        return mRepositoryManager.obtainRetrofitService(UserService.class).logout()
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        SharedPreferenceTools.saveString(JApplication.getApplication(), "phone", null);
                        SharedPreferenceTools.saveString(JApplication.getApplication(), "tokenId", null);
                    }
                })
                .map(new Function<ResponseBody, ResponseResult>() {
                    @Override
                    public ResponseResult apply(@NonNull ResponseBody responseBody) throws Exception {
                        // Parsing is left entirely to Utils.paseResponse; any exception it throws
                        // inside map becomes an error on the returned Observable.
                        ResponseResult result = Utils.paseResponse(responseBody);
                        return result;
                    }
                })
                .compose(RxUtil.defalutObservableSchedule());
    }
}
