package com.calrenor.kduck.dao.sqlbuilder;

import com.calrenor.kduck.dao.definition.BeanDefDepository;
import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.definition.BeanFieldDef;
import com.calrenor.kduck.dao.query.QuerySupport;
import com.calrenor.kduck.utils.SpringBeanUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the kduck framework's SELECT builder: bound columns (all of the entity's when none
 * are bound), aggregates, FROM with joins on attribute names, and the WHERE/GROUP BY/ORDER BY of
 * {@link SelectConditionBuilder}; the parameters come from the bound map when build() runs. Under a GROUP BY a column
 * that is neither grouped nor aggregated takes the value of its group's first row, as on MySQL.
 */
public class SelectBuilder {

    /** the aggregate functions bindAggregate offers */
    public enum AggregateType {
        COUNT, MAX
    }

    private final BeanEntityDef entityDef;
    private Map<String, Object> paramMap;
    private final List<String> columns = new ArrayList<>();
    private final List<BeanFieldDef> fieldList = new ArrayList<>();
    private final List<Table> tables = new ArrayList<>();
    private final SelectConditionBuilder where = new SelectConditionBuilder();
    private boolean distinct;

    public SelectBuilder() {
        this((BeanEntityDef) null, null);
    }

    public SelectBuilder(Map<String, Object> paramMap) {
        this((BeanEntityDef) null, paramMap);
    }

    /** distinct: the statement gives each row of the bound columns once (SELECT DISTINCT) */
    public SelectBuilder(Map<String, Object> paramMap, boolean distinct) {
        this((BeanEntityDef) null, paramMap, distinct);
    }

    public SelectBuilder(BeanEntityDef entityDef) {
        this(entityDef, (Map) null);
    }

    /** the select of the table an entity code names */
    public SelectBuilder(String entityCode) {
        this(SpringBeanUtils.getBean(BeanDefDepository.class).getEntityDef(entityCode), (Map) null);
    }

