/*
 * Carries optional filter values for querying records whose columns describe an organization
 * before and after a change, who authorized it, and who created and last modified the record. Each
 * field is bound by a @Condition annotation to a column name and a match type: EQUALS, IN,
 * CONTAINS, BEGIN_WITH, GREATER_OR_EQUALS or LESS_OR_EQUALS. Callers fill it through the setters,
 * and the annotations supply the column and match type for each value. Some columns are named by
 * more than one field, giving either an exact-or-set choice (modify_type) or a two-sided time
 * range (authorize_time, create_time, last_modify_time). equals, hashCode and toString read every
 * field through its getter and handle the modifyTypes array by content, not by reference.
 */
package com.calrenor.pd.dj.domain.hi.party.condition;

import com.calrenor.kduck.base.core.condition.Condition;
import com.calrenor.kduck.base.core.entity.BaseCondition;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;

import java.util.Arrays;
import java.util.Date;

/**
 * Plain mutable holder with a public no-argument constructor supplied by the compiler, so every
 * field starts as null until a setter runs. Inherits from BaseCondition, but the value methods
 * below read only the properties declared here.
 */
public class HiPartyOrgCondition extends BaseCondition {
    /**
     * Identifier filters use EQUALS, so the stored string must match the column value exactly;
     * partial text will not match.
     */
    @Condition(fieldName = "history_org_id", value = ConditionBuilder.ConditionType.EQUALS)
    private String historyOrgId;

    /**
     * Exact-match filter on link_history_org_id, declared and handled exactly like historyOrgId
     * but bound to a different column.
     */
    @Condition(fieldName = "link_history_org_id", value = ConditionBuilder.ConditionType.EQUALS)
    private String linkHistoryOrgId;

    /**
     * Exact-match filter on the org_id column, with the same EQUALS handling as the other
     * identifier fields.
     */
    @Condition(fieldName = "org_id", value = ConditionBuilder.ConditionType.EQUALS)
    private String orgId;

    /**
     * Single-value form of the modify_type filter. It shares its column with modifyTypes below, so
     * setting both yields two annotated conditions on the same column.
     */
    @Condition(fieldName = "modify_type", value = ConditionBuilder.ConditionType.EQUALS)
    private String modifyType;

    /**
     * Set form of the modify_type filter under the IN match type. The array is stored by
     * reference, and its element order matters to equals and hashCode even though it does not
     * matter to a set match.
     */
    @Condition(fieldName = "modify_type", value = ConditionBuilder.ConditionType.IN)
    private String[] modifyTypes;

    /**
     * Free-text fields such as this one use CONTAINS, unlike the identifier and category fields,
     * which use EQUALS.
     */
    @Condition(fieldName = "modify_reason", value = ConditionBuilder.ConditionType.CONTAINS)
    private String modifyReason;

    /**
     * Matched with CONTAINS against modify_detail, the same way as modifyReason.
     */
    @Condition(fieldName = "modify_detail", value = ConditionBuilder.ConditionType.CONTAINS)
    private String modifyDetail;

    /**
     * The before-parent group mirrors the after-parent group further down: the id and category use
     * EQUALS, while code, name and short name use CONTAINS.
     */
    @Condition(fieldName = "before_parent_org_id", value = ConditionBuilder.ConditionType.EQUALS)
    private String beforeParentOrgId;

    /**
     * Matched with CONTAINS against before_parent_org_code. Codes are treated like names here, not
     * like identifiers.
     */
    @Condition(fieldName = "before_parent_org_code", value = ConditionBuilder.ConditionType.CONTAINS)
    private String beforeParentOrgCode;

    /**
     * Matched with CONTAINS against before_parent_org_name.
     */
    @Condition(fieldName = "before_parent_org_name", value = ConditionBuilder.ConditionType.CONTAINS)
    private String beforeParentOrgName;

    /**
     * Matched with CONTAINS against before_parent_org_short_name.
     */
    @Condition(fieldName = "before_parent_org_short_name", value = ConditionBuilder.ConditionType.CONTAINS)
    private String beforeParentOrgShortName;

    /**
     * Category values use EQUALS, so a category filter must hold the complete stored value.
     */
    @Condition(fieldName = "before_parent_org_category", value = ConditionBuilder.ConditionType.EQUALS)
    private String beforeParentOrgCategory;

    /**
     * Matched with CONTAINS against before_org_code.
     */
    @Condition(fieldName = "before_org_code", value = ConditionBuilder.ConditionType.CONTAINS)
    private String beforeOrgCode;

    @Condition(fieldName = "before_org_name", value = ConditionBuilder.ConditionType.CONTAINS)
    private String beforeOrgName;

    @Condition(fieldName = "before_org_short_name", value = ConditionBuilder.ConditionType.CONTAINS)
    private String beforeOrgShortName;

    /**
     * Matched with EQUALS against before_org_category, consistent with the other category fields.
     */
    @Condition(fieldName = "before_org_category", value = ConditionBuilder.ConditionType.EQUALS)
    private String beforeOrgCategory;

    /**
     * This is the only field using BEGIN_WITH, which fits prefix matching on a path column. Its
     * value is a plain String and is not checked or normalized here.
     */
    @Condition(fieldName = "before_org_path", value = ConditionBuilder.ConditionType.BEGIN_WITH)
    private String beforeOrgPath;

    /**
     * Typed as String even though the column name suggests ordering; the EQUALS match compares it
     * as stored, without any numeric conversion in this class.
     */
    @Condition(fieldName = "before_org_order", value = ConditionBuilder.ConditionType.EQUALS)
    private String beforeOrgOrder;

    /**
     * Start of the after-parent group. Its match types mirror the before-parent group field for
     * field.
     */
    @Condition(fieldName = "after_parent_org_id", value = ConditionBuilder.ConditionType.EQUALS)
    private String afterParentOrgId;

    @Condition(fieldName = "after_parent_org_code", value = ConditionBuilder.ConditionType.CONTAINS)
    private String afterParentOrgCode;

