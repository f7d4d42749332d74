/*
 * Carries one recommend label between the web layer, service and mapper: its ID, name, code, the
 * recommend object it belongs to, content type and count. It also has an id and title pair that
 * list responses fill from the ID and name.
 */
package com.calrenor.pd.elearning.basic.information.recommendlabel.service;

/**
 * A plain bean whose fields are filled by Spring request binding or by MyBatis result mapping. The
 * constants are the allowed values for recommendContentType.
 */
public class RecommendLabel {


    //推荐对象表ID
    public static String CLASS_OBJECT_ID = "classes";

    //个性化推荐
    public static final int CONTENT_TYPE_CUSTOM = 1;
    //系统推荐
    public static final int CONTENT_TYPE_SYSTEM = 2;



    /**
     * 推荐标签ID
     */
    private String recommendLabelID;

    /**
     * 推荐标签名称
     */
    private String recommendLabelName;

    /**
     * 推荐标签编码
     */
    private String recommendLabelCode;

    /**
     * 推荐对象ID
     */
    private String recommendObjectID;

    /**
     * 推荐内容的类型（1个人推荐、2系统推荐）
     */
    private Integer recommendContentType;

    /**
     * 内容个数
     */
    private Integer recommendContentNum;

    /**
     * 存放推荐标签ID
     */
    private String id;


    /**
     * 存放推荐标签名称
     */
    private String title;


    /**
     * Expected to be CONTENT_TYPE_CUSTOM (1) or CONTENT_TYPE_SYSTEM (2). It is an Integer, so it
     * stays null when the request or row supplies none.
     */
    public Integer getRecommendContentType() {
        return recommendContentType;
    }

    public void setRecommendContentType(Integer recommendContentType) {
        this.recommendContentType = recommendContentType;
    }

    /**
     * The number of content items under the label. It is null when unset, not 0.
     */
    public Integer getRecommendContentNum() {
        return recommendContentNum;
    }

    public void setRecommendContentNum(Integer recommendContentNum) {
        this.recommendContentNum = recommendContentNum;
    }

    /**
     * Not mapped from its own column in the shown code. The list endpoint copies recommendLabelID
     * into it for each returned label.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Filled by the list endpoint from recommendLabelName, so list responses carry both names for
     * the same value.
     */
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * 设置 : 推荐标签ID
     */
    public void setRecommendLabelID(String recommendLabelID) {
        // The key used by get, update and delete.
        this.recommendLabelID = recommendLabelID;
    }
    /**
     * 获取 : 推荐标签ID
     */
    public String getRecommendLabelID() {
        return recommendLabelID;
    }


    /**
     * 设置 : 推荐标签名称
     */
    public void setRecommendLabelName(String recommendLabelName) {
        this.recommendLabelName = recommendLabelName;
    }
    /**
     * 获取 : 推荐标签名称
     */
    public String getRecommendLabelName() {
        return recommendLabelName;
    }


    /**
     * 设置 : 推荐标签编码
     */
    public void setRecommendLabelCode(String recommendLabelCode) {
        this.recommendLabelCode = recommendLabelCode;
    }
    /**
     * 获取 : 推荐标签编码
     */
    public String getRecommendLabelCode() {
        return recommendLabelCode;
    }


    /**
     * 设置 : 推荐对象ID
     */
    public void setRecommendObjectID(String recommendObjectID) {
        // The add endpoint rejects a label whose value here is null or empty, so each added label
        // is tied to a recommend object.
        this.recommendObjectID = recommendObjectID;
    }
    /**
     * 获取 : 推荐对象ID
     */
    public String getRecommendObjectID() {
        return recommendObjectID;
    }

}
