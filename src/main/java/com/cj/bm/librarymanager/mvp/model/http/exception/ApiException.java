/*
 * Unchecked exception that only carries a message, passed to RuntimeException.
 */
package com.cj.bm.librarymanager.mvp.model.http.exception;

public class ApiException extends RuntimeException {
    public ApiException(String msg) {
        super(msg);
    }
}
