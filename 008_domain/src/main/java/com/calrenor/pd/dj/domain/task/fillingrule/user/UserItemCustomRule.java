/*
 * Carries two optional settings, a multiSelect flag and a limit, for a user-type filling rule,
 * with value-based equals, hashCode and toString over both. Both fields are boxed, so null stands
 * for unset, and nothing here checks them against each other or bounds the limit. equals compares
 * multiSelect first and returns false at the first mismatch, then decides on limit; hashCode folds
 * both fields in the same order with prime 59, using 43 for null.
 */
package com.calrenor.pd.dj.domain.task.fillingrule.user;

import com.calrenor.pd.dj.domain.task.fillingrule.ItemCustomRule;

/**
 * @description: 用户自定义填报规则
 */
public class UserItemCustomRule implements ItemCustomRule {

    /**
     * 是否多选
     */
    private Boolean multiSelect;

    /**
     * 多选的最大限制
     */
    private Integer limit;

    public Boolean getMultiSelect() {
        return multiSelect;
    }

    public Integer getLimit() {
        return limit;
    }

    public void setMultiSelect(final Boolean multiSelect) {
        this.multiSelect = multiSelect;
    }

    public void setLimit(final Integer limit) {
        this.limit = limit;
    }

    /**
     * A null field equals only a null field; Boolean.TRUE and Boolean.FALSE differ, and limits
     * compare by Integer value.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof UserItemCustomRule)) {
            return false;
        } else {
            UserItemCustomRule other = (UserItemCustomRule) o;
            if (!other.canEqual(this)) {
                return false;
            } else {
                Object this$multiSelect = this.getMultiSelect();
                Object other$multiSelect = other.getMultiSelect();
                if (this$multiSelect == null) {
                    if (other$multiSelect != null) {
                        return false;
                    }
                } else if (!this$multiSelect.equals(other$multiSelect)) {
                    return false;
                }

                Object this$limit = this.getLimit();
                Object other$limit = other.getLimit();
                if (this$limit == null) {
                    if (other$limit == null) {
                        return true;
                    }
                } else if (this$limit.equals(other$limit)) {
                    return true;
                }

                return false;
            }
        }
    }

    protected boolean canEqual(final Object other) {
        return other instanceof UserItemCustomRule;
    }

    /**
     * Example: multiSelect TRUE (hash 1231) with limit 3 gives (1*59+1231)*59+3 = 76113; both
     * fields null give 102*59+43 = 6061.
     */
    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $multiSelect = this.getMultiSelect();
        result = result * PRIME + ($multiSelect == null ? 43 : $multiSelect.hashCode());
        Object $limit = this.getLimit();
        result = result * PRIME + ($limit == null ? 43 : $limit.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "UserItemCustomRule(multiSelect=" + this.getMultiSelect() + ", limit=" + this.getLimit() + ")";
    }

    public UserItemCustomRule() {
    }

    /**
     * Sets both fields exactly as given, with no checks.
     */
    public UserItemCustomRule(final Boolean multiSelect, final Integer limit) {
        this.multiSelect = multiSelect;
        this.limit = limit;
    }
}
