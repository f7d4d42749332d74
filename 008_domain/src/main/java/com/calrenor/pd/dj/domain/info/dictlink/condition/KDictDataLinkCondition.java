/*
 * Query condition for dictionary link records, where each property maps to an equality test on its
 * own column.
 */
package com.calrenor.pd.dj.domain.info.dictlink.condition;

import com.calrenor.kduck.base.core.condition.Condition;
import com.calrenor.kduck.base.core.entity.BaseCondition;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 数据字典关联表 查询条件
 *
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class KDictDataLinkCondition extends BaseCondition {

    /**
     * The last two columns hold the two ends of a link, so an item id can appear in either one.
     */
    @Condition(fieldName = "link_id", value = ConditionBuilder.ConditionType.EQUALS)
    private String linkId;
    @Condition(fieldName = "dict_item_id", value = ConditionBuilder.ConditionType.EQUALS)
    private String dictItemId;
    @Condition(fieldName = "link_dict_item_id", value = ConditionBuilder.ConditionType.EQUALS)
    private String linkDictItemId;

}
