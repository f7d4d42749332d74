/*
 * Holds optional filter values for querying report records, pairing each field with a column name
 * and a comparison kind through the Condition annotation. The two time columns each get a start
 * field and an end field naming the same column, one compared with greater-or-equal and one with
 * less-or-equal, so together they describe a range that includes both ends. Callers fill the
 * object through setters. Getters, equals, hashCode and toString all read the same eleven fields,
 * and equality and hashing ignore any state inherited from BaseCondition.
 */
package com.calrenor.pd.dj.domain.info.bd.condition;

import com.calrenor.kduck.base.core.condition.Condition;
import com.calrenor.kduck.base.core.entity.BaseCondition;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;

import java.util.Date;

public class InfoReportBdCondition extends BaseCondition {

    /**
     * Exact-match filter on the report_id column.
     */
    @Condition(fieldName = "report_id", value = ConditionBuilder.ConditionType.EQUALS)
    private String reportId;

    /**
     * Lower bound on create_time, inclusive; used with createTimeEnd, which names the same column,
     * a row matches only when its creation time lies between the two values, both ends included.
     */
    @Condition(fieldName = "create_time", value = ConditionBuilder.ConditionType.GREATER_OR_EQUALS)
    private Date createTimeStart;

    /**
     * Upper bound on create_time, inclusive, the partner of createTimeStart.
     */
    @Condition(fieldName = "create_time", value = ConditionBuilder.ConditionType.LESS_OR_EQUALS)
    private Date createTimeEnd;

    @Condition(fieldName = "org_id", value = ConditionBuilder.ConditionType.EQUALS)
    private String orgId;

    @Condition(fieldName = "create_user_id", value = ConditionBuilder.ConditionType.EQUALS)
    private String createUserId;

    @Condition(fieldName = "create_user_name", value = ConditionBuilder.ConditionType.EQUALS)
    private String createUserName;

    /**
     * InfoReportBd also declares INFOSTATE_PACKAGING, a third value this exact-match field can be
     * set to besides the two noted here.
     */
    @Condition(fieldName = "info_state", value = ConditionBuilder.ConditionType.EQUALS)
    private String infoState;//SUCCESS-成功   FAIL-失败

    /**
     * Lower bound on end_time, inclusive, built the same way as the create_time pair: endTimeStart
     * and endTimeEnd together give a closed range on one column.
     */
    @Condition(fieldName = "end_time", value = ConditionBuilder.ConditionType.GREATER_OR_EQUALS)
    private Date endTimeStart;

    @Condition(fieldName = "end_time", value = ConditionBuilder.ConditionType.LESS_OR_EQUALS)
    private Date endTimeEnd;

    @Condition(fieldName = "report_file_id", value = ConditionBuilder.ConditionType.EQUALS)
    private String reportFileId;

    @Condition(fieldName = "report_result", value = ConditionBuilder.ConditionType.EQUALS)
    private String reportResult;

    public String getReportId() {
        return this.reportId;
    }

    public Date getCreateTimeStart() {
        return this.createTimeStart;
    }

