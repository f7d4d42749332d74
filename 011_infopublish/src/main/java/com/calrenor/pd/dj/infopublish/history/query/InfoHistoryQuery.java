/*
 * A Spring component that builds a select over the INFO_MODIFY_HISTORY entity definition, limited
 * to rows whose INFO_ID is in the "infoId" entry of the parameter map.
 * InfoHistoryServiceImpl.listHistory obtains it through getQuery and passes a single id under that
 * key.
 */
package com.calrenor.pd.dj.infopublish.history.query;

import com.calrenor.kduck.dao.definition.BeanDefDepository;
import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.query.QueryCreator;
import com.calrenor.kduck.dao.query.QuerySupport;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;

import java.util.Map;

import org.springframework.stereotype.Component;

@Component
public class InfoHistoryQuery implements QueryCreator {
    @Override
    public QuerySupport createQuery(Map<String, Object> paramMap, BeanDefDepository depository) {
        BeanEntityDef entityDef = depository.getEntityDef("INFO_MODIFY_HISTORY");
        SelectBuilder selectBuilder = new SelectBuilder(entityDef, paramMap);
        // The third argument is the parameter-map key, so it must match InfoHistory.INFO_ID, which
        // the service uses when it builds the map.
        selectBuilder.where().and("INFO_ID", ConditionBuilder.ConditionType.IN,"infoId");
        return selectBuilder.build();
    }
}
