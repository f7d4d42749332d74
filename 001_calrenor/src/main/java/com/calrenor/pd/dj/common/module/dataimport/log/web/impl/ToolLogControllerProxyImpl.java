/*
 * Serves the data-import log endpoints: it lists logs filtered by object type, deletes logs by id
 * and fetches one full log. Listing builds a parameter map, turns it into a query through
 * ToolLogResponseQuery, and maps each returned row into a ToolLogResponse. Deleting and fetching
 * go straight to ToolLogService.
 */
package com.calrenor.pd.dj.common.module.dataimport.log.web.impl;

import com.calrenor.kduck.dao.ParamMap;
import com.calrenor.kduck.dao.query.QuerySupport;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.service.ValueMapList;
import com.calrenor.kduck.web.exception.JsonException;
import com.calrenor.pd.dj.common.module.dataimport.log.service.entity.ToolLog;
import com.calrenor.pd.dj.common.module.dataimport.log.service.service.ToolLogService;
import com.calrenor.pd.dj.common.module.dataimport.log.web.ToolLogControllerProxy;
import com.calrenor.pd.dj.common.module.dataimport.log.web.json.pack1.ToolLogResponse;
import com.calrenor.pd.dj.common.module.dataimport.log.web.json.pack2.DeleteToolLogResponse;
import com.calrenor.pd.dj.common.module.dataimport.log.web.json.pack3.GetLogResponse;
import com.calrenor.pd.dj.common.module.dataimport.log.web.query.ToolLogResponseQuery;
import com.calrenor.pd.dj.common.module.pmd.core.service.BeanMapUtils;

import java.util.List;
import java.util.Map;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ToolLogControllerProxyImpl extends DefaultService implements ToolLogControllerProxy {

    @Autowired
    private ToolLogService toolLogService;

    @Override
    public List<ToolLogResponse> toolLog(List<String> objectType) throws JsonException {
        // The key "objectType" must match the parameter name that the IN condition on object_type
        // reads in ToolLogResponseQuery; renaming either side breaks the filter.
        Map<String,Object> map = ParamMap.create("objectType",objectType).toMap();
        QuerySupport support = super.getQuery(ToolLogResponseQuery.class, map);
        //获取上传记录日志信息
        ValueMapList valueMapList = super.list(support);
        // Each row becomes one ToolLogResponse by reading camel-case keys through typed getters,
        // and the rows keep the query's order of newest import start first.
        return BeanMapUtils.list2list(valueMapList,valueMap -> {
            ToolLogResponse toolResponse = new ToolLogResponse();
            toolResponse.setLogId(valueMap.getValueAsString("logId"));
            toolResponse.setImportStartTime(valueMap.getValueAsDate("importStartTime"));
            toolResponse.setImportEndTime(valueMap.getValueAsDate("importEndTime"));
            toolResponse.setImportState(valueMap.getValueAsInteger("importState"));
            toolResponse.setImportNumber(valueMap.getValueAsInteger("importNumber"));
            return toolResponse;
        });
    }

    @Override
    public DeleteToolLogResponse deleteToolLog(List<String> logIds) throws JsonException {
        // The array is sized to the list, so an empty list yields an empty array. A failure in
        // removeByIds propagates before the response is built, so a returned response always
        // carries true.
        String[] ids = logIds.toArray(new String[logIds.size()]);
        toolLogService.removeByIds(ids);
        return new DeleteToolLogResponse(true);
    }

    @Override
    public GetLogResponse getLog(String logId) throws JsonException {
        ToolLog toolLog = toolLogService.get(logId);
        GetLogResponse response = new GetLogResponse();
        // Spring copies each readable ToolLog property onto a writable response property of the
        // same name; response fields with no counterpart keep their default null.
        BeanUtils.copyProperties(toolLog,response);
        return response;
    }
}
