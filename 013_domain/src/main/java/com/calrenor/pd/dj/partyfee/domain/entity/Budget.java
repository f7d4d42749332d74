/*
 * Budget header for one organisation and financial year. Its usable total is not stored but is
 * worked out on each call by adding up the usable Money of its items.
 */
package com.calrenor.pd.dj.partyfee.domain.entity;

import com.calrenor.kduck.base.core.annotation.POIgnore;
import com.calrenor.kduck.base.core.entity.BaseEntity;
import com.calrenor.kduck.base.core.util.jodamoney.CNYMoney;
import com.calrenor.kduck.service.ValueMap;

import java.util.List;
import java.util.stream.Collectors;

import lombok.Data;
import org.joda.money.Money;
import org.springframework.util.CollectionUtils;

/**
 * 党费预算管理信息
 *
 */
@Data
public class Budget extends BaseEntity<Budget, ValueMap> {

  /**
   * 预算ID
   */
  private String budgetId;
  /**
   * 财政年度
   */
  private Integer financialYear;
  /**
   * 党组织ID
   */
  private String orgId;
  /**
   * 状态
   */
  private String budgetState;

  /**
   * poi导入，忽略此字段
   */
  @POIgnore
  private List<BudgetItem> items;

  /**
   * 获取预算的可用总金额
   * @return  返回各预算项可用金额之和
   */
  public Money getCanUseTotalMoney(){
    // A null or empty item list returns a CNY zero, so Money.total is never called with no
    // amounts.
    if(!CollectionUtils.isEmpty(this.items)){
      List<Money> collect = this.items.stream().map(BudgetItem::getCanUseMoney).collect(Collectors.toList());
      // Money.total needs every amount in the same currency; items with 100 and 50 usable give
      // 150.
      return Money.total(collect.toArray(new Money[0]));
    }
    return CNYMoney.zero();
  }
}
