package com.calrenor.kduck.dao.sqlbuilder;

import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.query.QuerySupport;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the kduck framework's DELETE builder; a WHERE whose conditions are all left out
 * matches no row.
 */
public class DeleteBuilder {

    private final BeanEntityDef entityDef;
    private final Map<String, Object> paramMap;
    private final ConditionBuilder where = new ConditionBuilder();

    public DeleteBuilder(BeanEntityDef entityDef) {
        this(entityDef, null);
    }

    public DeleteBuilder(BeanEntityDef entityDef, Map<String, Object> paramMap) {
        this.entityDef = entityDef;
        this.paramMap = paramMap == null ? new HashMap<>() : paramMap;
    }

    public ConditionBuilder where() {
        return where;
    }

    public ConditionBuilder where(String fieldName, ConditionBuilder.ConditionType type, String paramName) {
        return where.and(fieldName, type, paramName);
    }

    public QuerySupport build() {
        Map<String, Object> values = new HashMap<>();
        StringBuilder sql = new StringBuilder("DELETE FROM ").append(entityDef.getTableName());
        if (where.hasConditions()) {
            String condition = where.toSql(paramMap, values);
            sql.append(" WHERE ").append(condition == null ? "1 = 0" : condition);
        }
        return new BuiltQuery(sql.toString(), values, new ArrayList<>());
    }
}
