/*
 * Builds a single-table query on INFO_CONTENT that returns guide info, guide background image and
 * guide date for one category, limited to guide dates on or before a given date.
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

@Component
public class GetGuideInfoQuery implements QueryCreator {

    @Override
    public QuerySupport createQuery(Map<String, Object> paramMap, BeanDefDepository beanDefDepository) {

        BeanEntityDef infoContentDef = beanDefDepository.getEntityDef("INFO_CONTENT");
        // Passing the entity definition to the constructor is why no from call follows and why the
        // fields are bound with an empty alias.
        SelectBuilder selectBuilder = new SelectBuilder(infoContentDef, paramMap);
        //只查询导览相关字段，按GUIDE_DATE倒序排列
        selectBuilder.bindFields("", BeanDefUtils.includeField(infoContentDef.getFieldList(), "guideInfo", "guideBgImg", "guideDate"));
        // With the upper bound and descending order, the first row is the newest guide dated on or
        // before date, and a later-dated guide never appears.
        selectBuilder.where()
                .and("CATEGORY_ID", ConditionBuilder.ConditionType.EQUALS, "categoryId")
                .and("GUIDE_DATE", ConditionBuilder.ConditionType.LESS_OR_EQUALS, "date")
                .orderBy()
                .desc("GUIDE_DATE");
        return selectBuilder.build();
    }
}
