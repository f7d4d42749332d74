/*
 * Holds one budget subject's quota with its frozen, used and allocated amounts, all Money starting
 * at CNY zero rather than null. getCanUseMoney derives what is still spendable from quota, frozen
 * and used, leaving allocated out.
 */
package com.calrenor.pd.dj.partyfee.domain.entity;

import com.calrenor.kduck.base.core.entity.BaseEntity;
import com.calrenor.kduck.base.core.util.jodamoney.CNYMoney;
import com.calrenor.kduck.service.ValueMap;
import com.calrenor.pd.dj.partyfee.domain.entity.valueobject.BudgetType;

import java.util.Date;

import lombok.Data;
import org.joda.money.Money;

/**
 * 党费预算科目
 *
 */
@Data
public class BudgetItem extends BaseEntity<BudgetItem, ValueMap> {
    /**
     * 主键id
     */
    private String budgetItemId;

    /**
     * 序号
     */
    private Integer seqNum;

    /**
     * 科目类型
     */
    private BudgetType budgetType;

    /**
     * 科目代码
     */
    private String itemCode;

    /**
     * 科目额度
     */
    private Money budgetQuota = CNYMoney.zero();

    /**
     * 已冻结金额
     */
    private Money freezeQuota = CNYMoney.zero();

    /**
     * 已使用金额
     */
    private Money usedQuota = CNYMoney.zero();

    /**
     * 已分配金额
     */
    private Money allocatedQuota = CNYMoney.zero();

    /**
     * 最后更新时间
     */
    private Date lastModifyTime;

    /**
     * 预算id
     */
    private String budgetId;

    /**
     * 可用金额 = 科目额度 - 已冻结 - 已使用，不足时返回零
     */
    public Money getCanUseMoney() {
        // For example, quota 100, frozen 30 and used 80 give -10; joda Money minus throws
        // CurrencyMismatchException if any amount is not in the quota's currency.
        Money canUserMoney = budgetQuota.minus(freezeQuota).minus(usedQuota);
        // Zero and negative results both fall through to CNY zero, so -10 becomes 0 and callers
        // never see a negative available amount.
        if (canUserMoney.isNegativeOrZero()) {
            return CNYMoney.zero();
        }
        return canUserMoney;
    }

}
