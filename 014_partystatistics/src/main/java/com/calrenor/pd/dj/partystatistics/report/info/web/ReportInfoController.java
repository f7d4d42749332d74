/*
 * Exposes REST endpoints under /reportInfo that list, fetch, add, update, reorder, delete and
 * export report records, passing each call to ReportInfoService and wrapping its result in a
 * JsonObject. The add endpoint also takes an optional upload. A type-1 (word) upload is stored
 * through FileService and the report keeps the new file id. A type-2 (excel) upload is read as
 * text into the report's structure data. Export writes straight to the servlet response instead of
 * returning JSON.
 */
package com.calrenor.pd.dj.partystatistics.report.info.web;

import com.calrenor.kduck.dao.ParamMap;
import com.calrenor.kduck.module.file.service.FileEntity;
import com.calrenor.kduck.module.file.service.FileService;
import com.calrenor.kduck.web.json.JsonObject;
import com.calrenor.kduck.web.swagger.ApiField;
import com.calrenor.kduck.web.swagger.ApiParamRequest;
import com.calrenor.pd.dj.partystatistics.report.info.service.ReportInfo;
import com.calrenor.pd.dj.partystatistics.report.info.service.ReportInfoService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;
import java.util.UUID;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

import springfox.documentation.annotations.ApiIgnore;

@RestController
@RequestMapping("/reportInfo")
@Api(tags = "报表信息")
public class ReportInfoController {


    /**
     * Does all persistence, ordering and export work; the controller only binds parameters and
     * wraps results.
     */
    @Autowired
    private ReportInfoService reportInfoService;

    /**
     * Used only by addReportInfo, to store word template uploads.
     */
    @Autowired
    private FileService fileService;



    /**
     * 获取指定年份的报表信息。 @param year 报表年份。 @return JsonObject对象。
     */
    @GetMapping("/list")
    @ApiOperation("获取指定年份的报表信息")
    @ApiParamRequest({@ApiField(name = "year", value = "报表年份", paramType = "query"),
            @ApiField(name = "type", value = "报表类型（1为标准报表，2为手册）", paramType = "query")
    })
    public JsonObject listReportInfo(@RequestParam("year") Integer year, @RequestParam(name = "type") Integer type) {
        // Both parameters are required, so a request missing year or type is rejected before the
        // service is called.
        List<ReportInfo> reportInfoList = this.reportInfoService.listReportInfo(year, type);
        return new JsonObject(reportInfoList);
    }

    /**
     *   根据套表ID查询报表信息。
     */
    @GetMapping("/byTableSetId/list")
    @ApiOperation("根据套表ID获取报表信息")
    @ApiParamRequest({@ApiField(value = "套表ID",name = "tableSetId",paramType = "query")})
    public JsonObject listReportInfo(@RequestParam("tableSetId")String tableSetId){
        // Overload of the year/type lookup, told apart by its own path; it filters by table set
        // only.
        List<ReportInfo> reportInfoList=this.reportInfoService.listReportInfo(tableSetId);
        return new JsonObject(reportInfoList);
    }




