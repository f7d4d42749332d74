/*
 * Holds one data-import log record as thirteen plain fields: an id and an object type, a group of
 * inspection fields (start and end time, result, succeeded count, message, token) and a group of
 * import fields (start and end time, state, message, count). Each field is set and read only
 * through its own setter and getter, with no checks, so any field may be null at any time. equals,
 * hashCode and toString all read the same thirteen fields through the getters and never consult
 * state held by the Entity superclass, so all three must be changed together when a field is
 * added.
 */
package com.calrenor.pd.dj.common.module.dataimport.log.service.entity;

import com.calrenor.kduck.base.core.entity.Entity;

import java.util.Date;

/**
 * Passes its own type as the Entity type argument; no Entity member is called anywhere in this
 * class.
 */
public class ToolLog extends Entity<ToolLog> {

    /**
     * Compared first in equals and fed first into hashCode; nothing here keeps it unique or
     * non-null.
     */
    private String logId;

    private String objectType;

    /**
     * The four Date fields are stored and returned as the caller's own objects, so mutating a Date
     * after setting it, or one obtained from a getter, silently changes this entity's equals and
     * hashCode results.
     */
    private Date inspectionStartTime;
    
    private Date inspectionEndTime;
    
    /**
     * Boxed Integer like the other numeric fields, so it can hold null; no range of valid values
     * is checked in this class.
     */
    private Integer inspectionResult;

    private Integer inspectionSucceedNumber;

    private String inspectionMessage;

    /**
     * Stored exactly as given; this class attaches no format or meaning to the token string.
     */
    private String inspectionToken;

    private Date importStartTime;

    private Date importEndTime;

    private Integer importState;

    private String importMessage;

    private Integer importNumber;

    public String getLogId() {
        return logId;
    }

    public String getObjectType() {
        return objectType;
    }

    public Date getInspectionStartTime() {
        return inspectionStartTime;
    }

    public Date getInspectionEndTime() {
        return inspectionEndTime;
    }

    public Integer getInspectionResult() {
        return inspectionResult;
    }

    public Integer getInspectionSucceedNumber() {
        return inspectionSucceedNumber;
    }

    public String getInspectionMessage() {
        return inspectionMessage;
    }

    public String getInspectionToken() {
        return inspectionToken;
    }

    public Date getImportStartTime() {
        return importStartTime;
    }

    public Date getImportEndTime() {
        return importEndTime;
    }

    public Integer getImportState() {
        return importState;
    }

    public String getImportMessage() {
        return importMessage;
    }

    public Integer getImportNumber() {
        return importNumber;
    }

    public void setLogId(final String logId) {
        this.logId = logId;
    }

    public void setObjectType(final String objectType) {
        this.objectType = objectType;
    }

    public void setInspectionStartTime(final Date inspectionStartTime) {
        this.inspectionStartTime = inspectionStartTime;
    }

    public void setInspectionEndTime(final Date inspectionEndTime) {
        this.inspectionEndTime = inspectionEndTime;
    }

    public void setInspectionResult(final Integer inspectionResult) {
        this.inspectionResult = inspectionResult;
    }

    /**
     * No validation: null or any integer is accepted, negative values included.
     */
    public void setInspectionSucceedNumber(final Integer inspectionSucceedNumber) {
        this.inspectionSucceedNumber = inspectionSucceedNumber;
    }

    public void setInspectionMessage(final String inspectionMessage) {
        this.inspectionMessage = inspectionMessage;
    }

    public void setInspectionToken(final String inspectionToken) {
        this.inspectionToken = inspectionToken;
    }

    public void setImportStartTime(final Date importStartTime) {
        this.importStartTime = importStartTime;
    }

    public void setImportEndTime(final Date importEndTime) {
        this.importEndTime = importEndTime;
    }

    public void setImportState(final Integer importState) {
        this.importState = importState;
    }

    public void setImportMessage(final String importMessage) {
        this.importMessage = importMessage;
    }

    public void setImportNumber(final Integer importNumber) {
        this.importNumber = importNumber;
    }

