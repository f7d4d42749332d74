/*
 * Builds the select over the form group entity named by FormGroupService.CODE_FORM_GROUP. It
 * filters on FORM_ID using the paramMap key "formId" (FormGroup.FORM_ID) and sorts ascending by
 * ORDER_NUM, so a form's groups come back in their stored order.
 */
package com.calrenor.pd.dj.dynamicform.form.query;

import com.calrenor.kduck.dao.definition.BeanDefDepository;
import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.query.QueryCreator;
import com.calrenor.kduck.dao.query.QuerySupport;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder.ConditionType;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.pd.dj.dynamicform.form.service.FormGroup;
import com.calrenor.pd.dj.dynamicform.form.service.FormGroupService;

import java.util.Map;

import org.springframework.stereotype.Component;

@Component("dfsFormGroupQuery")
public class FormGroupQuery implements QueryCreator {

    @Override
    public QuerySupport createQuery(Map<String, Object> paramMap, BeanDefDepository defDepository) {
        BeanEntityDef formGroupEntity = defDepository.getEntityDef(FormGroupService.CODE_FORM_GROUP);
        SelectBuilder select = new SelectBuilder(formGroupEntity, paramMap);

        // The ORDER_NUM sort fixes the sequence in which groups are returned; without it the row
        // order would be left to the database.
        select.where().and("FORM_ID", ConditionType.EQUALS, FormGroup.FORM_ID)
                .orderBy().asc("ORDER_NUM");

        return select.build();
    }
}
