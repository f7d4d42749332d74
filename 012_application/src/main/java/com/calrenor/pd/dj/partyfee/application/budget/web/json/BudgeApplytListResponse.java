package com.calrenor.pd.dj.partyfee.application.budget.web.json;

import java.util.Date;

/**
 * One row in a list of budget applications. Every field is a reference type and may be null, and
 * no getter here rejects null.
 */
public class BudgeApplytListResponse{

	/**
	 * 预算申领ID
	 */
	private String budgetApplyId;

	/**
	 * 年度
	 */
	private Integer financialYear;

	/**
	 * 申请单位
	 */
	private String applyOrgName;

	/**
	 * 项目：取值见字典TD_PM_BUDGET_ITEM_TYPE(TD_DJ_BUDGET_ITEM_TYPE）,
	 */
	private String budgetType;

	/**
	 * 申请额度
	 */
	private Double applyQuota;

	/**
	 * 审批额度
	 */
	private Double approvedQuota;

	/**
	 * 状态：取值见字典TD_PM_BUDGET_APPLY_STATE(TD_DJ_BUDGET_APPLY_STATE），包括：0草稿箱 、1审批中、2审批完成-通过、3审批完成-不通过、4撤销完成、9处理中
	 */
	private String applyState;

	/**
	 * 申请提交时间
	 */
	private Date applyTime;

	public BudgeApplytListResponse() {
	}

	/**
	 * applyQuota and approvedQuota are adjacent Double arguments, so passing them in the wrong
	 * order compiles and silently swaps the requested and approved amounts.
	 */
	public BudgeApplytListResponse(String budgetApplyId,Integer financialYear,String applyOrgName,String budgetType,Double applyQuota,Double approvedQuota,String applyState,Date applyTime) {
		this.budgetApplyId=budgetApplyId;
		this.financialYear=financialYear;
		this.applyOrgName=applyOrgName;
		this.budgetType=budgetType;
		this.applyQuota=applyQuota;
		this.approvedQuota=approvedQuota;
		this.applyState=applyState;
		this.applyTime=applyTime;
	}

	/**
	 * 设置 预算申领ID
	 * @param budgetApplyId
	 */
	public void setBudgetApplyId(String budgetApplyId){
		this.budgetApplyId=budgetApplyId;
	}
	/**
	 * 获取 预算申领ID
	 * @return java.lang.String
	 */
	public String getBudgetApplyId(){
		return this.budgetApplyId;
	}

	/**
	 * 设置 年度
	 * @param financialYear
	 */
	public void setFinancialYear(Integer financialYear){
		this.financialYear=financialYear;
	}
	/**
	 * 获取 年度
	 * @return java.lang.Integer
	 */
	public Integer getFinancialYear(){
		return this.financialYear;
	}

	/**
	 * 设置 申请单位
	 * @param applyOrgName
	 */
	public void setApplyOrgName(String applyOrgName){
		this.applyOrgName=applyOrgName;
	}
	/**
	 * 获取 申请单位
	 * @return java.lang.String
	 */
	public String getApplyOrgName(){
		return this.applyOrgName;
	}

	/**
	 * 设置 项目：取值见字典TD_PM_BUDGET_ITEM_TYPE(TD_DJ_BUDGET_ITEM_TYPE）,
	 * @param budgetType
	 */
	public void setBudgetType(String budgetType){
		this.budgetType=budgetType;
	}
	/**
	 * 获取 项目：取值见字典TD_PM_BUDGET_ITEM_TYPE(TD_DJ_BUDGET_ITEM_TYPE）,
	 * @return java.lang.String
	 */
	public String getBudgetType(){
		// This budgetType cites TD_PM_BUDGET_ITEM_TYPE rather than the TD_PM_BUDGET_TYPE used by
		// ApplyItemsData, so the two fields need not share one set of codes.
		return this.budgetType;
	}

	/**
	 * 设置 申请额度
	 * @param applyQuota
	 */
	public void setApplyQuota(Double applyQuota){
		this.applyQuota=applyQuota;
	}
	/**
	 * 获取 申请额度
	 * @return java.lang.Double
	 */
	public Double getApplyQuota(){
		return this.applyQuota;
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
	 * 设置 状态：取值见字典TD_PM_BUDGET_APPLY_STATE(TD_DJ_BUDGET_APPLY_STATE），包括：0草稿箱 、1审批中、2审批完成-通过、3审批完成-不通过、4撤销完成、9处理中
	 * @param applyState
	 */
	public void setApplyState(String applyState){
		// The state is a String code such as "2", not an Integer, so compare it with equals rather
		// than ==.
		this.applyState=applyState;
	}
	/**
	 * 获取 状态：取值见字典TD_PM_BUDGET_APPLY_STATE(TD_DJ_BUDGET_APPLY_STATE），包括：0草稿箱 、1审批中、2审批完成-通过、3审批完成-不通过、4撤销完成、9处理中
	 * @return java.lang.String
	 */
	public String getApplyState(){
		return this.applyState;
	}

	/**
	 * 设置 申请提交时间
	 * @param applyTime
	 */
	public void setApplyTime(Date applyTime){
		// The Date is stored as given, not copied, so a caller that later changes that Date object
		// also changes this row.
		this.applyTime=applyTime;
	}
	/**
	 * 获取 申请提交时间
	 * @return java.util.Date
	 */
	public Date getApplyTime(){
		return this.applyTime;
	}

}
