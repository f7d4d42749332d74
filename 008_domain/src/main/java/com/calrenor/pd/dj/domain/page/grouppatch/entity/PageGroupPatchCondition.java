package com.calrenor.pd.dj.domain.page.grouppatch.entity;

import com.calrenor.pd.dj.domain.core.annotation.condition.Condition;
import com.calrenor.pd.dj.domain.core.entity.BaseCondition;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import static com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder.ConditionType.CONTAINS;
import static com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder.ConditionType.EQUALS;
import static com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder.ConditionType.IN;

/**
 * 表：组件补丁表的条件信息
 * 
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class PageGroupPatchCondition extends BaseCondition {
    /**
     * 主键id
     */
    @Condition(fieldName = "GROUP_PATCH_ID", value=EQUALS)
    private String groupPatchId;
    /**
     * 主键id集合
     */
    @Condition(fieldName = "GROUP_PATCH_ID", value=IN)
    private String[] groupPatchIds;
    /**
     * 补丁唯一码
     */
    @Condition(fieldName = "PATCH_CODE", value=EQUALS)
    private String patchCode;
    /**
     * 名称(模糊搜索)
     */
    @Condition(fieldName = "PATCH_NAME", value= CONTAINS)
    private String patchName;
    /**
     * 排序号
     */
    @Condition(fieldName = "ORDER_NUMBER", value=EQUALS)
    private Integer orderNumber;
    /**
     * 组件信息id
     */
    @Condition(fieldName = "PAGE_GROUP_ID", value=EQUALS)
    private String pageGroupId;

}
