/*
 * Holds one recommendation row as stored through RecommendDao: which business item is recommended,
 * under which recommendation label, at which order number, whether it is pinned, and who added it
 * and when. RecommendServiceImpl.addRecommend fills every field except recommendID. The type
 * constants at the end are the values that the course, classes and info list services compare a
 * query's search type against.
 */
package com.calrenor.pd.elearning.basic.information.recommend.service;

import java.util.Date;

public class Recommend
{
    /**
     * 推荐主键
     */
    private String recommendID;

    /**
     * 业务主键
     */
    private String businessID;

    /**
     * 排序号
     */
    private Integer orderNum;

    /**
     * 添加时间
     */
    private Date addTime;

    /**
     * 添加人员主键
     */
    private String addUserID;

    /**
     * 推荐标签主键
     */
    private String recommendLabelID;

    /**
     * 是否置顶
     */
    private Integer isTop;

	public void setRecommendID(String recommendID) {
		this.recommendID = recommendID;
	}

	public String getRecommendID() {
		return this.recommendID;
	}

	public void setBusinessID(String businessID) {
		this.businessID = businessID;
	}

	public String getBusinessID() {
		return this.businessID;
	}

	/**
	 * The position within its label; addRecommend numbers new rows upward from the label's current
	 * maximum.
	 */
	public void setOrderNum(Integer orderNum) {
		this.orderNum = orderNum;
	}

	public Integer getOrderNum() {
		return this.orderNum;
	}

	public void setAddTime(Date addTime) {
		this.addTime = addTime;
	}

	public Date getAddTime() {
		return this.addTime;
	}

	public void setAddUserID(String addUserID) {
		this.addUserID = addUserID;
	}

	public String getAddUserID() {
		return this.addUserID;
	}

	public void setRecommendLabelID(String recommendLabelID) {
		this.recommendLabelID = recommendLabelID;
	}

	public String getRecommendLabelID() {
		return this.recommendLabelID;
	}

	public Integer getIsTop() {
		return isTop;
	}

	public void setIsTop(Integer isTop) {
		this.isTop = isTop;
	}


	/**
	 * Values written into isTop; addRecommend stores IS_TOP_FALSE on every row it creates.
	 */
	public final static int IS_TOP_TRUE= 1;
	public final static int IS_TOP_FALSE= 0;

	/**
	 * 推荐对象类型：课程
	 */
	public final static String RECOMMEND_COURSE = "course";
	/**
	 * 推荐对象类型：班级
	 */
	public final static String RECOMMEND_CLASS = "classes";
	/**
	 * 推荐对象类型：信息
	 */
	public final static String RECOMMEND_INFO = "info";
    
}
