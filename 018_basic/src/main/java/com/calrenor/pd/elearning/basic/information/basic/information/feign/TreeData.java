/*
 * Answer envelope holding a status code, a message and a list of Tree nodes.
 */
package com.calrenor.pd.elearning.basic.information.basic.information.feign;

import java.util.List;

/**
 * ms-basic answer: a category tree as a node list.
 */
public class TreeData {

    private String code;

    private String message;

    /**
     * The list is stored as given and returned as is, so changes a caller makes to it show through
     * this object.
     */
    private List<Tree> data;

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

    public List<Tree> getData() {
        return data;
    }

    public void setData(List<Tree> data) {
        this.data = data;
    }

}