    @Override
    public boolean equals(final Object o) {
        // Identity shortcut: an object equals itself even when every field is null.
        if (o == this) return true;
        // instanceof is false for null, so this one test rejects both null and unrelated types.
        if (!(o instanceof ToolLog)) return false;
        final ToolLog other = (ToolLog) o;
        // Asks the other object whether it accepts a ToolLog, so a subclass that narrows canEqual
        // makes the comparison fail in both directions and equals stays symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$logId = this.getLogId();
        final Object other$logId = other.getLogId();
        // Every field is compared the same way: two nulls match, a null and a non-null do not,
        // otherwise the value's own equals decides; the first mismatch returns false and later
        // fields are not read.
        if (this$logId == null ? other$logId != null : !this$logId.equals(other$logId)) return false;
        final Object this$objectType = this.getObjectType();
        final Object other$objectType = other.getObjectType();
        if (this$objectType == null ? other$objectType != null : !this$objectType.equals(other$objectType))
            return false;
        final Object this$inspectionStartTime = this.getInspectionStartTime();
        final Object other$inspectionStartTime = other.getInspectionStartTime();
        // Date.equals compares millisecond values, so two distinct Date objects for the same
        // instant count as equal.
        if (this$inspectionStartTime == null ? other$inspectionStartTime != null : !this$inspectionStartTime.equals(other$inspectionStartTime))
            return false;
        final Object this$inspectionEndTime = this.getInspectionEndTime();
        final Object other$inspectionEndTime = other.getInspectionEndTime();
        if (this$inspectionEndTime == null ? other$inspectionEndTime != null : !this$inspectionEndTime.equals(other$inspectionEndTime))
            return false;
        final Object this$inspectionResult = this.getInspectionResult();
        final Object other$inspectionResult = other.getInspectionResult();
        if (this$inspectionResult == null ? other$inspectionResult != null : !this$inspectionResult.equals(other$inspectionResult))
            return false;
        final Object this$inspectionSucceedNumber = this.getInspectionSucceedNumber();
        final Object other$inspectionSucceedNumber = other.getInspectionSucceedNumber();
        if (this$inspectionSucceedNumber == null ? other$inspectionSucceedNumber != null : !this$inspectionSucceedNumber.equals(other$inspectionSucceedNumber))
            return false;
        final Object this$inspectionMessage = this.getInspectionMessage();
        final Object other$inspectionMessage = other.getInspectionMessage();
        if (this$inspectionMessage == null ? other$inspectionMessage != null : !this$inspectionMessage.equals(other$inspectionMessage))
            return false;
        final Object this$inspectionToken = this.getInspectionToken();
        final Object other$inspectionToken = other.getInspectionToken();
        if (this$inspectionToken == null ? other$inspectionToken != null : !this$inspectionToken.equals(other$inspectionToken))
            return false;
        final Object this$importStartTime = this.getImportStartTime();
        final Object other$importStartTime = other.getImportStartTime();
        if (this$importStartTime == null ? other$importStartTime != null : !this$importStartTime.equals(other$importStartTime))
            return false;
        final Object this$importEndTime = this.getImportEndTime();
        final Object other$importEndTime = other.getImportEndTime();
        if (this$importEndTime == null ? other$importEndTime != null : !this$importEndTime.equals(other$importEndTime))
            return false;
        final Object this$importState = this.getImportState();
        final Object other$importState = other.getImportState();
        if (this$importState == null ? other$importState != null : !this$importState.equals(other$importState))
            return false;
        final Object this$importMessage = this.getImportMessage();
        final Object other$importMessage = other.getImportMessage();
        if (this$importMessage == null ? other$importMessage != null : !this$importMessage.equals(other$importMessage))
            return false;
        final Object this$importNumber = this.getImportNumber();
        final Object other$importNumber = other.getImportNumber();
        if (this$importNumber == null ? other$importNumber != null : !this$importNumber.equals(other$importNumber))
            return false;
        // Reached only when all thirteen fields match.
        return true;
    }

    /**
     * Hook for the symmetry check in equals; since it accepts any ToolLog, subclasses stay
     * comparable with this class unless they override it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof ToolLog;
    }

    @Override
    public int hashCode() {
        // Combines the same thirteen fields in the same order as equals, so equal objects always
        // get the same hash.
        final int PRIME = 59;
        int result = 1;
        final Object $logId = this.getLogId();
        // A null field contributes 43; with every field null the result runs 1*59+43=102, then
        // 102*59+43=6061, and so on, with int overflow simply wrapping around.
        result = result * PRIME + ($logId == null ? 43 : $logId.hashCode());
        final Object $objectType = this.getObjectType();
        result = result * PRIME + ($objectType == null ? 43 : $objectType.hashCode());
        final Object $inspectionStartTime = this.getInspectionStartTime();
        result = result * PRIME + ($inspectionStartTime == null ? 43 : $inspectionStartTime.hashCode());
        final Object $inspectionEndTime = this.getInspectionEndTime();
        result = result * PRIME + ($inspectionEndTime == null ? 43 : $inspectionEndTime.hashCode());
        final Object $inspectionResult = this.getInspectionResult();
        // An Integer value of 43 also hashes to 43, the same as null, so the two collide in the
        // hash while equals still tells them apart.
        result = result * PRIME + ($inspectionResult == null ? 43 : $inspectionResult.hashCode());
        final Object $inspectionSucceedNumber = this.getInspectionSucceedNumber();
        result = result * PRIME + ($inspectionSucceedNumber == null ? 43 : $inspectionSucceedNumber.hashCode());
        final Object $inspectionMessage = this.getInspectionMessage();
        result = result * PRIME + ($inspectionMessage == null ? 43 : $inspectionMessage.hashCode());
        final Object $inspectionToken = this.getInspectionToken();
        result = result * PRIME + ($inspectionToken == null ? 43 : $inspectionToken.hashCode());
        final Object $importStartTime = this.getImportStartTime();
        result = result * PRIME + ($importStartTime == null ? 43 : $importStartTime.hashCode());
        final Object $importEndTime = this.getImportEndTime();
        result = result * PRIME + ($importEndTime == null ? 43 : $importEndTime.hashCode());
        final Object $importState = this.getImportState();
        result = result * PRIME + ($importState == null ? 43 : $importState.hashCode());
        final Object $importMessage = this.getImportMessage();
        result = result * PRIME + ($importMessage == null ? 43 : $importMessage.hashCode());
        final Object $importNumber = this.getImportNumber();
        result = result * PRIME + ($importNumber == null ? 43 : $importNumber.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Names all thirteen fields; nulls print as the text null and Dates use their default
        // toString form.
        return "ToolLog(logId=" + this.getLogId() + ", objectType=" + this.getObjectType() + ", inspectionStartTime=" + this.getInspectionStartTime() + ", inspectionEndTime=" + this.getInspectionEndTime() + ", inspectionResult=" + this.getInspectionResult() + ", inspectionSucceedNumber=" + this.getInspectionSucceedNumber() + ", inspectionMessage=" + this.getInspectionMessage() + ", inspectionToken=" + this.getInspectionToken() + ", importStartTime=" + this.getImportStartTime() + ", importEndTime=" + this.getImportEndTime() + ", importState=" + this.getImportState() + ", importMessage=" + this.getImportMessage() + ", importNumber=" + this.getImportNumber() + ")";
    }
}
