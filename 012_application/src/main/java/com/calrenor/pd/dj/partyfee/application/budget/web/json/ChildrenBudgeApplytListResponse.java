package com.calrenor.pd.dj.partyfee.application.budget.web.json;

import java.util.Date;

/**
 * Same shape as BudgeApplytListResponse, but budgetType cites TD_PM_BUDGET_TYPE here, and
 * getBudgetApplyId refuses a null id.
 */
public class ChildrenBudgeApplytListResponse{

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
	 * 项目：取值见字典TD_PM_BUDGET_TYPE(TD_DJ_BUDGET_TYPE），1党内教育培训费、2活动费、3补助下级党组织、4设备购置费、5公用支出、6其他、601发放党员困难补助、602标准化建设经费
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

	public ChildrenBudgeApplytListResponse() {
	}

	/**
	 * Argument order matches BudgeApplytListResponse, so rows of both kinds can be built from the
	 * same values.
	 */
	public ChildrenBudgeApplytListResponse(String budgetApplyId,Integer financialYear,String applyOrgName,String budgetType,Double applyQuota,Double approvedQuota,String applyState,Date applyTime) {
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
		// The check happens on read, not on write. The constructor and setter still accept null,
		// but reading the id throws RuntimeException. A row made with the no-arg constructor and
		// no setBudgetApplyId call therefore fails for anything that reads it through this getter,
		// including a serializer that walks getters.
		if(this.budgetApplyId==null){
			throw new RuntimeException("budgetApplyId不能为null");
		}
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
		// applyTime is kept by reference, not copied.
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
