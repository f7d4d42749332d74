/*
 * Holds one line item of a budget application as mutable fields with paired getters and setters
 * and no validation, so any field may be null. The save and update models in this package hold
 * lists of it, and without an import they resolve to this class rather than the same-named one
 * under web.json, which also carries an approved quota.
 */
package com.calrenor.pd.dj.partyfee.application.budget.web.model;

public class ApplyItemsData {

    /**
     * 项目：取值见字典TD_PM_BUDGET_TYPE(TD_DJ_BUDGET_TYPE)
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
     * 申领项目ID
     */
    private String budgetApplyItemId;
    /**
     * 序号
     */
    private Integer seqNum;

    public void setBudgetType(String budgetType) {
        this.budgetType = budgetType;
    }

    public String getBudgetType() {
        return this.budgetType;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getItemCode() {
        return this.itemCode;
    }

    public void setTimeSchedule(String timeSchedule) {
        this.timeSchedule = timeSchedule;
    }

    public String getTimeSchedule() {
        return this.timeSchedule;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setBudgetQuota(Double budgetQuota) {
        this.budgetQuota = budgetQuota;
    }

    public Double getBudgetQuota() {
        return this.budgetQuota;
    }

    public void setBudgetApplyItemId(String budgetApplyItemId) {
        this.budgetApplyItemId = budgetApplyItemId;
    }

    public String getBudgetApplyItemId() {
        return this.budgetApplyItemId;
    }

    /**
     * Stored as a boxed Integer, so it stays null when never set; nothing here orders or numbers
     * items by it.
     */
    public void setSeqNum(Integer seqNum) {
        this.seqNum = seqNum;
    }

    public Integer getSeqNum() {
        return this.seqNum;
    }
}
