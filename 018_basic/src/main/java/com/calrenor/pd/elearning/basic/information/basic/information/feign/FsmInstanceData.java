/*
 * Answer envelope: a status code and message around one FsmInstance, the same code, message and
 * data shape that the tree and user answers use.
 */
package com.calrenor.pd.elearning.basic.information.basic.information.feign;

/**
 * ms-fsm answer: one state machine instance.
 */
public class FsmInstanceData {

    private String code;

    private String message;

    /**
     * Null until it is set, so callers check it before reading the instance.
     */
    private FsmInstance data;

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

    public FsmInstance getData() {
        return data;
    }

    public void setData(FsmInstance data) {
        this.data = data;
    }

}