    @Condition(fieldName = "after_parent_org_name", value = ConditionBuilder.ConditionType.CONTAINS)
    private String afterParentOrgName;

    @Condition(fieldName = "after_parent_org_short_name", value = ConditionBuilder.ConditionType.CONTAINS)
    private String afterParentOrgShortName;

    @Condition(fieldName = "after_parent_org_category", value = ConditionBuilder.ConditionType.EQUALS)
    private String afterParentOrgCategory;

    /**
     * Code, name and short name for the organization after the change use CONTAINS, like their
     * before counterparts.
     */
    @Condition(fieldName = "after_org_code", value = ConditionBuilder.ConditionType.CONTAINS)
    private String afterOrgCode;

    @Condition(fieldName = "after_org_name", value = ConditionBuilder.ConditionType.CONTAINS)
    private String afterOrgName;

    @Condition(fieldName = "after_org_short_name", value = ConditionBuilder.ConditionType.CONTAINS)
    private String afterOrgShortName;

    /**
     * Matched with EQUALS against after_org_category.
     */
    @Condition(fieldName = "after_org_category", value = ConditionBuilder.ConditionType.EQUALS)
    private String afterOrgCategory;

    /**
     * Authorizing-organization filters: the id uses EQUALS and the name uses CONTAINS.
     */
    @Condition(fieldName = "authorize_org_id", value = ConditionBuilder.ConditionType.EQUALS)
    private String authorizeOrgId;

    @Condition(fieldName = "authorize_org_name", value = ConditionBuilder.ConditionType.CONTAINS)
    private String authorizeOrgName;

    /**
     * Lower bound of the authorize_time range under GREATER_OR_EQUALS. It pairs with
     * authorizeTimeEnd on the same column, and either bound may be left null independently.
     * Nothing here checks that start is not after end.
     */
    @Condition(fieldName = "authorize_time", value = ConditionBuilder.ConditionType.GREATER_OR_EQUALS)
    private Date authorizeTimeStart;

    /**
     * Upper bound of the authorize_time range under LESS_OR_EQUALS. Being inclusive, a Date
     * carrying a time of day excludes later moments on that same day.
     */
    @Condition(fieldName = "authorize_time", value = ConditionBuilder.ConditionType.LESS_OR_EQUALS)
    private Date authorizeTimeEnd;

    /**
     * Matched with EQUALS against authorize_file, so the whole stored value is required.
     */
    @Condition(fieldName = "authorize_file", value = ConditionBuilder.ConditionType.EQUALS)
    private String authorizeFile;

    /**
     * Exact-match filter on attachment_group_id.
     */
    @Condition(fieldName = "attachment_group_id", value = ConditionBuilder.ConditionType.EQUALS)
    private String attachmentGroupId;

    /**
     * Creator filters follow the same pattern as the authorizer fields: ids use EQUALS and names
     * use CONTAINS.
     */
    @Condition(fieldName = "create_user_id", value = ConditionBuilder.ConditionType.EQUALS)
    private String createUserId;

    @Condition(fieldName = "create_user_name", value = ConditionBuilder.ConditionType.CONTAINS)
    private String createUserName;

    @Condition(fieldName = "create_org_id", value = ConditionBuilder.ConditionType.EQUALS)
    private String createOrgId;

    @Condition(fieldName = "create_org_name", value = ConditionBuilder.ConditionType.CONTAINS)
    private String createOrgName;

    /**
     * createTimeStart and createTimeEnd form an inclusive range on create_time, bounded the same
     * way as the authorize_time pair.
     */
    @Condition(fieldName = "create_time", value = ConditionBuilder.ConditionType.GREATER_OR_EQUALS)
    private Date createTimeStart;

    @Condition(fieldName = "create_time", value = ConditionBuilder.ConditionType.LESS_OR_EQUALS)
    private Date createTimeEnd;

    /**
     * Last-modifier filters repeat the creator pattern on the last_modify_* columns.
     */
    @Condition(fieldName = "last_modify_user_id", value = ConditionBuilder.ConditionType.EQUALS)
    private String lastModifyUserId;

    @Condition(fieldName = "last_modify_user_name", value = ConditionBuilder.ConditionType.CONTAINS)
    private String lastModifyUserName;

    @Condition(fieldName = "last_modify_org_id", value = ConditionBuilder.ConditionType.EQUALS)
    private String lastModifyOrgId;

    @Condition(fieldName = "last_modify_org_name", value = ConditionBuilder.ConditionType.CONTAINS)
    private String lastModifyOrgName;

    /**
     * Inclusive lower bound on last_modify_time. It pairs with lastModifyTimeEnd and is
     * independent of the create_time bounds.
     */
    @Condition(fieldName = "last_modify_time", value = ConditionBuilder.ConditionType.GREATER_OR_EQUALS)
    private Date lastModifyTimeStart;

    /**
     * Inclusive upper bound on last_modify_time.
     */
    @Condition(fieldName = "last_modify_time", value = ConditionBuilder.ConditionType.LESS_OR_EQUALS)
    private Date lastModifyTimeEnd;

    /**
     * Getters return the fields directly, with no copying or defaulting, so a null field reads as
     * null. equals, hashCode and toString go through these getters rather than the fields.
     */
    public String getHistoryOrgId() {
        return historyOrgId;
    }

