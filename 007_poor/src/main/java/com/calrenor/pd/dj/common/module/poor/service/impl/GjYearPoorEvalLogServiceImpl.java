/*
 * Persists and reads yearly evaluation log entries through DefaultService using
 * GjYearPoorEvalLogService.TABLE_CODE. Each method is a single delegation: ids are strings, and
 * rows come back wrapped as GjYearPoorEvalLog maps.
 */
package com.calrenor.pd.dj.common.module.poor.service.impl;

import com.calrenor.kduck.dao.query.QuerySupport;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.service.Page;
import com.calrenor.kduck.service.ValueMap;
import com.calrenor.pd.dj.common.module.poor.query.GjYearPoorEvalLogQuery;
import com.calrenor.pd.dj.common.module.poor.service.GjYearPoorEvalLog;
import com.calrenor.pd.dj.common.module.poor.service.GjYearPoorEvalLogService;

import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class GjYearPoorEvalLogServiceImpl extends DefaultService implements GjYearPoorEvalLogService{


    @Override
    public void addGjYearPoorEvalLog(GjYearPoorEvalLog gjYearPoorEvalLog) {

        // Passes true when logId is null or an empty string, and false when the caller already set
        // an id.
        super.add(GjYearPoorEvalLogService.TABLE_CODE, gjYearPoorEvalLog, StringUtils.isEmpty(gjYearPoorEvalLog.getLogId()));
        // Writes back under the log id key the value the entity holds after add.
        gjYearPoorEvalLog.setLogId(gjYearPoorEvalLog.getLogId());
    }

    @Override
    public void deleteGjYearPoorEvalLog(String[] logIds) {
        // Skips the delete entirely for a null or zero-length array, so callers may pass an empty
        // selection.
        if (logIds != null && logIds.length > 0) {
            super.delete(GjYearPoorEvalLogService.TABLE_CODE, logIds);
        }
    }

    @Override
    public void updateGjYearPoorEvalLog(GjYearPoorEvalLog gjYearPoorEvalLog) {
        super.update(GjYearPoorEvalLogService.TABLE_CODE, gjYearPoorEvalLog);
    }

    @Override
    public List<GjYearPoorEvalLog> listGjYearPoorEvalLog(ValueMap parameterMap, Page page) {
        // The query class GjYearPoorEvalLogQuery turns parameterMap into the filter; page limits
        // the rows returned.
        QuerySupport queryBean = getQuery(GjYearPoorEvalLogQuery.class, parameterMap);
        return super.listForBean(queryBean, page, GjYearPoorEvalLog::new);
    }

    @Override
    public GjYearPoorEvalLog getGjYearPoorEvalLog(String logId) {
        // Fetches one row by logId and wraps it through the constructor reference.
        return super.getForBean(GjYearPoorEvalLogService.TABLE_CODE, logId, GjYearPoorEvalLog::new);
    }

}
