/*
 * Builds the select used for tag listing. It reads the entity definition stored under the
 * service's tag code and binds the incoming parameter map. It then adds a single condition that
 * matches TAG_NAME containing the value under the tagName key. The service puts its name filter
 * under that same key, so the map key and Tag.TAG_NAME must stay equal.
 */
package com.calrenor.pd.dj.infopublish.tag.query;

import com.calrenor.kduck.dao.definition.BeanDefDepository;
import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.query.QueryCreator;
import com.calrenor.kduck.dao.query.QuerySupport;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.pd.dj.infopublish.tag.service.Tag;
import com.calrenor.pd.dj.infopublish.tag.service.TagInfoService;

import java.util.Map;

import org.springframework.stereotype.Component;

/**
 * 标签信息（Tag）表 查询构建类
 *
 * @ClassName TagInfoQuery
 **/
@Component
public class TagInfoQuery implements QueryCreator {

    @Override
    public QuerySupport createQuery(Map<String, Object> queryParam, BeanDefDepository beanDefDepository) {
        // 获取实体定义对象
        BeanEntityDef tagDef = beanDefDepository.getEntityDef(TagInfoService.CODE_TAG);
        // 构建查询对象
        SelectBuilder select = new SelectBuilder(tagDef, queryParam);
        // 构建查询条件
        select.where()
                .and("TAG_NAME", ConditionBuilder.ConditionType.CONTAINS, Tag.TAG_NAME);
        return select.build();
    }
}
