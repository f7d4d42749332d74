/*
 * Input model for adding items: a list of rows plus the payType, organisation id and financial
 * year they share. No import is declared, so ItemsData here resolves to the class in this same
 * model package, not the pack7 one.
 */
package com.calrenor.pd.dj.partyfee.application.account.web.model;

import java.util.List;

public class AddBankCredentialItemsModel {
    /*
     * 收款列表数据
     */
    private List<ItemsData> items;
    /*
     * 收款类型
     */
    private String payType;
    /*
     * 组织的id
     */
    private String currentOrgId;
    /*
     * 财务年度
     */
    private Integer financialYear;

    public void setItems(List<ItemsData> items) {
        this.items = items;
    }

    /**
     * Null is rejected only when read, not when set, so an empty list passes this check.
     */
    public List<ItemsData> getItems() {
        if (this.items == null)
            throw new RuntimeException("items不能为null");
        return items;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPayType() {
        return payType;
    }

    public void setCurrentOrgId(String currentOrgId) {
        this.currentOrgId = currentOrgId;
    }

    public String getCurrentOrgId() {
        if (this.currentOrgId == null)
            throw new RuntimeException("currentOrgId不能为null");
        return currentOrgId;
    }

    public void setFinancialYear(Integer financialYear) {
        this.financialYear = financialYear;
    }

    public Integer getFinancialYear() {
        return financialYear;
    }
}
