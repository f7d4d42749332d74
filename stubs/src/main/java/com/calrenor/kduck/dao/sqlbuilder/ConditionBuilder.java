package com.calrenor.kduck.dao.sqlbuilder;

import com.calrenor.kduck.dao.query.QuerySupport;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the kduck framework's WHERE clause builder. Each condition names a column, an
 * operator and the parameter it takes its value from; a condition whose parameter is absent or
 * empty (null, "", empty array or collection) is left out, and so is a group left empty. A
 * parameter name written "${text}" is a constant instead: the text itself ('quotes' taken off), bound
 * as a value.
 */
public class ConditionBuilder {

    /** the operators a condition can use */
    public enum ConditionType {
        EQUALS, NOT_EQUALS, GREATER, GREATER_OR_EQUALS, LESS, LESS_OR_EQUALS,
        CONTAINS, BEGIN_WITH, IN, NOT_IN, IS_NULL, IS_NOT_NULL, IS_EMPTY
    }

    /** how a condition or group joins the one before it */
    public enum LogicType {
        AND, OR
    }

    private static final AtomicLong PARAM_COUNTER = new AtomicLong();

    private final Group root = new Group(LogicType.AND, null);
    private Group current = root;

    public ConditionBuilder and(String fieldName, ConditionType type, String paramName) {
        current.items.add(new Condition(LogicType.AND, fieldName, type, paramName, null));
        return this;
    }

    /** required: the condition stays even when its parameter is empty (and then matches nothing) */
    public ConditionBuilder and(String fieldName, ConditionType type, String paramName, boolean required) {
        current.items.add(new Condition(LogicType.AND, fieldName, type, paramName, null).required(required));
        return this;
    }

    public ConditionBuilder and(String fieldName, ConditionType type) {
        return and(fieldName, type, (String) null);
    }

    public ConditionBuilder and(String fieldName, ConditionType type, QuerySupport subQuery) {
        current.items.add(new Condition(LogicType.AND, fieldName, type, null, subQuery));
        return this;
    }

    public ConditionBuilder or(String fieldName, ConditionType type, String paramName) {
        current.items.add(new Condition(LogicType.OR, fieldName, type, paramName, null));
        return this;
    }

    public ConditionBuilder or(String fieldName, ConditionType type, String paramName, boolean required) {
        current.items.add(new Condition(LogicType.OR, fieldName, type, paramName, null).required(required));
        return this;
    }

    public ConditionBuilder or(String fieldName, ConditionType type) {
        return or(fieldName, type, (String) null);
    }

    public ConditionBuilder or(String fieldName, ConditionType type, QuerySupport subQuery) {
        current.items.add(new Condition(LogicType.OR, fieldName, type, null, subQuery));
        return this;
    }

    /** opens a bracket joined by AND, starting with the given condition */
    public ConditionBuilder groupBegin(String fieldName, ConditionType type, String paramName) {
        return groupBegin(LogicType.AND, fieldName, type, paramName);
    }

    public ConditionBuilder groupBegin(LogicType logicType, String fieldName, ConditionType type, String paramName) {
        Group group = new Group(logicType, current);
        current.items.add(group);
        current = group;
        return and(fieldName, type, paramName);
    }

    public ConditionBuilder groupEnd() {
        if (current.parent != null) {
            current = current.parent;
        }
        return this;
    }

    /**
     * The clause without "WHERE", its values put under new names into values; null when every
     * condition is left out.
     */
    public String toSql(Map<String, Object> params, Map<String, Object> values) {
        return root.render(params, values);
    }

    /** whether any condition was declared */
    public boolean hasConditions() {
        return !root.items.isEmpty();
    }

    static String newParamName() {
        return "p" + PARAM_COUNTER.incrementAndGet();
    }

    static boolean isEmptyValue(Object value) {
        if (value == null) {
            return true;
        }
        if (value instanceof CharSequence) {
            return ((CharSequence) value).length() == 0;
        }
        if (value instanceof Collection) {
            return ((Collection<?>) value).isEmpty();
        }
        if (value.getClass().isArray()) {
            return Array.getLength(value) == 0;
        }
        return false;
    }

    static List<Object> asList(Object value) {
        List<Object> list = new ArrayList<>();
        if (value instanceof Collection) {
            list.addAll((Collection<?>) value);
        } else if (value.getClass().isArray()) {
            for (int i = 0; i < Array.getLength(value); i++) {
                list.add(Array.get(value, i));
            }
        } else {
            list.add(value);
        }
        return list;
    }

