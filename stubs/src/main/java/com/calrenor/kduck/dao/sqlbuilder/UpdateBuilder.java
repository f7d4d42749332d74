package com.calrenor.kduck.dao.sqlbuilder;

import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.definition.BeanFieldDef;
import com.calrenor.kduck.dao.query.QuerySupport;
import com.calrenor.kduck.dao.sqlbuilder.template.update.UpdateFragmentTemplate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the kduck framework's UPDATE builder. SET holds the fragments given and every other
 * entry of the map that names an attribute of the entity, except the parameters the WHERE
 * conditions read; a WHERE whose conditions are all left out matches no row. The fragments may
 * refer to the map's entries as :name.
 */
public class UpdateBuilder {

    private final BeanEntityDef entityDef;
    private final Map<String, Object> paramMap;
    private final List<UpdateFragmentTemplate> templates;
    private final ConditionBuilder where = new ConditionBuilder();
    private final List<String> whereParams = new ArrayList<>();

    public UpdateBuilder(BeanEntityDef entityDef, Map<String, Object> paramMap) {
        this(entityDef, paramMap, new UpdateFragmentTemplate[0]);
    }

    public UpdateBuilder(BeanEntityDef entityDef, Map<String, Object> paramMap, UpdateFragmentTemplate... templates) {
        this.entityDef = entityDef;
        this.paramMap = paramMap == null ? new HashMap<>() : paramMap;
        this.templates = Arrays.asList(templates);
    }

    public UpdateConditionBuilder where() {
        return new UpdateConditionBuilder();
    }

    public UpdateConditionBuilder where(String fieldName, ConditionBuilder.ConditionType type, String paramName) {
        return where().and(fieldName, type, paramName);
    }

    public QuerySupport build() {
        Map<String, Object> values = new HashMap<>(paramMap);
        List<String> sets = new ArrayList<>();
        List<String> templated = new ArrayList<>();
        for (UpdateFragmentTemplate template : templates) {
            BeanFieldDef field = entityDef.getFieldDef(template.getAttrName());
            if (field == null) {
                throw new IllegalArgumentException(entityDef + " has no attribute " + template.getAttrName());
            }
            templated.add(field.getAttrName());
            sets.add(template.buildFragment(field, paramMap));
        }
        for (BeanFieldDef field : entityDef.getFieldList()) {
            String attr = field.getAttrName();
            if (paramMap.containsKey(attr) && !templated.contains(attr) && !whereParams.contains(attr)) {
                String name = ConditionBuilder.newParamName();
                values.put(name, paramMap.get(attr));
                sets.add(field.getFieldName() + " = :" + name);
            }
        }
        if (sets.isEmpty()) {
            throw new IllegalArgumentException("nothing to update in " + entityDef);
        }
        StringBuilder sql = new StringBuilder("UPDATE ").append(entityDef.getTableName())
                .append(" SET ").append(String.join(", ", sets));
        if (where.hasConditions()) {
            String condition = where.toSql(paramMap, values);
            sql.append(" WHERE ").append(condition == null ? "1 = 0" : condition);
        }
        return new BuiltQuery(sql.toString(), values, new ArrayList<>());
    }

    /** the WHERE of an update; it notes the parameters it reads so SET leaves them alone */
    public class UpdateConditionBuilder extends ConditionBuilder {

        @Override
        public UpdateConditionBuilder and(String fieldName, ConditionType type, String paramName) {
            whereParams.add(paramName);
            where.and(fieldName, type, paramName);
            return this;
        }

        @Override
        public UpdateConditionBuilder and(String fieldName, ConditionType type, String paramName, boolean required) {
            whereParams.add(paramName);
            where.and(fieldName, type, paramName, required);
            return this;
        }

        @Override
        public UpdateConditionBuilder or(String fieldName, ConditionType type, String paramName, boolean required) {
            whereParams.add(paramName);
            where.or(fieldName, type, paramName, required);
            return this;
        }

        @Override
        public UpdateConditionBuilder and(String fieldName, ConditionType type) {
            where.and(fieldName, type);
            return this;
        }

        @Override
        public UpdateConditionBuilder and(String fieldName, ConditionType type, QuerySupport subQuery) {
            where.and(fieldName, type, subQuery);
            return this;
        }

        @Override
        public UpdateConditionBuilder or(String fieldName, ConditionType type, String paramName) {
            whereParams.add(paramName);
            where.or(fieldName, type, paramName);
            return this;
        }

        @Override
        public UpdateConditionBuilder or(String fieldName, ConditionType type) {
            where.or(fieldName, type);
            return this;
        }

        @Override
        public UpdateConditionBuilder or(String fieldName, ConditionType type, QuerySupport subQuery) {
            where.or(fieldName, type, subQuery);
            return this;
        }

        @Override
        public UpdateConditionBuilder groupBegin(LogicType logicType, String fieldName, ConditionType type, String paramName) {
            whereParams.add(paramName);
            where.groupBegin(logicType, fieldName, type, paramName);
            return this;
        }

        @Override
        public UpdateConditionBuilder groupBegin(String fieldName, ConditionType type, String paramName) {
            return groupBegin(LogicType.AND, fieldName, type, paramName);
        }

        @Override
        public UpdateConditionBuilder groupEnd() {
            where.groupEnd();
            return this;
        }
    }
}
