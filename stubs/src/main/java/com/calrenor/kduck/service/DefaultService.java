package com.calrenor.kduck.service;

import com.calrenor.kduck.dao.NameFieldFilter;
import com.calrenor.kduck.dao.definition.BeanDefDepository;
import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.definition.BeanFieldDef;
import com.calrenor.kduck.dao.id.impl.SnowFlakeGenerator;
import com.calrenor.kduck.dao.query.QueryCreator;
import com.calrenor.kduck.dao.query.QuerySupport;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.DeleteBuilder;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.kduck.utils.StringUtils;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.sql.DataSource;

import org.joda.money.BigMoney;
import org.joda.money.Money;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.context.annotation.Primary;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.jdbc.support.JdbcUtils;
import org.springframework.stereotype.Service;

/**
 * Stand-in for the kduck framework's generic data service: adds, updates, deletes and reads rows
 * of the table an entity code names, with real SQL over the application's DataSource. Rows come
 * back as {@link ValueMap}s keyed by attribute name (column FOO_BAR is fooBar).
 */
@Primary
@Service
public class DefaultService {

    private static final SnowFlakeGenerator ID_GENERATOR = new SnowFlakeGenerator(1L, 1L);
    private static final Pattern IDENTIFIER = Pattern.compile("[A-Za-z_][A-Za-z0-9_]*");

    @Autowired
    private BeanDefDepository beanDefDepository;
    @Autowired
    private DataSource dataSource;
    @Autowired
    private ApplicationContext applicationContext;

    private volatile NamedParameterJdbcTemplate jdbcTemplate;

    // ---------------------------------------------------------------- definitions

    public BeanEntityDef getEntityDef(String entityCode) {
        return beanDefDepository.getEntityDef(entityCode);
    }

    public List<BeanFieldDef> getFieldDefList(String entityCode) {
        return getEntityDef(entityCode).getFieldList();
    }

    public BeanFieldDef getFieldDef(BeanEntityDef entityDef, String attrName) {
        return entityDef.getFieldDef(attrName);
    }

    public BeanFieldDef getFieldDef(String entityCode, String attrName) {
        return getEntityDef(entityCode).getFieldDef(attrName);
    }

    /** a new key value (a snowflake number as text) */
    public Serializable generateIdValue() {
        return String.valueOf(ID_GENERATOR.nextId());
    }

    public QuerySupport getQuery(Class<? extends QueryCreator> creatorClass, Map<String, Object> paramMap) {
        QueryCreator creator = applicationContext.getBean(creatorClass);
        return creator.createQuery(paramMap == null ? new HashMap<>() : paramMap, beanDefDepository);
    }

    // ---------------------------------------------------------------- writing

    /**
     * Inserts the entries that name columns; a missing key is filled with a new id and put back
     * into the map. Returns the key value.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Serializable add(String entityCode, Map values) {
        BeanEntityDef entityDef = getEntityDef(entityCode);
        BeanFieldDef pk = entityDef.getPkFieldDef();
        if (pk != null && isEmpty(values.get(pk.getAttrName()))) {
            Serializable id = newKey(pk);
            if (id != null) {
                values.put(pk.getAttrName(), id);
            }
        }
        List<String> columns = new ArrayList<>();
        List<String> params = new ArrayList<>();
        MapSqlParameterSource source = new MapSqlParameterSource();
        for (BeanFieldDef field : entityDef.getFieldList()) {
            Object value = values.get(field.getAttrName());
            if (value != null) {
                columns.add(field.getFieldName());
                params.add(":" + field.getAttrName());
                source.addValue(field.getAttrName(), toColumnValue(field, value));
            }
        }
        if (columns.isEmpty()) {
            throw new IllegalArgumentException("nothing to insert into " + entityDef);
        }
        jdbc().update("INSERT INTO " + entityDef.getTableName() + " (" + String.join(", ", columns)
                + ") VALUES (" + String.join(", ", params) + ")", source);
        return pk == null ? null : (Serializable) values.get(pk.getAttrName());
    }

    /** the flag is taken and has no effect: the key is filled as in add(entityCode, values) */
    @SuppressWarnings("rawtypes")
    public Serializable add(String entityCode, Map values, boolean flag) {
        return add(entityCode, values);
    }

    @SuppressWarnings("rawtypes")
    public Serializable[] batchAdd(String entityCode, List<? extends Map> valuesList) {
        Serializable[] ids = new Serializable[valuesList.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = add(entityCode, valuesList.get(i));
        }
        return ids;
    }