    /** the value of a "${...}" parameter name, or null for an ordinary name */
    static Object constant(String paramName) {
        if (paramName == null || !paramName.startsWith("${") || !paramName.endsWith("}")) {
            return null;
        }
        String text = paramName.substring(2, paramName.length() - 1).trim();
        if (text.length() >= 2 && text.startsWith("'") && text.endsWith("'")) {
            return text.substring(1, text.length() - 1);
        }
        if (text.matches("-?\\d+")) {
            return Long.valueOf(text);
        }
        return text;
    }

    private interface Item {
        LogicType logic();

        String render(Map<String, Object> params, Map<String, Object> values);
    }

    private static final class Group implements Item {
        private final LogicType logic;
        private final Group parent;
        private final List<Item> items = new ArrayList<>();

        Group(LogicType logic, Group parent) {
            this.logic = logic;
            this.parent = parent;
        }

        @Override
        public LogicType logic() {
            return logic;
        }

        @Override
        public String render(Map<String, Object> params, Map<String, Object> values) {
            StringBuilder sql = new StringBuilder();
            int count = 0;
            for (Item item : items) {
                String part = item.render(params, values);
                if (part == null) {
                    continue;
                }
                if (count > 0) {
                    sql.append(' ').append(item.logic().name()).append(' ');
                }
                sql.append(part);
                count++;
            }
            if (count == 0) {
                return null;
            }
            return count == 1 || parent == null ? sql.toString() : "(" + sql + ")";
        }
    }

    private static final class Condition implements Item {
        private final LogicType logic;
        private final String fieldName;
        private final ConditionType type;
        private final String paramName;
        private final QuerySupport subQuery;
        private boolean required;

        Condition required(boolean required) {
            this.required = required;
            return this;
        }

        Condition(LogicType logic, String fieldName, ConditionType type, String paramName, QuerySupport subQuery) {
            this.logic = logic;
            this.fieldName = fieldName;
            this.type = type;
            this.paramName = paramName;
            this.subQuery = subQuery;
        }

        @Override
        public LogicType logic() {
            return logic;
        }

        @Override
        public String render(Map<String, Object> params, Map<String, Object> values) {
            switch (type) {
                case IS_NULL:
                    return fieldName + " IS NULL";
                case IS_NOT_NULL:
                    return fieldName + " IS NOT NULL";
                case IS_EMPTY:
                    return "(" + fieldName + " IS NULL OR " + fieldName + " = '')";
                default:
                    break;
            }
            if (subQuery != null) {
                values.putAll(subQuery.getParamMap());
                String operator = type == ConditionType.NOT_IN ? " NOT IN (" : type == ConditionType.IN ? " IN (" : " = (";
                return fieldName + operator + subQuery.getQuerySql() + ")";
            }
            Object value = constant(paramName);
            if (value == null) {
                value = params == null || paramName == null ? null : params.get(paramName);
            }
            if (isEmptyValue(value)) {
                return required ? "1 = 0" : null;
            }
            String name = newParamName();
            boolean many = value instanceof Collection || value.getClass().isArray();
            switch (type) {
                case EQUALS:
                    values.put(name, many ? asList(value) : value);
                    return fieldName + (many ? " IN (:" : " = :") + name + (many ? ")" : "");
                case NOT_EQUALS:
                    values.put(name, value);
                    return fieldName + " <> :" + name;
                case GREATER:
                    values.put(name, value);
                    return fieldName + " > :" + name;
                case GREATER_OR_EQUALS:
                    values.put(name, value);
                    return fieldName + " >= :" + name;
                case LESS:
                    values.put(name, value);
                    return fieldName + " < :" + name;
                case LESS_OR_EQUALS:
                    values.put(name, value);
                    return fieldName + " <= :" + name;
                case CONTAINS:
                    values.put(name, "%" + value + "%");
                    return fieldName + " LIKE :" + name;
                case BEGIN_WITH:
                    values.put(name, value + "%");
                    return fieldName + " LIKE :" + name;
                case IN:
                    values.put(name, asList(value));
                    return fieldName + " IN (:" + name + ")";
                case NOT_IN:
                    values.put(name, asList(value));
                    return fieldName + " NOT IN (:" + name + ")";
                default:
                    throw new IllegalStateException("unknown condition type " + type);
            }
        }
    }
}
