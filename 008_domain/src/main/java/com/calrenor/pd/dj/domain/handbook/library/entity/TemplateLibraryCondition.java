package com.calrenor.pd.dj.domain.handbook.library.entity;

import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder.ConditionType;
import com.calrenor.pd.dj.domain.core.annotation.condition.Condition;
import com.calrenor.pd.dj.domain.core.entity.BaseCondition;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 模板库查询对象
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class TemplateLibraryCondition extends BaseCondition {

    /**
     * 模板ID
     */
    @Condition(value = ConditionType.EQUALS, fieldName = "TEMPLATE_ID")
    private String templateId;

    /**
     * 模板IDS
     */
    @Condition(value = ConditionType.IN, fieldName = "TEMPLATE_ID")
    private String[] templateIds;

    /**
     * 模板名称
     */
    @Condition(value = ConditionType.CONTAINS, fieldName = "TEMPLATE_NAME")
    private String templateName;

    /**
     * 模板文件ID
     */
    @Condition(value = ConditionType.EQUALS, fieldName = "TEMPLATE_FILE_ID")
    private String templateFileId;

    /**
     * 模板文件ID
     */
    @Condition(value = ConditionType.IN, fieldName = "TEMPLATE_FILE_ID")
    private String[] templateFileIds;

    /**
     * 模板编号
     */
    @Condition(value = ConditionType.CONTAINS, fieldName = "TEMPLATE_CODE")
    private String templateCode;

    /**
     * 模板文件名称
     */
    @Condition(value = ConditionType.CONTAINS, fieldName = "TEMPLATE_FILE_NAME")
    private String templateFileName;

    /**
     * 模板类别
     */
    @Condition(value = ConditionType.CONTAINS, fieldName = "TEMPLATE_CATEGORY")
    private String templateCategory;

    /**
     * 模板类型
     */
    @Condition(value = ConditionType.CONTAINS, fieldName = "TEMPLATE_TYPE")
    private String templateType;

    /**
     * 排序号
     */
    @Condition(value = ConditionType.EQUALS, fieldName = "ORDER_NUMBER")
    private Integer orderNumber;

}
