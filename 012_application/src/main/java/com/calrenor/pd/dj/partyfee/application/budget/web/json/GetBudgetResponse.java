package com.calrenor.pd.dj.partyfee.application.budget.web.json;

/**
 * Quota figures for one budget item. Each amount is an independent field. This class neither
 * computes allocatedQuota from the others nor checks that the figures add up.
 */
public class GetBudgetResponse{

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
	 * 总额度
	 */
	private Double budgetQuota;

	/**
	 * 已审批的总额度
	 */
	private Double approvedQuota;

	/**
	 * 锁定额度
	 */
	private Double freezeQuota;

	/**
	 * 已使用额度
	 */
	private Double usedQuota;

	/**
	 * 可申领额度
	 */
	private Double allocatedQuota;

	public GetBudgetResponse() {
	}

	/**
	 * budgetQuota, approvedQuota, freezeQuota, usedQuota and allocatedQuota are five Double
	 * arguments in a row, so any misordering compiles and goes unnoticed.
	 */
	public GetBudgetResponse(Integer seqNum,String budgetType,String itemCode,Double budgetQuota,Double approvedQuota,Double freezeQuota,Double usedQuota,Double allocatedQuota) {
		this.seqNum=seqNum;
		this.budgetType=budgetType;
		this.itemCode=itemCode;
		this.budgetQuota=budgetQuota;
		this.approvedQuota=approvedQuota;
		this.freezeQuota=freezeQuota;
		this.usedQuota=usedQuota;
		this.allocatedQuota=allocatedQuota;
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
	 * 设置 总额度
	 * @param budgetQuota
	 */
	public void setBudgetQuota(Double budgetQuota){
		this.budgetQuota=budgetQuota;
	}
	/**
	 * 获取 总额度
	 * @return java.lang.Double
	 */
	public Double getBudgetQuota(){
		return this.budgetQuota;
	}

	/**
	 * 设置 已审批的总额度
	 * @param approvedQuota
	 */
	public void setApprovedQuota(Double approvedQuota){
		this.approvedQuota=approvedQuota;
	}
	/**
	 * 获取 已审批的总额度
	 * @return java.lang.Double
	 */
	public Double getApprovedQuota(){
		return this.approvedQuota;
	}

	/**
	 * 设置 锁定额度
	 * @param freezeQuota
	 */
	public void setFreezeQuota(Double freezeQuota){
		this.freezeQuota=freezeQuota;
	}
	/**
	 * 获取 锁定额度
	 * @return java.lang.Double
	 */
	public Double getFreezeQuota(){
		return this.freezeQuota;
	}

	/**
	 * 设置 已使用额度
	 * @param usedQuota
	 */
	public void setUsedQuota(Double usedQuota){
		this.usedQuota=usedQuota;
	}
	/**
	 * 获取 已使用额度
	 * @return java.lang.Double
	 */
	public Double getUsedQuota(){
		return this.usedQuota;
	}

	/**
	 * 设置 可申领额度
	 * @param allocatedQuota
	 */
	public void setAllocatedQuota(Double allocatedQuota){
		this.allocatedQuota=allocatedQuota;
	}
	/**
	 * 获取 可申领额度
	 * @return java.lang.Double
	 */
	public Double getAllocatedQuota(){
		// May be null like every other quota here; unboxing without a check throws
		// NullPointerException.
		return this.allocatedQuota;
	}

}
