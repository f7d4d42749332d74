/*
 * Builds a filtered, newest-first listing of INFO_CONTENT rows, inner-joined to INFO_CATEGORY on
 * categoryId so results can be limited to one category. Each condition is tied to a paramMap key:
 * free-text columns such as title, author and the user and org names use CONTAINS, while state,
 * type, org ID, category ID and the two dates must match exactly.
 */
package com.calrenor.pd.dj.infopublish.info.query;

import com.calrenor.kduck.dao.definition.BeanDefDepository;
import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.query.QueryCreator;
import com.calrenor.kduck.dao.query.QuerySupport;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;

import java.util.Map;

import org.springframework.stereotype.Component;

@Component
public class InfoContentByAuditQuery implements QueryCreator {
    @Override
    public QuerySupport createQuery(Map<String, Object> paramMap, BeanDefDepository beanDefDepository) {
        BeanEntityDef categoryEntityDef = beanDefDepository.getEntityDef("INFO_CATEGORY");
        BeanEntityDef infoEntityDef = beanDefDepository.getEntityDef("INFO_CONTENT");

        SelectBuilder selectBuilder = new SelectBuilder(paramMap,true);
        // Only content fields are selected; the category table is joined to filter on
        // c.CATEGORY_ID, and content with no matching category row is dropped by the inner join.
        selectBuilder.bindFields("i",infoEntityDef.getFieldList());
        // Unlike InfoContentQuery, createDate and modifyDate are compared with EQUALS, with no
        // end-of-day bound, and infoState is a single value rather than an IN list.
        selectBuilder.from("c",categoryEntityDef).
                innerJoinOn("i",infoEntityDef,"categoryId").
                where()
                .and("i.INFO_STATE", ConditionBuilder.ConditionType.EQUALS,"infoState")
                .and("i.title", ConditionBuilder.ConditionType.CONTAINS,"title")
                .and("i.info_type", ConditionBuilder.ConditionType.EQUALS,"infoType")
                .and("i.author", ConditionBuilder.ConditionType.CONTAINS,"author")
                .and("i.info_State", ConditionBuilder.ConditionType.CONTAINS,"infoStateText")
                .and("i.create_Org_Name", ConditionBuilder.ConditionType.CONTAINS,"createOrgName")
                .and("i.create_User_Name", ConditionBuilder.ConditionType.CONTAINS,"createUserName")
                .and("i.create_Date", ConditionBuilder.ConditionType.EQUALS,"createDate")
                .and("i.modify_User_Name", ConditionBuilder.ConditionType.CONTAINS,"modifyUserName")
                .and("i.modify_Date", ConditionBuilder.ConditionType.EQUALS,"modifyDate")
                .and("i.CREATE_ORG_ID", ConditionBuilder.ConditionType.EQUALS,"createOrgId")
                .and("c.CATEGORY_ID", ConditionBuilder.ConditionType.EQUALS,"categoryId")
                .orderBy().desc("i.CREATE_DATE");
        return selectBuilder.build();
    }


}
