/*
 * Serves the /reportData endpoints: two return report data from ReportDataService as JSON, and one
 * streams a filled Word booklet built from a report's stored template. The booklet path loads the
 * ReportInfo and treats its groupId as a FileEntity id. It then picks a FileStorage through the
 * entity's FileDefine rule resolver and reads the template twice. The first read gives
 * BookletUtils the replacement values, and the second gives POIWordUtil a fresh base document to
 * fill. All fields are Spring-injected beans, and no request state is kept between calls.
 */
package com.calrenor.pd.dj.partystatistics.report.data.web;

import com.calrenor.kduck.module.file.config.FileStorage;
import com.calrenor.kduck.module.file.service.FileDefine;
import com.calrenor.kduck.module.file.service.FileDefineService;
import com.calrenor.kduck.module.file.service.FileEntity;
import com.calrenor.kduck.module.file.service.FileService;
import com.calrenor.kduck.module.file.service.RuleResolverFactory;
import com.calrenor.kduck.module.utils.word.utils.POIWordUtil;
import com.calrenor.kduck.module.utils.word.value.ReplaceValue;
import com.calrenor.kduck.web.annotation.ModelOperate;
import com.calrenor.kduck.web.json.JsonObject;
import com.calrenor.pd.dj.partystatistics.report.data.ReportData;
import com.calrenor.pd.dj.partystatistics.report.data.service.ReportDataService;
import com.calrenor.pd.dj.partystatistics.report.info.service.ReportInfo;
import com.calrenor.pd.dj.partystatistics.report.info.service.ReportInfoService;
import com.calrenor.pd.dj.partystatistics.utils.BookletUtils;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/reportData")
@Api(tags = "报表数据")
public class ReportDataController {

    @Autowired
    private FileService fileService;

    @Autowired
    private ReportDataService reportDataService;

    @Autowired
    private BookletUtils bookletUtils;

    @Autowired
    private FileDefineService fileDefineService;

    @Autowired
    private RuleResolverFactory ruleResolverFactory;

    @Autowired
    ReportInfoService reportInfoService;

    @GetMapping("/get")
    @ApiOperation("根据报表结构及数据组装成最终数据")
    public JsonObject getReportData(@RequestParam("reportId")String reportId,@RequestParam("orgId")String orgId){
        ReportData fixedData = reportDataService.buildReportFixedData(reportId, orgId);
        return new JsonObject(fixedData);
    }

    /**
     * Repeated parameters bind to the array, so ?reportNum=3&reportNum=5 gives [3, 5]. When orgId
     * or year is absent, the fixed defaults below are used so the service always receives non-null
     * values.
     */
    @GetMapping("/byReportNum/get")
    @ApiOperation("根据报表编号返回报表中包含的单元格数据值")
    public JsonObject getReportDataByReportNum(@RequestParam("reportNum")Integer[] reportNum,
                                               @RequestParam(value = "orgId", required = false)String orgId,
                                               @RequestParam(value = "year", required = false)Integer year){
        //设置默认值
        if (orgId == null){
            orgId = "be48339988a94e3c90cec7818b8d1242";
        }
        if (year == null){
            year = 2020;
        }
        // The service's Map<Integer, Map> is passed to JsonObject unchanged, so the JSON keys are
        // whatever integers the service chose.
        Map<Integer, Map> reportDataMap = reportDataService.getReportDataByReportNum(reportNum, year, orgId);
        return new JsonObject(reportDataMap);
    }

    public void download2(HttpServletResponse response,
            @RequestParam(name = "fileId", required = false) String fileId)
            throws UnsupportedEncodingException, FileNotFoundException {
        FileEntity fileEntity = fileService.getFileEntity(fileId);
        String fileDefineId = fileEntity.getFileDefineId();
        FileDefine fileDefine = fileDefineService.getFileDefine(fileDefineId);
        FileStorage storage = getStorage(fileDefine);
        storage.getFile(fileEntity);
    }
    /**
     * Resolves storage from the define's rule class and config only, so two FileEntity records
     * sharing a FileDefine always read through the same kind of storage.
     */
    private FileStorage getStorage(FileDefine fileDefine) {
        FileStorage storage = ruleResolverFactory
                .getRuleResolver(fileDefine.getDefineRuleClass(), fileDefine.getFileDefineConfig());
        return storage;
    }

    /**
     * Each missing piece raises a RuntimeException before the response is touched: the report, its
     * groupId, the FileEntity, or the template stream. The client therefore never gets headers for
     * a document that cannot be built.
     */
    @GetMapping("/bookletdownload")
    @ApiOperation("word版手册说明导出头十页导出")
    @ModelOperate(name = "word版手册说明导出头十页导出")
    public void download(HttpServletResponse response, @RequestParam(name = "reportId", required = false)String reportId)
            throws UnsupportedEncodingException, FileNotFoundException {
        ReportInfo reportInfo = reportInfoService.getReportInfo(reportId);
        if (reportInfo == null){
            throw new RuntimeException("该报表信息未找到");
        }
        if (StringUtils.isEmpty(reportInfo.getGroupId())){
            throw new RuntimeException("该报表信息未配置报表模板");
        }
        FileEntity fileEntity = fileService.getFileEntity(reportInfo.getGroupId());
        if (fileEntity == null){
            throw new RuntimeException("该报表信息配置的模板信息有误请检查");
        }
        String fileDefineId = fileEntity.getFileDefineId();
        FileDefine fileDefine = fileDefineService.getFileDefine(fileDefineId);
        FileStorage storage = getStorage(fileDefine);
        InputStream inputStream = storage.getFile(fileEntity);
        if (inputStream == null){
            throw new RuntimeException("该报表配置的模板文件未找到");
        }
        // reset drops any buffered output and headers before the Word content type is set. The
        // attachment name is URL-encoded as UTF-8 so its non-ASCII characters survive in the
        // header.
        response.reset();
        response.setContentType("application/vnd.openxmlformats-officedocument.wordprocessingml.document");
        response.setCharacterEncoding("utf-8");
        response.setHeader("Content-disposition",
                "attachment;filename="+ URLEncoder.encode("陕西省党组织、党员统计资料.docx","UTF-8"));
        Map<String, ReplaceValue> repmap;
        // getBooklet consumes the first template stream, and the finally block closes it even when
        // extraction throws.
        try {
            repmap = bookletUtils.getBooklet(inputStream);
        } finally {
            closeQuietly(inputStream);
        }


        ServletOutputStream outs = null;
        // A second getFile call is needed because the first stream is already read and closed. The
        // whole document is built in memory before getOutputStream, so a generation failure writes
        // nothing to the client.
        try (InputStream templateStream = storage.getFile(fileEntity)) {
            ByteArrayOutputStream output = POIWordUtil.generateWord(templateStream, repmap);
            outs = response.getOutputStream();
            outs.write(output.toByteArray());
            outs.flush();

        } catch (IOException e) {
            // The IOException is rethrown so the request fails instead of completing with a
            // partial document.
            throw new RuntimeException(e);
        }
    }

    /**
     * Close errors are swallowed because the data has already been read by then; a null stream is
     * skipped.
     */
    private static void closeQuietly(InputStream in) {
        if (in != null) {
            try {
                in.close();
            } catch (IOException ignored) {
            }
        }
    }


}