    /** adds the rows, each with the common values put in first */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Serializable[] batchAdd(String entityCode, List<? extends Map> valuesList, Map<String, Object> commonValues) {
        for (Map values : valuesList) {
            values.putAll(commonValues);
        }
        return batchAdd(entityCode, valuesList);
    }

    @SuppressWarnings("rawtypes")
    public Serializable[] batchAdd(String entityCode, Map[] valuesArray) {
        return batchAdd(entityCode, Arrays.asList(valuesArray));
    }

    @SuppressWarnings("rawtypes")
    public Serializable[] batchAdd(String entityCode, Map[] valuesArray, boolean flag) {
        return batchAdd(entityCode, Arrays.asList(valuesArray));
    }

    /** updates the row whose key the map holds, writing the other entries that name columns */
    @SuppressWarnings("rawtypes")
    public int update(String entityCode, Map values) {
        BeanEntityDef entityDef = getEntityDef(entityCode);
        BeanFieldDef pk = requirePk(entityDef);
        return update(entityCode, pk.getAttrName(), values);
    }

    /** updates the rows whose attribute attrName equals the map's value of it */
    @SuppressWarnings("rawtypes")
    public int update(String entityCode, String attrName, Map values) {
        BeanEntityDef entityDef = getEntityDef(entityCode);
        BeanFieldDef keyField = requireField(entityDef, attrName);
        Object key = values.get(keyField.getAttrName());
        if (isEmpty(key)) {
            throw new IllegalArgumentException("no value of " + attrName + " to update " + entityDef + " by");
        }
        List<String> sets = new ArrayList<>();
        MapSqlParameterSource source = new MapSqlParameterSource();
        for (BeanFieldDef field : entityDef.getFieldList()) {
            if (field != keyField && values.containsKey(field.getAttrName())) {
                sets.add(field.getFieldName() + " = :" + field.getAttrName());
                source.addValue(field.getAttrName(), toColumnValue(field, values.get(field.getAttrName())));
            }
        }
        if (sets.isEmpty()) {
            return 0;
        }
        source.addValue("keyValue", toJdbcValue(key));
        return jdbc().update("UPDATE " + entityDef.getTableName() + " SET " + String.join(", ", sets) + " WHERE "
                + keyField.getFieldName() + (key instanceof Collection || key.getClass().isArray() ? " IN (:keyValue)" : " = :keyValue"), source);
    }

    public int delete(String entityCode, Serializable[] ids) {
        return delete(entityCode, requirePk(getEntityDef(entityCode)).getAttrName(), ids);
    }

    public int delete(String entityCode, Serializable id) {
        return delete(entityCode, new Serializable[]{id});
    }

    /** deletes the rows whose attribute holds one of the values; no values delete nothing */
    public int delete(String entityCode, String attrName, Object[] values) {
        if (values == null || values.length == 0) {
            return 0;
        }
        BeanEntityDef entityDef = getEntityDef(entityCode);
        BeanFieldDef field = requireField(entityDef, attrName);
        DeleteBuilder builder = new DeleteBuilder(entityDef, paramMap("values", values));
        builder.where().and(field.getFieldName(), ConditionBuilder.ConditionType.IN, "values");
        return executeUpdate(builder.build())[0];
    }

    /** runs a statement given as SQL with :name parameters */
    public int[] executeUpdate(String sql, Map<String, Object> paramMap) {
        return new int[]{jdbc().update(sql, parameters(paramMap))};
    }

    public int[] executeUpdate(QuerySupport query) {
        return new int[]{jdbc().update(query.getQuerySql(), parameters(query.getParamMap()))};
    }

    // ---------------------------------------------------------------- reading one row

    public ValueMap get(String entityCode, Serializable id) {
        return get(entityCode, id, (NameFieldFilter) null);
    }

    public ValueMap get(String entityCode, Serializable id, NameFieldFilter filter) {
        return getByAttr(entityCode, requirePk(getEntityDef(entityCode)).getAttrName(), id, filter);
    }

    /** the row whose attribute attrName has the value, or null */
    public ValueMap get(String entityCode, String attrName, Object value, NameFieldFilter filter) {
        return getByAttr(entityCode, attrName, value, filter);
    }

    private ValueMap getByAttr(String entityCode, String attrName, Object value, NameFieldFilter filter) {
        if (isEmpty(value)) {
            return null;
        }
        BeanEntityDef entityDef = getEntityDef(entityCode);
        BeanFieldDef field = requireField(entityDef, attrName);
        SelectBuilder builder = new SelectBuilder(entityDef, paramMap("value", value));
        builder.where().and(field.getFieldName(), ConditionBuilder.ConditionType.EQUALS, "value");
        return get(builder.build(), filter);
    }

