/*
 * Filled by calculationExcess in AppropriateApplicationServiceImpl: one CalculationAccountData per
 * subject sent, plus an overall flag. Amounts are doubles converted from Money.
 */
package com.calrenor.pd.dj.partyfee.application.feeallocate.web.json.pack9;

import java.util.List;

/**
 * Per subject: what the allocations add up to, what the budget still has, the excess over it and
 * what remains for the period.
 */
public class CalculationExcessResponse {

    /**
     * True when at least one row has excessMoney above zero. An empty request gives false.
     */
    private Boolean excess;

    private List<CalculationAccountData> calculationAccountList;

    public Boolean getExcess() {
        return excess;
    }

    public void setExcess(Boolean excess) {
        this.excess = excess;
    }

    public List<CalculationAccountData> getCalculationAccountList() {
        return calculationAccountList;
    }

    public void setCalculationAccountList(List<CalculationAccountData> calculationAccountList) {
        this.calculationAccountList = calculationAccountList;
    }

    /**
     * For each row, at most one of excessMoney and balance is non-zero. With 1000 available and
     * 1200 allocated, excessMoney is 200 and balance is 0. With 800 allocated, excessMoney is 0
     * and balance is 200.
     */
    public static class CalculationAccountData {

        private String itemCode;
        private Double allocateMoney;
        /**
         * What the subject's budget item has left, from the quota less allocated, used and frozen.
         * It is 0 when the organisation has no item for the subject.
         */
        private Double availableBudget;
        private Double excessMoney;
        private Double balance;

        public String getItemCode() {
            return itemCode;
        }

        public void setItemCode(String itemCode) {
            this.itemCode = itemCode;
        }

        public Double getAllocateMoney() {
            return allocateMoney;
        }

        public void setAllocateMoney(Double allocateMoney) {
            this.allocateMoney = allocateMoney;
        }

        public Double getAvailableBudget() {
            return availableBudget;
        }

        public void setAvailableBudget(Double availableBudget) {
            this.availableBudget = availableBudget;
        }

        public Double getExcessMoney() {
            return excessMoney;
        }

        public void setExcessMoney(Double excessMoney) {
            this.excessMoney = excessMoney;
        }

        public Double getBalance() {
            return balance;
        }

        public void setBalance(Double balance) {
            this.balance = balance;
        }
    }
}
