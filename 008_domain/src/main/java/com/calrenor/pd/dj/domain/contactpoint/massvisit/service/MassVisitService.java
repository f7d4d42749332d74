/*
 * Declares the mass-visit manager contract, keyed by String ids, adding one paged,
 * condition-filtered listing to the inherited Manager operations.
 */
package com.calrenor.pd.dj.domain.contactpoint.massvisit.service;

import com.calrenor.kduck.base.core.manager.Manager;
import com.calrenor.kduck.service.Page;
import com.calrenor.pd.dj.domain.contactpoint.massvisit.condition.MassVisitCondition;
import com.calrenor.pd.dj.domain.contactpoint.massvisit.entity.MassVisit;

import java.util.List;

public interface MassVisitService extends Manager<String, MassVisit> {
    /**
     * The page argument limits the result to one page of matching visits.
     */
    List<MassVisit> listMassVisit(MassVisitCondition query, Page page);
}
