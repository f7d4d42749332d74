/*
 * Builds a select over organization-change users, left-joined to the user table and to the
 * change-link table. Filter values come from the parameter map, and the caller picks the sort
 * column through named sort keys. The creator is a Spring component registered under the code that
 * queryCode returns.
 */
package com.calrenor.pd.dj.domain.heartTalk.query;

import com.calrenor.kduck.dao.definition.BeanDefDepository;
import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.query.QueryCreator;
import com.calrenor.kduck.dao.query.QuerySupport;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.kduck.utils.BeanDefUtils;

import java.util.Map;

import org.springframework.stereotype.Component;

/**
 * <p>
 * 查询组织变更人员，关联用户及环节信息
 * </p>
 */
@Component
public class GetOrgUserQuery implements QueryCreator {

    /**
     * The string returned here identifies this creator. Renaming it changes the code callers must
     * use.
     */
    @Override
    public String queryCode() {
        return "GetOrgUserQuery";
    }

    @Override
    public QuerySupport createQuery(Map<String, Object> param, BeanDefDepository definitionDepository) {
        // Definitions are looked up by table name, so these names must match the registered entity
        // definitions.
        BeanEntityDef orgChangeUserDef = definitionDepository.getEntityDef("ORG_CHANGE_USER");
        BeanEntityDef userDef = definitionDepository.getEntityDef("k_user");
        BeanEntityDef linkDef = definitionDepository.getEntityDef("ORG_CHANGE_LINK");
        // The parameter map goes into the builder, which is where each named condition below takes
        // its value from.
        SelectBuilder sqlBuilder = new SelectBuilder(param);
        // Selects every ORG_CHANGE_USER field except education and only education from k_user, so
        // a row's education always comes from the user record. The user join matches on userId,
        // and the link join matches on the linkId of ORG_CHANGE_USER. In the sort mapping, a key
        // such as linkIdSort names the column to order by.
        sqlBuilder
                .bindFields("orgChangeUser", BeanDefUtils.excludeField(orgChangeUserDef.getFieldList(), "education"))
                .bindFields("tuser", BeanDefUtils.includeField(userDef.getFieldList(), "education"))
                .from("orgChangeUser", orgChangeUserDef).leftJoinOn("tuser", userDef, "userId")
                .leftJoinOn("ol", linkDef, "linkId", orgChangeUserDef)
                .where()
                .and("orgChangeUser.CHANGE_USER_ID", ConditionBuilder.ConditionType.EQUALS, "changeUserId")
                .and("orgChangeUser.USER_ID", ConditionBuilder.ConditionType.EQUALS, "userId")
                .and("orgChangeUser.USER_ID", ConditionBuilder.ConditionType.IN, "userIds")
                .and("orgChangeUser.ORDER_NUMBER", ConditionBuilder.ConditionType.EQUALS, "orderNumber")
                .and("orgChangeUser.ACTIVE_STATE", ConditionBuilder.ConditionType.EQUALS, "activeState")
                .and("orgChangeUser.LINK_ID", ConditionBuilder.ConditionType.EQUALS, "linkId")
                .and("orgChangeUser.LINK_ID", ConditionBuilder.ConditionType.IN, "linkIds")
                .and("orgChangeUser.ORG_CHANGE_ID", ConditionBuilder.ConditionType.IN, "orgChangeIds")
                .and("orgChangeUser.CHANGE_USER_ID", ConditionBuilder.ConditionType.IN, "changeUserIds")
                .and("orgChangeUser.USER_ID", ConditionBuilder.ConditionType.IN, "userIds")
                .and("orgChangeUser.PARTY_POSITION", ConditionBuilder.ConditionType.EQUALS, "partyPosition")
                .and("orgChangeUser.ORG_ID", ConditionBuilder.ConditionType.EQUALS, "orgId")
                .and("orgChangeUser.ORG_ID", ConditionBuilder.ConditionType.IN, "orgIds")
                .and("orgChangeUser.PARTY_POSITION", ConditionBuilder.ConditionType.IN, "partyPositions")
                .and("orgChangeUser.IS_CURRENT", ConditionBuilder.ConditionType.EQUALS, "isCurrent")
                .orderByDynamic()
                .mapping("orgChangeUser.CHANGE_USER_ID", "changeUserIdSort")
                .mapping("orgChangeUser.USER_ID", "userIdSort")
                .mapping("orgChangeUser.ORDER_NUMBER", "orderNumberSort")
                .mapping("ol.ORDER_NUMBER", "orderNumberSort")
                .mapping("orgChangeUser.ACTIVE_STATE", "activeStateSort")
                .mapping("orgChangeUser.LINK_ID", "linkIdSort");
        // The built QuerySupport carries the SQL together with the parameter map it was created
        // with.
        return sqlBuilder.build();
    }
}
