package com.calrenor.pd.proxy.client.dto;

/**
 * One item of a dictionary list: its code and the title it is shown with.
 */
public class OutGetListResponse {

    private String code;

    private String title;

    public OutGetListResponse () {
    }

    public OutGetListResponse (String code, String title) {
        this.code = code;
        this.title = title;
    }

    public void setCode(String code) {
        this.code=code;
    }

    public String getCode() {
        return this.code;
    }
    public void setTitle(String title) {
        this.title=title;
    }

    public String getTitle() {
        return this.title;
    }
}