    public String getLinkHistoryOrgId() {
        return linkHistoryOrgId;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getModifyType() {
        return modifyType;
    }

    /**
     * Returns the stored array itself, so changes a caller makes to its elements also change this
     * condition, its equality and its hash code.
     */
    public String[] getModifyTypes() {
        return modifyTypes;
    }

    public String getModifyReason() {
        return modifyReason;
    }

    public String getModifyDetail() {
        return modifyDetail;
    }

    public String getBeforeParentOrgId() {
        return beforeParentOrgId;
    }

    public String getBeforeParentOrgCode() {
        return beforeParentOrgCode;
    }

    public String getBeforeParentOrgName() {
        return beforeParentOrgName;
    }

    public String getBeforeParentOrgShortName() {
        return beforeParentOrgShortName;
    }

    public String getBeforeParentOrgCategory() {
        return beforeParentOrgCategory;
    }

    public String getBeforeOrgCode() {
        return beforeOrgCode;
    }

    public String getBeforeOrgName() {
        return beforeOrgName;
    }

    public String getBeforeOrgShortName() {
        return beforeOrgShortName;
    }

    public String getBeforeOrgCategory() {
        return beforeOrgCategory;
    }

    public String getBeforeOrgPath() {
        return beforeOrgPath;
    }

    public String getBeforeOrgOrder() {
        return beforeOrgOrder;
    }

    public String getAfterParentOrgId() {
        return afterParentOrgId;
    }

    public String getAfterParentOrgCode() {
        return afterParentOrgCode;
    }

    public String getAfterParentOrgName() {
        return afterParentOrgName;
    }

    public String getAfterParentOrgShortName() {
        return afterParentOrgShortName;
    }

    public String getAfterParentOrgCategory() {
        return afterParentOrgCategory;
    }

    public String getAfterOrgCode() {
        return afterOrgCode;
    }

    public String getAfterOrgName() {
        return afterOrgName;
    }

    public String getAfterOrgShortName() {
        return afterOrgShortName;
    }

    public String getAfterOrgCategory() {
        return afterOrgCategory;
    }

    public String getAuthorizeOrgId() {
        return authorizeOrgId;
    }

    public String getAuthorizeOrgName() {
        return authorizeOrgName;
    }

    /**
     * Returns the stored Date object. Date is mutable, so changing it through this reference moves
     * the range bound.
     */
    public Date getAuthorizeTimeStart() {
        return authorizeTimeStart;
    }

    public Date getAuthorizeTimeEnd() {
        return authorizeTimeEnd;
    }

    public String getAuthorizeFile() {
        return authorizeFile;
    }

    public String getAttachmentGroupId() {
        return attachmentGroupId;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public String getCreateOrgId() {
        return createOrgId;
    }

    public String getCreateOrgName() {
        return createOrgName;
    }

    public Date getCreateTimeStart() {
        return createTimeStart;
    }

    public Date getCreateTimeEnd() {
        return createTimeEnd;
    }

    public String getLastModifyUserId() {
        return lastModifyUserId;
    }

    public String getLastModifyUserName() {
        return lastModifyUserName;
    }

    public String getLastModifyOrgId() {
        return lastModifyOrgId;
    }

    public String getLastModifyOrgName() {
        return lastModifyOrgName;
    }

    public Date getLastModifyTimeStart() {
        return lastModifyTimeStart;
    }

    public Date getLastModifyTimeEnd() {
        return lastModifyTimeEnd;
    }

    /**
     * Setters assign without validation. Passing null resets a filter to its unset state, and
     * passing an empty string stores it as given.
     */
    public void setHistoryOrgId(final String historyOrgId) {
        this.historyOrgId = historyOrgId;
    }

    public void setLinkHistoryOrgId(final String linkHistoryOrgId) {
        this.linkHistoryOrgId = linkHistoryOrgId;
    }

    public void setOrgId(final String orgId) {
        this.orgId = orgId;
    }

    public void setModifyType(final String modifyType) {
        this.modifyType = modifyType;
    }

    /**
     * Keeps the caller's array reference rather than a copy, so later element changes by the
     * caller show through here.
     */
    public void setModifyTypes(final String[] modifyTypes) {
        this.modifyTypes = modifyTypes;
    }

    public void setModifyReason(final String modifyReason) {
        this.modifyReason = modifyReason;
    }

    public void setModifyDetail(final String modifyDetail) {
        this.modifyDetail = modifyDetail;
    }

    public void setBeforeParentOrgId(final String beforeParentOrgId) {
        this.beforeParentOrgId = beforeParentOrgId;
    }

    public void setBeforeParentOrgCode(final String beforeParentOrgCode) {
        this.beforeParentOrgCode = beforeParentOrgCode;
    }

    public void setBeforeParentOrgName(final String beforeParentOrgName) {
        this.beforeParentOrgName = beforeParentOrgName;
    }

    public void setBeforeParentOrgShortName(final String beforeParentOrgShortName) {
        this.beforeParentOrgShortName = beforeParentOrgShortName;
    }

    public void setBeforeParentOrgCategory(final String beforeParentOrgCategory) {
        this.beforeParentOrgCategory = beforeParentOrgCategory;
    }

    public void setBeforeOrgCode(final String beforeOrgCode) {
        this.beforeOrgCode = beforeOrgCode;
    }

    public void setBeforeOrgName(final String beforeOrgName) {
        this.beforeOrgName = beforeOrgName;
    }

    public void setBeforeOrgShortName(final String beforeOrgShortName) {
        this.beforeOrgShortName = beforeOrgShortName;
    }

    public void setBeforeOrgCategory(final String beforeOrgCategory) {
        this.beforeOrgCategory = beforeOrgCategory;
    }

    public void setBeforeOrgPath(final String beforeOrgPath) {
        this.beforeOrgPath = beforeOrgPath;
    }

    public void setBeforeOrgOrder(final String beforeOrgOrder) {
        this.beforeOrgOrder = beforeOrgOrder;
    }

    public void setAfterParentOrgId(final String afterParentOrgId) {
        this.afterParentOrgId = afterParentOrgId;
    }

    public void setAfterParentOrgCode(final String afterParentOrgCode) {
        this.afterParentOrgCode = afterParentOrgCode;
    }

    public void setAfterParentOrgName(final String afterParentOrgName) {
        this.afterParentOrgName = afterParentOrgName;
    }

    public void setAfterParentOrgShortName(final String afterParentOrgShortName) {
        this.afterParentOrgShortName = afterParentOrgShortName;
    }

    public void setAfterParentOrgCategory(final String afterParentOrgCategory) {
        this.afterParentOrgCategory = afterParentOrgCategory;
    }

    public void setAfterOrgCode(final String afterOrgCode) {
        this.afterOrgCode = afterOrgCode;
    }

    public void setAfterOrgName(final String afterOrgName) {
        this.afterOrgName = afterOrgName;
    }

    public void setAfterOrgShortName(final String afterOrgShortName) {
        this.afterOrgShortName = afterOrgShortName;
    }

    public void setAfterOrgCategory(final String afterOrgCategory) {
        this.afterOrgCategory = afterOrgCategory;
    }

    public void setAuthorizeOrgId(final String authorizeOrgId) {
        this.authorizeOrgId = authorizeOrgId;
    }

    public void setAuthorizeOrgName(final String authorizeOrgName) {
        this.authorizeOrgName = authorizeOrgName;
    }

    /**
     * Keeps the passed Date reference. Because the object is value-hashed, changing a bound after
     * adding it to a hash-based collection leaves it filed under its old hash.
     */
    public void setAuthorizeTimeStart(final Date authorizeTimeStart) {
        this.authorizeTimeStart = authorizeTimeStart;
    }

    public void setAuthorizeTimeEnd(final Date authorizeTimeEnd) {
        this.authorizeTimeEnd = authorizeTimeEnd;
    }

    public void setAuthorizeFile(final String authorizeFile) {
        this.authorizeFile = authorizeFile;
    }

    public void setAttachmentGroupId(final String attachmentGroupId) {
        this.attachmentGroupId = attachmentGroupId;
    }

    public void setCreateUserId(final String createUserId) {
        this.createUserId = createUserId;
    }

    public void setCreateUserName(final String createUserName) {
        this.createUserName = createUserName;
    }

    public void setCreateOrgId(final String createOrgId) {
        this.createOrgId = createOrgId;
    }

    public void setCreateOrgName(final String createOrgName) {
        this.createOrgName = createOrgName;
    }

    public void setCreateTimeStart(final Date createTimeStart) {
        this.createTimeStart = createTimeStart;
    }

    public void setCreateTimeEnd(final Date createTimeEnd) {
        this.createTimeEnd = createTimeEnd;
    }

    public void setLastModifyUserId(final String lastModifyUserId) {
        this.lastModifyUserId = lastModifyUserId;
    }

    public void setLastModifyUserName(final String lastModifyUserName) {
        this.lastModifyUserName = lastModifyUserName;
    }

    public void setLastModifyOrgId(final String lastModifyOrgId) {
        this.lastModifyOrgId = lastModifyOrgId;
    }

    public void setLastModifyOrgName(final String lastModifyOrgName) {
        this.lastModifyOrgName = lastModifyOrgName;
    }

    public void setLastModifyTimeStart(final Date lastModifyTimeStart) {
        this.lastModifyTimeStart = lastModifyTimeStart;
    }

    public void setLastModifyTimeEnd(final Date lastModifyTimeEnd) {
        this.lastModifyTimeEnd = lastModifyTimeEnd;
    }

    /**
     * Compares two conditions field by field through the getters, returning false at the first
     * difference. The order of the checks affects only how soon a mismatch is found, never the
     * result. BaseCondition state takes no part, since super.equals is not called.
     */
    @Override
    public boolean equals(final Object o) {
        // Identity short-cut: an object always equals itself, so the field checks are skipped.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here without a
        // NullPointerException.
        if (!(o instanceof HiPartyOrgCondition)) return false;
        HiPartyOrgCondition other = (HiPartyOrgCondition) o;
        // Asks the other object whether it accepts this one. If a subclass overrides canEqual to
        // require its own type, a base instance and a subclass instance compare unequal in both
        // directions, which keeps equals symmetric.
        if (!other.canEqual(this)) return false;
        // Null-safe pattern used for every scalar field: two nulls match, null against non-null
        // fails, and otherwise the value's own equals decides. For example, "A" versus "A" passes,
        // while null versus "A" returns false.
        Object this$historyOrgId = this.getHistoryOrgId();
        Object other$historyOrgId = other.getHistoryOrgId();
        if (this$historyOrgId == null ? other$historyOrgId != null : !this$historyOrgId.equals(other$historyOrgId))
            return false;
        Object this$linkHistoryOrgId = this.getLinkHistoryOrgId();
        Object other$linkHistoryOrgId = other.getLinkHistoryOrgId();
        if (this$linkHistoryOrgId == null ? other$linkHistoryOrgId != null : !this$linkHistoryOrgId.equals(other$linkHistoryOrgId))
            return false;
        Object this$orgId = this.getOrgId();
        Object other$orgId = other.getOrgId();
        if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId)) return false;
        Object this$modifyType = this.getModifyType();
        Object other$modifyType = other.getModifyType();
        if (this$modifyType == null ? other$modifyType != null : !this$modifyType.equals(other$modifyType))
            return false;
        // Compares arrays by content rather than by reference. Two distinct arrays {"A","B"} are
        // equal, {"A","B"} versus {"B","A"} is not, two nulls are equal, and null versus an empty
        // array is not.
        if (!Arrays.deepEquals(this.getModifyTypes(), other.getModifyTypes())) return false;
        Object this$modifyReason = this.getModifyReason();
        Object other$modifyReason = other.getModifyReason();
        // Free-text filters compare by exact String equality here, even though their match type is
        // CONTAINS; "abc" and "ABC" make the conditions unequal.
        if (this$modifyReason == null ? other$modifyReason != null : !this$modifyReason.equals(other$modifyReason))
            return false;
        Object this$modifyDetail = this.getModifyDetail();
        Object other$modifyDetail = other.getModifyDetail();
        if (this$modifyDetail == null ? other$modifyDetail != null : !this$modifyDetail.equals(other$modifyDetail))
            return false;
        Object this$beforeParentOrgId = this.getBeforeParentOrgId();
        Object other$beforeParentOrgId = other.getBeforeParentOrgId();
        if (this$beforeParentOrgId == null ? other$beforeParentOrgId != null : !this$beforeParentOrgId.equals(other$beforeParentOrgId))
            return false;
        Object this$beforeParentOrgCode = this.getBeforeParentOrgCode();
        Object other$beforeParentOrgCode = other.getBeforeParentOrgCode();
        if (this$beforeParentOrgCode == null ? other$beforeParentOrgCode != null : !this$beforeParentOrgCode.equals(other$beforeParentOrgCode))
            return false;
        Object this$beforeParentOrgName = this.getBeforeParentOrgName();
        Object other$beforeParentOrgName = other.getBeforeParentOrgName();
        if (this$beforeParentOrgName == null ? other$beforeParentOrgName != null : !this$beforeParentOrgName.equals(other$beforeParentOrgName))
            return false;
        Object this$beforeParentOrgShortName = this.getBeforeParentOrgShortName();
        Object other$beforeParentOrgShortName = other.getBeforeParentOrgShortName();
        if (this$beforeParentOrgShortName == null ? other$beforeParentOrgShortName != null : !this$beforeParentOrgShortName.equals(other$beforeParentOrgShortName))
            return false;
        Object this$beforeParentOrgCategory = this.getBeforeParentOrgCategory();
        Object other$beforeParentOrgCategory = other.getBeforeParentOrgCategory();
        if (this$beforeParentOrgCategory == null ? other$beforeParentOrgCategory != null : !this$beforeParentOrgCategory.equals(other$beforeParentOrgCategory))
            return false;
        Object this$beforeOrgCode = this.getBeforeOrgCode();
        Object other$beforeOrgCode = other.getBeforeOrgCode();
        if (this$beforeOrgCode == null ? other$beforeOrgCode != null : !this$beforeOrgCode.equals(other$beforeOrgCode))
            return false;
        Object this$beforeOrgName = this.getBeforeOrgName();
        Object other$beforeOrgName = other.getBeforeOrgName();
        if (this$beforeOrgName == null ? other$beforeOrgName != null : !this$beforeOrgName.equals(other$beforeOrgName))
            return false;
        Object this$beforeOrgShortName = this.getBeforeOrgShortName();
        Object other$beforeOrgShortName = other.getBeforeOrgShortName();
        if (this$beforeOrgShortName == null ? other$beforeOrgShortName != null : !this$beforeOrgShortName.equals(other$beforeOrgShortName))
            return false;
        Object this$beforeOrgCategory = this.getBeforeOrgCategory();
        Object other$beforeOrgCategory = other.getBeforeOrgCategory();
        if (this$beforeOrgCategory == null ? other$beforeOrgCategory != null : !this$beforeOrgCategory.equals(other$beforeOrgCategory))
            return false;
        Object this$beforeOrgPath = this.getBeforeOrgPath();
        Object other$beforeOrgPath = other.getBeforeOrgPath();
        if (this$beforeOrgPath == null ? other$beforeOrgPath != null : !this$beforeOrgPath.equals(other$beforeOrgPath))
            return false;
        Object this$beforeOrgOrder = this.getBeforeOrgOrder();
        Object other$beforeOrgOrder = other.getBeforeOrgOrder();
        if (this$beforeOrgOrder == null ? other$beforeOrgOrder != null : !this$beforeOrgOrder.equals(other$beforeOrgOrder))
            return false;
        Object this$afterParentOrgId = this.getAfterParentOrgId();
        Object other$afterParentOrgId = other.getAfterParentOrgId();
        if (this$afterParentOrgId == null ? other$afterParentOrgId != null : !this$afterParentOrgId.equals(other$afterParentOrgId))
            return false;
        Object this$afterParentOrgCode = this.getAfterParentOrgCode();
        Object other$afterParentOrgCode = other.getAfterParentOrgCode();
        if (this$afterParentOrgCode == null ? other$afterParentOrgCode != null : !this$afterParentOrgCode.equals(other$afterParentOrgCode))
            return false;
        Object this$afterParentOrgName = this.getAfterParentOrgName();
        Object other$afterParentOrgName = other.getAfterParentOrgName();
        if (this$afterParentOrgName == null ? other$afterParentOrgName != null : !this$afterParentOrgName.equals(other$afterParentOrgName))
            return false;
        Object this$afterParentOrgShortName = this.getAfterParentOrgShortName();
        Object other$afterParentOrgShortName = other.getAfterParentOrgShortName();
        if (this$afterParentOrgShortName == null ? other$afterParentOrgShortName != null : !this$afterParentOrgShortName.equals(other$afterParentOrgShortName))
            return false;
        Object this$afterParentOrgCategory = this.getAfterParentOrgCategory();
        Object other$afterParentOrgCategory = other.getAfterParentOrgCategory();
        if (this$afterParentOrgCategory == null ? other$afterParentOrgCategory != null : !this$afterParentOrgCategory.equals(other$afterParentOrgCategory))
            return false;
        Object this$afterOrgCode = this.getAfterOrgCode();
        Object other$afterOrgCode = other.getAfterOrgCode();
        if (this$afterOrgCode == null ? other$afterOrgCode != null : !this$afterOrgCode.equals(other$afterOrgCode))
            return false;
        Object this$afterOrgName = this.getAfterOrgName();
        Object other$afterOrgName = other.getAfterOrgName();
        if (this$afterOrgName == null ? other$afterOrgName != null : !this$afterOrgName.equals(other$afterOrgName))
            return false;
        Object this$afterOrgShortName = this.getAfterOrgShortName();
        Object other$afterOrgShortName = other.getAfterOrgShortName();
        if (this$afterOrgShortName == null ? other$afterOrgShortName != null : !this$afterOrgShortName.equals(other$afterOrgShortName))
            return false;
        Object this$afterOrgCategory = this.getAfterOrgCategory();
        Object other$afterOrgCategory = other.getAfterOrgCategory();
        if (this$afterOrgCategory == null ? other$afterOrgCategory != null : !this$afterOrgCategory.equals(other$afterOrgCategory))
            return false;
        Object this$authorizeOrgId = this.getAuthorizeOrgId();
        Object other$authorizeOrgId = other.getAuthorizeOrgId();
        if (this$authorizeOrgId == null ? other$authorizeOrgId != null : !this$authorizeOrgId.equals(other$authorizeOrgId))
            return false;
        Object this$authorizeOrgName = this.getAuthorizeOrgName();
        Object other$authorizeOrgName = other.getAuthorizeOrgName();
        if (this$authorizeOrgName == null ? other$authorizeOrgName != null : !this$authorizeOrgName.equals(other$authorizeOrgName))
            return false;
        // Date.equals compares millisecond instants, so two different Date objects for the same
        // moment count as equal.
        Object this$authorizeTimeStart = this.getAuthorizeTimeStart();
        Object other$authorizeTimeStart = other.getAuthorizeTimeStart();
        if (this$authorizeTimeStart == null ? other$authorizeTimeStart != null : !this$authorizeTimeStart.equals(other$authorizeTimeStart))
            return false;
        Object this$authorizeTimeEnd = this.getAuthorizeTimeEnd();
        Object other$authorizeTimeEnd = other.getAuthorizeTimeEnd();
        if (this$authorizeTimeEnd == null ? other$authorizeTimeEnd != null : !this$authorizeTimeEnd.equals(other$authorizeTimeEnd))
            return false;
        Object this$authorizeFile = this.getAuthorizeFile();
        Object other$authorizeFile = other.getAuthorizeFile();
        if (this$authorizeFile == null ? other$authorizeFile != null : !this$authorizeFile.equals(other$authorizeFile))
            return false;
        Object this$attachmentGroupId = this.getAttachmentGroupId();
        Object other$attachmentGroupId = other.getAttachmentGroupId();
        if (this$attachmentGroupId == null ? other$attachmentGroupId != null : !this$attachmentGroupId.equals(other$attachmentGroupId))
            return false;
        Object this$createUserId = this.getCreateUserId();
        Object other$createUserId = other.getCreateUserId();
        if (this$createUserId == null ? other$createUserId != null : !this$createUserId.equals(other$createUserId))
            return false;
        Object this$createUserName = this.getCreateUserName();
        Object other$createUserName = other.getCreateUserName();
        if (this$createUserName == null ? other$createUserName != null : !this$createUserName.equals(other$createUserName))
            return false;
        Object this$createOrgId = this.getCreateOrgId();
        Object other$createOrgId = other.getCreateOrgId();
        if (this$createOrgId == null ? other$createOrgId != null : !this$createOrgId.equals(other$createOrgId))
            return false;
        Object this$createOrgName = this.getCreateOrgName();
        Object other$createOrgName = other.getCreateOrgName();
        if (this$createOrgName == null ? other$createOrgName != null : !this$createOrgName.equals(other$createOrgName))
            return false;
        Object this$createTimeStart = this.getCreateTimeStart();
        Object other$createTimeStart = other.getCreateTimeStart();
        if (this$createTimeStart == null ? other$createTimeStart != null : !this$createTimeStart.equals(other$createTimeStart))
            return false;
        Object this$createTimeEnd = this.getCreateTimeEnd();
        Object other$createTimeEnd = other.getCreateTimeEnd();
        if (this$createTimeEnd == null ? other$createTimeEnd != null : !this$createTimeEnd.equals(other$createTimeEnd))
            return false;
        Object this$lastModifyUserId = this.getLastModifyUserId();
        Object other$lastModifyUserId = other.getLastModifyUserId();
        if (this$lastModifyUserId == null ? other$lastModifyUserId != null : !this$lastModifyUserId.equals(other$lastModifyUserId))
            return false;
        Object this$lastModifyUserName = this.getLastModifyUserName();
        Object other$lastModifyUserName = other.getLastModifyUserName();
        if (this$lastModifyUserName == null ? other$lastModifyUserName != null : !this$lastModifyUserName.equals(other$lastModifyUserName))
            return false;
        Object this$lastModifyOrgId = this.getLastModifyOrgId();
        Object other$lastModifyOrgId = other.getLastModifyOrgId();
        if (this$lastModifyOrgId == null ? other$lastModifyOrgId != null : !this$lastModifyOrgId.equals(other$lastModifyOrgId))
            return false;
        Object this$lastModifyOrgName = this.getLastModifyOrgName();
        Object other$lastModifyOrgName = other.getLastModifyOrgName();
        if (this$lastModifyOrgName == null ? other$lastModifyOrgName != null : !this$lastModifyOrgName.equals(other$lastModifyOrgName))
            return false;
        Object this$lastModifyTimeStart = this.getLastModifyTimeStart();
        Object other$lastModifyTimeStart = other.getLastModifyTimeStart();
        if (this$lastModifyTimeStart == null ? other$lastModifyTimeStart != null : !this$lastModifyTimeStart.equals(other$lastModifyTimeStart))
            return false;
        Object this$lastModifyTimeEnd = this.getLastModifyTimeEnd();
        Object other$lastModifyTimeEnd = other.getLastModifyTimeEnd();
        if (this$lastModifyTimeEnd == null ? other$lastModifyTimeEnd != null : !this$lastModifyTimeEnd.equals(other$lastModifyTimeEnd))
            return false;
        // Reached only when every compared property matched.
        return true;
    }

