package com.cj.bm.librarymanager.common;

import com.cj.bm.librarymanager.mvp.model.http.exception.DialogException;
import com.cj.bm.librarymanager.mvp.model.http.exception.ToastException;
import com.cj.bm.librarymanager.mvp.model.http.exception.TokenExpireException;
import com.cj.bm.librarymanager.mvp.view.TokenView;
import com.cj.jcore.mvp.presenter.BasePresenter;
import com.cj.jcore.mvp.view.BaseView;

import java.io.IOException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

/**
 * Base observer of every presenter call. Subclasses handle onNext (whatever the reply's code);
 * failures are handed to the view: an expired token to tokenExpire(), a network failure to
 * internetError(), the rest to showDialog() or showMessage().
 */
public abstract class CommonObserver<T> implements Observer<T> {
    private final BaseView baseView;
    private final Object presenter;

    public CommonObserver(BaseView view, Object presenter) {
        this.baseView = view;
        this.presenter = presenter;
    }

    /** The presenter drops the reply when its view detaches, so none reaches a gone screen. */
    @Override
    public void onSubscribe(Disposable d) {
        if (presenter instanceof BasePresenter) {
            ((BasePresenter<?, ?>) presenter).addSubscribe(d);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (baseView == null) {
            return;
        }
        String msg = e.getMessage() == null ? e.toString() : e.getMessage();
        boolean expired = e instanceof TokenExpireException
                || (e instanceof HttpException && ((HttpException) e).code() == 401);
        if (expired && baseView instanceof TokenView) {
            ((TokenView) baseView).tokenExpire();
        } else if (e instanceof DialogException) {
            baseView.showDialog(msg);
        } else if (e instanceof IOException) {
            baseView.internetError(msg);
        } else {
            baseView.showMessage(msg);
        }
    }

    @Override
    public void onComplete() {
    }
}
