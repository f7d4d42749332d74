/*
 * Builds a filtered, sortable select over the biz_entity table from a map of request parameters.
 * queryCode returns the fixed code listBizEntity, and createQuery turns the parameter map into a
 * QuerySupport through a SelectBuilder. Each where condition and sort mapping is tied to a
 * parameter key. Most keys are BizEntity's field constants, so callers filter with the same names
 * the entity uses for its values.
 */
package com.calrenor.pd.dj.biz.entity.query;

import com.calrenor.kduck.dao.definition.BeanDefDepository;
import com.calrenor.kduck.dao.query.QueryCreator;
import com.calrenor.kduck.dao.query.QuerySupport;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.pd.dj.biz.entity.service.BizEntity;

import java.util.Map;

import org.springframework.stereotype.Component;

@Component
public class BizEntityQuery implements QueryCreator {

    @Override
    public String queryCode() {
        return "listBizEntity";
    }

    @Override
    public QuerySupport createQuery(Map<String, Object> params, BeanDefDepository beanDefDepository) {
        // The entity definition is fetched by the same code as BizEntityService.TABLE_CODE. params
        // goes to the builder together with that definition, and the conditions below refer to
        // keys of that map by name.
        SelectBuilder sqlBuilder = new SelectBuilder(beanDefDepository.getEntityDef("biz_entity"), params);
        // The conditions are chained with and. Each id-like column has an EQUALS condition on a
        // single-value key and an IN condition on a plural key, for example entityId and
        // entityIds. Text columns use CONTAINS. Each time column is bounded by two keys made by
        // adding a suffix to the field name: createTimeStart gives >= and createTimeEnd gives <=
        // on CREATE_TIME. orderByDynamic then maps each column to a key made of the field name
        // plus Sort, for example entityNameSort for ENTITY_NAME.
        sqlBuilder.where()
            .and("ENTITY_ID", ConditionBuilder.ConditionType.EQUALS, BizEntity.ENTITY_ID)
            .and("ENTITY_ID", ConditionBuilder.ConditionType.IN, "entityIds")
            .and("ENTITY_NAME", ConditionBuilder.ConditionType.CONTAINS, BizEntity.ENTITY_NAME)
            .and("ENTITY_CODE", ConditionBuilder.ConditionType.CONTAINS, BizEntity.ENTITY_CODE)
            .and("ENTITY_DESCRIPTION", ConditionBuilder.ConditionType.CONTAINS, BizEntity.ENTITY_DESCRIPTION)
            .and("DB_TABLE_NAME", ConditionBuilder.ConditionType.CONTAINS, BizEntity.DB_TABLE_NAME)
            .and("ORDER_NUM", ConditionBuilder.ConditionType.EQUALS, BizEntity.ORDER_NUM)
            .and("IS_ENABLED", ConditionBuilder.ConditionType.EQUALS, BizEntity.IS_ENABLED)
            .and("CREATE_USER_ID", ConditionBuilder.ConditionType.EQUALS, BizEntity.CREATE_USER_ID)
            .and("CREATE_USER_ID", ConditionBuilder.ConditionType.IN, "createUserIds")
            .and("CREATE_USER_NAME", ConditionBuilder.ConditionType.CONTAINS, BizEntity.CREATE_USER_NAME)
            .and("CREATE_TIME", ConditionBuilder.ConditionType.GREATER_OR_EQUALS , BizEntity.CREATE_TIME+"Start")
            .and("CREATE_TIME", ConditionBuilder.ConditionType.LESS_OR_EQUALS  , BizEntity.CREATE_TIME+"End")
            .and("LAST_MODIFY_USER_ID", ConditionBuilder.ConditionType.EQUALS, BizEntity.LAST_MODIFY_USER_ID)
            .and("LAST_MODIFY_USER_ID", ConditionBuilder.ConditionType.IN, "lastModifyUserIds")
            .and("LAST_MODIFY_USER_NAME", ConditionBuilder.ConditionType.CONTAINS, BizEntity.LAST_MODIFY_USER_NAME)
            .and("LAST_MODIFY_TIME", ConditionBuilder.ConditionType.GREATER_OR_EQUALS , BizEntity.LAST_MODIFY_TIME+"Start")
            .and("LAST_MODIFY_TIME", ConditionBuilder.ConditionType.LESS_OR_EQUALS  , BizEntity.LAST_MODIFY_TIME+"End")
            .and("DOMAIN_ID", ConditionBuilder.ConditionType.EQUALS, BizEntity.DOMAIN_ID)
            .and("DOMAIN_ID", ConditionBuilder.ConditionType.IN, "domainIds")
            .orderByDynamic()
            .mapping("ENTITY_ID",BizEntity.ENTITY_ID+"Sort")
            .mapping("ENTITY_NAME",BizEntity.ENTITY_NAME+"Sort")
            .mapping("ENTITY_CODE",BizEntity.ENTITY_CODE+"Sort")
            .mapping("ENTITY_DESCRIPTION",BizEntity.ENTITY_DESCRIPTION+"Sort")
            .mapping("DB_TABLE_NAME",BizEntity.DB_TABLE_NAME+"Sort")
            .mapping("ORDER_NUM",BizEntity.ORDER_NUM+"Sort")
            .mapping("IS_ENABLED",BizEntity.IS_ENABLED+"Sort")
            .mapping("CREATE_USER_ID",BizEntity.CREATE_USER_ID+"Sort")
            .mapping("CREATE_USER_NAME",BizEntity.CREATE_USER_NAME+"Sort")
            .mapping("CREATE_TIME",BizEntity.CREATE_TIME+"Sort")
            .mapping("LAST_MODIFY_USER_ID",BizEntity.LAST_MODIFY_USER_ID+"Sort")
            .mapping("LAST_MODIFY_USER_NAME",BizEntity.LAST_MODIFY_USER_NAME+"Sort")
            .mapping("LAST_MODIFY_TIME",BizEntity.LAST_MODIFY_TIME+"Sort")
            .mapping("DOMAIN_ID",BizEntity.DOMAIN_ID+"Sort")
            ;
        // All the conditions and sort mappings above are set on sqlBuilder before build turns it
        // into the returned QuerySupport.
        return sqlBuilder.build();
    }
}
