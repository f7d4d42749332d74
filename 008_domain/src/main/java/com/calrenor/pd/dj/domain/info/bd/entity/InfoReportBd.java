/*
 * Represents one report record: the report id, the creating org and user, the creation and end
 * times, a state, a report file id and a result string. String constants declare report type
 * values and three info state values, and the state constants are the values matched by the
 * infoState field of InfoReportBdCondition. Accessors only read and write fields. Equality,
 * hashing and toString are built from the nine fields declared here and leave out any state held
 * in Entity.
 */
package com.calrenor.pd.dj.domain.info.bd.entity;

import com.calrenor.kduck.base.core.entity.Entity;

import java.util.Date;

/**
 * The field names mirror InfoReportBdCondition, where the single createTime and endTime here
 * become start and end pairs for range queries.
 */
public class InfoReportBd extends Entity<InfoReportBd> {
    public static final String REPORT_TYPE_FULL = "FULL";//全量
    public static final String REPORT_TYPE_INCREMENT = "INCREMENT";//增量
    public static final String REPORT_TYPE_ASSIGN = "ASSIGN";//指定

    /**
     * These are plain Strings, so compare a stored infoState against them with equals rather than
     * ==.
     */
    public static final String INFOSTATE_PACKAGING = "PACKAGING";//打包中
    public static final String INFOSTATE_SUCCESS = "SUCCESS";//导出成功
    public static final String INFOSTATE_FAIL = "FAIL";//导出失败


    private String reportId;
    private Date createTime;
    private String orgId;
    private String createUserId;
    private String createUserName;
    /**
     * Can also hold INFOSTATE_PACKAGING declared above. setInfoState does no checking and stores
     * any string given to it, including null.
     */
    private String infoState;//SUCCESS-成功   FAIL-失败
    private Date endTime;
    private String reportFileId;
    private String reportResult;

    public String getReportId() {
        return this.reportId;
    }

    public Date getCreateTime() {
        return this.createTime;
    }

    public String getOrgId() {
        return this.orgId;
    }

    public String getCreateUserId() {
        return this.createUserId;
    }

    public String getCreateUserName() {
        return this.createUserName;
    }

    public String getInfoState() {
        return this.infoState;
    }

    public Date getEndTime() {
        return this.endTime;
    }

    public String getReportFileId() {
        return this.reportFileId;
    }

    public String getReportResult() {
        return this.reportResult;
    }

    public void setReportId(final String reportId) {
        this.reportId = reportId;
    }

    /**
     * Stores the caller's Date reference without copying it, so changing that object afterwards
     * also changes this record's equality and hash.
     */
    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    public void setOrgId(final String orgId) {
        this.orgId = orgId;
    }

    public void setCreateUserId(final String createUserId) {
        this.createUserId = createUserId;
    }

    public void setCreateUserName(final String createUserName) {
        this.createUserName = createUserName;
    }

    public void setInfoState(final String infoState) {
        this.infoState = infoState;
    }

    public void setEndTime(final Date endTime) {
        this.endTime = endTime;
    }

    public void setReportFileId(final String reportFileId) {
        this.reportFileId = reportFileId;
    }

    public void setReportResult(final String reportResult) {
        this.reportResult = reportResult;
    }

    /**
     * Same structure as InfoReportBdCondition.equals: identity check, type check, a canEqual check
     * from the other side for symmetry with subclasses, then a null-safe comparison of each of the
     * nine fields in declaration order.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof InfoReportBd)) return false;
        final InfoReportBd other = (InfoReportBd) o;
        // If a subclass overrides canEqual, this returns false when it is compared with a plain
        // InfoReportBd, even when every field matches.
        if (!other.canEqual((Object) this)) return false;
        final Object this$reportId = this.getReportId();
        final Object other$reportId = other.getReportId();
        if (this$reportId == null ? other$reportId != null : !this$reportId.equals(other$reportId)) return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        final Object this$orgId = this.getOrgId();
        final Object other$orgId = other.getOrgId();
        if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId)) return false;
        final Object this$createUserId = this.getCreateUserId();
        final Object other$createUserId = other.getCreateUserId();
        if (this$createUserId == null ? other$createUserId != null : !this$createUserId.equals(other$createUserId))
            return false;
        final Object this$createUserName = this.getCreateUserName();
        final Object other$createUserName = other.getCreateUserName();
        if (this$createUserName == null ? other$createUserName != null : !this$createUserName.equals(other$createUserName))
            return false;
        final Object this$infoState = this.getInfoState();
        final Object other$infoState = other.getInfoState();
        if (this$infoState == null ? other$infoState != null : !this$infoState.equals(other$infoState)) return false;
        final Object this$endTime = this.getEndTime();
        final Object other$endTime = other.getEndTime();
        // Date.equals compares millisecond values, so two distinct Date objects at the same
        // instant match.
        if (this$endTime == null ? other$endTime != null : !this$endTime.equals(other$endTime)) return false;
        final Object this$reportFileId = this.getReportFileId();
        final Object other$reportFileId = other.getReportFileId();
        if (this$reportFileId == null ? other$reportFileId != null : !this$reportFileId.equals(other$reportFileId))
            return false;
        final Object this$reportResult = this.getReportResult();
        final Object other$reportResult = other.getReportResult();
        if (this$reportResult == null ? other$reportResult != null : !this$reportResult.equals(other$reportResult))
            return false;
        return true;
    }

    /**
     * Subclasses that add state should override this so equality stays symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof InfoReportBd;
    }

    /**
     * Folds the nine fields in equals order: result = result*59 + the field's hash, with 43 for
     * null. For a record whose fields are all null, the first step gives 1*59+43=102 and the
     * second 6061. Later steps overflow int and wrap silently. Any field change alters the hash,
     * so mutating a record while it sits in a HashSet or is used as a HashMap key leaves it in the
     * wrong bucket.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $reportId = this.getReportId();
        result = result * PRIME + ($reportId == null ? 43 : $reportId.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $orgId = this.getOrgId();
        result = result * PRIME + ($orgId == null ? 43 : $orgId.hashCode());
        final Object $createUserId = this.getCreateUserId();
        result = result * PRIME + ($createUserId == null ? 43 : $createUserId.hashCode());
        final Object $createUserName = this.getCreateUserName();
        result = result * PRIME + ($createUserName == null ? 43 : $createUserName.hashCode());
        final Object $infoState = this.getInfoState();
        result = result * PRIME + ($infoState == null ? 43 : $infoState.hashCode());
        final Object $endTime = this.getEndTime();
        result = result * PRIME + ($endTime == null ? 43 : $endTime.hashCode());
        final Object $reportFileId = this.getReportFileId();
        result = result * PRIME + ($reportFileId == null ? 43 : $reportFileId.hashCode());
        final Object $reportResult = this.getReportResult();
        result = result * PRIME + ($reportResult == null ? 43 : $reportResult.hashCode());
        return result;
    }

    /**
     * Prints all nine fields with nulls shown as "null" and Dates in Date.toString form.
     */
    public String toString() {
        return "InfoReportBd(reportId=" + this.getReportId() + ", createTime=" + this.getCreateTime() + ", orgId=" + this.getOrgId() + ", createUserId=" + this.getCreateUserId() + ", createUserName=" + this.getCreateUserName() + ", infoState=" + this.getInfoState() + ", endTime=" + this.getEndTime() + ", reportFileId=" + this.getReportFileId() + ", reportResult=" + this.getReportResult() + ")";
    }
}
