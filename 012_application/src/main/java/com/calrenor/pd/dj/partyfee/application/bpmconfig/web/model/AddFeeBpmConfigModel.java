/*
 * Mutable request holder for adding a step configuration to the party fee workflow, with ten
 * private fields. Each field is written by its setter and read back unchanged by its getter.
 * Nothing is validated, defaulted or derived, so any field the request leaves out reads as null.
 */
package com.calrenor.pd.dj.partyfee.application.bpmconfig.web.model;

import java.util.List;

/**
 * <p>新增党费工作流环节配置请求model</p>
 */
public class AddFeeBpmConfigModel {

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
	 * Stores the caller's list reference itself, so later changes to that list show through
	 * getProcessingStations.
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

	/**
	 * sendTask and sendNotice are Integer objects rather than int, so an unset flag stays null
	 * instead of 0, and a caller that unboxes it to int gets a NullPointerException.
	 */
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
