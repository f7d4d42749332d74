/*
 * Builds the select that checks for an existing party-member row by user, returning only the
 * encodeMd5 field rather than the whole entity. Rows are matched by comparing user_id with the
 * "userId" parameter.
 */
package com.calrenor.pd.dj.syncentity.core.query;

import com.calrenor.kduck.dao.ParamMap;
import com.calrenor.kduck.dao.definition.BeanDefDepository;
import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.query.QueryCreator;
import com.calrenor.kduck.dao.query.QuerySupport;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.kduck.utils.BeanDefUtils;
import com.calrenor.pd.dj.syncentity.core.service.PartyMemberService;

import java.util.Map;

import org.springframework.stereotype.Component;

@Component
public class PartyMemberJudgeInsert implements QueryCreator {
    @Override
    public QuerySupport createQuery(Map<String,Object> paramMap, BeanDefDepository beanDefDepository){
        // An empty map is exchanged for a new one from ParamMap.create(). A null map is not
        // handled and throws here.
        if(paramMap.isEmpty()){
            paramMap = ParamMap.create().toMap();
        }
        BeanEntityDef beanDef = beanDefDepository.getEntityDef(PartyMemberService.CODE_PARTY_MEMBER_ENTITY);
        SelectBuilder selectBuilder = new SelectBuilder(beanDef,paramMap);
        // The field list is narrowed with BeanDefUtils.includeField to the encodeMd5 field of the
        // entity definition, so each result row carries only that value.
        selectBuilder.bindFields("", BeanDefUtils.includeField(beanDef.getFieldList(),new String[]{"encodeMd5"}));
        selectBuilder.where("user_id", ConditionBuilder.ConditionType.EQUALS,"userId");
        return selectBuilder.build();
    }
}
