package com.calrenor.kduck.module.apidata.builder.model;

/**
 * Stand-in for the kduck option item handed to pages: a title shown and the value it stands for.
 */
public class BaseData {

    private String title;
    private String value;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
