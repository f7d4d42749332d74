/*
 * Holds one organization's batch allocation listing for a financial year. It carries the
 * organization's name, id and type and the allocation time, plus two nested lists: one of
 * budget-type amounts and one of branch dial rows. An instance is filled either through the
 * all-argument constructor or through the no-argument constructor followed by setters, and is read
 * back through matching getters. No accessor checks for null, so any field left unset reads back
 * as null.
 */
package com.calrenor.pd.dj.partyfee.application.feeallocate.web.json.pack7;

import java.util.Date;
import java.util.List;

public class BatchAllocateListResponse {
	private Integer financialYear;
	private String orgName;
	private String orgId;
	private Date allocateTime;
	private String orgType;
	private List<BudgetTypeAmountListData> budgetTypeAmountList;
	private List<BranchDialListData> branchDialList;
	
	public BatchAllocateListResponse() {}
	
	public BatchAllocateListResponse(Integer financialYear,String orgName,String orgId,
			Date allocateTime,String orgType,List<BudgetTypeAmountListData> budgetTypeAmountList,List<BranchDialListData> branchDialList) {
		this.financialYear = financialYear;
		this.orgName = orgName;
		this.orgId = orgId;
		this.allocateTime = allocateTime;
		this.orgType = orgType;
		// The constructor and setters store the caller's list references, so later changes to
		// those lists show through the getters.
		this.budgetTypeAmountList = budgetTypeAmountList;
		this.branchDialList = branchDialList;
		
	}

	public void setFinancialYear(Integer financialYear) {
		this.financialYear = financialYear;
	}
	
	public Integer getFinancialYear() {
		return this.financialYear;
	}

	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}
	
	public String getOrgName() {
		return this.orgName;
	}

	public void setOrgId(String orgId) {
		this.orgId = orgId;
	}
	
	public String getOrgId() {
		return this.orgId;
	}

	public void setAllocateTime(Date allocateTime) {
		this.allocateTime = allocateTime;
	}
	
	public Date getAllocateTime() {
		return this.allocateTime;
	}

	public void setOrgType(String orgType) {
		this.orgType = orgType;
	}
	
	public String getOrgType() {
		return this.orgType;
	}

	public void setBudgetTypeAmountList(List<BudgetTypeAmountListData> budgetTypeAmountList) {
		this.budgetTypeAmountList = budgetTypeAmountList;
	}
	
	public List<BudgetTypeAmountListData> getBudgetTypeAmountList() {
		return this.budgetTypeAmountList;
	}

	public void setBranchDialList(List<BranchDialListData> branchDialList) {
		this.branchDialList = branchDialList;
	}
	
	public List<BranchDialListData> getBranchDialList() {
		return this.branchDialList;
	}

	
}
