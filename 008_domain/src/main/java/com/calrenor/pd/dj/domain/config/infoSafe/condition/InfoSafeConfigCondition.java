/*
 * Query filter for info-safe config rows, where each annotated field maps to an equality test on
 * its named column, so lookups can go by id, type code or model code.
 */
package com.calrenor.pd.dj.domain.config.infoSafe.condition;

import com.calrenor.kduck.base.core.condition.Condition;
import com.calrenor.kduck.base.core.entity.BaseCondition;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import lombok.Data;

/**
* 信息安全管理部分配置表条件实体对象
*
*/
@Data
public class InfoSafeConfigCondition extends BaseCondition {

    @Condition(value = ConditionBuilder.ConditionType.EQUALS, fieldName = "info_safe_config_id")
    private String infoSafeConfigId;

    @Condition(value = ConditionBuilder.ConditionType.EQUALS, fieldName = "info_safe_type")
    private String infoSafeType;

    @Condition(value = ConditionBuilder.ConditionType.EQUALS, fieldName = "info_safe_model")
    private String infoSafeModel;

}
