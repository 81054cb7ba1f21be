/*
 * Generic reply envelope filled either through constructors, as the models do after hand-parsing
 * JSON, or through its public fields and setters. Each constructor sets only the values it takes,
 * leaving the rest at 0 or null.
 */
package com.cj.bm.librarymanager.mvp.model.bean;

/**
 * The server's reply envelope {code, message, result}; code 0 means success. type carries the
 * reply's top-level "type" where an endpoint sends one.
 */
public class ResponseResult<T> {
    public int code;
    public String message;
    public T result;
    public String type;

    /**
     * Leaves code at 0, which the class comment reads as success, and message, result and type
     * null.
     */
    public ResponseResult() {
    }

    public ResponseResult(int code) {
        this.code = code;
    }

    /**
     * Used for replies without a payload, such as NoClassManageModel.agreeMoney, so result stays
     * null.
     */
    public ResponseResult(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * Used by the list calls, where result is always a list, empty when the reply has none.
     */
    public ResponseResult(int code, String message, T result) {
        this.code = code;
        this.message = message;
        this.result = result;
    }

    public ResponseResult(int code, String message, T result, String type) {
        this.code = code;
        this.message = message;
        this.result = result;
        this.type = type;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
