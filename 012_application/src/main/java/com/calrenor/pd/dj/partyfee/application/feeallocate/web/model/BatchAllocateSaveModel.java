/*
 * Carries a batch allocation to be saved: the financial year, the allocating organization's id,
 * name and type, the allocation time, a list of BranchDialSaveListData rows and an action string.
 * Setters accept any value, including null. The getters for the six non-list fields throw a
 * RuntimeException when their field is null, so a missing value surfaces at the first read rather
 * than at assignment. The list getter is the exception and returns null unchecked.
 */
package com.calrenor.pd.dj.partyfee.application.feeallocate.web.model;

import java.util.Date;
import java.util.List;

public class BatchAllocateSaveModel {
    private Integer financialYear;

    private String allocateOrgId;

    private String allocateOrgName;

    private String allocateOrgType;

    private Date allocateTime;

    /**
     * Not checked for null or emptiness here; each row's own getters apply their null checks when
     * the rows are read.
     */
    private List<BranchDialSaveListData> branchDialSaveList;

    private String action;

    public void setFinancialYear(Integer financialYear) {
        this.financialYear = financialYear;
    }

    public Integer getFinancialYear() {
        // For example, a model with every field set except financialYear fails here, even though
        // the other getters succeed.
        if (this.financialYear == null){
            throw new RuntimeException("financialYear不能为null");
        }
        return this.financialYear;
    }

    public void setAllocateOrgId(String allocateOrgId) {
        this.allocateOrgId = allocateOrgId;
    }

    public String getAllocateOrgId() {
        if (this.allocateOrgId == null){
            throw new RuntimeException("allocateOrgId不能为null");
        }
        return this.allocateOrgId;
    }

    public void setAllocateOrgName(String allocateOrgName) {
        this.allocateOrgName = allocateOrgName;
    }

    public String getAllocateOrgName() {
        if (this.allocateOrgName == null){
            throw new RuntimeException("allocateOrgName不能为null");
        }
        return this.allocateOrgName;
    }

    public void setAllocateOrgType(String allocateOrgType) {
        this.allocateOrgType = allocateOrgType;
    }

    public String getAllocateOrgType() {
        if (this.allocateOrgType == null){
            throw new RuntimeException("allocateOrgType不能为null");
        }
        return this.allocateOrgType;
    }

    public void setAllocateTime(Date allocateTime) {
        this.allocateTime = allocateTime;
    }

    public Date getAllocateTime() {
        if (this.allocateTime == null){
            throw new RuntimeException("allocateTime不能为null");
        }
        return this.allocateTime;
    }

    public void setBranchDialSaveList(List<BranchDialSaveListData> branchDialSaveList) {
        this.branchDialSaveList = branchDialSaveList;
    }

    public List<BranchDialSaveListData> getBranchDialSaveList() {
        return this.branchDialSaveList;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getAction() {
        if (this.action == null){
            throw new RuntimeException("action不能为null");
        }
        return this.action;
    }
}
