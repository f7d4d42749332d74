package com.calrenor.pd.dj.syncentity.core.query.sqltemplate.impl;

/**
 * SQL templates of one entity table: the query over the source tables that yields the entity rows
 * with their encode_md5, narrowed to one partition (full load) or to the rows changed since a
 * time (increment).
 */
public interface EntitySqlTemplateImpl {

    String MD5_START = "${to_char}md5(";

    String MD5_END = "${to_char_end}";

    /**
     * 基础查询语句，过滤条件位置为 getPlaceholder()
     */
    String getBasicsSql();

    /**
     * 全量初始化某一分区的查询语句
     */
    String getInitQuerySql(int partitions, int partition);

    /**
     * 增量查询语句，取 modifyTime 之后变化的数据
     */
    String getIncrementQuerySql(String modifyTime);

    /**
     * 更新实体表 ENCODE_MD5 字段的语句
     */
    String getUpdateMD5Sql();

    /**
     * 基础查询语句中过滤条件的占位符
     */
    default String getPlaceholder() {
        return "${where}";
    }

    /**
     * Recomputes encode_md5 of every row of the entity table from the row's own columns, with the
     * md5 expression of getBasicsSql(), so the stored hash equals the one the queries give for
     * the same data. The database tokens stay for DatabaseAdaptation to fill.
     */
    default String getUpdateMD5_ENCODE_Basics(String entityCode) {
        String basicsSql = getBasicsSql();
        int start = basicsSql.indexOf(MD5_START);
        int end = basicsSql.indexOf(MD5_END, start) + MD5_END.length();
        return "update " + entityCode + " set encode_md5 = " + basicsSql.substring(start, end);
    }
}
