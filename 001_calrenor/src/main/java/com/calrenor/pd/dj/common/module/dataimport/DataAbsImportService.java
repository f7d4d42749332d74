/*
 * Imports spreadsheet data in two steps. verfyAndCacheFile reads the sheet named by sheetName(),
 * converts each row with an ExcelHandler chosen by groupCode() and sheetName(), caches the rows
 * that convert under a random token, and logs the check in a ToolLog entry that holds that token.
 * importFromCache is called later with that token. It passes the cached rows to every DataHandler
 * for the same group and sheet in one transaction, then updates the same ToolLog entry, found by
 * the token, with the outcome.
 */
package com.calrenor.pd.dj.common.module.dataimport;

import com.calrenor.kduck.cache.CacheHelper;
import com.calrenor.kduck.dao.ParamMap;
import com.calrenor.kduck.dao.query.QuerySupport;
import com.calrenor.kduck.module.utils.excelutils.ExcelUtilsRead;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.service.ValueMap;
import com.calrenor.kduck.service.ValueMapList;
import com.calrenor.pd.dj.common.module.dataimport.log.service.entity.ToolLog;
import com.calrenor.pd.dj.common.module.dataimport.log.service.service.ToolLogService;
import com.calrenor.pd.dj.common.module.dataimport.log.web.query.ToolLogResponseQuery;
import com.calrenor.pd.dj.common.module.partyorg.service.bean.ExcelResult;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;

public abstract class DataAbsImportService extends DefaultService implements DataImportService {
    @Autowired
    private HandlerFactory handlerFactory;
    @Autowired
    private ToolLogService toolLogService;

    /**
     * The name picks the rows out of the workbook, selects the handlers in both steps, and is
     * stored as the log's object type.
     */
    public abstract String sheetName();

    @Override
    public ExcelResult verfyAndCacheFile(InputStream inputStream, String version) throws RuntimeException
    {
        ToolLog toolLog = new ToolLog();
        toolLog.setInspectionStartTime(new Date());
        // Both states start at 2 and are replaced by 1 or 0 when the check finishes; the log is
        // created before parsing, so an entry exists even if reading the workbook throws.
        toolLog.setInspectionResult(2);
        toolLog.setImportStartTime(new Date());
        toolLog.setImportState(2);
        toolLog.setObjectType(sheetName());
        toolLogService.create(toolLog);

        List<String> errorMsgs = new ArrayList<>();
        Map<String, List<Map<String, Object>>> map = ExcelUtilsRead.excelConversionMap(inputStream, version);
        List<ValueMap> list = new ValueMapList();
        List<Map<String, Object>> dataList=map.get(sheetName());
        // A missing sheet is reported as an error, but the method goes on with no rows, so it
        // still returns a token with a count of 0.
        if (dataList == null) {
            errorMsgs.add("Sheet not found: " + sheetName());
            dataList = new ArrayList<>();
        }
        ExcelHandler excelDataHandler =handlerFactory.getExcelHandler(groupCode(), sheetName());
        // Rows are numbered from 0 in list order for the handler.
        int index=0;
        for (Map<String, Object> dataMap : dataList) {
            ValueMapResult result=excelDataHandler.getValueMap(dataMap,index++);
            // A failing row adds its messages and is left out of the cache, so 10 rows with 2
            // failures cache 8 rows and still return a token.
            if(result.hasError()){
              errorMsgs.addAll(result.getErorMsg());
              continue;
            }
            list.add(result.getValueMap());
        }

        String token = UUID.randomUUID().toString();

        // The lifetime is 60*60 = 3600 in CacheHelper's unit; importFromCache needs the entry to
        // still be there.
        CacheHelper.put(token, list, 60*60L);
        // The status is "0" with no errors and "1" otherwise, and both counts are the number of
        // rows that converted.
        ExcelResult result= new ExcelResult(errorMsgs.isEmpty()? "0" : "1", token,
                list.size(),
                list.size(), errorMsgs);
        toolLog.setInspectionEndTime(new Date());
        // The log uses the opposite coding: 1 means no errors and 0 means errors.
        toolLog.setInspectionResult(errorMsgs.isEmpty()?1:0);
        toolLog.setImportState(errorMsgs.isEmpty()?1:0);
        toolLog.setInspectionSucceedNumber(list.size());
        toolLog.setInspectionToken(token);
        toolLog.setInspectionMessage(errorMsgs.isEmpty()?null:errorMsgs.toString());
        toolLogService.update(toolLog);
        return result;
    }

    @Override
    @Transactional
    public void importFromCache(String token) {
        ValueMapList valueMaps = CacheHelper.get(token, ValueMapList.class);
        // The new log carries only import fields; the finally block gives it the logId of the
        // inspection entry, so the update goes to that row.
        ToolLog toolLog=new ToolLog();
        try {
        List<DataHandler> dataHandlers=handlerFactory.getDataHandlers(groupCode(), sheetName());
            for (DataHandler dataHandler : dataHandlers) {
                dataHandler.handlerDatas(valueMaps);
            }
            toolLog.setImportEndTime(new Date());
            toolLog.setImportState(1);
            toolLog.setImportNumber(valueMaps.size());
        } catch (Exception e) {
            toolLog.setImportMessage(e.getMessage());
            toolLog.setImportState(0);
            toolLog.setImportNumber(0);
            toolLog.setImportEndTime(new Date());
            // Wrapping in a RuntimeException lets Spring's default rule roll back the transaction.
            throw new RuntimeException(e);
        }finally {
            // Runs on success and on failure: it finds the log whose inspectionToken equals this
            // token.
            QuerySupport inspectionToken = super.getQuery(ToolLogResponseQuery.class, ParamMap.create("inspectionToken", token).toMap());
            ValueMap valueMap=super.get(inspectionToken);
            toolLog.setLogId(valueMap.getValueAsString("logId"));
            toolLogService.update(toolLog);
        }
    }

}
