/*
 * Lombok data holder for training-result handling: who fills results, optional approval, feedback
 * and confirmation.
 */
package com.calrenor.pd.dj.domain.training.entity.valueobject;

import lombok.Data;

@Data
public class TrainingResultRule {
    private OrgType fillResultOrgType;
    /**
     * Like isFeedBack, this is a nullable Boolean rather than a primitive.
     */
    private Boolean isResultApproval;
    private ApprovalRule resultApprovalRule;
    private Boolean isFeedBack;
    private OrgType feedBackOrg;
    private OrgType confimOrg;
}
