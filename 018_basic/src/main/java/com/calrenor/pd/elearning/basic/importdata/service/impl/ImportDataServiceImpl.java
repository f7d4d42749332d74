/*
 * Routes an import request to the service for its type. Spring injects every
 * AbstractImportDataService bean into the list. importData picks the first bean whose supportType
 * equals the requested type, such as "teacher" or "historyData", and hands it the stream and
 * request.
 */
package com.calrenor.pd.elearning.basic.importdata.service.impl;

import com.calrenor.pd.elearning.basic.importdata.service.AbstractImportDataService;
import com.calrenor.pd.elearning.basic.importdata.service.ImportDataService;
import com.calrenor.pd.elearning.basic.ouser.user.web.model.ImportResultModel;

import java.io.InputStream;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ImportDataServiceImpl implements ImportDataService {
    @Autowired
    private List<AbstractImportDataService> importDataServices;

    @Override
    public ImportResultModel importData(InputStream in, String type, HttpServletRequest request) {
        // A null type matches nothing. If two beans returned the same type string, only the first
        // in the list would be used.
        AbstractImportDataService service = importDataServices.stream().filter(item -> item.supportType().equals(type)).findFirst().orElse(null);
        if (service == null) {
            // An unknown type fails with a RuntimeException that names it.
            throw new RuntimeException("type: " + type + "，类型没有实现");
        }
        return service.importInputStream(in, request);
    }
}
