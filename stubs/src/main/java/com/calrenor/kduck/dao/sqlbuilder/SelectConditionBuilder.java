package com.calrenor.kduck.dao.sqlbuilder;

import com.calrenor.kduck.dao.query.QuerySupport;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the kduck framework's WHERE builder of a select, which also holds the GROUP BY and
 * ORDER BY parts (fixed or taken from "ASC"/"DESC" parameters).
 */
public class SelectConditionBuilder extends ConditionBuilder {

    private final List<String> orderBy = new ArrayList<>();
    private final Map<String, String> dynamicOrder = new LinkedHashMap<>();
    private final List<String> groupBy = new ArrayList<>();

    @Override
    public SelectConditionBuilder and(String fieldName, ConditionType type, String paramName) {
        super.and(fieldName, type, paramName);
        return this;
    }

    @Override
    public SelectConditionBuilder and(String fieldName, ConditionType type, String paramName, boolean required) {
        super.and(fieldName, type, paramName, required);
        return this;
    }

    @Override
    public SelectConditionBuilder or(String fieldName, ConditionType type, String paramName, boolean required) {
        super.or(fieldName, type, paramName, required);
        return this;
    }

    @Override
    public SelectConditionBuilder and(String fieldName, ConditionType type) {
        super.and(fieldName, type);
        return this;
    }

    @Override
    public SelectConditionBuilder and(String fieldName, ConditionType type, QuerySupport subQuery) {
        super.and(fieldName, type, subQuery);
        return this;
    }

    @Override
    public SelectConditionBuilder or(String fieldName, ConditionType type, String paramName) {
        super.or(fieldName, type, paramName);
        return this;
    }

    @Override
    public SelectConditionBuilder or(String fieldName, ConditionType type) {
        super.or(fieldName, type);
        return this;
    }

    @Override
    public SelectConditionBuilder or(String fieldName, ConditionType type, QuerySupport subQuery) {
        super.or(fieldName, type, subQuery);
        return this;
    }

    @Override
    public SelectConditionBuilder groupBegin(String fieldName, ConditionType type, String paramName) {
        super.groupBegin(fieldName, type, paramName);
        return this;
    }

    @Override
    public SelectConditionBuilder groupBegin(LogicType logicType, String fieldName, ConditionType type, String paramName) {
        super.groupBegin(logicType, fieldName, type, paramName);
        return this;
    }

    @Override
    public SelectConditionBuilder groupEnd() {
        super.groupEnd();
        return this;
    }

    public OrderBuilder orderBy() {
        return new OrderBuilder();
    }

    public DynamicOrderBuilder orderByDynamic() {
        return new DynamicOrderBuilder();
    }

    public SelectConditionBuilder groupBy(String... fieldNames) {
        groupBy.addAll(Arrays.asList(fieldNames));
        return this;
    }

    /** the grouped columns, as declared */
    List<String> groupBy() {
        return groupBy;
    }

    /** " GROUP BY ..." and " ORDER BY ..." as far as declared; dynamic orders read params */
    String tailSql(Map<String, Object> params) {
        StringBuilder sql = new StringBuilder();
        if (!groupBy.isEmpty()) {
            sql.append(" GROUP BY ").append(String.join(", ", groupBy));
        }
        List<String> orders = new ArrayList<>();
        for (Map.Entry<String, String> entry : dynamicOrder.entrySet()) {
            Object direction = params == null ? null : params.get(entry.getValue());
            if (direction != null && ("ASC".equalsIgnoreCase(direction.toString().trim())
                    || "DESC".equalsIgnoreCase(direction.toString().trim()))) {
                orders.add(entry.getKey() + " " + direction.toString().trim().toUpperCase());
            }
        }
        orders.addAll(orderBy);
        if (!orders.isEmpty()) {
            sql.append(" ORDER BY ").append(String.join(", ", orders));
        }
        return sql.toString();
    }

    /** fixed sort columns, in the order given */
    public class OrderBuilder {

        public OrderBuilder asc(String fieldName) {
            orderBy.add(fieldName + " ASC");
            return this;
        }

        public OrderBuilder desc(String fieldName) {
            orderBy.add(fieldName + " DESC");
            return this;
        }
    }

    /** sort columns whose direction comes from a parameter ("ASC" or "DESC"; others left out) */
    public class DynamicOrderBuilder {

        public DynamicOrderBuilder mapping(String fieldName, String paramName) {
            dynamicOrder.put(fieldName, paramName);
            return this;
        }
    }
}
