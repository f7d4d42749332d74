/*
 * Bundles one article's content, its audit record and its category into a single mutable holder,
 * so the three can be passed around as one object.
 */
package com.calrenor.pd.dj.infopublish.info.web.model;

import com.calrenor.pd.dj.infopublish.category.service.InfoCategory;
import com.calrenor.pd.dj.infopublish.info.service.InfoAudit;
import com.calrenor.pd.dj.infopublish.info.service.InfoContent;

/**
 * 信息文章内容、审核流程及分类的组合模型类
 *
 * @ClassName ContentAuditModel
 **/

public class ContentAuditModel {

    /**
     * 信息文章内容
     */
    private InfoContent infoContent;

    /**
     * 审核流程
     */
    private InfoAudit infoAudit;

    /**
     * 信息文章的分类
     */
    private InfoCategory infoCategory;

    /**
     * Leaves all three parts null, so callers fill them through the setters.
     */
    public ContentAuditModel() {

    }

    /**
     * Sets the content and audit only, so the category stays null until setInfoCategory is called
     * and getInfoCategory must be read as possibly null.
     */
    public ContentAuditModel(InfoContent infoContent, InfoAudit infoAudit) {
        this.infoContent = infoContent;
        this.infoAudit = infoAudit;
    }

    public InfoContent getInfoContent() {
        return infoContent;
    }

    public void setInfoContent(InfoContent infoContent) {
        this.infoContent = infoContent;
    }

    public InfoAudit getInfoAudit() {
        return infoAudit;
    }

    public void setInfoAudit(InfoAudit infoAudit) {
        this.infoAudit = infoAudit;
    }

    public InfoCategory getInfoCategory() {
        return infoCategory;
    }

    public void setInfoCategory(InfoCategory infoCategory) {
        this.infoCategory = infoCategory;
    }

    /**
     * Sets all three parts at once.
     */
    public ContentAuditModel(InfoContent infoContent, InfoAudit infoAudit, InfoCategory infoCategory) {
        this.infoContent = infoContent;
        this.infoAudit = infoAudit;
        this.infoCategory = infoCategory;
    }

    @Override
    public String toString() {
        // Each part is joined by string concatenation, so a null part prints as the text null
        // instead of throwing.
        return "ContentAuditModel{" +
                "infoContent=" + infoContent +
                ", infoAudit=" + infoAudit +
                ", infoCategory=" + infoCategory +
                '}';
    }
}
