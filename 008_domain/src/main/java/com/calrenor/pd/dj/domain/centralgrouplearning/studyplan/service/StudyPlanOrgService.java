/*
 * Manager contract for the organisation rows of a study plan: bulk delete and bulk insert by plan,
 * a paged listing for one plan, and a single-row update.
 */
package com.calrenor.pd.dj.domain.centralgrouplearning.studyplan.service;

import com.calrenor.kduck.base.core.manager.Manager;
import com.calrenor.kduck.service.Page;
import com.calrenor.pd.dj.domain.centralgrouplearning.studyplan.entity.StudyPlanOrg;

import java.util.List;

public interface StudyPlanOrgService extends Manager<String, StudyPlanOrg> {
    void deleteByStudyPlanId(String[] planIds);

    List<StudyPlanOrg> listStudyPlanOrg(String planId, Page pageable);

    void updateStudyPlanOrg(StudyPlanOrg studyPlanOrg);

    void batchCreate(List<StudyPlanOrg> studyPlanOrgList);
}
