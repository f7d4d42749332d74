/*
 * Reply bean holding a list of EvaluateInfo entries beside a code and message string. The list is
 * stored by reference and may be null, and no entry is checked or copied.
 */
package com.calrenor.pd.elearning.basic.resource.client.information;

import java.util.List;

/**
 * answer: average evaluations.
 */
public class ListEvaluateResultModel {

    private String code;

    private String message;

    private List<EvaluateInfo> data;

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

    public List<EvaluateInfo> getData() {
        return data;
    }

    public void setData(List<EvaluateInfo> data) {
        this.data = data;
    }

}
