/*
 * Holds a budget application together with its ID: the same fields as the save model, plus the
 * application ID and a list of line-item ID strings to delete. Line items travel in applyItems as
 * this package's ApplyItemsData, each with its own budgetApplyItemId field. Only the ID getter
 * checks its value, and every other accessor just stores or returns its field.
 */
package com.calrenor.pd.dj.partyfee.application.budget.web.model;

import java.util.Date;
import java.util.List;

public class UpdateBudgeApplyModel {

    /**
     * 年度
     */
    private Integer financialYear;
    /**
     * 预算申领ID
     */
    private String budgetApplyId;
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
    /**
     * 删除预算申领项目列表
     */
    private List<String> deleteApplyItemIds;

    public void setFinancialYear(Integer financialYear) {
        this.financialYear = financialYear;
    }

    public Integer getFinancialYear() {
        return this.financialYear;
    }

    public void setBudgetApplyId(String budgetApplyId) {
        this.budgetApplyId = budgetApplyId;
    }

    public String getBudgetApplyId() {
        // Throws a RuntimeException when no ID is set, so a caller reading the ID stops here
        // instead of going on with null; the setter itself still accepts null.
        if (this.budgetApplyId == null) {
            throw new RuntimeException("budgetApplyId不能为null");
        }
        return this.budgetApplyId;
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

    public void setApplyTime(Date applyTime) {
        this.applyTime = applyTime;
    }

    public Date getApplyTime() {
        return this.applyTime;
    }

    /**
     * A raw state code as a string, with no check against the values listed in the field comment.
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
     * Keeps the given list reference, so items added to that list afterwards are seen by later
     * reads.
     */
    public void setApplyItems(List<ApplyItemsData> applyItems) {
        this.applyItems = applyItems;
    }

    public List<ApplyItemsData> getApplyItems() {
        return this.applyItems;
    }

    /**
     * Holds plain ID strings; the list may be null or empty and may repeat values, since nothing
     * here checks it.
     */
    public void setDeleteApplyItemIds(List<String> deleteApplyItemIds) {
        this.deleteApplyItemIds = deleteApplyItemIds;
    }

    public List<String> getDeleteApplyItemIds() {
        return this.deleteApplyItemIds;
    }
}
