/*
 * Builds the public list query for published info items with pinned ones first, in one of two
 * shapes. createQuery uses a single-category query when paramMap has no dataPath key, and
 * otherwise a query over every category whose DATA_PATH begins with the given path. Both shapes
 * join INFO_TOP only to fetch its orderNum. Both sort rows with an order number first, by that
 * number, then the rest by newest publish date.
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

@Component
public class PublicInfoContentQuery implements QueryCreator {
	public QuerySupport createQuery(Map<String, Object> paramMap, BeanDefDepository beanDefDepository) {
		// Only the presence of the key is tested, so a dataPath key mapped to null still selects
		// the data-path query.
		if (paramMap.containsKey("dataPath")) {
			return createQueryByDataPath(paramMap, beanDefDepository);
		} else {
			return createQueryByCategoryId(paramMap, beanDefDepository);
		}
	}

	private QuerySupport createQueryByCategoryId(Map<String, Object> paramMap, BeanDefDepository beanDefDepository) {
		BeanEntityDef infoEntityDef = beanDefDepository.getEntityDef("INFO_CONTENT");
		BeanEntityDef topEntityDef = beanDefDepository.getEntityDef("INFO_TOP");


		//只查询置顶的ORDER_NUM字段
		SelectBuilder sb = new SelectBuilder(paramMap);
		// Selects every INFO_CONTENT field, including the content body and tags, unlike the
		// data-path branch.
		sb.bindFields("i", infoEntityDef.getFieldList());
		sb.bindFields("t", BeanDefUtils.includeField(topEntityDef.getFieldList(), new String[]{"orderNum"}));
		// INFO_TOP is joined on infoId alone. The WHERE clause filters on the content row's
		// categoryId and on the published state.
		sb.from("i", infoEntityDef)

				.leftJoinOn("t", topEntityDef, "infoId")
				.where()
				.and("i.CATEGORY_ID", ConditionBuilder.ConditionType.EQUALS, InfoContent.CATEGORY_ID, true)
				.and("i.INFO_STATE", ConditionBuilder.ConditionType.EQUALS, "${" + InfoContent.INFO_STATE_PUBLISHED + "}")
				.orderBy()
				.asc("t.ORDER_NUM IS NULL")
				.asc("t.ORDER_NUM")
				.desc("i.PUBLISH_DATE")
		;

		return sb.build();
	}

	private QuerySupport createQueryByDataPath(Map<String, Object> paramMap, BeanDefDepository beanDefDepository) {
		BeanEntityDef infoCategoryDef = beanDefDepository.getEntityDef("INFO_CATEGORY");
		BeanEntityDef infoEntityDef = beanDefDepository.getEntityDef("INFO_CONTENT");
		BeanEntityDef topEntityDef = beanDefDepository.getEntityDef("INFO_TOP");


		//只查询置顶的ORDER_NUM字段
		SelectBuilder sb = new SelectBuilder(paramMap, true);
		// The content body and tags are excluded here, but summary is kept.
		sb.bindFields("i", BeanDefUtils.excludeField(infoEntityDef.getFieldList(), new String[]{InfoContent.INFO_CONTENT, InfoContent.TAGS}));
		sb.bindFields("t", BeanDefUtils.includeField(topEntityDef.getFieldList(), new String[]{"orderNum"}));
		// Starts from INFO_CATEGORY, joins content by categoryId and INFO_TOP by infoId, and adds
		// an ON condition on t.category_id bound through the categoryId name.
		sb.from("c", infoCategoryDef)

				.leftJoinOn("i", infoEntityDef, InfoContent.CATEGORY_ID)
				.leftJoinOn("t", topEntityDef, "infoId")
				.andOn("t.category_id", ConditionBuilder.ConditionType.EQUALS, InfoContent.CATEGORY_ID)
				.where()
				.and("c.DATA_PATH", ConditionBuilder.ConditionType.BEGIN_WITH, "dataPath")
				.and("i.INFO_STATE", ConditionBuilder.ConditionType.EQUALS, "${" + InfoContent.INFO_STATE_PUBLISHED + "}")
				.orderBy()
				.asc("t.ORDER_NUM IS NULL")
				.asc("t.ORDER_NUM")
				.desc("i.PUBLISH_DATE")
		;

		return sb.build();
	}
}
