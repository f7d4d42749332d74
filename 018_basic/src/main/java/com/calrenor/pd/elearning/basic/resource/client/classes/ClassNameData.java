/*
 * Reply bean whose payload is a single string, beside the code and message strings. All three stay
 * null until set and are stored as given.
 */
package com.calrenor.pd.elearning.basic.resource.client.classes;

/**
 * ms-classes answer: a class's name.
 */
public class ClassNameData {

    private String code;

    private String message;

    private String data;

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

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

}
