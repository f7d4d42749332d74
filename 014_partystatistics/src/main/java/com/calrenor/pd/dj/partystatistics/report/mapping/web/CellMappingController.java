/*
 * Exposes report cell-mapping operations over HTTP under /mapping, with each endpoint handing its
 * report id to ReportMappingService and wrapping the result in a JsonObject. The import endpoint
 * passes the uploaded config file's input stream to the service for that report. The two GET
 * endpoints return either the list of cell mappings or the single report mapping for a report id.
 */
package com.calrenor.pd.dj.partystatistics.report.mapping.web;

import com.calrenor.kduck.dao.ParamMap;
import com.calrenor.kduck.web.json.JsonObject;
import com.calrenor.pd.dj.partystatistics.report.mapping.service.ReportCellMapping;
import com.calrenor.pd.dj.partystatistics.report.mapping.service.ReportMapping;
import com.calrenor.pd.dj.partystatistics.report.mapping.service.ReportMappingService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.io.IOException;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

/**
 * 单元格映射
 *
 */
@RestController
@RequestMapping("/mapping")
@Api(tags = {"单元格映射"})
public class CellMappingController {

    @Autowired
    private ReportMappingService mappingService;


    @PostMapping("/import")
    @ApiOperation("配置文件导入")
    public JsonObject importCellMapping(@RequestParam("reportId") String reportId, @RequestParam("configFile") MultipartFile configFile) {

        try {
            // Reading the upload can throw IOException, which is rethrown unchecked so the method
            // needs no throws clause. When that happens the import does not run and no success
            // body is returned.
            mappingService.importCellMapping(reportId, configFile.getInputStream());
        } catch (IOException e) {
            throw new RuntimeException("读取配置文件IO错误", e);
        }

        JsonObject jsonObject = new JsonObject();
        // The code 0 body is reached only after the service import returns without throwing.
        jsonObject.setData(ParamMap.create("code", 0).toMap());
        return jsonObject;
    }

    @GetMapping("/byReportId/list")
    @ApiOperation("根据报表ID查询单元格映射信息")
    public JsonObject listByReportId(@RequestParam("reportId") String reportId) {
        List<ReportCellMapping> reportCellMappingList = mappingService.listCellMappingByReportId(reportId);
        return new JsonObject(reportCellMappingList);
    }

    @GetMapping("/get")
    @ApiOperation("根据报表ID查询报表映射信息")
    public JsonObject getReportMappingByReportId(@RequestParam("reportId") String reportId) {
        ReportMapping reportCellMapping = mappingService.getReportMappingByReportId(reportId);
        return new JsonObject(reportCellMapping);
    }
}
