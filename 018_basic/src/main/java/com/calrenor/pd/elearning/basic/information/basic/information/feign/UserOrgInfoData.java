/*
 * Answer envelope in which each user comes as a loosely typed map from key to value, not as a
 * class.
 */
package com.calrenor.pd.elearning.basic.information.basic.information.feign;

import java.util.List;
import java.util.Map;

/**
 * ms-ouser answer: users with their organizations.
 */
public class UserOrgInfoData {

    private String code;

    private String message;

    /**
     * Callers read fields by key and cast the values. A key that is absent gives null from get,
     * not an error.
     */
    private List<Map<String, Object>> data;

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

    public List<Map<String, Object>> getData() {
        return data;
    }

    public void setData(List<Map<String, Object>> data) {
        this.data = data;
    }

}
