/*
 * Builds the list query over the gj_help_user entity. createQuery wraps the caller's parameter map
 * in a SelectBuilder, adds one AND condition per filter key and a set of column-to-sort-key
 * mappings, then returns the built query. queryCode supplies the string that identifies this
 * creator. The class holds no fields, so one Spring bean instance can serve every call.
 */
package com.calrenor.pd.dj.common.module.poor.query;

import com.calrenor.kduck.dao.definition.BeanDefDepository;
import com.calrenor.kduck.dao.query.QueryCreator;
import com.calrenor.kduck.dao.query.QuerySupport;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;

import java.util.Map;

import org.springframework.stereotype.Component;

/**
 * 帮扶联系人（GjHelpUser）取数服务。
 */
@Component
public class GjHelpUserQuery implements QueryCreator {

    @Override
    public String queryCode() {
        // This string identifies the query, so renaming it changes the name under which the query
        // must be requested.
        return "listGjHelpUser";
    }

    @Override
    public QuerySupport createQuery(Map<String, Object> paramMap, BeanDefDepository depository) {
        // The entity definition is fetched from the depository by table name. paramMap is handed
        // to the builder, so each condition below reads its value from the key it names.
        SelectBuilder sqlBuilder = new SelectBuilder(depository.getEntityDef("gj_help_user"), paramMap);

        // Each ID column has two keys: the singular key for an EQUALS match and the plural key,
        // such as helpUserIds, for an IN list. Time columns take a Start/End pair, both inclusive,
        // so setting createTimeStart and createTimeEnd to the same instant matches only that
        // instant. Amount and type columns such as AMOUNT_OF_SUBSIDY use CONTAINS rather than
        // equality. orderByDynamic then pairs each column with a Sort key, for example
        // createTimeSort for CREATE_TIME.
        sqlBuilder.where()
                .and("HELP_USER_ID", ConditionBuilder.ConditionType.EQUALS, "helpUserId")
                .and("HELP_USER_ID", ConditionBuilder.ConditionType.IN, "helpUserIds")
                .and("YEAR_POOR_ID", ConditionBuilder.ConditionType.EQUALS, "yearPoorId")
                .and("YEAR_POOR_ID", ConditionBuilder.ConditionType.IN, "yearPoorIds")
                .and("HELP_DITCH", ConditionBuilder.ConditionType.CONTAINS, "helpDitch")
                .and("JT_ALLOCATED", ConditionBuilder.ConditionType.CONTAINS, "jtAllocated")
                .and("COMPANY_ASSORT", ConditionBuilder.ConditionType.CONTAINS, "companyAssort")
                .and("COMPANY_SELF_FINANCE", ConditionBuilder.ConditionType.CONTAINS, "companySelfFinance")
                .and("AMOUNT_OF_SUBSIDY", ConditionBuilder.ConditionType.CONTAINS, "amountOfSubsidy")
                .and("HELP_TYPE", ConditionBuilder.ConditionType.CONTAINS, "helpType")
                .and("CREATE_USER_ID", ConditionBuilder.ConditionType.EQUALS, "createUserId")
                .and("CREATE_USER_ID", ConditionBuilder.ConditionType.IN, "createUserIds")
                .and("CREATE_TIME", ConditionBuilder.ConditionType.GREATER_OR_EQUALS, "createTimeStart")
                .and("CREATE_TIME", ConditionBuilder.ConditionType.LESS_OR_EQUALS, "createTimeEnd")
                .and("LAST_MODIFY_USER_ID", ConditionBuilder.ConditionType.EQUALS, "lastModifyUserId")
                .and("LAST_MODIFY_USER_ID", ConditionBuilder.ConditionType.IN, "lastModifyUserIds")
                .and("LAST_MODIFY_TIME", ConditionBuilder.ConditionType.GREATER_OR_EQUALS, "lastModifyTimeStart")
                .and("LAST_MODIFY_TIME", ConditionBuilder.ConditionType.LESS_OR_EQUALS, "lastModifyTimeEnd")
                .orderByDynamic()
                .mapping("HELP_USER_ID", "helpUserIdSort")
                .mapping("YEAR_POOR_ID", "yearPoorIdSort")
                .mapping("HELP_DITCH", "helpDitchSort")
                .mapping("JT_ALLOCATED", "jtAllocatedSort")
                .mapping("COMPANY_ASSORT", "companyAssortSort")
                .mapping("COMPANY_SELF_FINANCE", "companySelfFinanceSort")
                .mapping("AMOUNT_OF_SUBSIDY", "amountOfSubsidySort")
                .mapping("HELP_TYPE", "helpTypeSort")
                .mapping("CREATE_USER_ID", "createUserIdSort")
                .mapping("CREATE_TIME", "createTimeSort")
                .mapping("LAST_MODIFY_USER_ID", "lastModifyUserIdSort")
                .mapping("LAST_MODIFY_TIME", "lastModifyTimeSort");

        // build() runs after the whole chain, so every condition and sort mapping above is part of
        // the returned QuerySupport.
        return sqlBuilder.build();
    }

}
