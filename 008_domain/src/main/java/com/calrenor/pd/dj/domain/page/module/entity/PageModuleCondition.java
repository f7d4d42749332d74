package com.calrenor.pd.dj.domain.page.module.entity;

import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.pd.dj.domain.core.annotation.condition.Condition;
import com.calrenor.pd.dj.domain.core.entity.BaseCondition;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 模块查询条件
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class PageModuleCondition extends BaseCondition {

    /**
     * 模块主键 包含
     */
    @Condition(fieldName = "MODULE_ID",value = ConditionBuilder.ConditionType.CONTAINS)
    private String moduleId;

    /**
     * 模块主键 in
     */
    @Condition(fieldName = "MODULE_ID",value= ConditionBuilder.ConditionType.IN)
    private String[] moduleIds;

    /**
     * 模块名称
     */
    @Condition(fieldName = "MODULE_NAME",value = ConditionBuilder.ConditionType.CONTAINS)
    private String moduleName;

    /**
     * 模块编码
     */
    @Condition(fieldName = "MODULE_CODE",value = ConditionBuilder.ConditionType.EQUALS)
    private String moduleCode;

    /**
     * 顺序
     */
    @Condition(fieldName = "ORDER_NUMBER",value = ConditionBuilder.ConditionType.EQUALS)
    private Integer orderNumber;

}
