/*
 * Default and data constructors set message "success".
 */
package com.calrenor.kcloud.core.json;

/**
 * Stand-in for the kcloud framework's success answer (code "2000").
 */
@SuppressWarnings("rawtypes")
public class JsonSuccessObject<T> extends JsonObject<T> {

    public static final JsonSuccessObject SUCCESS = new JsonSuccessObject();

    public JsonSuccessObject() {
        this(null);
    }

    public JsonSuccessObject(T data) {
        super(data, SUCCESS_CODE, "success");
    }

    public JsonSuccessObject(T data, String code, String message) {
        super(data, code, message);
    }
}
