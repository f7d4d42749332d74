/*
 * Manager contract for range rows tied to study plans, which can be removed for a set of plan ids
 * or inserted in one batch.
 */
package com.calrenor.pd.dj.domain.centralgrouplearning.studyplan.service;

import com.calrenor.kduck.base.core.manager.Manager;
import com.calrenor.pd.dj.domain.centralgrouplearning.studyplan.entity.StudyPlanRange;

import java.util.List;

public interface StudyPlanRangeService extends Manager<String, StudyPlanRange> {
    void deleteByStudyPlanId(String[] ids);

    void batchCreate(List<StudyPlanRange> studyPlanRangeList);
}
