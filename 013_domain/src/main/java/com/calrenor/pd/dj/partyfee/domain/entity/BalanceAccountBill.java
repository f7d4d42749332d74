/*
 * Records one ledger entry against a balance account: its amount, the balance at the time, its
 * origin, voucher flag and accounting codes. create() stamps the creation time and builds the
 * trade number. getRollbackBalance works out what the balance was before this entry by reversing
 * the amount according to the bill type. Jackson skips that value because of @JsonIgnore.
 */
package com.calrenor.pd.dj.partyfee.domain.entity;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.calrenor.kduck.base.core.entity.BaseEntity;
import com.calrenor.kduck.base.core.util.DateUtils;
import com.calrenor.kduck.dao.id.impl.SnowFlakeGenerator;
import com.calrenor.kduck.service.ValueMap;
import com.calrenor.pd.dj.partyfee.domain.entity.valueobject.BillOrigin;
import com.calrenor.pd.dj.partyfee.domain.entity.valueobject.PayType;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;
import org.joda.money.Money;

@Data
public class BalanceAccountBill extends BaseEntity<BalanceAccountBill, ValueMap> implements Serializable {
    /**
     * 1为已生成凭证，0为未生成
     */
    public static final int IS_GENER_YES = 1;
    /**
     * Values stored in isGener, marking whether a voucher has been generated for the entry.
     */
    public static final int IS_GENER_NO = 0;
    /**
     * One generator is shared by every instance, so all trade numbers draw ids from the same
     * sequence.
     */
    private static final SnowFlakeGenerator generator = new SnowFlakeGenerator(0L, 0L, 1L);

    // 流水id
    private String billId;
    // 财年
    private Integer financialYear;
    // 创建时间
    private Date createTime;
    // 账单类型（收入，支出）
    private PayType billType;
    // 金额
    private Money amount;
    // 当前余额
    private Money balance;
    // 流水号
    private String tradeNum;

    // 备注
    private String remark;
    // 来源
    private BillOrigin.OriginType billOrigin;
    // 来源id
    private String originId;

    private String originObjectId;
    // 最后结转时间
    private Date lastCalcTime;

    // 是否已生成凭证
    private Integer isGener;

    private String balanceAccountId;
    // 会计科目编码
    private String itemCode;
    // 会计科目详目编码
    private String itemDetailCode;

    // 流水号
    private String bankNum;
    // 借方金额
    private Money borrowMoney;
    // 贷方金额
    private Money loanMoney;

    /**
     * Call this on a new bill before saving it; it returns the same object so it can be chained.
     */
    public BalanceAccountBill create() {
        this.createTime = new Date();
        String formatDate = DateUtils.formatDate(new Date(), "yyyyMMdd");
        // The trade number is the current date as yyyyMMdd followed by the next generator id, for
        // example an eight-digit date and then a long id.
        String tradeNum = formatDate + generator.nextId();
        this.tradeNum = tradeNum;
        return this;
    }

    /**
     * 获取回滚后的金额（如果流水为收入则金额减去流水记录的金额，为支出则相反）
     *
     * @return 回滚后的余额
     */
    @JsonIgnore
    public Money getRollbackBalance() {
        Money rollBackMoney;
        // A null billType makes this switch throw NullPointerException, and balance and amount
        // must be set.
        switch (this.billType) {
            case INCOME:
                // Income raised the balance, so the earlier balance is found by subtracting:
                // balance 100 and amount 30 give 70.
                rollBackMoney = this.balance.minus(this.amount);
                break;
            case PAY:
                // Payment lowered the balance, so the amount is added back: balance 100 and amount
                // 30 give 130.
                rollBackMoney = this.balance.plus(this.amount);
                break;
            // Any other bill type returns the stored balance unchanged.
            default:
                // 其他账单类型不处理
                rollBackMoney = this.balance;
        }
        return rollBackMoney;
    }

}
