/*
 * A typed view over a ValueMap for one e-learning log record. Each setter stores its value under
 * one of the key constants, and each getter reads it back through ValueMap's string, date or
 * integer conversion. ElearningLogServiceImpl builds full instances to insert and partial ones,
 * holding only id, state, message and end time, to update.
 */
package com.calrenor.pd.elearning.log.service;

import com.alibaba.fastjson.JSONObject;
import com.calrenor.kduck.service.ValueMap;

import java.util.Date;
import java.util.Map;

import org.springframework.util.CollectionUtils;

/**
 * 在线学习日志
 */

public class ElearningLog extends ValueMap {

    public static final String LOG_ID = "logId";

    public static final String LOG_DESC = "logDesc";

    public static final String START_TIME = "startTime";

    public static final String END_TIME = "endTime";

    public static final String PARAMS = "params";

    public static final String STATE = "state";

    public static final String MESSAGE = "message";

    public ElearningLog() {
    }

    public ElearningLog(Map<String, Object> map) {
        super(map);
    }

    public void setLogId(String logId) {
        super.setValue(LOG_ID, logId);
    }

    public String getLogId() {
        return super.getValueAsString(LOG_ID);
    }

    public void setLogDesc(String logDesc) {
        super.setValue(LOG_DESC, logDesc);
    }

    public String getLogDesc() {
        return super.getValueAsString(LOG_DESC);
    }

    public void setStartTime(Date startTime) {
        super.setValue(START_TIME, startTime);
    }

    public Date getStartTime() {
        return super.getValueAsDate(START_TIME);
    }

    public void setEndTime(Date endTime) {
        super.setValue(END_TIME, endTime);
    }

    public Date getEndTime() {
        return super.getValueAsDate(END_TIME);
    }

    public void setParams(String params) {
        super.setValue(PARAMS, params);
    }

    /**
     * A non-empty map is serialised to a JSON text with fastjson, e.g. {a=1} is stored as {"a":1}.
     * A null or empty map writes nothing, so any earlier params value is kept rather than cleared.
     */
    public void setParams(Map params) {
        if (!CollectionUtils.isEmpty(params)) {
            JSONObject jsonObject = new JSONObject(params);
            super.setValue(PARAMS, jsonObject.toString());
        }
    }

    public String getParams() {
        return super.getValueAsString(PARAMS);
    }

    /**
     * The log service writes 1 here on success and -1 on failure.
     */
    public void setState(Integer state) {
        super.setValue(STATE, state);
    }

    public Integer getState() {
        return super.getValueAsInteger(STATE);
    }

    public void setMessage(String message) {
        super.setValue(MESSAGE, message);
    }

    public String getMessage() {
        return super.getValueAsString(MESSAGE);
    }

}