    /** distinct: the statement gives each row of the bound columns once (SELECT DISTINCT) */
    @SuppressWarnings("rawtypes")
    public SelectBuilder(BeanEntityDef entityDef, Map paramMap, boolean distinct) {
        this(entityDef, paramMap);
        this.distinct = distinct;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public SelectBuilder(BeanEntityDef entityDef, Map paramMap) {
        this.entityDef = entityDef;
        this.paramMap = paramMap == null ? new HashMap<>() : paramMap;
    }

    public SelectBuilder bindParamMap(Map<String, Object> paramMap) {
        this.paramMap = paramMap == null ? new HashMap<>() : paramMap;
        return this;
    }

    public SelectBuilder bindFields(String alias, List<BeanFieldDef> fields) {
        String prefix = alias == null || alias.isEmpty() ? "" : alias + ".";
        for (BeanFieldDef field : fields) {
            columns.add(prefix + field.getFieldName());
            fieldList.add(field);
        }
        return this;
    }

    /** one column read back under another attribute name */
    public SelectBuilder bindAliasField(String alias, BeanFieldDef field, String aliasName) {
        String prefix = alias == null || alias.isEmpty() ? "" : alias + ".";
        columns.add(prefix + field.getFieldName() + " AS " + aliasName);
        fieldList.add(new BeanFieldDef(aliasName, aliasName, field.getJdbcType(), field.getJavaType()));
        return this;
    }

    /**
     * adds TYPE(field) AS its column name, e.g. MAX(ORDER_NUM) read back as orderNum; a column bound
     * before under that name is replaced by its aggregate
     */
    public SelectBuilder bindAggregate(String fieldName, AggregateType type) {
        String label = fieldName.substring(fieldName.lastIndexOf('.') + 1);
        String aggregate = type.name() + "(" + fieldName + ") AS " + label;
        for (int i = 0; i < columns.size(); i++) {
            if (columns.get(i).equalsIgnoreCase(fieldName)) {
                columns.set(i, aggregate);
                return this;
            }
        }
        columns.add(aggregate);
        return this;
    }

    public SelectBuilder from(String alias, BeanEntityDef entityDef) {
        tables.clear();
        tables.add(new Table(null, alias, entityDef, null));
        return this;
    }

    public SelectBuilder innerJoinOn(String alias, BeanEntityDef entityDef, String joinAttr) {
        return join("INNER JOIN", alias, entityDef, joinAttr);
    }

    public SelectBuilder leftJoinOn(String alias, BeanEntityDef entityDef, String joinAttr) {
        return join("LEFT JOIN", alias, entityDef, joinAttr);
    }

    /** joins on the attribute of the given earlier table */
    public SelectBuilder leftJoinOn(String alias, BeanEntityDef entityDef, String joinAttr, BeanEntityDef leftEntityDef) {
        return join("LEFT JOIN", alias, entityDef, joinAttr, leftEntityDef);
    }

    /** one more condition on the last join's ON, with the parameter rules of the WHERE */
    public SelectBuilder andOn(String fieldName, ConditionBuilder.ConditionType type, String paramName) {
        Table last = tables.get(tables.size() - 1);
        if (last.onConditions == null) {
            throw new IllegalStateException("andOn follows a join");
        }
        last.onConditions.and(fieldName, type, paramName);
        return this;
    }

    /** joins on the key of the new table, or on the key of a table before it, whichever both hold */
    public SelectBuilder leftJoin(String alias, BeanEntityDef entityDef) {
        return join("LEFT JOIN", alias, entityDef, null);
    }

    public SelectBuilder rightJoin(String alias, BeanEntityDef entityDef) {
        return join("RIGHT JOIN", alias, entityDef, null);
    }

    private SelectBuilder join(String joinType, String alias, BeanEntityDef joined, String joinAttr) {
        return join(joinType, alias, joined, joinAttr, null);
    }

    private SelectBuilder join(String joinType, String alias, BeanEntityDef joined, String joinAttr, BeanEntityDef leftDef) {
        if (tables.isEmpty()) {
            if (entityDef == null) {
                throw new IllegalStateException("a join needs a FROM table");
            }
            tables.add(new Table(null, "", entityDef, null));
        }
        Table table = new Table(joinType, alias, joined, onClause(alias, joined, joinAttr, leftDef));
        table.onConditions = new ConditionBuilder();
        tables.add(table);
        return this;
    }

    private String onClause(String alias, BeanEntityDef joined, String joinAttr, BeanEntityDef leftDef) {
        if (joinAttr != null) {
            String[] attrs = joinAttr.split(":");
            String leftAttr = attrs[0].trim();
            String rightAttr = attrs.length > 1 ? attrs[1].trim() : leftAttr;
            BeanFieldDef right = joined.getFieldDef(rightAttr);
            if (right == null) {
                throw new IllegalArgumentException(joined + " has no attribute " + rightAttr);
            }
            for (int i = tables.size() - 1; i >= 0; i--) {
                if (leftDef != null && !tables.get(i).entityDef.getTableName().equals(leftDef.getTableName())) {
                    continue;
                }
                BeanFieldDef left = tables.get(i).entityDef.getFieldDef(leftAttr);
                if (left != null) {
                    return tables.get(i).ref(left) + " = " + ref(alias, joined, right);
                }
            }
            throw new IllegalArgumentException("no table before " + joined + " has the attribute " + leftAttr);
        }
        BeanFieldDef joinedKey = joined.getPkFieldDef();
        for (int i = tables.size() - 1; i >= 0; i--) {
            Table table = tables.get(i);
            if (joinedKey != null && table.entityDef.getFieldDef(joinedKey.getAttrName()) != null) {
                return table.ref(table.entityDef.getFieldDef(joinedKey.getAttrName())) + " = " + ref(alias, joined, joinedKey);
            }
            BeanFieldDef tableKey = table.entityDef.getPkFieldDef();
            if (tableKey != null && joined.getFieldDef(tableKey.getAttrName()) != null) {
                return table.ref(tableKey) + " = " + ref(alias, joined, joined.getFieldDef(tableKey.getAttrName()));
            }
        }
        throw new IllegalArgumentException("no key column to join " + joined + " on");
    }

    private static String ref(String alias, BeanEntityDef def, BeanFieldDef field) {
        return (alias == null || alias.isEmpty() ? def.getTableName() : alias) + "." + field.getFieldName();
    }

    public SelectConditionBuilder where() {
        return where;
    }

    /** the flag is taken and has no effect on the statement */
    public SelectConditionBuilder where(boolean flag) {
        return where;
    }

    public SelectConditionBuilder where(String fieldName, ConditionBuilder.ConditionType type, String paramName) {
        return where.and(fieldName, type, paramName);
    }

    public SelectConditionBuilder where(String fieldName, ConditionBuilder.ConditionType type, String paramName, boolean required) {
        return where.and(fieldName, type, paramName, required);
    }

    public SelectConditionBuilder.OrderBuilder orderBy() {
        return where.orderBy();
    }

    public SelectConditionBuilder get() {
        return where;
    }

    /** kept for the callers; this stand-in adds no default conditions to switch off */
    public void setDisableDefaultCondition(String[] tableNames) {
    }

    public QuerySupport build() {
        Map<String, Object> values = new HashMap<>();
        List<BeanFieldDef> readFields = new ArrayList<>(fieldList);
        List<String> selected = new ArrayList<>(columns);
        List<Table> from = tables;
        if (from.isEmpty()) {
            if (entityDef == null) {
                throw new IllegalStateException("the select has no table");
            }
            from = new ArrayList<>();
            from.add(new Table(null, "", entityDef, null));
        }
        if (selected.isEmpty()) {
            Table first = from.get(0);
            for (BeanFieldDef field : first.entityDef.getFieldList()) {
                selected.add(first.ref(field));
                readFields.add(field);
            }
        }
        if (!where.groupBy().isEmpty()) {
            // MySQL gives a column that is neither grouped nor aggregated the value of its group's first row; H2 refuses
            // such a column, so it is read as the first element of the group's values in the order they are met
            for (int i = 0; i < selected.size(); i++) {
                String column = selected.get(i);
                int as = column.toUpperCase().indexOf(" AS ");
                String expression = as < 0 ? column : column.substring(0, as);
                if (!expression.contains("(") && where.groupBy().stream().noneMatch(expression::equalsIgnoreCase)) {
                    String label = as < 0 ? expression.substring(expression.lastIndexOf('.') + 1) : column.substring(as + 4);
                    selected.set(i, "ARRAY_AGG(" + expression + ")[1] AS " + label);
                }
            }
        }
        StringBuilder sql = new StringBuilder(distinct ? "SELECT DISTINCT " : "SELECT ").append(String.join(", ", selected)).append(" FROM ");
        for (Table table : from) {
            if (table.joinType != null) {
                sql.append(' ').append(table.joinType).append(' ');
            }
            sql.append(table.entityDef.getTableName());
            if (table.alias != null && !table.alias.isEmpty()) {
                sql.append(' ').append(table.alias);
            }
            if (table.on != null) {
                sql.append(" ON ").append(table.on);
                String extra = table.onConditions.toSql(paramMap, values);
                if (extra != null) {
                    sql.append(" AND ").append(extra);
                }
            }
        }
        String condition = where.toSql(paramMap, values);
        if (condition != null) {
            sql.append(" WHERE ").append(condition);
        }
        sql.append(where.tailSql(paramMap));
        return new BuiltQuery(sql.toString(), values, readFields);
    }

    private static final class Table {
        private final String joinType;
        private final String alias;
        private final BeanEntityDef entityDef;
        private final String on;
        private ConditionBuilder onConditions;

        Table(String joinType, String alias, BeanEntityDef entityDef, String on) {
            this.joinType = joinType;
            this.alias = alias;
            this.entityDef = entityDef;
            this.on = on;
        }

        String ref(BeanFieldDef field) {
            return SelectBuilder.ref(alias, entityDef, field);
        }
    }
}
