/*
 * Query filter for skin settings stored in k_skin. Each field is annotated with the column it
 * targets and how it is matched: CONTAINS for the text fields and EQUALS for active state and
 * order number. Lombok generates accessors, a builder and both constructors.
 */
package com.calrenor.pd.dj.domain.skin.entity;

import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.pd.dj.domain.core.annotation.condition.Condition;
import com.calrenor.pd.dj.domain.core.entity.BaseCondition;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 换肤设置
 * k_skin
 *
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class KSkinCondition  extends BaseCondition {

    /**
     * 主键
     */
    @Condition(fieldName = "SKIN_ID", value = ConditionBuilder.ConditionType.CONTAINS)
    private String skinId;

    /**
     * A second filter on the same SKIN_ID column. skinId matches by containment, while skinIds
     * matches by membership in the array, so {"a","b"} selects exactly those two ids.
     */
    @Condition(fieldName = "SKIN_ID", value = ConditionBuilder.ConditionType.IN)
    private String[] skinIds;
    /**
     * 皮肤名称

     */
    @Condition(fieldName = "SKIN_NAME", value = ConditionBuilder.ConditionType.CONTAINS)
    private String skinName;
    /**
     * 文件id
     */
    @Condition(fieldName = "FILE_ID", value = ConditionBuilder.ConditionType.CONTAINS)
    private String fileId;
    /**
     * 文件名称
     */
    @Condition(fieldName = "FILE_NAME", value = ConditionBuilder.ConditionType.CONTAINS)
    private String fileName;
    /**
     * 皮肤类型
     */
    @Condition(fieldName = "SKIN_TYPE", value = ConditionBuilder.ConditionType.CONTAINS)
    private String skinType;
    /**
     * 状态
     */
    @Condition(fieldName = "ACTIVE_STATE", value = ConditionBuilder.ConditionType.EQUALS)
    private Integer activeState;
    /**
     * 排序
     */
    @Condition(fieldName = "ORDER_NUMBER", value = ConditionBuilder.ConditionType.EQUALS)
    private Integer orderNumber;


}
