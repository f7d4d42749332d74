/*
 * Web endpoints for bulk data import. An uploaded file and its type go to ImportDataService, and
 * any failure comes back as a token. That token is either the service's own or, when an exception
 * escapes, one for a cached stack-trace text file. The client then fetches the error file through
 * getImportError. A third endpoint streams one of a fixed set of bundled template archives from
 * the classpath.
 */
package com.calrenor.pd.elearning.basic.importdata.web;

import com.calrenor.kcloud.core.json.JsonErrorObject;
import com.calrenor.kcloud.core.json.JsonObject;
import com.calrenor.kcloud.core.json.JsonSuccessObject;
import com.calrenor.pd.elearning.basic.importdata.service.ImportDataService;
import com.calrenor.pd.elearning.basic.ouser.user.web.model.ImportResultModel;
import com.calrenor.pd.elearning.basic.utils.ExcelUtils;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

@RestController
@RequestMapping("/workbench/importdata")
@Api("导入数据")
public class ImportDataController {
    /**
     * How long cached error files are kept, passed to ExcelUtils.cacheFile; it defaults to 3600
     * when the property is absent.
     */
    @Value("${importdata.expiredSeconds:3600}")
    private long expiredSeconds;

    @Autowired
    private ImportDataService importDataService;

    /**
     * Whitelist of the template names downloadTemple accepts, so the request parameter can only
     * select these classpath entries.
     */
    private static List<String> templates = new ArrayList<>();
    static {
        templates.add("teacherTemplate.zip");
        templates.add("volunteerTemplate.zip");
    }
    /**
     * Returns the extension including its dot, e.g. "list.xlsx" gives ".xlsx". For a name with no
     * dot, lastIndexOf returns -1 and substring throws.
     */
    public String getFileType(MultipartFile file){
        String fileName = file.getOriginalFilename();
        return fileName.substring(fileName.lastIndexOf("."));
    }
    @PostMapping("/upload")
    @ApiOperation("导入")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "type", value = "type", paramType = "query")
    })
    public JsonObject importData(@RequestParam("type") String type, HttpServletRequest request, MultipartFile file) {
        try {
            // Try-with-resources closes the stream before the outer catch runs, whichever way the
            // import ends.
            try (InputStream in = file.getInputStream()) {
                ImportResultModel importResultModel = importDataService.importData(in, type,request);
                // On failure the service supplies its own error-file token; the success reply
                // carries no data.
                if (importResultModel.isSuccess()) {
                    return new JsonSuccessObject();
                } else {
                    return new JsonErrorObject(importResultModel.getToken());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The "txt-" prefix makes getImportError name the download "error.txt". Removing the
            // UUID's dashes leaves the first dash as the only separator.
            String token = "txt-" + UUID.randomUUID().toString().replace("-", "");
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            PrintStream ps = new PrintStream(baos);
            // The full stack trace goes into the in-memory buffer, which becomes the cached file's
            // content.
            e.printStackTrace(ps);
            try {
                ExcelUtils.cacheFile(baos, token, expiredSeconds);
            } catch (Exception e1) {
                // If caching fails, the client gets no token, and the thrown exception carries the
                // import exception as its cause.
                throw new RuntimeException("缓存错误日志报错", e);
            }
            return new JsonErrorObject(token);
        }
    }


    @GetMapping("/getImportError")
    @ApiOperation("获取错误信息文件")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "token", value = "token", paramType = "query")
    })
    public void getImportError(@RequestParam("token") String token, HttpServletResponse response, HttpServletRequest request) throws Exception {
        // The part before the first dash becomes the extension, e.g. token "txt-ab12" downloads as
        // "error.txt". Headers are set before any body bytes are written.
        setHeader("error." + token.split("-")[0], response, request);
        // The stored bytes are looked up by the whole token, prefix included.
        response.getOutputStream().write(ExcelUtils.getFile(token));
    }

    /**
     * Marks the response as a binary download. For Firefox the name's UTF-8 bytes are
     * reinterpreted as ISO-8859-1; other browsers get a URL-encoded name.
     */
    public static void setHeader(String fileName, HttpServletResponse response, HttpServletRequest request) throws Exception {
        response.setContentType("application/octet-stream");
        if (getBrowser(request).equals("FF")) {
            response.setHeader("Content-Disposition",
                    "attachment;filename=" + new String(fileName.getBytes("UTF-8"), "iso-8859-1"));
        } else {
            response.setHeader("Content-Disposition",
                    "attachment;filename=" + URLEncoder.encode(fileName, "UTF-8"));
        }
    }

    /**
     * Classifies the client by substrings of the lower-cased User-Agent, testing IE, then Firefox,
     * then Safari, so the first match wins. A missing header yields "other".
     */
    public static String getBrowser(HttpServletRequest request) {
        String UserAgent = request.getHeader("USER-AGENT");
        if (UserAgent != null) {
            UserAgent = UserAgent.toLowerCase();
            if (UserAgent.indexOf("msie") >= 0)
                return "IE";
            if (UserAgent.indexOf("firefox") >= 0)
                return "FF";
            if (UserAgent.indexOf("safari") >= 0)
                return "SF";
        }
        return "other";
    }


    @GetMapping("/downloadTemple")
    @ApiOperation("下载模板")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "template", value = "template", paramType = "query"),
            @ApiImplicitParam(name = "name", value = "name", paramType = "query")
    })
    public void downloadTemple(String template, String name, HttpServletRequest request, HttpServletResponse response) {

        // Any name outside the whitelist fails here, before a stream is opened.
        if (!templates.contains(template)) {
            throw new RuntimeException("template: " + template + "，不存在！");
        }

        // Both streams close automatically. If the resource is missing, is is null, and the first
        // read throws into the catch below.
        try(InputStream is = this.getClass().getClassLoader().getResourceAsStream("template/"+template);
            ServletOutputStream out = response.getOutputStream()) {

            //中文文件名下载
            String fileName1 = new String((name != null ? name : template).getBytes("GB2312"), "ISO-8859-1");
            // reset clears earlier status, headers and buffered output, so it must come before the
            // headers below.
            response.reset();
            response.setHeader("Content-Disposition", "attachment;fileName=" + fileName1);
            response.setContentType("application/octet-stream;charset=UTF-8");

            // 写数据到浏览器
            byte[] bs = new byte[1024];
            int len = 0;
            // Copies in 1024-byte chunks until read returns -1 at end of stream, writing only the
            // len bytes each read actually filled.
            while((len=is.read(bs))!=-1) {
                out.write(bs, 0, len);
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException("读取文件失败", e);
        }
    }
}
