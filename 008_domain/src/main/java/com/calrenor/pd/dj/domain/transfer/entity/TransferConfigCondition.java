package com.calrenor.pd.dj.domain.transfer.entity;

import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.pd.dj.domain.core.annotation.condition.Condition;
import com.calrenor.pd.dj.domain.core.entity.BaseCondition;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.Date;

/**
  * @description 转入转出设置表
  */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class TransferConfigCondition extends BaseCondition {

    /**转入转出设置Id*/
    @Condition(fieldName = "CONFIG_ID",value = ConditionBuilder.ConditionType.CONTAINS)
    private String configId;

    /**转入转出设置Id*/
    @Condition(fieldName = "CONFIG_ID",value = ConditionBuilder.ConditionType.IN)
    private String[] configIds;

    /**生效时间起*/
    @Condition(fieldName = "ACTIVE_TIME",value = ConditionBuilder.ConditionType.GREATER_OR_EQUALS)
    private Date activeTimeStart;

    /**生效时间止*/
    @Condition(fieldName = "ACTIVE_TIME",value = ConditionBuilder.ConditionType.LESS_OR_EQUALS)
    private Date activeTimeEnd;

    /**生效规则*/
    @Condition(fieldName = "ACTIVE_STATE",value = ConditionBuilder.ConditionType.EQUALS)
    private Integer activeState;

}
