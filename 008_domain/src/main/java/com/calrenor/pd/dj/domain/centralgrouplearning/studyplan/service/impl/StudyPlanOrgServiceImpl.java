/*
 * Stores study-plan organisation rows in the zxz_study_plan_org entity through the inherited
 * defaultService. Listing puts filter and sort values into one parameter map and binds it to a
 * SelectBuilder that adds an equality filter and dynamic ordering. The query runs paged, and each
 * row is copied into a StudyPlanOrg bean. Writes go through update, or through batchAdd on toPO
 * maps.
 */
package com.calrenor.pd.dj.domain.centralgrouplearning.studyplan.service.impl;

import com.calrenor.kduck.base.core.manager.impl.BaseManager;
import com.calrenor.kduck.dao.ParamMap;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.kduck.service.Page;
import com.calrenor.kduck.service.ValueMap;
import com.calrenor.kduck.service.ValueMapList;
import com.calrenor.pd.dj.domain.centralgrouplearning.studyplan.entity.StudyPlanOrg;
import com.calrenor.pd.dj.domain.centralgrouplearning.studyplan.service.StudyPlanOrgService;
import com.calrenor.pd.dj.domain.util.CopyValueUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;

@Service
public class StudyPlanOrgServiceImpl extends BaseManager<String, StudyPlanOrg> implements StudyPlanOrgService {

    @Override
    public String entityDefName() {
        return "zxz_study_plan_org";
    }

    @Override
    public void deleteByStudyPlanId(String[] planIds) {
        // Deletes every row whose studyPlanId matches any of the given plan ids.
        defaultService.delete(entityDefName(), "studyPlanId", planIds);
    }

    @Override
    public List<StudyPlanOrg> listStudyPlanOrg(String planId, Page pageable) {
        // The sort directions are parameters too. orderByDynamic maps audit_state and report_time
        // onto these values, so rows are ordered by audit state ascending, then by report time
        // descending.
        Map<String, Object> map = ParamMap.create("studyPlanId", planId)
                .set("auditStateSort", "asc").set("reportTimeSort", "desc").toMap();
        SelectBuilder selectBuilder = new SelectBuilder(defaultService.getEntityDef(entityDefName()),map);
        selectBuilder.where("study_plan_id", ConditionBuilder.ConditionType.EQUALS, "studyPlanId").orderByDynamic()
                .mapping("audit_state","auditStateSort").mapping("report_time","reportTimeSort");
        ValueMapList list = defaultService.list(selectBuilder.build(), pageable);
        List<StudyPlanOrg> resultList = new ArrayList<>();
        list.stream().forEach(item->{
            StudyPlanOrg e = CopyValueUtil.copyBean(StudyPlanOrg.class, item);
            resultList.add(e);
        });
        return resultList;
    }

    @Override
    public void updateStudyPlanOrg(StudyPlanOrg studyPlanOrg) {
        update(studyPlanOrg);
    }

    @Override
    public void batchCreate(List<StudyPlanOrg> studyPlanOrgList) {
        // Each entity becomes its persistence map through toPO before the single batchAdd call.
        List<ValueMap> collect = studyPlanOrgList.stream().map(item -> item.toPO()).collect(Collectors.toList());
        defaultService.batchAdd(entityDefName(), collect);
    }
}
