package com.calrenor.ms.api.excel;

/**
 * Stand-in for an Excel import error: the row it was found in and what is wrong.
 */
public class ErrorObject {

    private int row;
    private String message;

    public ErrorObject(int row) {
        this.row = row;
    }

    public int getRow() {
        return row;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
