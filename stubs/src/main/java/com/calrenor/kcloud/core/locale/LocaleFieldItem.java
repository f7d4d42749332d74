/*
 * A mutable bean of six strings, set together by the full constructor or singly by setters.
 */
package com.calrenor.kcloud.core.locale;

/**
 * Stand-in for the kcloud framework's translation of one field of one record into one language.
 */
public class LocaleFieldItem {

    private String tableName;
    private String primaryKey;
    private String fieldName;
    private String language;
    private String country;
    private String content;

    public LocaleFieldItem() {
    }

    public LocaleFieldItem(String tableName, String primaryKey, String fieldName, String language, String country, String content) {
        this.tableName = tableName;
        this.primaryKey = primaryKey;
        this.fieldName = fieldName;
        this.language = language;
        this.country = country;
        this.content = content;
    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public String getPrimaryKey() {
        return primaryKey;
    }

    public void setPrimaryKey(String primaryKey) {
        this.primaryKey = primaryKey;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
