/*
 * Persists e-learning call logs through DefaultService. log inserts the whole record and returns
 * the key that add yields, as a string. success and failed later update that record by logId with
 * state 1 or -1, the message, and the current time as end time. log must therefore run first, so
 * that a logId exists to pass on.
 */
package com.calrenor.pd.elearning.log.service.impl;

import com.calrenor.kduck.service.DefaultService;
import com.calrenor.pd.elearning.log.service.ElearningLog;
import com.calrenor.pd.elearning.log.service.ElearningLogService;

import java.util.Date;

import org.springframework.stereotype.Service;

@Service
public class ElearningLogServiceImpl extends DefaultService implements ElearningLogService {

    @Override
    public String log(ElearningLog elearningLog) {
        return super.add(TABLE_NAME, elearningLog).toString();
    }

    @Override
    public void success(String logId, String message) {
        ElearningLog valueMap = new ElearningLog();
        valueMap.setLogId(logId);
        valueMap.setState(1);
        valueMap.setMessage(message);
        valueMap.setEndTime(new Date());
        super.update(TABLE_NAME, valueMap);
    }

    @Override
    public void failed(String logId, String errMsg) {
        ElearningLog valueMap = new ElearningLog();
        valueMap.setLogId(logId);
        valueMap.setState(-1);
        valueMap.setMessage(errMsg);
        valueMap.setEndTime(new Date());
        super.update(TABLE_NAME, valueMap);
    }
}
