/*
 * Holds one transfer configuration header row as a key/value map, with each property under a
 * string key constant. activeTime is read back through getValueAsDate and the flags through
 * getValueAsInteger. The services treat configId as the key and activeState as the marker of the
 * current configuration: they write 1 on a newly created config and then 0 on every other row.
 */
package com.calrenor.pd.dj.domain.transfer.repository.po;

import com.calrenor.kduck.service.ValueMap;

import java.util.Date;
import java.util.Map;

/**
 * @转接关系受理单位配置(TransferConfig)数据实体类
 *
 */
public class TransferConfigPO extends ValueMap {
	/**空构造*/
	public TransferConfigPO() {}

	/**
	 * 构造方法
	 */
	public TransferConfigPO(ValueMap info){
		// A null source gives an empty record instead of a failure in putAll.
		if (info != null) {
			super.putAll(info);
		}
	}

	public TransferConfigPO(Map<String,Object> info){
		super(info);
	}


	/**
	 * Callers leave this empty on add. The service then passes a true flag to add and reads the id
	 * back from this map afterwards.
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


	public static final String ACTIVE_TIME = "activeTime";

	/**
	 * 设置 生效时间
	 */
	public void setActiveTime(Date activeTime) {
		super.setValue(ACTIVE_TIME, activeTime);
	}

	/**
	 * 获取 生效时间
	 */
	public Date getActiveTime() {
		return super.getValueAsDate(ACTIVE_TIME);
	}


	/**
	 * A new config is written with 1, and updateActiveState sets 0 on every row whose configId
	 * differs from the one passed in.
	 */
	public static final String ACTIVE_STATE = "activeState";

	/**
	 * 设置 生效状态
	 */
	public void setActiveState(Integer activeState) {
		super.setValue(ACTIVE_STATE, activeState);
	}

	/**
	 * 获取 生效状态
	 */
	public Integer getActiveState() {
		return super.getValueAsInteger(ACTIVE_STATE);
	}


	public static final String APPROVAL_DW_TYPE = "approvalDwType";

	/**
	 * 设置 是否允许二级分会审批/备案
	 */
	public void setApprovalDwType(Integer approvalDwType) {
		super.setValue(APPROVAL_DW_TYPE, approvalDwType);
	}

	/**
	 * 获取 是否允许二级分会审批/备案
	 */
	public Integer getApprovalDwType() {
		return super.getValueAsInteger(APPROVAL_DW_TYPE);
	}


	public static final String APPROVAL_NEED_DZZ = "approvalNeedDzz";

	/**
	 * 设置 组织审批是否需要党总支审批
	 */
	public void setApprovalNeedDzz(Integer approvalNeedDzz) {
		super.setValue(APPROVAL_NEED_DZZ, approvalNeedDzz);
	}

	/**
	 * 获取 组织审批是否需要党总支审批
	 */
	public Integer getApprovalNeedDzz() {
		return super.getValueAsInteger(APPROVAL_NEED_DZZ);
	}

}
