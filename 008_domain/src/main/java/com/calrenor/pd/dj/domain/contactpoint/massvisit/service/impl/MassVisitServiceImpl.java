/*
 * Serves the paged mass-visit listing: the condition builds a select against the
 * contact_point_mass_visit entity definition, the query is sorted newest first, defaultService
 * runs it for the requested page, and each returned row map becomes a new MassVisit.
 */
package com.calrenor.pd.dj.domain.contactpoint.massvisit.service.impl;

import com.calrenor.kduck.base.core.manager.impl.BaseManager;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.kduck.service.Page;
import com.calrenor.kduck.service.ValueMapList;
import com.calrenor.pd.dj.domain.contactpoint.massvisit.condition.MassVisitCondition;
import com.calrenor.pd.dj.domain.contactpoint.massvisit.entity.MassVisit;
import com.calrenor.pd.dj.domain.contactpoint.massvisit.service.MassVisitService;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;

@Service
public class MassVisitServiceImpl extends BaseManager<String, MassVisit> implements MassVisitService {

    @Override
    public String entityDefName() {
        // The same name feeds selectBuilder in listMassVisit, so changing it moves both the
        // manager and the listing query.
        return "contact_point_mass_visit";
    }

    @Override
    public List<MassVisit> listMassVisit(MassVisitCondition condition, Page page) {
        SelectBuilder sb = condition.selectBuilder(entityDefName());

        // Visit date decides the order; process date only breaks ties between rows with the same
        // visit date, both descending.
        sb.get().orderBy().desc("visit_date").desc("process_date");

        ValueMapList list = defaultService.list(sb.build(), page);
        return list.stream().map(item -> {
            // A fresh entity per row keeps the returned objects independent of one another.
            MassVisit massVisit = new MassVisit();
            massVisit.valueOf(item);
            return massVisit;
        }).collect(Collectors.toList());
    }
}
