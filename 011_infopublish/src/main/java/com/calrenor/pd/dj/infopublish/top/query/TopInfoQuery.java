/*
 * Lists pinned articles by inner-joining the article content table (alias i) with the top-info
 * table (alias t) on infoId, so only articles that have a top row appear. The selected columns are
 * a set of article fields plus topId. Results come ordered by the top row's ORDER_NUM ascending.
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
 * 置顶信息文章 查询构建类
 *
 * @ClassName TopInfoQuery
 **/
@Component
public class TopInfoQuery implements QueryCreator {

    @Override
    public QuerySupport createQuery(Map<String, Object> queryParam, BeanDefDepository beanDefDepository) {
        // 获取实体定义对象
        BeanEntityDef topInfoDef = beanDefDepository.getEntityDef("INFO_TOP");
        // Both definitions are needed: content supplies the article columns, and top-info supplies
        // topId and the join, filter and sort columns.
        BeanEntityDef infoContentDef = beanDefDepository.getEntityDef("INFO_CONTENT");
        // 构建查询对象
        SelectBuilder select = new SelectBuilder(queryParam);
        // 绑定查询列
        select.bindFields("i", BeanDefUtils.includeField(infoContentDef.getFieldList(), new String[]{"infoId", "title",
                "infoType", "publishOrgName", "publishUserName", "author",
                "publishDate", "readTotal", "browseTotal"}));
        // topId is the only top-info column returned; ORDER_NUM is filtered and sorted on but not
        // selected.
        select.bindFields("t", BeanDefUtils.includeField(topInfoDef.getFieldList(), new String[]{"topId"}));

        // 构建多表关联对象
        select.from("i", infoContentDef).innerJoinOn("t", topInfoDef, "infoId");
        // 构建查询条件
        select.where()
                .and("t.CATEGORY_ID", ConditionBuilder.ConditionType.EQUALS, "categoryId", true)
                .and("t.INFO_ID", ConditionBuilder.ConditionType.EQUALS, "infoId")
                .and("t.ORDER_NUM", ConditionBuilder.ConditionType.EQUALS, "orderNum")
                .and("t.ORDER_NUM", ConditionBuilder.ConditionType.GREATER_OR_EQUALS, "greaterOrderNum")
                .and("t.ORDER_NUM", ConditionBuilder.ConditionType.LESS_OR_EQUALS, "lessOrderNum")
                .and("i.info_state", ConditionBuilder.ConditionType.EQUALS, "infoState")
                .orderBy().asc("t.ORDER_NUM");
        // The built query treats greaterOrderNum and lessOrderNum as inclusive bounds, so with 2
        // and 5 the rows with ORDER_NUM 2 through 5 come back in ascending order.
        return select.build();
    }
}
