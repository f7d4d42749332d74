/*
 * Builds a select on the party-organization entity that returns rows only when org_id equals the
 * "orgId" parameter and encode_md5 equals the "encodeMd5" parameter.
 */
package com.calrenor.pd.dj.syncentity.core.query;

import com.calrenor.kduck.dao.ParamMap;
import com.calrenor.kduck.dao.definition.BeanDefDepository;
import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.query.QueryCreator;
import com.calrenor.kduck.dao.query.QuerySupport;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.pd.dj.syncentity.core.service.PartyOrgService;

import java.util.Map;

import org.springframework.stereotype.Component;

@Component
public class PartyOrgJudgeUpdate implements QueryCreator {
    @Override
    public QuerySupport createQuery(Map<String,Object> paramMap, BeanDefDepository beanDefDepository){
        if(paramMap.isEmpty()){
            paramMap = ParamMap.create().toMap();
        }
        BeanEntityDef beanDef = beanDefDepository.getEntityDef(PartyOrgService.CODE_PARTY_ORG_ENTITY);
        SelectBuilder selectBuilder = new SelectBuilder(beanDef,paramMap);
        // The and-join means a row with the same org_id but a different encode_md5 value is not
        // returned. The insert check for this entity would still find that row.
        selectBuilder.where("org_id", ConditionBuilder.ConditionType.EQUALS,"orgId")
                .and("encode_md5",ConditionBuilder.ConditionType.EQUALS,"encodeMd5");
        return selectBuilder.build();
    }
}
