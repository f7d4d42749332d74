/*
 * Builds the select that looks up an existing party-organization row by organization, matching the
 * org_id column against the "orgId" parameter and selecting all entity fields.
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
public class PartyOrgJudgeInsert implements QueryCreator {
    @Override
    public QuerySupport createQuery(Map<String,Object> paramMap, BeanDefDepository beanDefDepository){
        // An empty map is replaced by a new one from ParamMap.create(). A null map throws on
        // isEmpty().
        if(paramMap.isEmpty()){
            paramMap = ParamMap.create().toMap();
        }
        BeanEntityDef beanDef = beanDefDepository.getEntityDef(PartyOrgService.CODE_PARTY_ORG_ENTITY);
        SelectBuilder selectBuilder = new SelectBuilder(beanDef,paramMap);
        // Party organizations are keyed by org_id, whereas the member checks use user_id.
        selectBuilder.where("org_id", ConditionBuilder.ConditionType.EQUALS,"orgId");
        return selectBuilder.build();
    }
}
