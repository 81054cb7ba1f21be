/*
 * Unchecked exception whose constructor hands its message to RuntimeException.
 */
package com.cj.bm.librarymanager.mvp.model.http.exception;

public class ToastException extends RuntimeException {
    public ToastException(String msg) {
        super(msg);
    }
}