    public ValueMap get(QuerySupport query) {
        return get(query, (NameFieldFilter) null);
    }

    /** the first row the query gives, or null */
    public ValueMap get(QuerySupport query, NameFieldFilter filter) {
        List<ValueMap> rows = query(query, filter, null);
        return rows.isEmpty() ? null : rows.get(0);
    }

    @SuppressWarnings("rawtypes")
    public <T> T getForBean(String entityCode, Serializable id, Function<Map, T> creator) {
        return toBean(get(entityCode, id), creator);
    }

    @SuppressWarnings("rawtypes")
    public <T> T getForBean(String entityCode, Serializable id, NameFieldFilter filter, Function<Map, T> creator) {
        return toBean(get(entityCode, id, filter), creator);
    }

    @SuppressWarnings("rawtypes")
    public <T> T getForBean(String entityCode, String attrName, Serializable value, Function<Map, T> creator) {
        return toBean(getByAttr(entityCode, attrName, value, null), creator);
    }

    @SuppressWarnings("rawtypes")
    public <T> T getForBean(String entityCode, String attrName, Serializable value, NameFieldFilter filter,
                            Function<Map, T> creator) {
        return toBean(getByAttr(entityCode, attrName, value, filter), creator);
    }

    @SuppressWarnings("rawtypes")
    public <T> T getForBean(QuerySupport query, Function<Map, T> creator) {
        return toBean(get(query), creator);
    }

    @SuppressWarnings("rawtypes")
    public <T> T getForBean(QuerySupport query, NameFieldFilter filter, Function<Map, T> creator) {
        return toBean(get(query, filter), creator);
    }

    public boolean exist(QuerySupport query) {
        return count(query) > 0;
    }

    /** the number of rows the query gives */
    public long count(QuerySupport query) {
        Long count = jdbc().queryForObject("SELECT COUNT(*) FROM (" + query.getQuerySql() + ") t_count",
                parameters(query.getParamMap()), Long.class);
        return count == null ? 0 : count;
    }

    // ---------------------------------------------------------------- reading lists

    public ValueMapList list(QuerySupport query) {
        return list(query, null);
    }

    public ValueMapList list(QuerySupport query, Page page) {
        return list(query, page, null);
    }

    /** the rows of the query; with a page, only that page, and the page gets the count */
    public ValueMapList list(QuerySupport query, Page page, NameFieldFilter filter) {
        ValueMapList result = new ValueMapList();
        result.addAll(query(query, filter, page));
        return result;
    }

    @SuppressWarnings("rawtypes")
    public <T> List<T> listForBean(QuerySupport query, Function<Map, T> creator) {
        return list(query).convertList(creator);
    }

    @SuppressWarnings("rawtypes")
    public <T> List<T> listForBean(QuerySupport query, Page page, Function<Map, T> creator) {
        return list(query, page).convertList(creator);
    }

    @SuppressWarnings("rawtypes")
    public <T> List<T> listForBean(QuerySupport query, Page page, NameFieldFilter filter, Function<Map, T> creator) {
        return list(query, page, filter).convertList(creator);
    }

    // ---------------------------------------------------------------- the JDBC side

    private List<ValueMap> query(QuerySupport query, NameFieldFilter filter, Page page) {
        String sql = query.getQuerySql();
        MapSqlParameterSource parameters = parameters(query.getParamMap());
        if (page != null && page.isPaging()) {
            Long count = jdbc().queryForObject("SELECT COUNT(*) FROM (" + sql + ") t_count", parameters, Long.class);
            page.calculate(count == null ? 0 : count);
            parameters.addValue("pageFirstResult", page.getFirstResult());
            parameters.addValue("pageSize", page.getPageSize());
            sql = sql + " LIMIT :pageSize OFFSET :pageFirstResult";
        }
        Map<String, String> attrNames = attrNames(query);
        return jdbc().query(sql, parameters, (ResultSet rs, int rowNum) -> {
            ResultSetMetaData metaData = rs.getMetaData();
            ValueMap row = new ValueMap();
            for (int i = 1; i <= metaData.getColumnCount(); i++) {
                String label = JdbcUtils.lookupColumnName(metaData, i);
                String attr = attrNames.get(label.toUpperCase(Locale.ROOT));
                if (attr == null) {
                    attr = StringUtils.lowerCaseWithSeparator(label, "_");
                }
                if (filter == null || filter.accept(attr)) {
                    row.put(attr, readValue(rs, i));
                }
            }
            return row;
        });
    }

