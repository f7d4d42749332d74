package com.calrenor.kcloud.core.json;

/**
 * Stand-in for the kcloud framework's error answer (code "5000"): its message, or data.
 */
@SuppressWarnings("rawtypes")
public class JsonErrorObject<T> extends JsonObject<T> {

    public static final JsonErrorObject ERROR = new JsonErrorObject("error");

    public JsonErrorObject(String message) {
        this(null, message);
    }

    public JsonErrorObject(T data) {
        this(data, "error");
    }

    public JsonErrorObject(T data, String message) {
        super(data, ERROR_CODE, message);
    }
}