    public Date getCreateTimeEnd() {
        return this.createTimeEnd;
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

    public Date getEndTimeStart() {
        return this.endTimeStart;
    }

    public Date getEndTimeEnd() {
        return this.endTimeEnd;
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
     * The Date reference passed in is stored as is, with no copy, so changing that Date object
     * later also moves this bound and changes the result of hashCode.
     */
    public void setCreateTimeStart(final Date createTimeStart) {
        this.createTimeStart = createTimeStart;
    }

    public void setCreateTimeEnd(final Date createTimeEnd) {
        this.createTimeEnd = createTimeEnd;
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

    public void setEndTimeStart(final Date endTimeStart) {
        this.endTimeStart = endTimeStart;
    }

    public void setEndTimeEnd(final Date endTimeEnd) {
        this.endTimeEnd = endTimeEnd;
    }

    public void setReportFileId(final String reportFileId) {
        this.reportFileId = reportFileId;
    }

    public void setReportResult(final String reportResult) {
        this.reportResult = reportResult;
    }

    /**
     * Checks identity first, then type, then asks the other object's canEqual so that a subclass
     * overriding canEqual can refuse to match a plain instance, which keeps equality symmetric.
     * Each of the eleven fields is then compared in declaration order, and the first mismatch
     * returns false.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof InfoReportBdCondition)) return false;
        final InfoReportBdCondition other = (InfoReportBdCondition) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$reportId = this.getReportId();
        final Object other$reportId = other.getReportId();
        // Null-safe comparison used for every field: both null counts as equal, exactly one null
        // as unequal, otherwise the value's own equals decides.
        if (this$reportId == null ? other$reportId != null : !this$reportId.equals(other$reportId)) return false;
        // Date.equals compares millisecond values, so two separate Date objects for the same
        // instant are treated as equal.
        final Object this$createTimeStart = this.getCreateTimeStart();
        final Object other$createTimeStart = other.getCreateTimeStart();
        if (this$createTimeStart == null ? other$createTimeStart != null : !this$createTimeStart.equals(other$createTimeStart))
            return false;
        final Object this$createTimeEnd = this.getCreateTimeEnd();
        final Object other$createTimeEnd = other.getCreateTimeEnd();
        if (this$createTimeEnd == null ? other$createTimeEnd != null : !this$createTimeEnd.equals(other$createTimeEnd))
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
        final Object this$endTimeStart = this.getEndTimeStart();
        final Object other$endTimeStart = other.getEndTimeStart();
        if (this$endTimeStart == null ? other$endTimeStart != null : !this$endTimeStart.equals(other$endTimeStart))
            return false;
        final Object this$endTimeEnd = this.getEndTimeEnd();
        final Object other$endTimeEnd = other.getEndTimeEnd();
        if (this$endTimeEnd == null ? other$endTimeEnd != null : !this$endTimeEnd.equals(other$endTimeEnd))
            return false;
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
     * Subclasses that add fields are expected to override this so their instances stop matching
     * instances of this class.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof InfoReportBdCondition;
    }

    /**
     * Starts at 1 and, for each field in the same order as equals, multiplies by 59 and adds that
     * field's hash, or 43 when it is null. With all fields null the first step gives 1*59+43=102
     * and the second 102*59+43=6061. Later steps overflow int and wrap silently, which keeps the
     * result deterministic. Equal objects produce equal hashes because both methods read the same
     * fields.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $reportId = this.getReportId();
        result = result * PRIME + ($reportId == null ? 43 : $reportId.hashCode());
        final Object $createTimeStart = this.getCreateTimeStart();
        result = result * PRIME + ($createTimeStart == null ? 43 : $createTimeStart.hashCode());
        final Object $createTimeEnd = this.getCreateTimeEnd();
        result = result * PRIME + ($createTimeEnd == null ? 43 : $createTimeEnd.hashCode());
        final Object $orgId = this.getOrgId();
        result = result * PRIME + ($orgId == null ? 43 : $orgId.hashCode());
        final Object $createUserId = this.getCreateUserId();
        result = result * PRIME + ($createUserId == null ? 43 : $createUserId.hashCode());
        final Object $createUserName = this.getCreateUserName();
        result = result * PRIME + ($createUserName == null ? 43 : $createUserName.hashCode());
        final Object $infoState = this.getInfoState();
        result = result * PRIME + ($infoState == null ? 43 : $infoState.hashCode());
        final Object $endTimeStart = this.getEndTimeStart();
        result = result * PRIME + ($endTimeStart == null ? 43 : $endTimeStart.hashCode());
        final Object $endTimeEnd = this.getEndTimeEnd();
        result = result * PRIME + ($endTimeEnd == null ? 43 : $endTimeEnd.hashCode());
        final Object $reportFileId = this.getReportFileId();
        result = result * PRIME + ($reportFileId == null ? 43 : $reportFileId.hashCode());
        final Object $reportResult = this.getReportResult();
        result = result * PRIME + ($reportResult == null ? 43 : $reportResult.hashCode());
        return result;
    }

    /**
     * Lists all eleven fields by name. A null field prints as "null", and Dates print through
     * Date.toString in the default time zone.
     */
    public String toString() {
        return "InfoReportBdCondition(reportId=" + this.getReportId() + ", createTimeStart=" + this.getCreateTimeStart() + ", createTimeEnd=" + this.getCreateTimeEnd() + ", orgId=" + this.getOrgId() + ", createUserId=" + this.getCreateUserId() + ", createUserName=" + this.getCreateUserName() + ", infoState=" + this.getInfoState() + ", endTimeStart=" + this.getEndTimeStart() + ", endTimeEnd=" + this.getEndTimeEnd() + ", reportFileId=" + this.getReportFileId() + ", reportResult=" + this.getReportResult() + ")";
    }
}
