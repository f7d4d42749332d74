/*
 * A mutable bean with one getter and setter per search field of the audit list. Every field is
 * null until it is bound.
 */
package com.calrenor.pd.dj.infopublish.info.web.model;

/**
 * Filters of the audit list: the query compares the dates from the given day on, to the end of
 * that day.
 */
public class InfoContentModel {

    private String title;

    /**
     * The type travels as a number, while the state travels as its display text in infoStateText.
     */
    private Integer infoType;

    private String author;

    /**
     * The text of the state, not its code.
     */
    private String infoStateText;

    /**
     * Creator and organization are matched by name, not by id.
     */
    private String createOrgName;

    private String createUserName;

    /**
     * Kept as a plain string; nothing in this bean parses or checks the date, so a malformed value
     * arrives unchanged.
     */
    private String createDate;

    private String modifyUserName;

    /**
     * Held as a string like createDate, with the same single-day meaning.
     */
    private String modifyDate;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getInfoType() {
        return infoType;
    }

    public void setInfoType(Integer infoType) {
        this.infoType = infoType;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getInfoStateText() {
        return infoStateText;
    }

    public void setInfoStateText(String infoStateText) {
        this.infoStateText = infoStateText;
    }

    public String getCreateOrgName() {
        return createOrgName;
    }

    public void setCreateOrgName(String createOrgName) {
        this.createOrgName = createOrgName;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getModifyUserName() {
        return modifyUserName;
    }

    public void setModifyUserName(String modifyUserName) {
        this.modifyUserName = modifyUserName;
    }

    public String getModifyDate() {
        return modifyDate;
    }

    public void setModifyDate(String modifyDate) {
        this.modifyDate = modifyDate;
    }
}
