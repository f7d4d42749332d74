/*
 * Reads study plans from the zxz_study_plan entity through the inherited defaultService. getYear
 * collects an organisation's distinct plan years and adds the current year, so its result is never
 * empty. listStudyPlan filters by organisation and year, orders the newest first, and turns each
 * row into a StudyPlan with its planState enum set by hand.
 */
package com.calrenor.pd.dj.domain.centralgrouplearning.studyplan.service.impl;

import com.calrenor.kduck.base.core.manager.impl.BaseManager;
import com.calrenor.kduck.dao.ParamMap;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.kduck.service.Page;
import com.calrenor.kduck.service.ValueMapList;
import com.calrenor.pd.dj.domain.centralgrouplearning.studyplan.entity.StudyPlan;
import com.calrenor.pd.dj.domain.centralgrouplearning.studyplan.entity.valueobject.PlanState;
import com.calrenor.pd.dj.domain.centralgrouplearning.studyplan.service.StudyPlanService;
import com.calrenor.pd.dj.domain.util.CopyValueUtil;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;

@Service
public class StudyPlanServiceImpl extends BaseManager<String, StudyPlan> implements StudyPlanService {

    @Override
    public String entityDefName() {
        return "zxz_study_plan";
    }

    @Override
    public List<Integer> getYear(String orgId) {
        SelectBuilder builder = new SelectBuilder(defaultService.getEntityDef(entityDefName()), ParamMap.create("orgId", orgId).toMap());
        builder.where("ORG_ID",ConditionBuilder.ConditionType.EQUALS,"orgId");
        // Loads every plan of the organisation without paging. Only the year column is used, and
        // distinct keeps first-seen row order without sorting.
        ValueMapList list = defaultService.list(builder.build());
        List<Integer> years = list.stream().map(item -> item.getValueAsInteger("year")).distinct().collect(Collectors.toList());
        int currentYear = LocalDate.now().getYear();
        // The current year goes at the end if it is absent. For example, stored years X and X+1
        // with a current year of X+3 give [X, X+1, X+3]. If the current year is X+1, the list is
        // unchanged.
        if(!years.contains(currentYear)){
            years.add(currentYear);
        }
        return years;
    }

    @Override
    public List<StudyPlan> listStudyPlan(String orgId, Integer year, Page page) {
        Map<String, Object> map = ParamMap.create("orgId", orgId)
                .set("year", year).set("createTimeSort", "desc").toMap();
        SelectBuilder selectBuilder = new SelectBuilder(defaultService.getEntityDef(entityDefName()),map);
        selectBuilder.where("org_id", ConditionBuilder.ConditionType.EQUALS, "orgId")
                .and("year", ConditionBuilder.ConditionType.EQUALS, "year").orderByDynamic()
                .mapping("create_time","createTimeSort");
        ValueMapList list = defaultService.list(selectBuilder.build(),page);
        List<StudyPlan> resultList = new ArrayList<>();
        list.stream().forEach(item->{
            StudyPlan e = CopyValueUtil.copyBean(StudyPlan.class, item);
            // planState is set explicitly from the stored string. valueOf throws
            // IllegalArgumentException unless the text is exactly draft or publish, and
            // NullPointerException if it is null.
            e.setPlanState(PlanState.valueOf(item.getValueAsString("planState")));
            resultList.add(e);
        });
        return resultList;
    }

}
