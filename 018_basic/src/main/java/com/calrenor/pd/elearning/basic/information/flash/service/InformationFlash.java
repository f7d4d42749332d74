/*
 * Data holder for one flash entry: its id, the id of the information it belongs to, a title, a
 * URL, a position number and creation details. InformationFlashQuery selects these entries by
 * informationId.
 */
package com.calrenor.pd.elearning.basic.information.flash.service;

import java.util.Date;

/**
 * 信息快讯 (table BASIC_INFORMATION_FLASH): a titled link under an information, kept in orderNum order.
 */
public class InformationFlash {

    private String id;

    /**
     * The parent information's id. It is the key InformationFlashQuery filters on.
     */
    private String informationId;

    private String title;

    private String url;

    /**
     * A nullable Integer, and this class does no sorting. Ordering depends on whoever reads the
     * entries.
     */
    private Integer orderNum;

    private String createUserId;

    /**
     * The same Date object that was set is stored and returned, so changing it from outside
     * changes this entry.
     */
    private Date createTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInformationId() {
        return informationId;
    }

    public void setInformationId(String informationId) {
        this.informationId = informationId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Integer getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(Integer orderNum) {
        this.orderNum = orderNum;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

}
