/*
 * Ten organization roles that ApprovalRule, EnterApprovalRule and TrainingResultRule use to pick
 * which organization applies, reviews, fills results or confirms.
 */
package com.calrenor.pd.dj.domain.training.entity.valueobject;

public enum OrgType {
    upLevelPartyOrg,
    downLevelPartyOrg,
    partyBranchUpLevelPartyOrg,
    partyBranchUpLevelPartyCommittee,
    upLevelPartyCommittee,
    downLevelPartyCommittee,
    lastLevelPartyCommittee,
    mainOrg,
    partyBranch,
    partyCommitteeOrPartyAllBranch
}
