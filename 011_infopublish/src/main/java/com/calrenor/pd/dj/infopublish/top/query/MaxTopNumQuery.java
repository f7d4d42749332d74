/*
 * Builds a query over the top-info table that returns the largest ORDER_NUM among the rows of one
 * category. Only orderNum is bound as a column, MAX is applied to it, and categoryId is the single
 * condition, given with an extra true flag. For example, rows ordered 1, 3 and 7 in the category
 * yield 7.
 */
package com.calrenor.pd.dj.infopublish.top.query;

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
 * 分类下置顶信息最大排序号 查询构建类
 * 
 * @ClassName MaxTopNumQuery
 **/
@Component
public class MaxTopNumQuery implements QueryCreator {

	@Override
	public QuerySupport createQuery(Map<String, Object> queryParam, BeanDefDepository beanDefDepository) {
		// 获取实体定义对象
		BeanEntityDef topInfoDef = beanDefDepository.getEntityDef("INFO_TOP");
		// 构建查询对象
		SelectBuilder select = new SelectBuilder(topInfoDef, queryParam);
		// 绑定排序号列并取最大值
		select.bindFields("", BeanDefUtils.includeField(topInfoDef.getFieldList(), new String[]{"orderNum"}));
		// In SQL, MAX over no rows gives null, so a category with no top rows yields null rather
		// than zero.
		select.bindAggregate("ORDER_NUM", SelectBuilder.AggregateType.MAX);
		// 构建查询条件
		select.where().and("CATEGORY_ID", ConditionBuilder.ConditionType.EQUALS, "categoryId", true);
		return select.build();
	}
}