    private static Object readValue(ResultSet rs, int index) throws SQLException {
        Object value = JdbcUtils.getResultSetValue(rs, index);
        if (value instanceof java.time.LocalDateTime) {
            return java.sql.Timestamp.valueOf((java.time.LocalDateTime) value);
        }
        if (value instanceof java.time.LocalDate) {
            return java.sql.Date.valueOf((java.time.LocalDate) value);
        }
        return value;
    }

    /** column label (upper case) to attribute name: from the query's fields, else from camelCase names in its SQL */
    private static Map<String, String> attrNames(QuerySupport query) {
        Map<String, String> names = new HashMap<>();
        Matcher matcher = IDENTIFIER.matcher(query.getQuerySql());
        while (matcher.find()) {
            String word = matcher.group();
            if (!word.equals(word.toUpperCase(Locale.ROOT)) && !word.equals(word.toLowerCase(Locale.ROOT))
                    && word.indexOf('_') < 0 && Character.isLowerCase(word.charAt(0))) {
                names.putIfAbsent(word.toUpperCase(Locale.ROOT), word);
            }
        }
        if (query.getFieldList() != null) {
            for (BeanFieldDef field : query.getFieldList()) {
                names.put(field.getFieldName().toUpperCase(Locale.ROOT), field.getAttrName());
            }
        }
        return names;
    }

    private NamedParameterJdbcTemplate jdbc() {
        if (jdbcTemplate == null) {
            jdbcTemplate = new NamedParameterJdbcTemplate(dataSource);
        }
        return jdbcTemplate;
    }

    private static MapSqlParameterSource parameters(Map<String, Object> values) {
        MapSqlParameterSource source = new MapSqlParameterSource();
        if (values != null) {
            values.forEach((name, value) -> source.addValue(name, toJdbcValue(value)));
        }
        return source;
    }

    /** values JDBC takes: enums by name, money by amount, arrays as lists */
    static Object toJdbcValue(Object value) {
        if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        }
        if (value instanceof Money) {
            return ((Money) value).getAmount();
        }
        if (value instanceof BigMoney) {
            return ((BigMoney) value).getAmount();
        }
        if (value != null && value.getClass().isArray() && !(value instanceof byte[])) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < Array.getLength(value); i++) {
                list.add(toJdbcValue(Array.get(value, i)));
            }
            return list;
        }
        if (value instanceof Collection) {
            List<Object> list = new ArrayList<>();
            for (Object item : (Collection<?>) value) {
                list.add(toJdbcValue(item));
            }
            return list;
        }
        return value;
    }

    /**
     * as toJdbcValue; a number for a date column is its epoch milliseconds (a date read back from JSON), a
     * collection for a character column its items joined by commas
     */
    private static Object toColumnValue(BeanFieldDef field, Object value) {
        if (value instanceof Number && field.getJavaType() != null && java.util.Date.class.isAssignableFrom(field.getJavaType())) {
            return new java.sql.Timestamp(((Number) value).longValue());
        }
        if (value instanceof Collection && field.getJavaType() == String.class) {
            List<String> items = new ArrayList<>();
            for (Object item : (Collection<?>) value) {
                items.add(String.valueOf(toJdbcValue(item)));
            }
            return String.join(",", items);
        }
        return toJdbcValue(value);
    }

    private Serializable newKey(BeanFieldDef pk) {
        if (pk.getJavaType() == String.class) {
            return generateIdValue();
        }
        if (pk.getJavaType() == Long.class) {
            return ID_GENERATOR.nextId();
        }
        return null;
    }

    @SuppressWarnings("rawtypes")
    private static <T> T toBean(ValueMap row, Function<Map, T> creator) {
        return row == null ? null : creator.apply(row);
    }

    private static Map<String, Object> paramMap(String name, Object value) {
        Map<String, Object> map = new HashMap<>();
        map.put(name, value);
        return map;
    }

    private static boolean isEmpty(Object value) {
        return value == null || "".equals(value);
    }

    private static BeanFieldDef requirePk(BeanEntityDef entityDef) {
        BeanFieldDef pk = entityDef.getPkFieldDef();
        if (pk == null) {
            throw new IllegalArgumentException(entityDef + " has no primary key");
        }
        return pk;
    }

    private static BeanFieldDef requireField(BeanEntityDef entityDef, String attrName) {
        BeanFieldDef field = entityDef.getFieldDef(attrName);
        if (field == null) {
            throw new IllegalArgumentException(entityDef + " has no attribute " + attrName);
        }
        return field;
    }
}
