/*
 * REST endpoints under /workbench/logger for audit logs. A POST stores the entry through
 * LoggerService, then builds one text line from its fields and appends it to a file under LOG_PATH
 * named after the local host. The line uses a module name from the cached MODULE_TYPE dictionary
 * when one exists. A GET passes the bound query to the service and returns it with its result list
 * filled in.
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
    // 日志文件所在目录
	public static final String LOG_PATH = "/home/DATA_FILES/";
    @Autowired
    private LoggerService loggerService;

    /**
     * 添加
     *
     * @param logger 参数
     * @return 日志
     */
    @PostMapping
    @ApiOperation("新增审计日志")
    public JsonObject<Logger> addLogger(@RequestBody @Valid Logger logger) {
        // Saving comes first: if it throws, no file line is written, and a later file failure does
        // not undo the stored record.
        loggerService.saveLoggerInfo(logger);
        // 以日志数据生成日志文件
        try {
            // If the host name cannot be resolved, the catch below skips the file write but the
            // request still succeeds.
            InetAddress addr = InetAddress.getLocalHost();
            String hostName = addr.getHostName().toString(); //获取本机计算机名称
            // Built per request because SimpleDateFormat is not thread-safe and must not be shared
            // across requests.
            SimpleDateFormat   sdf   =   new   SimpleDateFormat( "yyyy-MM-dd HH:mm:ss" );
            String moduleName = logger.getModuleCode();
            // 从缓存取字典中对应模块名称
            Map<String, Map<String, String>> dictTypeMap = (Map<String, Map<String, String>>)CacheHolder.get("CACHE_DICT_CODE");
            // Without the cached dictionary the raw code is written; with it, code A01 mapped to a
            // non-empty name is written as that name, while a missing or empty name keeps A01.
            if (dictTypeMap != null) {
            	Map<String, String> dictMap = dictTypeMap.get("MODULE_TYPE");
            	String name = dictMap.get(moduleName);
            	if (name != null && !"".equals(name)) {
            		moduleName = name;
            	}
            }
            String str = "[" + sdf.format(logger.getOperateDate()) + "]" + " 用户名："+logger.getLoginID() + " 姓名："+logger.getUserName() + " IP："+logger.getLoggerIp() + " 模块：" + moduleName + " 请求方式："+logger.getMethod() + " 请求地址："+logger.getLoggerUrl() + " 参数："+logger.getParams();
            // For host web01 the line goes to /home/DATA_FILES/web01.log; escaping keeps
            // multi-line parameters on one line.
            writeFile(LOG_PATH + hostName + ".log", escapeLineBreaks(str));
        } catch (UnknownHostException e) {
            e.printStackTrace();
        }
        return new JsonSuccessObject<>(logger);
    }
    
    // 每条日志占一行，内容中的换行符以转义形式写入
    private static String escapeLineBreaks(String value) {
        // Example: a, CR, LF, b becomes a\r\nb as six visible characters; the inserted text holds
        // no CR or LF, so replacement order does not matter.
        return value.replace("\r", "\\r").replace("\n", "\\n");
    }

    // 把日志追加到文件中
    public static void writeFile(String path,String content){
        try{
             File writefile = new File(path);
             // A missing file is created here, but its directory must already exist or the
             // IOException is caught below.
             if(!writefile.exists()){
                 writefile.createNewFile();
                 writefile = new File(path);
             }
             // Append mode adds each entry at the end of the file, encoded as UTF-8.
             try (FileOutputStream fw = new FileOutputStream(writefile,true);
                  Writer out = new OutputStreamWriter(fw, "utf-8")) {//构造write对象
             out.write(content);//向文件中写入内容
             // 写入系统换行符
             String newline = System.getProperty("line.separator");
             out.write(newline);
             out.close();//关闭
             fw.flush();
             fw.close();
             }
         }catch (Exception ex){
             // Only the message is printed and the error is not rethrown, so addLogger still
             // reports success.
             System.out.println(ex.getMessage());
         }
     }
   
    /**
     * 审计日志列表
     * @param query
     * @return
     */
    @GetMapping
    @ApiOperation("新增审计日志")
    public JsonObject<Logger> loggerList(@ApiIgnore LoggerQuery<Logger> query){
    	
    	// The same query object carries filters in and results out, and JsonQueryObject wraps it.
    	List<Logger> res = loggerService.loggerList(query);
    	query.setResultList(res);
    	
    	return new JsonQueryObject<>(query);
    }

}
