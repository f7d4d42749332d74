/*
 * Exposes create, update, delete, view and paged-list endpoints for report table sets under
 * /tableset, each handing its parameters to ReportTableSetService and wrapping the outcome in a
 * JsonObject. Add and update turn an ExistTableSetException from the service into a JsonException
 * with the same message, so the clash reaches the client as a JSON error. Delete, view and list
 * pass their parameters straight through and add no checks of their own.
 */
package com.calrenor.pd.dj.partystatistics.tableset.web;

import com.calrenor.kduck.service.Page;
import com.calrenor.kduck.web.exception.JsonException;
import com.calrenor.kduck.web.json.JsonObject;
import com.calrenor.kduck.web.json.JsonPageObject;
import com.calrenor.kduck.web.swagger.ApiField;
import com.calrenor.kduck.web.swagger.ApiParamRequest;
import com.calrenor.pd.dj.partystatistics.tableset.exception.ExistTableSetException;
import com.calrenor.pd.dj.partystatistics.tableset.service.ReportTableSet;
import com.calrenor.pd.dj.partystatistics.tableset.service.ReportTableSetService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

import springfox.documentation.annotations.ApiIgnore;

@RestController
@RequestMapping(value = "/tableset")
@Api(tags = "套表相关")
public class ReportTableSetController {
    /**
     * The injected service does all persistence and duplicate checking; the controller keeps no
     * state of its own.
     */
    @Autowired
    private ReportTableSetService tableSetService;


    /**
     * 新增套表
     */
    @PostMapping("/add")
    @ApiOperation("新增套表")
    @ApiParamRequest({
            @ApiField(name = "tableSetName", value = "套表名称", paramType = "query"),
            @ApiField(name = "tableSetYear", value = "套表年份", paramType = "query"),
            @ApiField(name = "tableSetType", value = "套表类型（1为党统，2为手册）", paramType = "query")
    })
    public JsonObject addReportTableSet(@ApiIgnore ReportTableSet tableSet) throws JsonException {
        // Only ExistTableSetException is translated here; any other exception from the service
        // propagates unchanged, and SUCCESS is returned only when the call completes.
        try {
            tableSetService.addReportTableSet(tableSet);
        } catch (ExistTableSetException e) {
            throw new JsonException(e.getMessage());
        }
        return JsonObject.SUCCESS;
    }


    @PutMapping("/update")
    @ApiOperation("修改套表")
    @ApiParamRequest({
            @ApiField(name = "tableSetId", value = "套表ID", paramType = "query"),
            @ApiField(name = "tableSetName", value = "套表名称", paramType = "query"),
            @ApiField(name = "tableSetYear", value = "套表年份", paramType = "query"),
            @ApiField(name = "tableSetType", value = "套表类型（1为党统，2为手册）", paramType = "query")
    })
    public JsonObject updateReportTableSet(@ApiIgnore ReportTableSet tableSet) throws JsonException {
        try {
            // The record is identified by the tableSetId query field, and the same exception
            // translation as in add applies.
            tableSetService.updateReportTableSet(tableSet);
        } catch (ExistTableSetException e) {
            throw new JsonException(e.getMessage());
        }
        return JsonObject.SUCCESS;
    }

    @DeleteMapping("/delete")
    @ApiOperation("删除套表")
    public JsonObject deleteReportTableSet(@RequestParam("ids") String[] ids) {
        // All ids go to the service in one call; the response is SUCCESS whenever no exception is
        // thrown, whatever was actually deleted.
        tableSetService.deleteReportTableSet(ids);
        return JsonObject.SUCCESS;
    }

    @GetMapping("/get")
    @ApiOperation("查看套表信息")
    public JsonObject getReportTableSet(@RequestParam("tableSetId") String tableSetId) {
        ReportTableSet tableSet = tableSetService.getReportTableSet(tableSetId);
        // The service result is wrapped as-is, so whatever it returns for an unknown id becomes
        // the response data.
        return new JsonObject(tableSet);
    }


    @GetMapping("/list")
    @ApiOperation("查询套表信息")
    public JsonObject listReportTableSet(@RequestParam("type") Integer type, @ApiIgnore Page page) {
        // The type parameter selects the table-set kind (1 or 2 per the field descriptions on
        // add), and the same Page object goes to the service and then into the response.
        List<ReportTableSet> tableSetList = tableSetService.listReportTableSet(type, page);
        // JsonPageObject pairs the page with the returned rows, so the client receives both the
        // list and the paging details.
        return new JsonPageObject(page, tableSetList);
    }


}
