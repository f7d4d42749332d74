/*
 * Builds the select over the form property entity named by FormGroupService.CODE_FORM_PROPERTY,
 * joining conditions fed from the paramMap with AND and sorting ascending by ORDER_NUM.
 */
package com.calrenor.pd.dj.dynamicform.form.query;

import com.calrenor.kduck.dao.definition.BeanDefDepository;
import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.query.QueryCreator;
import com.calrenor.kduck.dao.query.QuerySupport;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder.ConditionType;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.pd.dj.dynamicform.form.service.FormGroupService;
import com.calrenor.pd.dj.dynamicform.form.service.FormProperty;

import java.util.Map;

import org.springframework.stereotype.Component;

@Component("dsfFormPropertyQuery")
public class FormPropertyQuery implements QueryCreator {

    @Override
    public QuerySupport createQuery(Map<String, Object> paramMap, BeanDefDepository defDepository) {
        BeanEntityDef formPropertyEntity = defDepository.getEntityDef(FormGroupService.CODE_FORM_PROPERTY);
        SelectBuilder select = new SelectBuilder(formPropertyEntity, paramMap);

        // GROUP_ID can be matched by one id (key "groupId") or by a list (key "groupIds").
        // property_code can be matched by substring (key "propertyCodeContains") or exactly (key
        // "propertyCode"). The single-value keys share their spelling with the keys of a
        // FormProperty's map.
        select.where().and("GROUP_ID", ConditionType.EQUALS, FormProperty.GROUP_ID)
                .and("FORM_ID", ConditionType.EQUALS, FormProperty.FORM_ID)
                .and("GROUP_ID", ConditionType.IN, "groupIds")
                .and("property_code", ConditionType.CONTAINS, "propertyCodeContains")
                .and("property_code", ConditionType.EQUALS, FormProperty.PROPERTY_CODE)
                .and("IS_ENABLED", ConditionType.EQUALS, FormProperty.IS_ENABLED)
                .orderBy().asc("ORDER_NUM");

        return select.build();
    }
}
