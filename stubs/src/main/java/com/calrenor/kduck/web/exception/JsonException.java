package com.calrenor.kduck.web.exception;

import com.calrenor.kduck.web.json.JsonObject;

/**
 * Stand-in for the kduck framework's exception that becomes a JSON error answer
 * (its data, code and message; see JsonExceptionHandler).
 */
public class JsonException extends RuntimeException {

    private final int code;
    private final Object data;

    public JsonException(String message) {
        super(message);
        this.code = JsonObject.FAIL.getCode();
        this.data = null;
    }

    public int getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }
}
