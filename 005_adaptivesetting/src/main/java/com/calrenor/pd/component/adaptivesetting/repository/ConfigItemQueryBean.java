/*
 * Registers a query under the code configItemList that selects config_item rows belonging to one
 * config, sorted by order_num ascending, for use through getQuery.
 */
package com.calrenor.pd.component.adaptivesetting.repository;

import com.calrenor.kduck.dao.definition.BeanDefDepository;
import com.calrenor.kduck.dao.query.QueryCreator;
import com.calrenor.kduck.dao.query.QuerySupport;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;

import java.util.Map;

import org.springframework.stereotype.Component;

@Component
public class ConfigItemQueryBean implements QueryCreator {


    @Override
    public String queryCode() {
        return "configItemList";
    }

    @Override
    public QuerySupport createQuery(Map<String, Object> paramMap, BeanDefDepository beanDefDepository) {
        SelectBuilder sqlBuilder = new SelectBuilder(beanDefDepository.getEntityDef("config_item"), paramMap);
        // The condition binds column config_id to the configId entry of paramMap.
        // ConfigKduckRepository.listConfigItems puts that key into the map before running the
        // query.
        sqlBuilder.where().and("config_id", ConditionBuilder.ConditionType.EQUALS, "configId")
                .orderBy().asc("order_num");
        return sqlBuilder.build();
    }
}
