package com.calrenor.kduck.dao.definition;

/**
 * Stand-in for the kduck framework's column definition: attribute name (fooBar), column name
 * (FOO_BAR), JDBC type and whether it is the table's key.
 */
public class BeanFieldDef {

    private final String attrName;
    private final String fieldName;
    private final int jdbcType;
    private final Class<?> javaType;
    private boolean pk;

    public BeanFieldDef(String attrName, String fieldName, int jdbcType, Class<?> javaType) {
        this.attrName = attrName;
        this.fieldName = fieldName;
        this.jdbcType = jdbcType;
        this.javaType = javaType;
    }

    public String getAttrName() {
        return attrName;
    }

    public String getFieldName() {
        return fieldName;
    }

    public int getJdbcType() {
        return jdbcType;
    }

    public Class<?> getJavaType() {
        return javaType;
    }

    public boolean isPk() {
        return pk;
    }

    public void setPk(boolean pk) {
        this.pk = pk;
    }

    @Override
    public String toString() {
        return attrName + "(" + fieldName + ")";
    }
}
