/*
 * Builds the select that finds the dictionary item linked to a given item within a given
 * dictionary group. It starts from the link table and left-joins the item table, matching the
 * link's linkDictItemId to the item's dictItemId. It then left-joins the dictionary table on
 * dictDataId so the group can be filtered. KDictDataLinkServiceImpl obtains it through
 * DefaultService.getQuery, passing dictItemId and dictGroupId.
 */
package com.calrenor.pd.dj.domain.info.dictlink.query;

import com.calrenor.kduck.dao.definition.BeanDefDepository;
import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.query.QueryCreator;
import com.calrenor.kduck.dao.query.QuerySupport;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.pd.dj.domain.info.dictlink.service.KDictDataLinkService;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class LinkItemQuery implements QueryCreator {

    @Autowired
    private KDictDataLinkService kDictDataLinkService;

    @Override
    public QuerySupport createQuery(Map<String, Object> paramMap, BeanDefDepository beanDefDepository) {
        BeanEntityDef kddl = beanDefDepository.getEntityDef(kDictDataLinkService.entityDefName());
        BeanEntityDef kddiDef = beanDefDepository.getEntityDef("K_DICT_DATA_ITEM");
        BeanEntityDef kdd = beanDefDepository.getEntityDef("K_DICT_DATA");

        SelectBuilder sqlBuilder = new SelectBuilder(paramMap);
        // Only the joined item's fields are selected, so each result row converts directly into a
        // dictionary item.
        sqlBuilder.bindFields("kddi", kddiDef.getFieldList());
        sqlBuilder.from("kddl", kddl).
                leftJoinOn("kddi", kddiDef, "linkDictItemId:dictItemId").
                leftJoinOn("kdd", kdd, "dictDataId");
        // Both filter values are read from paramMap under the keys dictItemId and dictGroupId.
        sqlBuilder.where()
                .and("kddl.dict_item_id", ConditionBuilder.ConditionType.EQUALS, "dictItemId", true)
                .and("kdd.dict_group_id", ConditionBuilder.ConditionType.EQUALS, "dictGroupId", true);
        return sqlBuilder.build();
    }
}
