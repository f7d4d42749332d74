/*
 * Holds filter values for the link between units and assessment items and turns them into a
 * SelectBuilder. The fields go into a ValueMap under named keys, and one WHERE chain refers to
 * those keys by name. accessOrgId is matched by equality, while indexOrgId and indexOrgIds are
 * matched by equality and IN on the same INDEX_ORG_ID column.
 */
package com.calrenor.pd.dj.domain.ass.entity.instance.condition;

import com.calrenor.kduck.dao.ParamMap;
import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.kduck.service.ValueMap;
import com.calrenor.pd.dj.domain.core.entity.BaseCondition;

import java.util.List;

import lombok.Builder;
import lombok.Data;
import org.springframework.util.CollectionUtils;

/**
* @Title: AssOrgItemCondition
* @Description:    机关单位考核项目关系数据表示录Condition
*/
@Data
@Builder
public class AssOrgItemCondition extends BaseCondition {
    // 单位ID
    private String accessOrgId;
    // 指标ID
    private String indexOrgId;
    // 指标ID列表
    private List<String> indexOrgIds;

    AssOrgItemCondition(final String accessOrgId, final String indexOrgId, final List<String> indexOrgIds) {
        this.accessOrgId = accessOrgId;
        this.indexOrgId = indexOrgId;
        this.indexOrgIds = indexOrgIds;
    }

    /**
    *@Description 根据查询条件建立sql语句
    */
    public SelectBuilder selectBuilder(BeanEntityDef entityDefName){

        // Each map key must match the parameter name used in the where chain below, or that
        // condition loses its value.
        ValueMap query = ParamMap.create("accessOrgId", this.accessOrgId)
            .set("indexOrgId", this.indexOrgId).toMapBean(ValueMap::new);
        // A null or empty list leaves the indexOrgIds key out of the map entirely.
        if(!CollectionUtils.isEmpty(this.indexOrgIds)){
            query.put("indexOrgIds",this.indexOrgIds);
        }
        SelectBuilder builder = new SelectBuilder(entityDefName, query);
        // Both INDEX_ORG_ID conditions are joined with AND, so when both apply a row must satisfy
        // both: indexOrgId "A" with indexOrgIds [A, B] returns only A rows.
        builder.where("ACCESS_ORG_ID",ConditionBuilder.ConditionType.EQUALS, "accessOrgId")
                       .and("INDEX_ORG_ID",ConditionBuilder.ConditionType.EQUALS, "indexOrgId")
                       .and("INDEX_ORG_ID",ConditionBuilder.ConditionType.IN, "indexOrgIds");
        return builder;
    }

}
