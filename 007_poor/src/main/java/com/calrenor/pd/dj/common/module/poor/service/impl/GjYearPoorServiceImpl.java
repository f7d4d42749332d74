/*
 * Stores and reads the yearly aid records themselves through DefaultService against
 * GjYearPoorService.TABLE_CODE. Every method makes one generic call, and results are built as
 * GjYearPoor maps through the constructor reference.
 */
package com.calrenor.pd.dj.common.module.poor.service.impl;

import com.calrenor.kduck.dao.query.QuerySupport;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.service.Page;
import com.calrenor.kduck.service.ValueMap;
import com.calrenor.pd.dj.common.module.poor.query.GjYearPoorQuery;
import com.calrenor.pd.dj.common.module.poor.service.GjYearPoor;
import com.calrenor.pd.dj.common.module.poor.service.GjYearPoorService;

import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class GjYearPoorServiceImpl extends DefaultService implements GjYearPoorService{


    @Override
    public void addGjYearPoor(GjYearPoor gjYearPoor) {

        // The flag is true when yearPoorId is null or empty, and false when an id was set before
        // the call.
        super.add(GjYearPoorService.TABLE_CODE, gjYearPoor, StringUtils.isEmpty(gjYearPoor.getYearPoorId()));
        // Puts back under the yearPoorId key the value the entity holds after add.
        gjYearPoor.setYearPoorId(gjYearPoor.getYearPoorId());
    }

    @Override
    public void deleteGjYearPoor(String[] yearPoorIds) {
        // Null or empty arrays make no delete call.
        if (yearPoorIds != null && yearPoorIds.length > 0) {
            super.delete(GjYearPoorService.TABLE_CODE, yearPoorIds);
        }
    }

    @Override
    public void updateGjYearPoor(GjYearPoor gjYearPoor) {
        super.update(GjYearPoorService.TABLE_CODE, gjYearPoor);
    }

    @Override
    public List<GjYearPoor> listGjYearPoor(ValueMap parameterMap, Page page) {
        // Filters come from GjYearPoorQuery built with parameterMap, and page bounds the result.
        QuerySupport queryBean = getQuery(GjYearPoorQuery.class, parameterMap);
        return super.listForBean(queryBean, page, GjYearPoor::new);
    }

    @Override
    public GjYearPoor getGjYearPoor(String yearPoorId) {
        return super.getForBean(GjYearPoorService.TABLE_CODE, yearPoorId, GjYearPoor::new);
    }

}
