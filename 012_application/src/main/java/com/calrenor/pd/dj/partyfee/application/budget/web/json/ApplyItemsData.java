package com.calrenor.pd.dj.partyfee.application.budget.web.json;

/**
 * One line of a budget application as sent back to the client. Unlike the request-side
 * ApplyItemsData of the same simple name, it carries approvedQuota as well as the requested
 * budgetQuota.
 */
public class ApplyItemsData{

	/**
	 * 序号
	 */
	private Integer seqNum;

	/**
	 * 项目：取值见字典TD_PM_BUDGET_TYPE(TD_DJ_BUDGET_TYPE），1党内教育培训费、2活动费、3补助下级党组织、4设备购置费、5公用支出、6其他、601发放党员困难补助、602标准化建设经费
	 */
	private String budgetType;

	/**
	 * 科目标准定义ID
	 */
	private String itemCode;

	/**
	 * 时间安排
	 */
	private String timeSchedule;

	/**
	 * 备注
	 */
	private String remark;

	/**
	 * 申请额度
	 */
	private Double budgetQuota;

	/**
	 * 审批额度
	 */
	private Double approvedQuota;

	/**
	 * 申领项目ID
	 */
	private String budgetApplyItemId;

	public ApplyItemsData() {
	}

	/**
	 * Arguments go straight into fields with no checks, so any of them may be null. Two String
	 * runs and the budgetQuota, approvedQuota pair share types, so swapping neighbours still
	 * compiles.
	 */
	public ApplyItemsData(Integer seqNum,String budgetType,String itemCode,String timeSchedule,String remark,Double budgetQuota,Double approvedQuota,String budgetApplyItemId) {
		this.seqNum=seqNum;
		this.budgetType=budgetType;
		this.itemCode=itemCode;
		this.timeSchedule=timeSchedule;
		this.remark=remark;
		this.budgetQuota=budgetQuota;
		this.approvedQuota=approvedQuota;
		this.budgetApplyItemId=budgetApplyItemId;
	}

	/**
	 * 设置 序号
	 * @param seqNum
	 */
	public void setSeqNum(Integer seqNum){
		this.seqNum=seqNum;
	}
	/**
	 * 获取 序号
	 * @return java.lang.Integer
	 */
	public Integer getSeqNum(){
		return this.seqNum;
	}

	/**
	 * 设置 项目：取值见字典TD_PM_BUDGET_TYPE(TD_DJ_BUDGET_TYPE），1党内教育培训费、2活动费、3补助下级党组织、4设备购置费、5公用支出、6其他、601发放党员困难补助、602标准化建设经费
	 * @param budgetType
	 */
	public void setBudgetType(String budgetType){
		this.budgetType=budgetType;
	}
	/**
	 * 获取 项目：取值见字典TD_PM_BUDGET_TYPE(TD_DJ_BUDGET_TYPE），1党内教育培训费、2活动费、3补助下级党组织、4设备购置费、5公用支出、6其他、601发放党员困难补助、602标准化建设经费
	 * @return java.lang.String
	 */
	public String getBudgetType(){
		return this.budgetType;
	}

	/**
	 * 设置 科目标准定义ID
	 * @param itemCode
	 */
	public void setItemCode(String itemCode){
		this.itemCode=itemCode;
	}
	/**
	 * 获取 科目标准定义ID
	 * @return java.lang.String
	 */
	public String getItemCode(){
		return this.itemCode;
	}

	/**
	 * 设置 时间安排
	 * @param timeSchedule
	 */
	public void setTimeSchedule(String timeSchedule){
		this.timeSchedule=timeSchedule;
	}
	/**
	 * 获取 时间安排
	 * @return java.lang.String
	 */
	public String getTimeSchedule(){
		return this.timeSchedule;
	}

	/**
	 * 设置 备注
	 * @param remark
	 */
	public void setRemark(String remark){
		this.remark=remark;
	}
	/**
	 * 获取 备注
	 * @return java.lang.String
	 */
	public String getRemark(){
		return this.remark;
	}

	/**
	 * 设置 申请额度
	 * @param budgetQuota
	 */
	public void setBudgetQuota(Double budgetQuota){
		this.budgetQuota=budgetQuota;
	}
	/**
	 * 获取 申请额度
	 * @return java.lang.Double
	 */
	public Double getBudgetQuota(){
		// budgetQuota is a boxed Double and may be null; unboxing it into a double throws
		// NullPointerException.
		return this.budgetQuota;
	}

	/**
	 * 设置 审批额度
	 * @param approvedQuota
	 */
	public void setApprovedQuota(Double approvedQuota){
		this.approvedQuota=approvedQuota;
	}
	/**
	 * 获取 审批额度
	 * @return java.lang.Double
	 */
	public Double getApprovedQuota(){
		return this.approvedQuota;
	}

	/**
	 * 设置 申领项目ID
	 * @param budgetApplyItemId
	 */
	public void setBudgetApplyItemId(String budgetApplyItemId){
		this.budgetApplyItemId=budgetApplyItemId;
	}
	/**
	 * 获取 申领项目ID
	 * @return java.lang.String
	 */
	public String getBudgetApplyItemId(){
		return this.budgetApplyItemId;
	}

}
