/*
 * Builds the select query for the poor-household list as a Spring component implementing
 * QueryCreator. It looks up three entity definitions by table name and binds a chosen subset of
 * each one's fields under a short alias. It then joins the three, attaches filter conditions keyed
 * to paramMap entries, and orders the result newest first by creation time.
 */
package com.calrenor.pd.dj.common.module.poor.poor.query;

import com.calrenor.kduck.dao.definition.BeanDefDepository;
import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.query.QueryCreator;
import com.calrenor.kduck.dao.query.QuerySupport;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.kduck.utils.BeanDefUtils;

import java.util.Map;

import org.springframework.stereotype.Component;

@Component
public class ListPoorQuery implements QueryCreator {

    @Override
    public QuerySupport createQuery(Map<String, Object> paramMap, BeanDefDepository depository) {
        // Each definition is referenced below through an alias: gypDef as gyp, gyplDef as gypl and
        // vuDef as vu.
        BeanEntityDef gypDef = depository.getEntityDef("gj_year_poor");
        BeanEntityDef gyplDef = depository.getEntityDef("gj_year_poor_eval_log");
        BeanEntityDef vuDef = depository.getEntityDef("v_user");

        SelectBuilder selectBuilder = new SelectBuilder(paramMap);
        // Only the listed fields are selected, so a column needed by the list must be added to the
        // matching name array.
        selectBuilder.bindFields("gyp", BeanDefUtils.includeField(gypDef.getFieldList(), new String[]{"yearPoorId", "annualIncome", "helpStep", "orgName"}))
                .bindFields("vu", BeanDefUtils.includeField(vuDef.getFieldList(), new String[]{"userName", "gender", "phone", "idCardNum", "familyAddr"}))
                .bindFields("gypl", BeanDefUtils.includeField(gyplDef.getFieldList(), new String[]{"evalState"}));
        // The inner joins keep only users that have a year-poor record with a matching evaluation
        // log row. If several log rows share one yearPoorId, that record appears once per row.
        selectBuilder.from("vu", vuDef)
                .innerJoinOn("gyp", gypDef, "userId")
                .innerJoinOn("gypl", gyplDef, "yearPoorId");
        // Each condition pairs a column with the paramMap key that supplies its value.
        // Single-value keys such as yearPoorId, orgId, userId and evalState use EQUALS, and their
        // plural forms use IN. Text fields such as userName, phone and familyAddr use CONTAINS.
        selectBuilder.where()
                .and("gyp.YEAR_POOR_ID", ConditionBuilder.ConditionType.EQUALS, "yearPoorId")
                .and("gyp.YEAR_POOR_ID", ConditionBuilder.ConditionType.IN, "yearPoorIds")
                .and("gyp.ORG_ID", ConditionBuilder.ConditionType.EQUALS, "orgId")
                .and("gyp.ORG_ID", ConditionBuilder.ConditionType.IN, "orgIds")
                .and("gyp.ORG_NAME", ConditionBuilder.ConditionType.CONTAINS, "orgName")
                .and("gyp.LOG_YEAR", ConditionBuilder.ConditionType.EQUALS, "logYear")
                .and("gyp.USER_ID", ConditionBuilder.ConditionType.EQUALS, "userId")
                .and("gyp.USER_ID", ConditionBuilder.ConditionType.IN, "userIds")
                .and("gyp.POOR_TYPE", ConditionBuilder.ConditionType.CONTAINS, "poorType")
                .and("gyp.HELP_STEP", ConditionBuilder.ConditionType.CONTAINS, "helpStep")
                .and("gyp.POOR_SUPPLY", ConditionBuilder.ConditionType.CONTAINS, "poorSupply")
                .and("gyp.YEAR_POOR_FILE", ConditionBuilder.ConditionType.CONTAINS, "yearPoorFile")
                .and("gypl.EVAL_STATE", ConditionBuilder.ConditionType.EQUALS, "evalState")
                .and("gypl.EVAL_STATE", ConditionBuilder.ConditionType.IN, "evalStates")
                .and("gypl.EVAL_ORG_ID", ConditionBuilder.ConditionType.EQUALS, "evalOrgId")
                .and("vu.USER_NAME", ConditionBuilder.ConditionType.CONTAINS, "userName")
                .and("vu.GENDER", ConditionBuilder.ConditionType.EQUALS, "gender")
                .and("vu.PHONE", ConditionBuilder.ConditionType.CONTAINS, "phone")
                .and("vu.ID_CARD_NUM", ConditionBuilder.ConditionType.CONTAINS, "idCardNum")
                .and("vu.FAMILY_ADDR", ConditionBuilder.ConditionType.CONTAINS, "familyAddr")
                .orderBy()
                .desc("gyp.create_time");
        return selectBuilder.build();
    }
}
