/*
 * Wraps a result code, a message and a list of strings as a plain bean with no logic.
 */
package com.calrenor.pd.elearning.basic.resource.client;

import java.util.List;

/**
 * A service's answer holding a list of strings.
 */
public class ListStringResultModel {

    private String code;

    private String message;

    /**
     * Stored and returned as the same list object, which may be null.
     */
    private List<String> data;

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

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }

}
