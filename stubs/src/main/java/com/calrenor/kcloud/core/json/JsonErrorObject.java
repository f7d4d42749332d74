package com.calrenor.kcloud.core.json;

/**
 * Stand-in for the kcloud framework's error answer (code "5000") with its message.
 */
public class JsonErrorObject<T> extends JsonObject<T> {

    public JsonErrorObject(String message) {
        this(null, message);
    }

    public JsonErrorObject(T data, String message) {
        super(data, ERROR_CODE, message);
    }
}
