package com.calrenor.kcloud.core.json;

/**
 * Stand-in for the kcloud framework's JSON answer: code, message and data.
 */
public class JsonObject<T> extends BaseJsonObject {

    private T data;

    public JsonObject() {
    }

    public JsonObject(T data, String code, String message) {
        super(code, message);
        this.data = data;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
