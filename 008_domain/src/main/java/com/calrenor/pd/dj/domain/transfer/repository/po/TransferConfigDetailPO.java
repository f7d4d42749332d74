/*
 * Holds one detail row of a transfer configuration as a key/value map. Each property is stored in
 * the inherited ValueMap under its own string key constant. Setters write with setValue, and
 * getters read the value back converted to String or Integer. The service layer builds instances
 * through toPO, writes them to TRANSFER_CONFIG_DETAIL, and reads the generated configDetailId back
 * out of the same map after an insert.
 */
package com.calrenor.pd.dj.domain.transfer.repository.po;

import com.calrenor.kduck.service.ValueMap;

import java.util.Map;

/**
 * @信息登记表(TransferConfigDetail)数据实体类
 *
 */
public class TransferConfigDetailPO extends ValueMap {
	/**空构造*/
	public TransferConfigDetailPO() {}

	/**
	* 存在流程的标识，eg:DEFAULT（默认普通流程）、SIMPLE（简单流程）
	*/
	public static final String PROCESS_CODE_DEFAULT = "DEFAULT";
	/**
	 * These are the intended values for the processCode key; nothing in this class checks that
	 * processCode holds one of them.
	 */
	public static final String PROCESS_CODE_SIMPLE = "SIMPLE";

	/**
	 * 构造方法
	 */
	public TransferConfigDetailPO(ValueMap info){
		// A null source gives an empty record instead of a failure in putAll.
		if (info != null) {
			super.putAll(info);
		}
	}

	/**
	 * Unlike the ValueMap constructor above, this one has no null guard of its own and passes the
	 * map to the superclass as it is.
	 */
	public TransferConfigDetailPO(Map<String,Object> info){
		super(info);
	}


	/**
	 * This is the row key: the detail service reads it back after add, and it is the id column
	 * OrderUtils uses when reordering rows.
	 */
	public static final String CONFIG_DETAIL_ID = "configDetailId";

	/**
	 * 设置 
	 */
	public void setConfigDetailId(String configDetailId) {
		super.setValue(CONFIG_DETAIL_ID, configDetailId);
	}

	/**
	 * 获取 
	 */
	public String getConfigDetailId() {
		return super.getValueAsString(CONFIG_DETAIL_ID);
	}


	public static final String ORG_CATEGORY = "orgCategory";

	/**
	 * 设置 组织类别
	 */
	public void setOrgCategory(String orgCategory) {
		super.setValue(ORG_CATEGORY, orgCategory);
	}

	/**
	 * 获取 组织类别
	 */
	public String getOrgCategory() {
		return super.getValueAsString(ORG_CATEGORY);
	}


	public static final String CONFIG_TYPE = "configType";

	/**
	 * 设置 配置字段
	 */
	public void setConfigType(String configType) {
		super.setValue(CONFIG_TYPE, configType);
	}

	/**
	 * 获取 配置字段
	 */
	public String getConfigType() {
		return super.getValueAsString(CONFIG_TYPE);
	}


	public static final String IS_SHOW = "isShow";

	/**
	 * 设置 列表是否显示
	 */
	public void setIsShow(Integer isShow) {
		super.setValue(IS_SHOW, isShow);
	}

	/**
	 * 获取 列表是否显示
	 */
	public Integer getIsShow() {
		return super.getValueAsInteger(IS_SHOW);
	}


	public static final String IS_APPROVAL = "isApproval";

	/**
	 * 设置 是否需要审批
	 */
	public void setIsApproval(Integer isApproval) {
		super.setValue(IS_APPROVAL, isApproval);
	}

	/**
	 * 获取 是否需要审批
	 */
	public Integer getIsApproval() {
		return super.getValueAsInteger(IS_APPROVAL);
	}


	public static final String EXIST_APPROVAL = "existApproval";

	/**
	 * 设置 存在审批流程
	 */
	public void setExistApproval(Integer existApproval) {
		super.setValue(EXIST_APPROVAL, existApproval);
	}

	/**
	 * 获取 存在审批流程
	 */
	public Integer getExistApproval() {
		return super.getValueAsInteger(EXIST_APPROVAL);
	}


	/**
	 * The detail service fills this through OrderUtils when it is empty on add. It removes it
	 * before every update, so only updateOrder changes it.
	 */
	public static final String ORDER_NUMBER = "orderNumber";

	/**
	 * 设置 排序号
	 */
	public void setOrderNumber(Integer orderNumber) {
		super.setValue(ORDER_NUMBER, orderNumber);
	}

	/**
	 * 获取 排序号
	 */
	public Integer getOrderNumber() {
		return super.getValueAsInteger(ORDER_NUMBER);
	}

	/**
	 * This links a detail row to its parent TransferConfig. addDeatil and addConfig overwrite it
	 * with the id of the config they just created.
	 */
	public static final String CONFIG_ID = "configId";

	/**
	 * 设置
	 */
	public void setConfigId(String configId) {
		super.setValue(CONFIG_ID, configId);
	}

	/**
	 * 获取
	 */
	public String getConfigId() {
		return super.getValueAsString(CONFIG_ID);
	}

	public static final String PROCESS_CODE = "processCode";

	/**
	 * 设置 流程类型编码
	 */
	public void setProcessCode(String processCode) {
		super.setValue(PROCESS_CODE, processCode);
	}

	/**
	 * 获取 流程类型编码
	 */
	public String getProcessCode() {
		return super.getValueAsString(PROCESS_CODE);
	}

}
