package com.calrenor.pd.dj.domain.transfer.entity;

import com.calrenor.pd.dj.domain.core.entity.BaseEntity;
import com.calrenor.pd.dj.domain.transfer.repository.po.TransferConfigPO;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.Date;

/**
  * @description 转入转出设置
  */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class TransferConfig extends BaseEntity<TransferConfig,TransferConfigPO> {

    /**转入转出设置Id*/
    private String configId;

    /**生效时间*/
    private Date activeTime;

    /**生效规则*/
    private Integer activeState;

    /**流程审批人类型*/
    private Integer approvalDwType;

    /**审批人范围*/
    private Integer approvalNeedDzz;

    /**支部允许结束转接*/
    private Integer allowFinishDzz;

    /**党委允许结束转接*/
    private Integer allowFinishDw;

}
