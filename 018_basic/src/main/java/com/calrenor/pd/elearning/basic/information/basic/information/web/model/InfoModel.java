/*
 * Data holder for one portal entry: a title, a publish date and a link.
 */
package com.calrenor.pd.elearning.basic.information.basic.information.web.model;

/**
 * 门户资讯条目: title, publish date text and link.
 */
public class InfoModel {

    private String title;

    /**
     * A string, not a Date, so its format is set by whoever fills it and is not checked here.
     */
    private String date;

    private String linkAddress;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getLinkAddress() {
        return linkAddress;
    }

    public void setLinkAddress(String linkAddress) {
        this.linkAddress = linkAddress;
    }

}
