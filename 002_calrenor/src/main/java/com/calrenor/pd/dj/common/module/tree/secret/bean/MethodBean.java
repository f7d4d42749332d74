/*
 * Holds an interface path and the field names that take part in tiered permission control for it,
 * both set once in the constructor.
 */
package com.calrenor.pd.dj.common.module.tree.secret.bean;

/**
 * 接口路径及其参与分级权限控制的字段
 */
public class MethodBean {

    private String path;
    private String[] fields;

    /**
     * Called with no fields, fields is an empty array.
     */
    public MethodBean(String path, String... fields) {
        this.path = path;
        this.fields = fields;
    }

    public String getPath() {
        return path;
    }

    public String[] getFields() {
        return fields;
    }
}
