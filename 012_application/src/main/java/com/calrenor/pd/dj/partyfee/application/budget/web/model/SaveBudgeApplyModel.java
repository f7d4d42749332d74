/*
 * Holds the fields of a budget application: year, name, type, state, submit time, applying
 * organization and leader, plus a list of line items. Every field is a plain mutable value with no
 * checks, so each getter returns null until its setter runs. Unlike the update model, it has no
 * application ID and no list of item IDs to delete.
 */
package com.calrenor.pd.dj.partyfee.application.budget.web.model;

import java.util.Date;
import java.util.List;

public class SaveBudgeApplyModel {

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
     * 申请提交时间
     */
    private Date applyTime;
    /**
     * 状态：取值见字典TD_PM_BUDGET_APPLY_STATE(TD_DJ_BUDGET_APPLY_STATE），包括：0草稿箱 、1审批中、2审批完成-通过、3审批完成-不通过、4撤销完成、9处理中
     */
    private String applyState;
    /**
     * 申请单位ID
     */
    private String applyOrgId;
    /**
     * 申请单位名称
     */
    private String applyOrgName;
    /**
     * 党建负责人
     */
    private String orgLeaderName;
    /**
     * 申领项目列表
     */
    private List<ApplyItemsData> applyItems;

    public void setFinancialYear(Integer financialYear) {
        this.financialYear = financialYear;
    }

    public Integer getFinancialYear() {
        return this.financialYear;
    }

    public void setBudgetApplyName(String budgetApplyName) {
        this.budgetApplyName = budgetApplyName;
    }

    public String getBudgetApplyName() {
        return this.budgetApplyName;
    }

    public void setBudgetType(String budgetType) {
        this.budgetType = budgetType;
    }

    public String getBudgetType() {
        return this.budgetType;
    }

    /**
     * Stores the given Date object itself, and Date is mutable, so later changes to that object
     * show through the getter.
     */
    public void setApplyTime(Date applyTime) {
        this.applyTime = applyTime;
    }

    public Date getApplyTime() {
        return this.applyTime;
    }

    /**
     * The state is a raw string code, and nothing here limits it to the values the field comment
     * lists.
     */
    public void setApplyState(String applyState) {
        this.applyState = applyState;
    }

    public String getApplyState() {
        return this.applyState;
    }

    public void setApplyOrgId(String applyOrgId) {
        this.applyOrgId = applyOrgId;
    }

    public String getApplyOrgId() {
        return this.applyOrgId;
    }

    public void setApplyOrgName(String applyOrgName) {
        this.applyOrgName = applyOrgName;
    }

    public String getApplyOrgName() {
        return this.applyOrgName;
    }

    public void setOrgLeaderName(String orgLeaderName) {
        this.orgLeaderName = orgLeaderName;
    }

    public String getOrgLeaderName() {
        return this.orgLeaderName;
    }

    /**
     * Stores the caller's list reference as given, so later changes to that list show through this
     * getter.
     */
    public void setApplyItems(List<ApplyItemsData> applyItems) {
        this.applyItems = applyItems;
    }

    public List<ApplyItemsData> getApplyItems() {
        return this.applyItems;
    }
}
