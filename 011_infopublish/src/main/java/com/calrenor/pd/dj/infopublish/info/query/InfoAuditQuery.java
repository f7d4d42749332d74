/*
 * Builds a query on INFO_AUDIT returning the audit rows of one content item, newest AUDIT_DATE
 * first.
 */
package com.calrenor.pd.dj.infopublish.info.query;

import com.calrenor.kduck.dao.definition.BeanDefDepository;
import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.query.QueryCreator;
import com.calrenor.kduck.dao.query.QuerySupport;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;

import java.util.Map;

import org.springframework.stereotype.Component;

/**
 * 审核queryCreator
 */
@Component
public class InfoAuditQuery implements QueryCreator {

    @Override
    public QuerySupport createQuery(Map<String, Object> paramMap, BeanDefDepository beanDefDepository) {

        BeanEntityDef entityDef = beanDefDepository.getEntityDef("INFO_AUDIT");
        // Building from the entity definition reads INFO_AUDIT alone, with no join; the infoId
        // condition passes an extra true argument that the other conditions in these queries leave
        // out.
        SelectBuilder selectBuilder = new SelectBuilder(entityDef, paramMap);
        /*where*/
        selectBuilder.where()
                .and("INFO_ID", ConditionBuilder.ConditionType.EQUALS, "infoId",true)
                .orderBy()
                .desc("AUDIT_DATE");
        return selectBuilder.build();
    }
}
