// Stand-in for the maker's framework (com.cj.jcore), written from this project's callers.
package com.cj.jcore.utils;

import io.reactivex.disposables.Disposable;

public class Util {

    public static void cancelDisposable(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
