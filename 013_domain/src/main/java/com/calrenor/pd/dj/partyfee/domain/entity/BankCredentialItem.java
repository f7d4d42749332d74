package com.calrenor.pd.dj.partyfee.domain.entity;

import com.calrenor.kduck.base.core.entity.BaseEntity;
import com.calrenor.kduck.base.core.entity.valueobject.Creator;
import com.calrenor.kduck.base.core.entity.valueobject.Modifier;
import com.calrenor.kduck.service.ValueMap;
import com.calrenor.pd.dj.partyfee.domain.entity.valueobject.PayType;

import java.util.Date;

import lombok.Data;
import org.joda.money.Money;
import org.springframework.util.StringUtils;

/**
 * 党费收支凭证分录
 *
 */
@Data
public class BankCredentialItem extends BaseEntity<BankCredentialItem, ValueMap> {

  /**
   * 主键ID
   */
  private String bankCredentialItemId;
  /**
   * 顺序号
   */
  private Integer seqNum;
  /**
   * 凭证类型
   */
  private String credentialItemCode;
  /**
   * 凭证摘要
   */
  private String summary;
  /**
   * 收支类型代码
   */
  private String itemCode;
  /**
   * 统计明细码
   */
  private String itemDetailCode;

  /**
   * 借方金额
   */
  private Money borrowMoney;
  /**
   * 贷方金额
   */
  private Money loanMoney;
  /**
   * 党费收支凭证ID
   */
  private String bankCredentialId;
  /**
   * 财政年度
   */
  private Integer financialYear;
  /**
   * 党组织ID
   */
  private String orgId;
  /**
   * 缴款人ID
   */
  private String otherOrgId;
  /**
   * 缴款人类型
   */
  private String otherOrgType;
  /**
   * 支付方式
   */
  private PayType payType;

  /**
   * 金额
   */
  private Money itemMoney;

  /**
   * setAutoGenerId, getAutoGenerId and isAutoGener all depend on this exact prefix text.
   */
  private static final String AUTO_GENER_PRIFX = "AUTOGENER_";

  private Date createTime;
  private String createUser;
  private Date lastModifyTime;
  private String lastModifyUser;

  /**
   * Only the creation pair is set here; the last-modify fields keep whatever they held.
   */
  public BankCredentialItem create(Creator creator){
    this.createTime = new Date();
    this.createUser = creator.getCreateUserId();
    return this;
  }

  public BankCredentialItem modify(Modifier modifier){
    this.lastModifyTime = new Date();
    this.lastModifyUser = modifier.getModifyUserId();
    return this;
  }

  /**
   * 设置自动生成ID
   * @param bankCredentialItemId 原始ID
   */
  public void setAutoGenerId(String bankCredentialItemId){
    // Stores the prefixed value, so isAutoGener then returns true; for example, input 42 stores
    // AUTOGENER_42.
    this.bankCredentialItemId = AUTO_GENER_PRIFX + bankCredentialItemId;
  }

  /**
   * 获取自动生成的ID
   */
  public String getAutoGenerId(){
    // Adds the prefix to whatever ID is stored, whether or not it already starts with it; a stored
    // 42 gives AUTOGENER_42.
    return AUTO_GENER_PRIFX + this.bankCredentialItemId;
  }

  /**
   * 判断是否是自动生成的ID
   */
  public boolean isAutoGener(){
    if(StringUtils.hasText(this.bankCredentialItemId)){
      return this.bankCredentialItemId.startsWith(AUTO_GENER_PRIFX);
    }
    return false;
  }
}
