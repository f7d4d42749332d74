/*
 * Mutable request holder for changing an existing step configuration, with the same fields as the
 * add model plus activityConfigId, each kept exactly as set. Only activityConfigId is guarded, and
 * only when it is read. Every other getter can return null.
 */
package com.calrenor.pd.dj.partyfee.application.bpmconfig.web.model;

import java.util.List;

/**
 * <p>修改党费工作流环节配置请求model</p>
 */
public class UpdateFeeBpmConfigModel {

	/**
	 *  环节配置id
	 */
	private String activityConfigId;

	/**
	 * 环节名称
	 */
	private String linkName;

	/**
	 * 处理组织
	 */
	private String processingOrg;

	/**
	 * 处理角色
	 */
	private String processingRoles;

	/**
	 * 处理岗位
	 */
	private List<String> processingStations;

	/**
	 * 处理方式
	 */
	private String processingMode;

	/**
	 * 是否发送待办
	 */
	private Integer sendTask;

	/**
	 * 是否发送通知
	 */
	private Integer sendNotice;

	/**
	 * 驳回名称
	 */
	private String rejectName;

	/**
	 * 工作流类型
	 */
	private String bpmType;

	/**
	 * 排序号
	 */
	private Integer orderNum;

	/**
	 * The setter accepts null without complaint; the check happens only in the getter, so a
	 * missing id surfaces when the value is first read, not when it is bound.
	 */
	public void setActivityConfigId(String value) {
		this.activityConfigId = value;
	}

	public String getActivityConfigId() {
		// Throws an unchecked RuntimeException instead of returning null, so any caller that reads
		// the id from a request that omitted it fails at that point, including any mapper or
		// serializer that calls this getter.
		if (this.activityConfigId == null) {
			throw new RuntimeException("activityConfigId不能为null");
		}
		return this.activityConfigId;
	}

	public void setLinkName(String value) {
		this.linkName = value;
	}

	public String getLinkName() {
		return this.linkName;
	}

	public void setProcessingOrg(String value) {
		this.processingOrg = value;
	}

	public String getProcessingOrg() {
		return this.processingOrg;
	}

	public void setProcessingRoles(String value) {
		this.processingRoles = value;
	}

	public String getProcessingRoles() {
		return this.processingRoles;
	}

	/**
	 * As in the add model, the list reference is kept as given, so changes to that list show
	 * through the getter.
	 */
	public void setProcessingStations(List<String> value) {
		this.processingStations = value;
	}

	public List<String> getProcessingStations() {
		return this.processingStations;
	}

	public void setProcessingMode(String value) {
		this.processingMode = value;
	}

	public String getProcessingMode() {
		return this.processingMode;
	}

	public void setSendTask(Integer value) {
		this.sendTask = value;
	}

	public Integer getSendTask() {
		return this.sendTask;
	}

	public void setSendNotice(Integer value) {
		this.sendNotice = value;
	}

	public Integer getSendNotice() {
		return this.sendNotice;
	}

	public void setRejectName(String value) {
		this.rejectName = value;
	}

	public String getRejectName() {
		return this.rejectName;
	}

	public void setBpmType(String value) {
		this.bpmType = value;
	}

	public String getBpmType() {
		return this.bpmType;
	}

	public void setOrderNum(Integer value) {
		this.orderNum = value;
	}

	public Integer getOrderNum() {
		return this.orderNum;
	}
}
