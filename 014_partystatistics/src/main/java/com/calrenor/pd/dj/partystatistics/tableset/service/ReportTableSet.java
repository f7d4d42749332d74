/*
 * Map-backed bean for a table set. Each typed getter and setter reads or writes a ValueMap entry
 * under one of the key constants. The same constants also serve as field and parameter names in
 * the queries and in the service.
 */
package com.calrenor.pd.dj.partystatistics.tableset.service;

import com.calrenor.kduck.service.ValueMap;

import java.util.Date;
import java.util.Map;

/**
 * 报表套表
 */
public class ReportTableSet extends ValueMap {

    /**
     * Also the join field and the name of the id-list parameter in CountReportNumQuery, and the
     * key read from each count row.
     */
    public static final String TABLE_SET_ID = "tableSetId";
    public static final String TABLE_SET_NAME = "tableSetName";
    public static final String TABLE_SET_YEAR = "tableSetYear";
    public static final String TABLE_SET_TYPE = "tableSetType";
    public static final String CREATE_DATE = "createDate";

    public ReportTableSet() {
    }

    public ReportTableSet(Map<String, Object> map) {
        super(map);
    }

    public void setTableSetId(String tableSetId) {
        super.setValue(TABLE_SET_ID, tableSetId);
    }

    public String getTableSetId() {
        return super.getValueAsString(TABLE_SET_ID);
    }

    public void setTableSetName(String tableSetName) {
        super.setValue(TABLE_SET_NAME, tableSetName);
    }

    public String getTableSetName() {
        return super.getValueAsString(TABLE_SET_NAME);
    }

    /**
     * Year and type are held as Integer; together they form the pair that the service keeps
     * unique.
     */
    public void setTableSetYear(Integer tableSetYear) {
        super.setValue(TABLE_SET_YEAR, tableSetYear);
    }

    public Integer getTableSetYear() {
        return super.getValueAsInteger(TABLE_SET_YEAR);
    }

    public void setTableSetType(Integer tableSetType) {
        super.setValue(TABLE_SET_TYPE, tableSetType);
    }

    public Integer getTableSetType() {
        return super.getValueAsInteger(TABLE_SET_TYPE);
    }

    /**
     * Set by the service when a set is added, and not touched on update.
     */
    public void setCreateDate(Date createDate) {
        super.setValue(CREATE_DATE, createDate);
    }

    public Date getCreateDate() {
        return super.getValueAsDate(CREATE_DATE);
    }

}
