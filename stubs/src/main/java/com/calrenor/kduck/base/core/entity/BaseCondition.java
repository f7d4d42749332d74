package com.calrenor.kduck.base.core.entity;

import com.calrenor.kduck.base.core.condition.Condition;
import com.calrenor.kduck.base.core.query.QueryFilter;
import com.calrenor.kduck.dao.definition.BeanDefDepository;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.kduck.dao.sqlbuilder.SelectConditionBuilder;
import com.calrenor.kduck.utils.SpringBeanUtils;
import com.calrenor.kduck.utils.StringUtils;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the kduck framework's condition bean: each field is an AND condition on the
 * column its @Condition names (FOO_BAR of fooBar otherwise; EQUALS when not annotated), taking the
 * field's value; a field left empty drops out.
 */
public abstract class BaseCondition implements QueryFilter {

    @Override
    public SelectBuilder selectBuilder(String entityDefName) {
        BeanDefDepository depository = SpringBeanUtils.getBean(BeanDefDepository.class);
        Map<String, Object> params = new HashMap<>();
        SelectBuilder builder = new SelectBuilder(depository.getEntityDef(entityDefName), params);
        SelectConditionBuilder where = builder.where();
        for (Field field : EntityFields.fields(getClass(), BaseCondition.class)) {
            Condition condition = field.getAnnotation(Condition.class);
            String column = condition == null || condition.fieldName().isEmpty()
                    ? StringUtils.upperCaseWithSeparator(field.getName(), "_") : condition.fieldName();
            ConditionBuilder.ConditionType type = condition == null ? ConditionBuilder.ConditionType.EQUALS : condition.value();
            try {
                params.put(field.getName(), field.get(this));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException("cannot read " + field, e);
            }
            where.and(column, type, field.getName());
        }
        return builder;
    }
}
