/*
 * Activity service whose only method passes the object unchanged to CbActivityDao. The mapper
 * decides which fields are written and what happens on null.
 */
package com.calrenor.pd.elearning.studymap.cbactivity.service.impl;

import com.calrenor.pd.elearning.studymap.cbactivity.dao.CbActivityDao;
import com.calrenor.pd.elearning.studymap.cbactivity.service.CbActivity;
import com.calrenor.pd.elearning.studymap.cbactivity.service.CbActivityService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CbActivityServiceImpl implements CbActivityService {

    @Autowired
    private CbActivityDao cbActivityDao;

    @Override
    public void updateCbActivity(CbActivity cbActivity) {
        cbActivityDao.updateCbActivity(cbActivity);
    }
}
