/*
 * Builds the select that checks whether a member row of the developing-party entity already exists
 * for a user, matching the user_id column against the "userId" entry of the supplied parameters
 * and selecting all entity fields.
 */
package com.calrenor.pd.dj.syncentity.core.query;

import com.calrenor.kduck.dao.ParamMap;
import com.calrenor.kduck.dao.definition.BeanDefDepository;
import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.query.QueryCreator;
import com.calrenor.kduck.dao.query.QuerySupport;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.pd.dj.syncentity.core.service.DevelopingPartyService;

import java.util.Map;

import org.springframework.stereotype.Component;

@Component
public class DevelopingPartyJudgeInsert implements QueryCreator {
    @Override
    public QuerySupport createQuery(Map<String,Object> paramMap, BeanDefDepository beanDefDepository){
        // An empty parameter map is replaced by a fresh one from ParamMap.create(). A null map
        // would throw on isEmpty(), so callers must pass a map.
        if(paramMap.isEmpty()){
            paramMap = ParamMap.create().toMap();
        }
        BeanEntityDef beanDef = beanDefDepository.getEntityDef(DevelopingPartyService.CODE_DEVELOPING_PARTY_MEMBER_ENTITY);
        SelectBuilder selectBuilder = new SelectBuilder(beanDef,paramMap);
        selectBuilder.where("user_id", ConditionBuilder.ConditionType.EQUALS,"userId");
        return selectBuilder.build();
    }
}