    /**
     * 新增报表信息。
     */
    @PostMapping("/add")
    @ApiOperation("新增报表信息")
    @ApiParamRequest({
            @ApiField(name = "reportName", value = "报表名称", paramType = "query"),
            @ApiField(name = "abbreviation", value = "报表简称", paramType = "query"),
            @ApiField(name = "tableSetId", value = "套表ID", paramType = "query"),
            @ApiField(name = "templateType", value = "模板类型1word,2excel", paramType = "query")
    })
    public JsonObject addReportInfo(String reportName, String abbreviation, String tableSetId, Integer templateType, MultipartFile file) {
        // These parameters carry no @RequestParam, so Spring binds them by name and leaves any
        // missing one null; file comes from a multipart part named file.
        ReportInfo reportInfo = new ReportInfo();
        reportInfo.setReportName(reportName);
        reportInfo.setAbbreviation(abbreviation);
        reportInfo.setTableSetId(tableSetId);
        reportInfo.setTemplateType(templateType);

        // With no upload, or with a templateType other than 1 or 2, the report is saved with
        // neither groupId nor structureData set.
        if (file != null) {
            Integer configType = templateType;
            // Calling equals on the constant avoids a NullPointerException when templateType is
            // null; null matches neither branch.
            if (Integer.valueOf(1).equals(configType)) {  // word对应的格式
                String userId = "";
                // A fresh random group key is made for each upload, and the file is stored with an
                // empty user id.
                String groupId = UUID.randomUUID().toString();
                FileEntity fileEntity = fileService.addFile(groupId, userId, new MultipartFile[]{file}, false, false);
                String fileId = fileEntity.getFileId();
                // The report's groupId stores the stored file's id, not the UUID group key
                // generated above.
                reportInfo.setGroupId(fileId);


            } else if (Integer.valueOf(2).equals(configType)) {  // excel对应的格式

                // The upload is decoded with the platform default charset, because no charset is
                // given to InputStreamReader.
                try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(file.getInputStream()))) {
                    StringBuilder jsonData = new StringBuilder();
                    String line;
                    // readLine strips line terminators, so lines are joined with no separator; for
                    // example, the lines {"a": and 1} become {"a":1}.
                    while ((line = bufferedReader.readLine()) != null) {
                        jsonData.append(line);
                    }
                    reportInfo.setStructureData(jsonData.toString());
                } catch (IOException e) {
                    // Rethrown unchecked, so the report is never saved when the upload cannot be
                    // read.
                    throw new RuntimeException("读取Excel表格数据IO错误", e);
                }
            }

        }
        // Saving comes after file handling, so a word file is already stored even if this insert
        // then fails.
        this.reportInfoService.addReportInfo(reportInfo);


        JsonObject jsonObject = new JsonObject();
        // Success is reported as a data map {code: 0}, unlike the JsonObject.SUCCESS constant that
        // the other write endpoints return.
        jsonObject.setData(ParamMap.create("code", 0).toMap());
        return jsonObject;
    }

    /**
     * 更新指定的报表信息。
     */
    @PutMapping("/update")
    @ApiOperation("更新指定的报表信息")
    @ApiParamRequest({
            @ApiField(name = "reportId", value = "报表ID", paramType = "query"),
            @ApiField(name = "reportName", value = "报表名称", paramType = "query"),
            @ApiField(name = "abbreviation", value = "报表简称", paramType = "query"),
            @ApiField(name = "structureData", value = "报表结构JSON数据", paramType = "query"),
            @ApiField(name = "groupId", value = "附件id", paramType = "query")
    })
    public JsonObject updateReportInfo(@RequestParam("reportId") String reportId, @ApiIgnore ReportInfo reportInfo) {
        // The other fields are bound onto the bean from request parameters by name; reportId is
        // set from its own required parameter, so the bean update targets that id.
        reportInfo.setReportId(reportId);
        this.reportInfoService.updateReportInfo(reportInfo);
        return JsonObject.SUCCESS;
    }

    /**
     * 获取报表信息。
     */
    @GetMapping("/getReportInfo")
    @ApiOperation("获取报表信息")
    @ApiParamRequest({@ApiField(name = "reportId", value = "报表ID", paramType = "query")})
    public JsonObject getReportInfo(@RequestParam("reportId") String reportId) {
        ReportInfo reportInfo = this.reportInfoService.getReportInfo(reportId);
        return new JsonObject(reportInfo);
    }

    /**
     * 删除指定的报表信息。
     */
    @DeleteMapping("/delete")
    @ApiOperation("删除指定的报表信息")
    @ApiParamRequest({@ApiField(name = "reportId", value = "报表ID", paramType = "query")})
    public JsonObject deleteReportInfo(@RequestParam("reportId") String reportId) {
        this.reportInfoService.deleteReportInfo(reportId);
        return JsonObject.SUCCESS;
    }

    /**
     * 更新报表序号。
     */
    @PutMapping("/updateOrderNum")
    @ApiOperation("更新报表序号（编号）")
    @ApiParamRequest({
            @ApiField(name = "reportIdSource", value = "报表ID", paramType = "query"),
            @ApiField(name = "reportIdTarget", value = "报表ID", paramType = "query")
    })
    public JsonObject updateReportNum(
            @RequestParam(value = "reportIdSource", required = true) String reportIdSource,
            @RequestParam(value = "reportIdTarget", required = true) String reportIdTarget) {
        // Both ids are required; the two-argument overload of updateReportInfo carries out the
        // order-number change between the source and target reports.
        this.reportInfoService.updateReportInfo(reportIdSource, reportIdTarget);
        return JsonObject.SUCCESS;
    }




    /**
     * 导出指定的报表数据。
     */
    @GetMapping("/dowloadReports")
    @ApiOperation("下载报表")
    @ApiParamRequest({
            @ApiField(name = "tableSetId", value = "套表id", paramType = "query"),
    })
    public void exportReport(String tableSetId, HttpServletRequest request, HttpServletResponse response) {
        // The service writes the file to the response itself; this method returns nothing, so no
        // JSON body is produced.
        this.reportInfoService.exportReport(tableSetId, request, response);
    }

}
