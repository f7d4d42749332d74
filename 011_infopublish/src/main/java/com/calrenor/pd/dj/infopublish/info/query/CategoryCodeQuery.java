/*
 * Builds a select that pairs categories with summary fields of their content: code and ID from
 * INFO_CATEGORY under alias t, and ID, title, summary, both cover picture IDs and publish date
 * from INFO_CONTENT under alias a. The two tables are left-joined on categoryId, then filtered by
 * category code and content state.
 */
package com.calrenor.pd.dj.infopublish.info.query;

import com.calrenor.kduck.dao.definition.BeanDefDepository;
import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.query.QueryCreator;
import com.calrenor.kduck.dao.query.QuerySupport;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.kduck.utils.BeanDefUtils;

import java.util.Map;

import org.springframework.stereotype.Component;

@Deprecated
@Component
public class CategoryCodeQuery implements QueryCreator {

    @Override
    public QuerySupport createQuery(Map<String, Object> paramMap, BeanDefDepository beanDefDepository) {
        BeanEntityDef infoCateGory = beanDefDepository.getEntityDef("INFO_CATEGORY");
        BeanEntityDef infoContent = beanDefDepository.getEntityDef("INFO_CONTENT");
        SelectBuilder selectBuilder = new SelectBuilder(paramMap);
        selectBuilder.bindFields("t", BeanDefUtils.includeField(infoCateGory.getFieldList(), "categoryCode", "categoryId"))
                .bindFields("a", BeanDefUtils.includeField(infoContent.getFieldList(), "infoId", "title", "summary", "bigCoverPicId", "coverPicId", "publishDate"));
        selectBuilder.from("t", infoCateGory).leftJoinOn("a", infoContent, "categoryId");
        // categoryCodes in paramMap is matched with IN, so it holds the codes wanted; for the
        // state condition the text ${4} takes the place where the other conditions name a paramMap
        // key.
        selectBuilder.where()
                .and("t.category_code", ConditionBuilder.ConditionType.IN, "categoryCodes")
                .and("a.INFO_STATE", ConditionBuilder.ConditionType.EQUALS, "${4}");
        return selectBuilder.build();

    }
}
