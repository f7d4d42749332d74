package com.calrenor.pd.dj.infopublish.top.service;

import com.calrenor.kduck.service.ValueMap;

import java.util.Map;

/**
 * 置顶信息处理类
 */
public class TopInfo extends ValueMap {
	/**
	 * Map keys under which the fields are stored in the underlying ValueMap; the service uses the
	 * same keys as query parameters.
	 */
	public static final String TOP_ID = "topId";

	public static final String CATEGORY_ID = "categoryId";

	public static final String INFO_ID = "infoId";

	public static final String ORDER_NUM = "orderNum";

	/**
	 * 构造方法
	 */
	public TopInfo() {

	}

	/**
	 * 构造方法
	 * @param categoryId	栏目Id
	 * @param infoId		信息Id
	 * @param orderNum		排序号
	 */
	public TopInfo(String categoryId, String infoId, Integer orderNum) {
		// topId is left unset by this constructor.
		setCategoryId(categoryId);
		setInfoId(infoId);
		setOrderNum(orderNum);
	}

	/**
	 * 构造方法
	 * @param valueMap	Map数据
	 */
	public TopInfo(Map<String, Object> valueMap) {
		super(valueMap);
	}

	/**
	 * 设置置顶ID
	 * @param topId	置顶ID
	 */
	public void setTopId(String topId) {
		super.setValue(TOP_ID, topId);
	}

	/**
	 * 获取置顶ID
	 * @return 置顶ID
	 */
	public String getTopId() {
		return super.getValueAsString(TOP_ID);
	}

	/**
	 * 设置栏目ID
	 * @param categoryId	栏目ID
	 */
	public void setCategoryId(String categoryId) {
		super.setValue(CATEGORY_ID, categoryId);
	}

	/**
	 * 获取栏目ID
	 * @return 栏目ID
	 */
	public String getCategoryId() {
		return super.getValueAsString(CATEGORY_ID);
	}

	/**
	 * 设置信息ID
	 * @param infoId	信息ID
	 */
	public void setInfoId(String infoId) {
		super.setValue(INFO_ID, infoId);
	}

	/**
	 * 获取信息ID
	 * @return 信息ID
	 */
	public String getInfoId() {
		return super.getValueAsString(INFO_ID);
	}

	/**
	 * 设置序号
	 * @param orderNum	序号
	 */
	public void setOrderNum(Integer orderNum) {
		super.setValue(ORDER_NUM, orderNum);
	}

	/**
	 * 获取序号
	 * @return 序号
	 */
	public Integer getOrderNum() {
		return super.getValueAsInteger(ORDER_NUM);
	}
}
