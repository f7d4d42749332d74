/*
 * Spring service that gives the generic base manager the entity definition name for point
 * achievements.
 */
package com.calrenor.pd.dj.domain.contactpoint.pointachievement.service.impl;

import com.calrenor.kduck.base.core.manager.impl.BaseManager;
import com.calrenor.pd.dj.domain.contactpoint.pointachievement.entity.PointAchieve;
import com.calrenor.pd.dj.domain.contactpoint.pointachievement.service.PointAchieveService;

import org.springframework.stereotype.Service;

@Service
public class PointAchieveServiceImpl extends BaseManager<String, PointAchieve> implements PointAchieveService {

    @Override
    public String entityDefName() {
        // The inherited operations work on the entity definition with this name, so it must match
        // the defined name exactly.
        return "contact_point_achieve";
    }

}
