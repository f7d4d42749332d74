/*
 * Builds, through the SelectBuilder API, a query for published info items in a category subtree
 * that are not pinned in a given category. An inner builder selects pinned infoId values from
 * INFO_TOP. Its built query becomes a NOT IN subquery in the outer builder, and both builders read
 * parameter values from the same paramMap.
 */
package com.calrenor.pd.dj.infopublish.info.query;

import com.calrenor.kduck.dao.definition.BeanDefDepository;
import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.query.QueryCreator;
import com.calrenor.kduck.dao.query.QuerySupport;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.kduck.utils.BeanDefUtils;
import com.calrenor.pd.dj.infopublish.info.service.InfoContent;

import java.util.Map;

import org.springframework.stereotype.Component;

/**
 * 获取未被置顶的
 */
@Component
public class PublicInfoContentNoTopQuery implements QueryCreator {
	public QuerySupport createQuery(Map<String, Object> paramMap, BeanDefDepository beanDefDepository) {
		BeanEntityDef infoCategoryDef = beanDefDepository.getEntityDef("INFO_CATEGORY");
		BeanEntityDef infoEntityDef = beanDefDepository.getEntityDef("INFO_CONTENT");
		BeanEntityDef topInfoEntityDef = beanDefDepository.getEntityDef("INFO_TOP");

		// The subquery returns only INFO_TOP's infoId column, for rows whose CATEGORY_ID equals
		// the paramMap value under topCategoryId.
		SelectBuilder ts = new SelectBuilder(topInfoEntityDef, paramMap);
		ts.bindFields("", BeanDefUtils.includeField(topInfoEntityDef.getFieldList(), new String[]{"infoId"}));
		ts.where().and("CATEGORY_ID", ConditionBuilder.ConditionType.EQUALS, "topCategoryId");

		SelectBuilder sb = new SelectBuilder(paramMap, true);
		// The three large text fields (content body, summary and tags) are left out of the
		// selected columns.
		sb.bindFields("i", BeanDefUtils.excludeField(infoEntityDef.getFieldList(), new String[]{InfoContent.INFO_CONTENT, InfoContent.SUMMARY, InfoContent.TAGS}));
		sb.from("c", infoCategoryDef)

				.leftJoinOn("i", infoEntityDef, InfoContent.CATEGORY_ID)
				.where()
				.and("c.DATA_PATH", ConditionBuilder.ConditionType.BEGIN_WITH, "dataPath")
				.and("i.INFO_ID", ConditionBuilder.ConditionType.NOT_IN, ts.build())
				.and("i.INFO_STATE", ConditionBuilder.ConditionType.EQUALS, "${" + InfoContent.INFO_STATE_PUBLISHED + "}")
				.orderBy()
				.desc("i.PUBLISH_DATE")
		;

		return sb.build();
	}
}
