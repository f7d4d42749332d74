/*
 * Holds code and message only; both are null unless set.
 */
package com.calrenor.kcloud.core.json;

/**
 * Stand-in for the kcloud framework's JSON answer head: code ("2000" success) and message.
 */
public class BaseJsonObject {

    public static final String SUCCESS_CODE = "2000";
    public static final String ERROR_CODE = "5000";

    private String code;
    private String message;

    public BaseJsonObject() {
    }

    public BaseJsonObject(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
