/*
 * Holds one report's settings. The controller serializes this bean to JSON, stores it as a
 * StatisticsConfig's configContent, and later reads it back with Jackson to edit it. It has plain
 * getters and setters and no checks.
 */
package com.calrenor.pd.elearning.basic.statisticsconfig.service;

import java.util.List;

public class StatementConfig {

    private String statementName;

    /**
     * Copied into the record's configCode when the reports are seeded, so it is also the key that
     * later lookups use.
     */
    private String statementNumber;

    private String dataSource;

    /**
     * May be null, because several seeded reports have no statement.
     */
    private String statementSql;

    private Integer print;

    private Integer export;

    /**
     * List of Column entries. It is left null for reports seeded without one and is replaced as a
     * whole by updateConfiguration.
     */
    private List<Column> visual;

    public String getStatementName() {
        return statementName;
    }

    public void setStatementName(String statementName) {
        this.statementName = statementName;
    }

    public String getStatementNumber() {
        return statementNumber;
    }

    public void setStatementNumber(String statementNumber) {
        this.statementNumber = statementNumber;
    }

    public String getDataSource() {
        return dataSource;
    }

    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    public String getStatementSql() {
        return statementSql;
    }

    public void setStatementSql(String statementSql) {
        this.statementSql = statementSql;
    }

    public Integer getPrint() {
        return print;
    }

    public void setPrint(Integer print) {
        this.print = print;
    }

    public Integer getExport() {
        return export;
    }

    public void setExport(Integer export) {
        this.export = export;
    }

    public List<Column> getVisual() {
        return visual;
    }

    public void setVisual(List<Column> visual) {
        this.visual = visual;
    }
}
