/*
 * Builds the SELECT for the party delegate list: delegate rows joined to their organization and to
 * a user record, filtered through named values in paramMap. createQuery first expands a partyDuty
 * list into numbered parameters and only then hands the map to the builder. It declares the joins
 * and the AND conditions, and then places the duty conditions in one bracketed group.
 */
package com.calrenor.pd.dj.domain.delegate.query;

import com.calrenor.kduck.dao.definition.BeanDefDepository;
import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.query.QueryCreator;
import com.calrenor.kduck.dao.query.QuerySupport;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.kduck.dao.sqlbuilder.SelectConditionBuilder;
import com.calrenor.pd.dj.domain.delegate.service.impl.PartyDelegateServiceImpl;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 党代表信息列表
 */
@Component("PartyDelegateListQuery")
public class PartyDelegateListQuery implements QueryCreator {
    /**
     * Used only for entityDefName, the name under which the party delegate entity definition is
     * fetched from the depository.
     */
    @Autowired
    private PartyDelegateServiceImpl  partyDelegateService;

    @Override
    public String queryCode() {
        // Same string as the @Component name.
        return "PartyDelegateListQuery";
    }

    @Override
    public QuerySupport createQuery(Map<String, Object> paramMap, BeanDefDepository depository) {
        BeanEntityDef partyDelegate = depository.getEntityDef(partyDelegateService.entityDefName());
        BeanEntityDef organization = depository.getEntityDef("k_organization");
        // partyDuty must be a List; any other non-null value fails the cast with
        // ClassCastException. Note that the expansion below writes new keys into the caller's map.
        Object partyDuty = paramMap.get("partyDuty");
        if(partyDuty!=null){
            List<String> dutys = (List<String>)partyDuty;
            // Each duty gets its own key, for example ["A","B"] adds partyDuty0="A" and
            // partyDuty1="B", so every value can be bound by name.
            for(int i=0;i<dutys.size();i++){
                String name = "partyDuty" + i;
                paramMap.put(name,dutys.get(i));
            }
        }

        SelectBuilder sqlBuilder = new SelectBuilder(paramMap);
        sqlBuilder.bindFields("pd",partyDelegate.getFieldList());
        // The inner join drops delegates whose orgId has no organization row. The left join keeps
        // delegates without a k_user match, and their user columns come back null.
        sqlBuilder.from("pd", partyDelegate).innerJoinOn("ko", organization, "orgId"
        ).leftJoinOn("ku",depository.getEntityDef("k_user"),"userId",partyDelegate);
        // job_status is filtered twice, by equality through jobStatus and by membership through
        // jobStatuss. ko.data_path uses a prefix match on dataPath.
        SelectConditionBuilder where = sqlBuilder.where();
        where.and("pd.delegate_num_id", ConditionBuilder.ConditionType.EQUALS, "delegateNumId")
                .and("pd.job_status", ConditionBuilder.ConditionType.EQUALS, "jobStatus")
                .and("pd.job_status", ConditionBuilder.ConditionType.IN, "jobStatuss")
                .and("pd.user_Name", ConditionBuilder.ConditionType.CONTAINS, "userName")
                .and("pd.gender", ConditionBuilder.ConditionType.EQUALS, "gender")
                .and("pd.telphone",ConditionBuilder.ConditionType.CONTAINS,"telphone")
                .and("pd.user_Category",ConditionBuilder.ConditionType.CONTAINS,"userCategory")
                .and("pd.hr_Duty",ConditionBuilder.ConditionType.CONTAINS,"hrDuty")
                .and("ko.data_path",ConditionBuilder.ConditionType.BEGIN_WITH,"dataPath")
                .and("ko.ORG_NAME",ConditionBuilder.ConditionType.CONTAINS,"orgName");
        if(partyDuty!=null) {
            List<String> dutys = (List<String>) partyDuty;
            ConditionBuilder conditionBuilder = null;
            for (int i = 0; i < dutys.size(); i++) {
                String name = "partyDuty" + i;
                // The first duty opens the group and each later one is ORed into it. For two
                // duties the group reads party_Duty contains partyDuty0 OR party_Duty contains
                // partyDuty1.
                if(i==0){
                    conditionBuilder = where.groupBegin("pd.party_Duty", ConditionBuilder.ConditionType.CONTAINS, name);
                }else {
                    conditionBuilder.or("pd.party_Duty", ConditionBuilder.ConditionType.CONTAINS, name);
                }
            }
            // 所有职务条件以 OR 组合在同一个分组内
            if (conditionBuilder != null) {
                // With an empty list no group was opened, conditionBuilder stays null, and this
                // close is skipped.
                conditionBuilder.groupEnd();
            }
        }
        return sqlBuilder.build();
    }
}
