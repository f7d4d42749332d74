/*
 * Holds one contribution article as entries in the inherited ValueMap. Each typed setter writes,
 * and each getter reads, the entry under its matching key constant, so the constants are the only
 * link between the accessors and the stored data. The service fills the creator fields through
 * orgUserArticle and defaults the state to ARTICLE_STATE_DRAFT. The partial two-argument
 * constructor exists for state-only updates.
 */
package com.calrenor.pd.dj.infopublish.contribute.service;

import com.calrenor.kduck.service.ValueMap;

import java.util.Date;
import java.util.Map;

/**
 *@Description 稿件实体
 */
public class ContributeArticle extends ValueMap {

    /** 草稿状态 */
    public static final int ARTICLE_STATE_DRAFT = 1;
    /** 已发布状态 */
    public static final int ARTICLE_STATE_PUBLISHED = 2;

    /**
     * The key strings match the request parameter names the controller documents (title,
     * articleContent, articleState and so on). Renaming a constant therefore changes what gets
     * bound from requests and what is read back.
     */
    public static final String ARTICLE_ID = "articleId";
    public static final String TITLE = "title";
    public static final String ARTICLE_CONTENT = "articleContent";
    public static final String ARTICLE_TYPE = "articleType";
    public static final String IS_ORIGINAL = "isOriginal";
    public static final String ARTICLE_STATE = "articleState";
    public static final String CREATE_DATE = "createDate";
    public static final String CONTRIBUTE_DATE = "contributeDate";
    /**
     * This key is the bean name "createUserId", while ContributeArticleQuery filters on the column
     * name CREATE_USER_ID.
     */
    public static final String CREATE_USER_ID = "createUserId";
    public static final String CREATE_USER_NAME = "createUserName";
    public static final String CREATE_ORG_ID = "createOrgId";
    public static final String CREATE_ORG_NAME = "createOrgName";

    public ContributeArticle() {
    }

    /**
     * Used by updateArticleState to build a bean that carries only the id and the new state, which
     * is then handed to the generic update.
     */
    public ContributeArticle(String articleId,Integer articleState) {
        setArticleId(articleId);
        setArticleState(articleState);
    }

    /**
     * Stamps all four creator fields in one call. addArticle calls it with the current user's info
     * before saving, so the creator values come from the logged-in user and not from the request.
     */
    public void orgUserArticle(String createUserId,String createUserName,String createOrgId,String createOrgName) {
        setCreateUserId(createUserId);
        setCreateUserName(createUserName);
        setCreateOrgId(createOrgId);
        setCreateOrgName(createOrgName);
    }

    /**
     * Wraps an existing map of values, with no per-field conversion. The service passes
     * ContributeArticle::new as the factory when it builds results in getForBean and listForBean.
     */
    public ContributeArticle(Map<String, Object> map) {
        super(map);
    }

    //稿件ID
    public void setArticleId(String articleId) {
        super.setValue(ARTICLE_ID, articleId);
    }

    public String getArticleId() {
        return super.getValueAsString(ARTICLE_ID);
    }

    //稿件标题
    public void setTitle(String title) {
        super.setValue(TITLE, title);
    }

    public String getTitle() {
        return super.getValueAsString(TITLE);
    }

    //稿件正文
    public void setArticleContent(String articleContent) {
        super.setValue(ARTICLE_CONTENT, articleContent);
    }

    public String getArticleContent() {
        return super.getValueAsString(ARTICLE_CONTENT);
    }

    //稿件类型
    public void setArticleType(Integer articleType) {
        super.setValue(ARTICLE_TYPE, articleType);
    }

    public Integer getArticleType() {
        return super.getValueAsInteger(ARTICLE_TYPE);
    }

    //是否原创
    public void setIsOriginal(Integer isOriginal) {
        super.setValue(IS_ORIGINAL, isOriginal);
    }

    public Integer getIsOriginal() {
        return super.getValueAsInteger(IS_ORIGINAL);
    }

    //稿件状态
    public void setArticleState(Integer articleState) {
        // The value is stored as given. Nothing here limits it to ARTICLE_STATE_DRAFT (1) or
        // ARTICLE_STATE_PUBLISHED (2).
        super.setValue(ARTICLE_STATE, articleState);
    }

    public Integer getArticleState() {
        // addArticle compares this result with null to decide whether to apply the draft default.
        return super.getValueAsInteger(ARTICLE_STATE);
    }

    //创建时间
    public void setCreateDate(Date createDate) {
        super.setValue(CREATE_DATE, createDate);
    }

    public Date getCreateDate() {
        return super.getValueAsDate(CREATE_DATE);
    }

    //投稿时间
    public void setContributeDate(Date contributeDate) {
        super.setValue(CONTRIBUTE_DATE, contributeDate);
    }

    public Date getContributeDate() {
        return super.getValueAsDate(CONTRIBUTE_DATE);
    }

    //创建人ID
    public void setCreateUserId(String createUserId) {
        super.setValue(CREATE_USER_ID, createUserId);
    }

    public String getCreateUserId() {
        return super.getValueAsString(CREATE_USER_ID);
    }

    //创建人名称
    public void setCreateUserName(String createUserName) {
        super.setValue(CREATE_USER_NAME, createUserName);
    }

    public String getCreateUserName() {
        return super.getValueAsString(CREATE_USER_NAME);
    }

    //创建人机构ID
    public void setCreateOrgId(String createOrgId) {
        super.setValue(CREATE_ORG_ID, createOrgId);
    }

    public String getCreateOrgId() {
        return super.getValueAsString(CREATE_ORG_ID);
    }

    //创建人机构名称
    public void setCreateOrgName(String createOrgName) {
        super.setValue(CREATE_ORG_NAME, createOrgName);
    }

    public String getCreateOrgName() {
        return super.getValueAsString(CREATE_ORG_NAME);
    }

}
