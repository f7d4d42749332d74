/*
 * Spring service that hands every sync log call straight to the MyBatis mapper with no logic of
 * its own. The SQL behind SyncInfoLogDao alone decides what is stored and which date is returned.
 */
package com.calrenor.pd.elearning.basic.sync.log.service.impl;

import com.calrenor.pd.elearning.basic.sync.log.dao.SyncInfoLogDao;
import com.calrenor.pd.elearning.basic.sync.log.service.SyncInfoLog;
import com.calrenor.pd.elearning.basic.sync.log.service.SyncInfoLogService;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SyncInfoLogServiceImpl implements SyncInfoLogService {

    @Autowired
    private SyncInfoLogDao syncInfoLogDao;
    @Override
    public void addSyncInfoLog(SyncInfoLog syncInfoLog) {
        syncInfoLogDao.addSyncInfoLog(syncInfoLog);
    }

    @Override
    public void updateSyncInfoLog(SyncInfoLog syncInfoLog) {
        syncInfoLogDao.updateSyncInfoLog(syncInfoLog);
    }

    @Override
    public Date getMaxSyncDate() {
        // SyncInfoServiceImpl treats a null result as no earlier sync and then sends page requests
        // without a startDate filter.
        return syncInfoLogDao.getMaxSyncDate();
    }
}
