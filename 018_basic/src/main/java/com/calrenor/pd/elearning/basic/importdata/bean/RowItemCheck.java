package com.calrenor.pd.elearning.basic.importdata.bean;

/**
 * 单元格检查结果: the value read (and converted) from a cell, and, when it fails, why.
 */
public class RowItemCheck {

    private Object value;

    private boolean success = true;

    private String message;

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
