/*
 * Row shape for the log list, with one record per import; the list mapping fills it setter by
 * setter rather than through the all-arguments constructor.
 */
package com.calrenor.pd.dj.common.module.dataimport.log.web.json.pack1;

import java.util.Date;

public class ToolLogResponse {

    private String logId;

    private Date importStartTime;

    private Date importEndTime;

    /**
     * Boxed Integer, so an absent value stays null rather than becoming 0.
     */
    private Integer importState;

    private Integer importNumber;

    private Integer inspectionResult;

    /**
     * The list mapping uses this no-argument constructor and then calls each setter in turn.
     */
    public ToolLogResponse(){}

    /**
     * Arguments run in field order with inspectionResult last; swapping the two Date arguments or
     * any of the Integer arguments still compiles but stores values in the wrong fields.
     */
    public ToolLogResponse(String logId, Date importStartTime, Date importEndTime,
                           Integer importState, Integer importNumber,Integer inspectionResult) {
        this.logId = logId;
        this.importStartTime = importStartTime;
        this.importEndTime = importEndTime;
        this.importState = importState;
        this.importNumber = importNumber;
        this.inspectionResult = inspectionResult;
    }

    public String getLogId() {
        return logId;
    }

    public void setLogId(String logId) {
        this.logId = logId;
    }

    public Date getImportStartTime() {
        return importStartTime;
    }

    public void setImportStartTime(Date importStartTime) {
        this.importStartTime = importStartTime;
    }

    public Date getImportEndTime() {
        return importEndTime;
    }

    public void setImportEndTime(Date importEndTime) {
        this.importEndTime = importEndTime;
    }

    public Integer getImportState() {
        return importState;
    }

    public void setImportState(Integer importState) {
        this.importState = importState;
    }

    public Integer getImportNumber() {
        return importNumber;
    }

    public void setImportNumber(Integer importNumber) {
        this.importNumber = importNumber;
    }

    public Integer getInspectionResult() {
        return inspectionResult;
    }

    public void setInspectionResult(Integer inspectionResult) {
        this.inspectionResult = inspectionResult;
    }
}
