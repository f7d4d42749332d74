/*
 * Builds the query behind the hardship-help list. It selects chosen columns from the user view,
 * the yearly hardship record and the help record, and joins the three tables. It then adds one
 * filter condition for each supported request parameter, each keyed to a name in the map handed to
 * the SelectBuilder.
 */
package com.calrenor.pd.dj.common.module.poor.help.query;

import com.calrenor.kduck.dao.definition.BeanDefDepository;
import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.query.QueryCreator;
import com.calrenor.kduck.dao.query.QuerySupport;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.kduck.utils.BeanDefUtils;

import java.util.Map;

import org.springframework.stereotype.Component;

import static com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder.ConditionType.CONTAINS;
import static com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder.ConditionType.EQUALS;
import static com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder.ConditionType.IN;

/**
 *
 * 01-困难帮扶列表查询
 */
@Component
public class ListPoorHelpQuery implements QueryCreator {

    /**
     * Receives the request parameters and the bean definition registry. The map is given to
     * SelectBuilder, and the third argument of each condition below is a key of that map, so a
     * caller filters by putting, for example, "logYear" or "orgIds" into it.
     */
    public QuerySupport createQuery(Map<String, Object> paramMap, BeanDefDepository beanDefDepository) {
        // Definitions are fetched by table name. The aliases gyp, vu and ghu used below refer to
        // these three tables respectively.
        BeanEntityDef gypDef = beanDefDepository.getEntityDef("gj_year_poor");
        BeanEntityDef vuDef = beanDefDepository.getEntityDef("v_user");
        BeanEntityDef ghuDef = beanDefDepository.getEntityDef("gj_help_user");
        SelectBuilder builder = new SelectBuilder(paramMap);
        // ghu drops yearPoorId because gyp already selects it, so each joined row carries that id
        // once. Every other help-record field is returned.
        builder.bindFields("gyp", BeanDefUtils.includeField(gypDef.getFieldList(), "yearPoorId", "annualIncome", "helpStep", "orgName"))
                .bindFields("vu", BeanDefUtils.includeField(vuDef.getFieldList(), "userName", "gender", "phone", "idCardNum", "familyAddr"))
                .bindFields("ghu", BeanDefUtils.excludeField(ghuDef.getFieldList(), "yearPoorId"));
        // Inner joins: gyp to vu on userId, then ghu on yearPoorId. A user appears only with a
        // yearly hardship record that has at least one help record, and a record with several help
        // rows yields several result rows.
        builder.from("vu", vuDef).innerJoinOn("gyp", gypDef, "userId").innerJoinOn("ghu", ghuDef, "yearPoorId");
        // Paired filters take one value with EQUALS or a collection with IN under a plural key
        // (yearPoorId/yearPoorIds, orgId/orgIds, userId/userIds). Text fields such as names, phone
        // and address use CONTAINS, while logYear and gender need an exact value.
        builder.where()
                .and("gyp.YEAR_POOR_ID",EQUALS,"yearPoorId")
                .and("gyp.YEAR_POOR_ID",IN,"yearPoorIds")
                .and("gyp.ORG_ID",EQUALS,"orgId")
                .and("gyp.ORG_ID",IN,"orgIds")
                .and("gyp.ORG_NAME", CONTAINS,"orgName")
                .and("gyp.LOG_YEAR",EQUALS,"logYear")
                .and("gyp.USER_ID",EQUALS,"userId")
                .and("gyp.USER_ID",IN,"userIds")
                .and("gyp.POOR_TYPE", CONTAINS,"poorType")
                .and("gyp.HELP_STEP", CONTAINS,"helpStep")
                .and("gyp.POOR_SUPPLY", CONTAINS,"poorSupply")
                .and("gyp.YEAR_POOR_FILE", CONTAINS,"yearPoorFile")
                .and("ghu.HELP_DITCH", CONTAINS,"helpDitch")
                .and("ghu.HELP_TYPE", CONTAINS,"helpType")
                .and("vu.USER_NAME", CONTAINS,"userName")
                .and("vu.GENDER",EQUALS,"gender")
                .and("vu.PHONE", CONTAINS,"phone")
                .and("vu.ID_CARD_NUM", CONTAINS,"idCardNum")
                .and("vu.FAMILY_ADDR", CONTAINS,"familyAddr")
        ;
        return builder.build();
    }

}
