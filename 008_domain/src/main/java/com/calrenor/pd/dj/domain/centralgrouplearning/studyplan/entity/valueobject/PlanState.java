/*
 * Study plan states. Stored planState strings must match these lowercase constant names exactly.
 */
package com.calrenor.pd.dj.domain.centralgrouplearning.studyplan.entity.valueobject;

public enum PlanState {
    draft, //草稿
    publish //发布
}
