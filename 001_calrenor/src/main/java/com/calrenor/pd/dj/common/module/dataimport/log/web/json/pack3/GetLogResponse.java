/*
 * Full detail of one log record, covering its inspection phase and its import phase. getLog fills
 * it by copying same-named properties from a ToolLog onto a new instance. Only logId is guarded:
 * reading it while null throws, and every other getter simply returns its field.
 */
package com.calrenor.pd.dj.common.module.dataimport.log.web.json.pack3;

import java.util.Date;

public class GetLogResponse{

    private String logId;

    /**
     * Object type of the log; the list endpoint filters on this column with an IN condition over
     * several types.
     */
    private String objectType;

    private Date inspectionStartTime;

    private Date inspectionEndTime;

    private Integer inspectionResult;

    /**
     * Count reported by the inspection phase; it is boxed, so an absent count reads back as null
     * rather than zero.
     */
    private Integer inspectionSucceedNumber;

    private String inspectionMessage;

    /**
     * Matches the inspection_token column, which ToolLogResponseQuery can filter on with an
     * equality condition.
     */
    private String inspectionToken;

    private Date importStartTime;

    private Date importEndTime;

    private Integer importState;

    private String importMessage;

    private Integer importNumber;

    /**
     * getLog creates the response with this constructor and then fills it through the setters
     * during property copying, so the constructor must stay public and take no arguments.
     */
    public GetLogResponse(){}

    /**
     * Takes thirteen arguments in field order, inspection fields first and import fields after;
     * several neighbours share a type, so a swapped pair compiles silently.
     */
    public GetLogResponse(String logId, String objectType, Date inspectionStartTime,
                          Date inspectionEndTime, Integer inspectionResult, Integer inspectionSucceedNumber,
                          String inspectionMessage, String inspectionToken, Date importStartTime,
                          Date importEndTime, Integer importState, String importMessage,Integer importNumber) {
        this.logId = logId;
        this.objectType = objectType;
        this.inspectionStartTime = inspectionStartTime;
        this.inspectionEndTime = inspectionEndTime;
        this.inspectionResult = inspectionResult;
        this.inspectionSucceedNumber = inspectionSucceedNumber;
        this.inspectionMessage = inspectionMessage;
        this.inspectionToken = inspectionToken;
        this.importStartTime = importStartTime;
        this.importEndTime = importEndTime;
        this.importState = importState;
        this.importMessage = importMessage;
        this.importNumber = importNumber;
    }

    /**
     * Reading logId before it is set throws a RuntimeException, so a caller reading an empty
     * response fails here instead of getting a null id.
     */
    public String getLogId() {
        if(logId == null){
            throw new RuntimeException("logId不能为null");
        }
        return logId;
    }

    /**
     * The setter does no null check; the guard applies only when the value is read back.
     */
    public void setLogId(String logId) {
        this.logId = logId;
    }

    public String getObjectType() {
        return objectType;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public Date getInspectionStartTime() {
        return inspectionStartTime;
    }

    public void setInspectionStartTime(Date inspectionStartTime) {
        this.inspectionStartTime = inspectionStartTime;
    }

    public Date getInspectionEndTime() {
        return inspectionEndTime;
    }

    public void setInspectionEndTime(Date inspectionEndTime) {
        this.inspectionEndTime = inspectionEndTime;
    }

    public Integer getInspectionResult() {
        return inspectionResult;
    }

    public void setInspectionResult(Integer inspectionResult) {
        this.inspectionResult = inspectionResult;
    }

    public Integer getInspectionSucceedNumber() {
        return inspectionSucceedNumber;
    }

    public void setInspectionSucceedNumber(Integer inspectionSucceedNumber) {
        this.inspectionSucceedNumber = inspectionSucceedNumber;
    }

    public String getInspectionMessage() {
        return inspectionMessage;
    }

    public void setInspectionMessage(String inspectionMessage) {
        this.inspectionMessage = inspectionMessage;
    }

    public String getInspectionToken() {
        return inspectionToken;
    }

    public void setInspectionToken(String inspectionToken) {
        this.inspectionToken = inspectionToken;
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

    public String getImportMessage() {
        return importMessage;
    }

    public void setImportMessage(String importMessage) {
        this.importMessage = importMessage;
    }

    public Integer getImportNumber() {
        return importNumber;
    }

    public void setImportNumber(Integer importNumber) {
        this.importNumber = importNumber;
    }
}
