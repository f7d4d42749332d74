/*
 * Lombok data holder grouping an approval way, a final-review organization type and a condition
 * string.
 */
package com.calrenor.pd.dj.domain.training.entity.valueobject;

import lombok.Data;

@Data
public class ApprovalRule {
    private ApprovalWay approvalWay;
    private OrgType finalReviewOrg;
    private String orgCondition;
}
