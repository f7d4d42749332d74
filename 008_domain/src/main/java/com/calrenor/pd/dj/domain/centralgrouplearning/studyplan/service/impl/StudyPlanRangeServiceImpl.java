/*
 * Persists study-plan range rows in the zxz_study_plan_range entity through the inherited
 * defaultService. It supports removal by plan id and batch insertion, with no query or conversion
 * logic beyond toPO.
 */
package com.calrenor.pd.dj.domain.centralgrouplearning.studyplan.service.impl;

import com.calrenor.kduck.base.core.manager.impl.BaseManager;
import com.calrenor.kduck.service.ValueMap;
import com.calrenor.pd.dj.domain.centralgrouplearning.studyplan.entity.StudyPlanRange;
import com.calrenor.pd.dj.domain.centralgrouplearning.studyplan.service.StudyPlanRangeService;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;

@Service
public class StudyPlanRangeServiceImpl extends BaseManager<String, StudyPlanRange> implements StudyPlanRangeService {

    @Override
    public String entityDefName() {
        return "zxz_study_plan_range";
    }

    @Override
    public void deleteByStudyPlanId(String[] ids){
        // Removes all range rows whose studyPlanId is any of the given ids.
        defaultService.delete(entityDefName(),"studyPlanId",ids);
    }

    @Override
    public void batchCreate(List<StudyPlanRange> studyPlanRangeList) {
        // Converts each range to its persistence map, then inserts them all in one batchAdd call.
        List<ValueMap> collect = studyPlanRangeList.stream().map(item -> item.toPO()).collect(Collectors.toList());
        defaultService.batchAdd(entityDefName(), collect);
    }
}
