/*
 * Answer envelope holding a status code, a message and exactly one Tree node.
 */
package com.calrenor.pd.elearning.basic.information.basic.information.feign;

/**
 * ms-basic answer: one category node.
 */
public class OneOfTreeData {

    private String code;

    private String message;

    /**
     * A single node, whereas TreeData carries a list of them.
     */
    private Tree data;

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

    public Tree getData() {
        return data;
    }

    public void setData(Tree data) {
        this.data = data;
    }

}
