/*
 * Two approval modes held in ApprovalRule.approvalWay: stepByStep or fixOrg.
 */
package com.calrenor.pd.dj.domain.training.entity.valueobject;

public enum ApprovalWay {
    stepByStep,
    fixOrg
}
