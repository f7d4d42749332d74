/*
 * Builds the list query over the gj_year_poor_eval_log entity. createQuery passes the request
 * parameters to a SelectBuilder, chains one AND condition per filter key, registers the sort keys
 * and returns the built query. queryCode gives the identifying string. The class has no fields, so
 * concurrent calls share no state.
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
 * 评议记录（GjYearPoorEvalLog）取数服务。
 */
@Component
public class GjYearPoorEvalLogQuery implements QueryCreator {

    @Override
    public String queryCode() {
        // This code string identifies the query, and it is independent of the entity name used
        // below.
        return "listGjYearPoorEvalLog";
    }

    @Override
    public QuerySupport createQuery(Map<String, Object> paramMap, BeanDefDepository depository) {
        // The builder receives both the entity definition, looked up by table name, and paramMap.
        // Every condition key below refers to an entry of that map.
        SelectBuilder sqlBuilder = new SelectBuilder(depository.getEntityDef("gj_year_poor_eval_log"), paramMap);

        // ID columns (LOG_ID, EVAL_ORG_ID, CREATE_USER_ID, LAST_MODIFY_USER_ID, YEAR_POOR_ID) each
        // accept a single key for EQUALS and a plural key for IN. EVAL_TIME, CREATE_TIME and
        // LAST_MODIFY_TIME take inclusive Start/End bounds: evalTimeStart alone gives an
        // open-ended lower limit, and both keys give a closed range. State, opinion, category and
        // user name columns use CONTAINS, so evalState is a contains match rather than an exact
        // one. YEAR_POOR_ID is listed last in both the conditions and the sort mappings. In
        // orderByDynamic, each column gets a Sort key named after its filter key.
        sqlBuilder.where()
                .and("LOG_ID", ConditionBuilder.ConditionType.EQUALS, "logId")
                .and("LOG_ID", ConditionBuilder.ConditionType.IN, "logIds")
                .and("EVAL_ORG_ID", ConditionBuilder.ConditionType.EQUALS, "evalOrgId")
                .and("EVAL_ORG_ID", ConditionBuilder.ConditionType.IN, "evalOrgIds")
                .and("EVAL_ORG_CATEGORY", ConditionBuilder.ConditionType.CONTAINS, "evalOrgCategory")
                .and("EVAL_TIME", ConditionBuilder.ConditionType.GREATER_OR_EQUALS, "evalTimeStart")
                .and("EVAL_TIME", ConditionBuilder.ConditionType.LESS_OR_EQUALS, "evalTimeEnd")
                .and("EVAL_STATE", ConditionBuilder.ConditionType.CONTAINS, "evalState")
                .and("EVAL_OPINION", ConditionBuilder.ConditionType.CONTAINS, "evalOpinion")
                .and("CREATE_USER_ID", ConditionBuilder.ConditionType.EQUALS, "createUserId")
                .and("CREATE_USER_ID", ConditionBuilder.ConditionType.IN, "createUserIds")
                .and("CREATE_USER_NAME", ConditionBuilder.ConditionType.CONTAINS, "createUserName")
                .and("CREATE_TIME", ConditionBuilder.ConditionType.GREATER_OR_EQUALS, "createTimeStart")
                .and("CREATE_TIME", ConditionBuilder.ConditionType.LESS_OR_EQUALS, "createTimeEnd")
                .and("LAST_MODIFY_USER_ID", ConditionBuilder.ConditionType.EQUALS, "lastModifyUserId")
                .and("LAST_MODIFY_USER_ID", ConditionBuilder.ConditionType.IN, "lastModifyUserIds")
                .and("LAST_MODIFY_USER_NAME", ConditionBuilder.ConditionType.CONTAINS, "lastModifyUserName")
                .and("LAST_MODIFY_TIME", ConditionBuilder.ConditionType.GREATER_OR_EQUALS, "lastModifyTimeStart")
                .and("LAST_MODIFY_TIME", ConditionBuilder.ConditionType.LESS_OR_EQUALS, "lastModifyTimeEnd")
                .and("YEAR_POOR_ID", ConditionBuilder.ConditionType.EQUALS, "yearPoorId")
                .and("YEAR_POOR_ID", ConditionBuilder.ConditionType.IN, "yearPoorIds")
                .orderByDynamic()
                .mapping("LOG_ID", "logIdSort")
                .mapping("EVAL_ORG_ID", "evalOrgIdSort")
                .mapping("EVAL_ORG_CATEGORY", "evalOrgCategorySort")
                .mapping("EVAL_TIME", "evalTimeSort")
                .mapping("EVAL_STATE", "evalStateSort")
                .mapping("EVAL_OPINION", "evalOpinionSort")
                .mapping("CREATE_USER_ID", "createUserIdSort")
                .mapping("CREATE_USER_NAME", "createUserNameSort")
                .mapping("CREATE_TIME", "createTimeSort")
                .mapping("LAST_MODIFY_USER_ID", "lastModifyUserIdSort")
                .mapping("LAST_MODIFY_USER_NAME", "lastModifyUserNameSort")
                .mapping("LAST_MODIFY_TIME", "lastModifyTimeSort")
                .mapping("YEAR_POOR_ID", "yearPoorIdSort");

        // The query is built only after all conditions and mappings are registered. Steps added
        // after this line would not affect the result.
        return sqlBuilder.build();
    }

}
