/*
 * Builds a joined select that lists sub-index items for one system access. Item fields are bound
 * under the alias item and joined on indexId to the assessment index definition. Rows are filtered
 * by the index's system_access_id and sorted by index order, then by item order.
 */
package com.calrenor.pd.dj.domain.ass.entity.instance.condition;

import com.calrenor.kduck.dao.ParamMap;
import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder.ConditionType;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.pd.dj.domain.core.entity.BaseCondition;

import java.util.Map;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class AssIndexItemCondition extends BaseCondition {

    private String systemAccessId;

    /**
     * 查询
     *
     * @param indexItemDef   子指标定义
     * @param accessIndexDef 考核指标定义
     */
    public SelectBuilder selectBuilder(BeanEntityDef indexItemDef, BeanEntityDef accessIndexDef) {
        
        Map<String, Object> paramMap = ParamMap.create("systemAccessId", systemAccessId).toMap();

        SelectBuilder builder = new SelectBuilder(paramMap);
        builder.bindFields("item", indexItemDef.getFieldList());
        // Sorting on assIndex.order_num first keeps items grouped under their parent index, and
        // item.order_num orders them within each group.
        builder.from("item", indexItemDef).innerJoinOn("assIndex", accessIndexDef, "indexId").where()
                .and("assIndex.system_access_id", ConditionType.EQUALS, "systemAccessId").orderBy()
                .asc("assIndex.order_num").asc("item.order_num");

        return builder;
    }

}
