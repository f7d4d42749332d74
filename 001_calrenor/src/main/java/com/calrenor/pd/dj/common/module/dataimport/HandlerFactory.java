package com.calrenor.pd.dj.common.module.dataimport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Finds the program's ExcelHandler and DataHandler beans of an import group's sheet.
 */
@Component
public class HandlerFactory {

    @Autowired(required = false)
    private List<ExcelHandler> excelHandlers = Collections.emptyList();

    @Autowired(required = false)
    private List<DataHandler> dataHandlers = Collections.emptyList();

    /**
     * The inspecting handler of the sheet; a sheet without one is an error.
     */
    public ExcelHandler getExcelHandler(String groupCode, String sheetName) {
        for (ExcelHandler handler : excelHandlers) {
            if (handler.groupCode().equals(groupCode) && handler.sheetName().equals(sheetName)) {
                return handler;
            }
        }
        throw new IllegalStateException("没有导入处理器：" + groupCode + "/" + sheetName);
    }

    /**
     * The storing handlers of the sheet, in the beans' order.
     */
    public List<DataHandler> getDataHandlers(String groupCode, String sheetName) {
        List<DataHandler> found = new ArrayList<>();
        for (DataHandler handler : dataHandlers) {
            if (handler.groupCode().equals(groupCode) && handler.sheetName().equals(sheetName)) {
                found.add(handler);
            }
        }
        return found;
    }
}
