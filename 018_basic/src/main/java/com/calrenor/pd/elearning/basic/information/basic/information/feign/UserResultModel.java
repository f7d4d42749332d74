/*
 * Answer envelope holding a status code, a message and a typed list of UserModel entries.
 */
package com.calrenor.pd.elearning.basic.information.basic.information.feign;

import java.util.List;

/**
 * ms-ouser answer: users.
 */
public class UserResultModel {

    private String code;

    private String message;

    private List<UserModel> data;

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

    public List<UserModel> getData() {
        return data;
    }

    public void setData(List<UserModel> data) {
        this.data = data;
    }

}
