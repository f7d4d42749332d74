/*
 * Builds a single-table select of index-org results from up to five filters, sorted ascending by
 * order_num. selectBuilder packs the fields into a ValueMap keyed by the same names that the where
 * chain refers to. Each condition reads its parameter through that key.
 */
package com.calrenor.pd.dj.domain.ass.entity.instance.condition;

import com.calrenor.kduck.dao.ParamMap;
import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder.ConditionType;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.kduck.service.ValueMap;
import com.calrenor.pd.dj.domain.core.annotation.condition.Condition;
import com.calrenor.pd.dj.domain.core.entity.BaseCondition;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class AssIndexOrgResultCondition extends BaseCondition {

    private String indexOrgResultId;

    private String accessOrgId;

    private String systemAccessId;

    private String indexOrgId;

    /**
     * Matches rows whose ORDER_NUM is greater than this value, so 3 selects results with integer
     * order 4 and up.
     */
    @Condition(ConditionType.GREATER)
    private Integer greaterOrderNum;

    public SelectBuilder selectBuilder(BeanEntityDef entityDefName) {

        // Each key here must equal the parameter name used in the where chain below, so renaming
        // only one side breaks that condition's binding.
        ValueMap query = ParamMap.create("systemAccessId", systemAccessId).set("accessOrgId", accessOrgId)
                .set("indexOrgId", indexOrgId).set("greaterOrderNum", greaterOrderNum)
                .set("indexOrgResultId", indexOrgResultId).toMapBean(ValueMap::new);

        SelectBuilder builder = new SelectBuilder(entityDefName, query);
        builder.where("SYSTEM_ACCESS_ID", ConditionType.EQUALS, "systemAccessId")
                .and("INDEX_ORG_RESULT_ID", ConditionType.EQUALS, "indexOrgResultId")
                .and("INDEX_ORG_ID", ConditionType.EQUALS, "indexOrgId")
                .and("ORDER_NUM", ConditionType.GREATER, "greaterOrderNum")
                .and("ACCESS_ORG_ID", ConditionType.EQUALS, "accessOrgId")
                .orderBy()
                .asc("order_num");

        return builder;
    }

}
