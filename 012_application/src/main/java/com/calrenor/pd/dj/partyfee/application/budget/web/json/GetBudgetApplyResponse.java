package com.calrenor.pd.dj.partyfee.application.budget.web.json;

import java.util.List;

/**
 * Full detail of one application with its item lines. applyQuota and approvedQuota are separate
 * fields. Nothing here derives them from applyItems or checks that they equal the sum of the
 * items' amounts.
 */
public class GetBudgetApplyResponse{

	/**
	 * 预算申领ID
	 */
	private String budgetApplyId;

	/**
	 * 年度
	 */
	private Integer financialYear;

	/**
	 * 申领名称
	 */
	private String budgetApplyName;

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
	 * 申领项目列表
	 */
	private List<ApplyItemsData> applyItems;

	public GetBudgetApplyResponse() {
	}

	/**
	 * budgetType and the two Double quotas sit side by side, and the list comes last. The list is
	 * stored as passed in, not copied.
	 */
	public GetBudgetApplyResponse(String budgetApplyId,Integer financialYear,String budgetApplyName,String budgetType,Double applyQuota,Double approvedQuota,String applyState,List<ApplyItemsData> applyItems) {
		this.budgetApplyId=budgetApplyId;
		this.financialYear=financialYear;
		this.budgetApplyName=budgetApplyName;
		this.budgetType=budgetType;
		this.applyQuota=applyQuota;
		this.approvedQuota=approvedQuota;
		this.applyState=applyState;
		this.applyItems=applyItems;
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
		// Throws RuntimeException when the id was never set, so a response built without it fails
		// when it is read rather than reaching the client with a null id.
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
	 * 设置 申领名称
	 * @param budgetApplyName
	 */
	public void setBudgetApplyName(String budgetApplyName){
		this.budgetApplyName=budgetApplyName;
	}
	/**
	 * 获取 申领名称
	 * @return java.lang.String
	 */
	public String getBudgetApplyName(){
		return this.budgetApplyName;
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
	 * 设置 申领项目列表
	 * @param applyItems
	 */
	public void setApplyItems(List<ApplyItemsData> applyItems){
		this.applyItems=applyItems;
	}
	/**
	 * 获取 申领项目列表
	 * @return java.util.List<com.calrenor.pd.dj.partyfee.application.budget.web.json.ApplyItemsData>
	 */
	public List<ApplyItemsData> getApplyItems(){
		// Returns the stored list itself, so changes made by the caller show up in this response.
		// The list may be null, which is distinct from an empty list.
		return this.applyItems;
	}

}
