/*
 * Unchecked exception whose constructor hands its message to RuntimeException.
 */
package com.cj.bm.librarymanager.mvp.model.http.exception;

public class DialogException extends RuntimeException {
    public String msg;

    public DialogException(String msg) {
        super(msg);
    }
}