    /**
     * Hook called from equals on the other object. Returning instanceof here lets any subclass
     * that does not override it compare equal to a base instance with the same values.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof HiPartyOrgCondition;
    }

    /**
     * Folds each property into an int in declaration order, using the same getters as equals. This
     * way, objects that equals accepts get the same hash, including arrays compared by content.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running result by 59 and adds the next value's hash. A null
        // scalar adds the fixed value 43 instead of a hash.
        final int PRIME = 59;
        int result = 1;
        Object $historyOrgId = this.getHistoryOrgId();
        // Worked start with all fields null: result begins at 1, historyOrgId adds 1*59+43 = 102,
        // linkHistoryOrgId gives 102*59+43 = 6061, and orgId gives 6061*59+43 = 357642.
        result = result * PRIME + ($historyOrgId == null ? 43 : $historyOrgId.hashCode());
        Object $linkHistoryOrgId = this.getLinkHistoryOrgId();
        result = result * PRIME + ($linkHistoryOrgId == null ? 43 : $linkHistoryOrgId.hashCode());
        Object $orgId = this.getOrgId();
        result = result * PRIME + ($orgId == null ? 43 : $orgId.hashCode());
        Object $modifyType = this.getModifyType();
        result = result * PRIME + ($modifyType == null ? 43 : $modifyType.hashCode());
        // Arrays.deepHashCode returns 0 for a null array, unlike the 43 used for null scalars. For
        // {"A"} it is 31*1+65 = 96, and for {"A","B"} it is 96*31+66 = 3042, so element order
        // changes the hash.
        result = result * PRIME + Arrays.deepHashCode(this.getModifyTypes());
        Object $modifyReason = this.getModifyReason();
        result = result * PRIME + ($modifyReason == null ? 43 : $modifyReason.hashCode());
        Object $modifyDetail = this.getModifyDetail();
        result = result * PRIME + ($modifyDetail == null ? 43 : $modifyDetail.hashCode());
        Object $beforeParentOrgId = this.getBeforeParentOrgId();
        result = result * PRIME + ($beforeParentOrgId == null ? 43 : $beforeParentOrgId.hashCode());
        Object $beforeParentOrgCode = this.getBeforeParentOrgCode();
        result = result * PRIME + ($beforeParentOrgCode == null ? 43 : $beforeParentOrgCode.hashCode());
        Object $beforeParentOrgName = this.getBeforeParentOrgName();
        result = result * PRIME + ($beforeParentOrgName == null ? 43 : $beforeParentOrgName.hashCode());
        Object $beforeParentOrgShortName = this.getBeforeParentOrgShortName();
        result = result * PRIME + ($beforeParentOrgShortName == null ? 43 : $beforeParentOrgShortName.hashCode());
        Object $beforeParentOrgCategory = this.getBeforeParentOrgCategory();
        result = result * PRIME + ($beforeParentOrgCategory == null ? 43 : $beforeParentOrgCategory.hashCode());
        Object $beforeOrgCode = this.getBeforeOrgCode();
        result = result * PRIME + ($beforeOrgCode == null ? 43 : $beforeOrgCode.hashCode());
        Object $beforeOrgName = this.getBeforeOrgName();
        result = result * PRIME + ($beforeOrgName == null ? 43 : $beforeOrgName.hashCode());
        Object $beforeOrgShortName = this.getBeforeOrgShortName();
        result = result * PRIME + ($beforeOrgShortName == null ? 43 : $beforeOrgShortName.hashCode());
        Object $beforeOrgCategory = this.getBeforeOrgCategory();
        result = result * PRIME + ($beforeOrgCategory == null ? 43 : $beforeOrgCategory.hashCode());
        Object $beforeOrgPath = this.getBeforeOrgPath();
        result = result * PRIME + ($beforeOrgPath == null ? 43 : $beforeOrgPath.hashCode());
        Object $beforeOrgOrder = this.getBeforeOrgOrder();
        result = result * PRIME + ($beforeOrgOrder == null ? 43 : $beforeOrgOrder.hashCode());
        Object $afterParentOrgId = this.getAfterParentOrgId();
        result = result * PRIME + ($afterParentOrgId == null ? 43 : $afterParentOrgId.hashCode());
        Object $afterParentOrgCode = this.getAfterParentOrgCode();
        result = result * PRIME + ($afterParentOrgCode == null ? 43 : $afterParentOrgCode.hashCode());
        Object $afterParentOrgName = this.getAfterParentOrgName();
        result = result * PRIME + ($afterParentOrgName == null ? 43 : $afterParentOrgName.hashCode());
        Object $afterParentOrgShortName = this.getAfterParentOrgShortName();
        result = result * PRIME + ($afterParentOrgShortName == null ? 43 : $afterParentOrgShortName.hashCode());
        Object $afterParentOrgCategory = this.getAfterParentOrgCategory();
        result = result * PRIME + ($afterParentOrgCategory == null ? 43 : $afterParentOrgCategory.hashCode());
        Object $afterOrgCode = this.getAfterOrgCode();
        result = result * PRIME + ($afterOrgCode == null ? 43 : $afterOrgCode.hashCode());
        Object $afterOrgName = this.getAfterOrgName();
        result = result * PRIME + ($afterOrgName == null ? 43 : $afterOrgName.hashCode());
        Object $afterOrgShortName = this.getAfterOrgShortName();
        result = result * PRIME + ($afterOrgShortName == null ? 43 : $afterOrgShortName.hashCode());
        Object $afterOrgCategory = this.getAfterOrgCategory();
        result = result * PRIME + ($afterOrgCategory == null ? 43 : $afterOrgCategory.hashCode());
        Object $authorizeOrgId = this.getAuthorizeOrgId();
        result = result * PRIME + ($authorizeOrgId == null ? 43 : $authorizeOrgId.hashCode());
        Object $authorizeOrgName = this.getAuthorizeOrgName();
        result = result * PRIME + ($authorizeOrgName == null ? 43 : $authorizeOrgName.hashCode());
        Object $authorizeTimeStart = this.getAuthorizeTimeStart();
        // Date.hashCode is derived from the millisecond value, so equal instants give equal
        // contributions.
        result = result * PRIME + ($authorizeTimeStart == null ? 43 : $authorizeTimeStart.hashCode());
        Object $authorizeTimeEnd = this.getAuthorizeTimeEnd();
        result = result * PRIME + ($authorizeTimeEnd == null ? 43 : $authorizeTimeEnd.hashCode());
        Object $authorizeFile = this.getAuthorizeFile();
        result = result * PRIME + ($authorizeFile == null ? 43 : $authorizeFile.hashCode());
        Object $attachmentGroupId = this.getAttachmentGroupId();
        result = result * PRIME + ($attachmentGroupId == null ? 43 : $attachmentGroupId.hashCode());
        Object $createUserId = this.getCreateUserId();
        result = result * PRIME + ($createUserId == null ? 43 : $createUserId.hashCode());
        Object $createUserName = this.getCreateUserName();
        result = result * PRIME + ($createUserName == null ? 43 : $createUserName.hashCode());
        Object $createOrgId = this.getCreateOrgId();
        result = result * PRIME + ($createOrgId == null ? 43 : $createOrgId.hashCode());
        Object $createOrgName = this.getCreateOrgName();
        result = result * PRIME + ($createOrgName == null ? 43 : $createOrgName.hashCode());
        Object $createTimeStart = this.getCreateTimeStart();
        result = result * PRIME + ($createTimeStart == null ? 43 : $createTimeStart.hashCode());
        Object $createTimeEnd = this.getCreateTimeEnd();
        result = result * PRIME + ($createTimeEnd == null ? 43 : $createTimeEnd.hashCode());
        Object $lastModifyUserId = this.getLastModifyUserId();
        result = result * PRIME + ($lastModifyUserId == null ? 43 : $lastModifyUserId.hashCode());
        Object $lastModifyUserName = this.getLastModifyUserName();
        result = result * PRIME + ($lastModifyUserName == null ? 43 : $lastModifyUserName.hashCode());
        Object $lastModifyOrgId = this.getLastModifyOrgId();
        result = result * PRIME + ($lastModifyOrgId == null ? 43 : $lastModifyOrgId.hashCode());
        Object $lastModifyOrgName = this.getLastModifyOrgName();
        result = result * PRIME + ($lastModifyOrgName == null ? 43 : $lastModifyOrgName.hashCode());
        Object $lastModifyTimeStart = this.getLastModifyTimeStart();
        result = result * PRIME + ($lastModifyTimeStart == null ? 43 : $lastModifyTimeStart.hashCode());
        Object $lastModifyTimeEnd = this.getLastModifyTimeEnd();
        result = result * PRIME + ($lastModifyTimeEnd == null ? 43 : $lastModifyTimeEnd.hashCode());
        // The long chain of multiplications overflows and wraps silently under Java int
        // arithmetic. This is expected and throws nothing; only consistency with equals matters.
        return result;
    }

    /**
     * Builds a one-line description listing every property in declaration order, reading each
     * through its getter.
     */
    @Override
    public String toString() {
        // Null values print as the text null. The array goes through Arrays.deepToString, so it
        // prints as [A, B] or null instead of an identity string, and Date values print with
        // Date.toString in the JVM's default time zone.
        return "HiPartyOrgCondition(historyOrgId=" + this.getHistoryOrgId() + ", linkHistoryOrgId=" + this.getLinkHistoryOrgId() + ", orgId=" + this.getOrgId() + ", modifyType=" + this.getModifyType() + ", modifyTypes=" + Arrays.deepToString(this.getModifyTypes()) + ", modifyReason=" + this.getModifyReason() + ", modifyDetail=" + this.getModifyDetail() + ", beforeParentOrgId=" + this.getBeforeParentOrgId() + ", beforeParentOrgCode=" + this.getBeforeParentOrgCode() + ", beforeParentOrgName=" + this.getBeforeParentOrgName() + ", beforeParentOrgShortName=" + this.getBeforeParentOrgShortName() + ", beforeParentOrgCategory=" + this.getBeforeParentOrgCategory() + ", beforeOrgCode=" + this.getBeforeOrgCode() + ", beforeOrgName=" + this.getBeforeOrgName() + ", beforeOrgShortName=" + this.getBeforeOrgShortName() + ", beforeOrgCategory=" + this.getBeforeOrgCategory() + ", beforeOrgPath=" + this.getBeforeOrgPath() + ", beforeOrgOrder=" + this.getBeforeOrgOrder() + ", afterParentOrgId=" + this.getAfterParentOrgId() + ", afterParentOrgCode=" + this.getAfterParentOrgCode() + ", afterParentOrgName=" + this.getAfterParentOrgName() + ", afterParentOrgShortName=" + this.getAfterParentOrgShortName() + ", afterParentOrgCategory=" + this.getAfterParentOrgCategory() + ", afterOrgCode=" + this.getAfterOrgCode() + ", afterOrgName=" + this.getAfterOrgName() + ", afterOrgShortName=" + this.getAfterOrgShortName() + ", afterOrgCategory=" + this.getAfterOrgCategory() + ", authorizeOrgId=" + this.getAuthorizeOrgId() + ", authorizeOrgName=" + this.getAuthorizeOrgName() + ", authorizeTimeStart=" + this.getAuthorizeTimeStart() + ", authorizeTimeEnd=" + this.getAuthorizeTimeEnd() + ", authorizeFile=" + this.getAuthorizeFile() + ", attachmentGroupId=" + this.getAttachmentGroupId() + ", createUserId=" + this.getCreateUserId() + ", createUserName=" + this.getCreateUserName() + ", createOrgId=" + this.getCreateOrgId() + ", createOrgName=" + this.getCreateOrgName() + ", createTimeStart=" + this.getCreateTimeStart() + ", createTimeEnd=" + this.getCreateTimeEnd() + ", lastModifyUserId=" + this.getLastModifyUserId() + ", lastModifyUserName=" + this.getLastModifyUserName() + ", lastModifyOrgId=" + this.getLastModifyOrgId() + ", lastModifyOrgName=" + this.getLastModifyOrgName() + ", lastModifyTimeStart=" + this.getLastModifyTimeStart() + ", lastModifyTimeEnd=" + this.getLastModifyTimeEnd() + ")";
    }
}
