/*
 * Lombok data holder for enrollment settings, with a nested ApprovalRule for approving entries.
 */
package com.calrenor.pd.dj.domain.training.entity.valueobject;

import lombok.Data;

@Data
public class EnterApprovalRule {
    /**
     * These Boolean wrappers start as null, and null is distinct from false.
     */
    private Boolean isEnter;
    private OrgType applyOrgType;
    /**
     * This is a plain String array rather than WaysOfRegistration values, and it stays null until
     * set.
     */
    private String[] enterWays;
    private Boolean isEnterApproval;
    private ApprovalRule enterApprovalRule;

}
