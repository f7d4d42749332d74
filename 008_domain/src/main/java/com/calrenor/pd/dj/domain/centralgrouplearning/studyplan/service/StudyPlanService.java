/*
 * Manager contract for study plans: the years in which an organisation has plans, and a paged plan
 * list filtered by organisation and year.
 */
package com.calrenor.pd.dj.domain.centralgrouplearning.studyplan.service;

import com.calrenor.kduck.base.core.manager.Manager;
import com.calrenor.kduck.service.Page;
import com.calrenor.pd.dj.domain.centralgrouplearning.studyplan.entity.StudyPlan;

import java.util.List;

public interface StudyPlanService extends Manager<String, StudyPlan> {
    List<Integer> getYear(String orgId);

    List<StudyPlan> listStudyPlan(String orgId, Integer year, Page page);
}
