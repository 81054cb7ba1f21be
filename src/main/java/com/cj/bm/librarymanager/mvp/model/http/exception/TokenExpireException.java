/*
 * Unchecked exception type whose message goes straight to RuntimeException's constructor.
 */
package com.cj.bm.librarymanager.mvp.model.http.exception;

/**
 * Token过期异常类
 */

public class TokenExpireException extends RuntimeException {
    public TokenExpireException(String msg) {
        super(msg);
    }
}
