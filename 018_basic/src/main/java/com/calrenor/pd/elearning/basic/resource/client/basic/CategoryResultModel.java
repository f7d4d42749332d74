/*
 * Bean carrying a category lookup reply: a status code and a message as strings, plus a
 * CategoryModel in data. Every field starts null, and no setter checks its argument.
 */
package com.calrenor.pd.elearning.basic.resource.client.basic;

/**
 * ms-basic answer: one category.
 */
public class CategoryResultModel {

    private String code;

    private String message;

    private CategoryModel data;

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

    public CategoryModel getData() {
        return data;
    }

    public void setData(CategoryModel data) {
        this.data = data;
    }

}
