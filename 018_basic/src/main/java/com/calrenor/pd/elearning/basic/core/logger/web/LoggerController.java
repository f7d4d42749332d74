/*
 * Serves the audit log endpoints under /workbench/logger. A POST saves the submitted Logger
 * through LoggerService, then builds a one-line text summary of it and appends that line to a file
 * named after the local host in LOG_PATH. A GET fills a LoggerQuery with the service's result list
 * and returns it. writeFile is a static helper that appends text and the platform line separator
 * to a file in UTF-8, creating the file first if it does not exist.
 */
package com.calrenor.pd.elearning.basic.core.logger.web;

import com.calrenor.kcloud.core.cache.CacheHolder;
import com.calrenor.kcloud.core.json.JsonObject;
import com.calrenor.kcloud.core.json.JsonQueryObject;
import com.calrenor.kcloud.core.json.JsonSuccessObject;
import com.calrenor.pd.elearning.basic.core.logger.service.Logger;
import com.calrenor.pd.elearning.basic.core.logger.service.LoggerQuery;
import com.calrenor.pd.elearning.basic.core.logger.service.LoggerService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Map;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import springfox.documentation.annotations.ApiIgnore;

@RestController
@RequestMapping("/workbench/logger")
@Api(value = "审计日志")
public class LoggerController {
    /**
     * The directory must already exist: createNewFile fails otherwise, and writeFile only prints
     * that error, so the line is dropped.
     */
    public static final String LOG_PATH = "/home/DATA_FILES/"; //文件保存地址

    @Autowired
    private LoggerService loggerService;

    @PostMapping
    @ApiOperation(value = "新增审计日志")
    public JsonObject<Logger> addLogger(@RequestBody @Valid Logger logger) {
        // Saving comes before any file work, so the entry is stored even when the host lookup or
        // the file write fails.
        loggerService.saveLoggerInfo(logger);


        //主机名，用作日志文件名
        InetAddress addr=null;
        String hostName="";
        try {
            // If the lookup throws UnknownHostException, the whole file write is skipped but the
            // request still returns success.
            addr = InetAddress.getLocalHost();
            hostName=addr.getHostName().toString();

            SimpleDateFormat sdf =new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

            String moduleName = logger.getModuleCode();
            Map<String, Map<String, String>> dictTypeMap = (Map<String, Map<String, String>>) CacheHolder.get("CACHE_DICT_CODE");

            // Fields appear in a fixed order: time, login ID, name, IP, module, method, URL,
            // params. A null field is written as the text "null" by string concatenation.
            String logText = "["+ sdf.format(logger.getOperateDate()) +"]" + " 用户名："+logger.getLoginID()  +" 姓名："+logger.getUserName()
                    +" IP："+logger.getLoggerIp() + " 模块：" +moduleName + " 请求方式："+logger.getMethod()
                    +" 请求地址："+logger.getLoggerUrl()+ " 参数："+logger.getParams();
            // For a host named app01, for example, the line is appended to
            // /home/DATA_FILES/app01.log.
            writeFile(LOG_PATH + hostName + ".log", logText);
        } catch (UnknownHostException e) {
            e.printStackTrace();
        }

        return new JsonSuccessObject(logger);
    }

    /**
     *
     * 1.功能描述: 追加写入到本地文件
     *
     */
    public static void writeFile(String path, String content){
        FileOutputStream fw = null;
        Writer out= null;
        try{
            //安全检查，看下文件路径是否含有../，若有，则禁止访问
            if(path.contains(".."+ File.separator)){
                throw new RuntimeException("File path is Illegal!");
            }

            File writefile = new File(path);
            if(!writefile.exists()){//文件不存在，先创建
                writefile.createNewFile();//创建文件
                writefile = new File(path);
            }
            // Append mode keeps earlier lines and adds the new text at the end of the file.
            fw= new FileOutputStream(writefile,true);
            out = new OutputStreamWriter(fw,"utf-8");
            out.write(content);

            // Each entry ends with the platform line separator, so it takes one line unless the
            // content itself contains line breaks.
            String newline=System.getProperty("line.separator");
            out.write(newline);
            fw.flush();
        }catch (Exception ex){
            System.out.println(ex.getMessage());
        }finally {
            // Closing the writer first flushes its buffered characters into fw; closing fw
            // afterwards again does no harm.
            if(out!=null){
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if(fw!=null){
                try {
                    fw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @GetMapping
    @ApiOperation(value = "查询审计日志")
    public JsonObject<Logger> loggerList(@ApiIgnore LoggerQuery<Logger> query) {
        List<Logger> res = loggerService.loggerList(query);
        // The results go back into the same query object, so the response carries the filters
        // together with the list.
        query.setResultList(res);

        return new JsonQueryObject(query);
    }

}
