/*
 * Builds a select on the party-member entity that returns rows whose user_id equals "userId" and
 * whose encode_md5 equals "encodeMd5", both read from the parameter map. All entity fields are
 * selected, whereas the insert check for this entity narrows them to encodeMd5.
 */
package com.calrenor.pd.dj.syncentity.core.query;

import com.calrenor.kduck.dao.ParamMap;
import com.calrenor.kduck.dao.definition.BeanDefDepository;
import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.query.QueryCreator;
import com.calrenor.kduck.dao.query.QuerySupport;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.pd.dj.syncentity.core.service.PartyMemberService;

import java.util.Map;

import org.springframework.stereotype.Component;

@Component
public class PartyMemberJudgeUpdate implements QueryCreator {
    @Override
    public QuerySupport createQuery(Map<String,Object> paramMap, BeanDefDepository beanDefDepository){
        if(paramMap.isEmpty()){
            paramMap = ParamMap.create().toMap();
        }
        BeanEntityDef beanDef = beanDefDepository.getEntityDef(PartyMemberService.CODE_PARTY_MEMBER_ENTITY);
        SelectBuilder selectBuilder = new SelectBuilder(beanDef,paramMap);
        // Both conditions must hold, so the same user with a different encode_md5 value returns no
        // row.
        selectBuilder.where("user_id", ConditionBuilder.ConditionType.EQUALS,"userId")
                .and("encode_md5",ConditionBuilder.ConditionType.EQUALS,"encodeMd5");
        return selectBuilder.build();
    }
}
