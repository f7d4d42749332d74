/*
 * Builds the select query for entity property records, filtered by an entity id equality and a
 * property id IN condition, both taken from the caller's parameter map. The service supplies only
 * one of the two parameters per call.
 */
package com.calrenor.pd.dj.dynamicform.property.query;

import com.calrenor.kduck.dao.definition.BeanDefDepository;
import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.query.QueryCreator;
import com.calrenor.kduck.dao.query.QuerySupport;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.pd.dj.dynamicform.property.service.EntityPropertyService;

import java.util.Map;

import org.springframework.stereotype.Component;

/**
 * 实体属性查询
 */
@Component("dfsEntityPropertyQuery")
public class EntityPropertyQuery implements QueryCreator {

    @Override
    public QuerySupport createQuery(Map<String, Object> paramMap, BeanDefDepository depository) {
        // Resolves the table definition by the code constant declared on the service interface, so
        // both classes address the same entity.
        BeanEntityDef entityDef = depository.getEntityDef(EntityPropertyService.CODE_ENTITY_PROPERTY);
        SelectBuilder builder = new SelectBuilder(entityDef, paramMap);
        // The third argument of each condition is a parameter-map key, matching the "entityId" and
        // "propertyIds" keys the service puts into its map; the two conditions are joined with
        // AND.
        builder.where().and("ENTITY_ID", ConditionBuilder.ConditionType.EQUALS, "entityId")
                .and("PROPERTY_ID", ConditionBuilder.ConditionType.IN, "propertyIds");
        return builder.build();
    }
}
