/*
 * Groups an organization id, a financial year and a list of CalculationAccountListData entries.
 * getOrgId and getFinancialYear throw a RuntimeException when their field is null.
 * getCalculationAccountList returns whatever was set, null included, so callers iterating it need
 * their own null check.
 */
package com.calrenor.pd.dj.partyfee.application.feeallocate.web.model;

import java.util.List;

public class CalculationExcessModel {
    private String orgId;

    private Integer financialYear;

    private List<CalculationAccountListData> calculationAccountList;

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getOrgId() {
        if (this.orgId == null){
            throw new RuntimeException("orgId不能为null");
        }
        return this.orgId;
    }

    public void setFinancialYear(Integer financialYear) {
        this.financialYear = financialYear;
    }

    public Integer getFinancialYear() {
        if (this.financialYear == null){
            throw new RuntimeException("financialYear不能为null");
        }
        return this.financialYear;
    }

    public void setCalculationAccountList(List<CalculationAccountListData> calculationAccountList) {
        this.calculationAccountList = calculationAccountList;
    }

    public List<CalculationAccountListData> getCalculationAccountList() {
        return this.calculationAccountList;
    }
}
