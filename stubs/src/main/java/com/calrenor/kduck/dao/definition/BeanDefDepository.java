package com.calrenor.kduck.dao.definition;

import com.calrenor.kduck.utils.StringUtils;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.sql.DataSource;

import org.springframework.jdbc.datasource.DataSourceUtils;
import org.springframework.stereotype.Component;

/**
 * Stand-in for the kduck framework's entity definition store: an entity code names a table
 * (case-insensitively); its columns and key are read from the JDBC metadata.
 */
@Component
public class BeanDefDepository {

    private final DataSource dataSource;
    private final Map<String, BeanEntityDef> entityDefs = new ConcurrentHashMap<>();

    public BeanDefDepository(DataSource dataSource) {
        this.dataSource = dataSource;
    }

    public BeanEntityDef getEntityDef(String entityCode) {
        String key = entityCode.toUpperCase(Locale.ROOT);
        BeanEntityDef entityDef = entityDefs.get(key);
        if (entityDef == null) {
            entityDef = readEntityDef(entityCode);
            entityDefs.put(key, entityDef);
        }
        return entityDef;
    }

    public List<BeanFieldDef> getFieldDefList(String entityCode) {
        return getEntityDef(entityCode).getFieldList();
    }

    /** forgets the read definitions, so a changed table is read again */
    public void reload() {
        entityDefs.clear();
    }

    private BeanEntityDef readEntityDef(String entityCode) {
        Connection connection = DataSourceUtils.getConnection(dataSource);
        try {
            DatabaseMetaData metaData = connection.getMetaData();
            String catalog = connection.getCatalog();
            String schema = connection.getSchema();
            String tableName = null;
            try (ResultSet tables = metaData.getTables(catalog, schema, null, new String[]{"TABLE", "VIEW", "BASE TABLE"})) {
                while (tables.next()) {
                    String name = tables.getString("TABLE_NAME");
                    if (name.equalsIgnoreCase(entityCode)) {
                        tableName = name;
                        break;
                    }
                }
            }
            if (tableName == null) {
                throw new IllegalArgumentException("no table for the entity " + entityCode);
            }
            List<String> keys = new ArrayList<>();
            try (ResultSet pks = metaData.getPrimaryKeys(catalog, schema, tableName)) {
                while (pks.next()) {
                    keys.add(pks.getString("COLUMN_NAME"));
                }
            }
            List<BeanFieldDef> fields = new ArrayList<>();
            try (ResultSet columns = metaData.getColumns(catalog, schema, tableName, null)) {
                while (columns.next()) {
                    String column = columns.getString("COLUMN_NAME");
                    int jdbcType = columns.getInt("DATA_TYPE");
                    BeanFieldDef field = new BeanFieldDef(StringUtils.lowerCaseWithSeparator(column, "_"), column,
                            jdbcType, javaType(jdbcType));
                    field.setPk(keys.contains(column));
                    fields.add(field);
                }
            }
            return new BeanEntityDef(entityCode, tableName, fields);
        } catch (SQLException e) {
            throw new IllegalStateException("cannot read the table of the entity " + entityCode, e);
        } finally {
            DataSourceUtils.releaseConnection(connection, dataSource);
        }
    }

    private static Class<?> javaType(int jdbcType) {
        switch (jdbcType) {
            case Types.INTEGER:
            case Types.SMALLINT:
            case Types.TINYINT:
                return Integer.class;
            case Types.BIGINT:
                return Long.class;
            case Types.DECIMAL:
            case Types.NUMERIC:
                return java.math.BigDecimal.class;
            case Types.DOUBLE:
            case Types.FLOAT:
            case Types.REAL:
                return Double.class;
            case Types.BOOLEAN:
            case Types.BIT:
                return Boolean.class;
            case Types.DATE:
            case Types.TIME:
            case Types.TIMESTAMP:
            case Types.TIMESTAMP_WITH_TIMEZONE:
                return java.util.Date.class;
            case Types.BLOB:
            case Types.BINARY:
            case Types.VARBINARY:
            case Types.LONGVARBINARY:
                return byte[].class;
            default:
                return String.class;
        }
    }
}
