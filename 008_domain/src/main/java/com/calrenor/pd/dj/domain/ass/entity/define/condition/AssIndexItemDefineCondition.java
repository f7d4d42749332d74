/*
 * Holds query criteria for index item definitions, either as several index define ids or as a
 * single one.
 */
package com.calrenor.pd.dj.domain.ass.entity.define.condition;

import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.pd.dj.domain.core.annotation.condition.Condition;
import com.calrenor.pd.dj.domain.core.entity.BaseCondition;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class AssIndexItemDefineCondition extends BaseCondition {

    /**
     * Marked to become an IN condition on the index_define_id column, so several ids can be
     * matched at once; the single indexDefineId below has no such annotation.
     */
    @Condition(fieldName = "index_define_id", value = ConditionBuilder.ConditionType.IN)
    private String[] indexDefineIds;

    private String indexDefineId;
}
