/*
 * Guards an incoming request. It first writes a log entry, then recomputes the expected token from
 * the request values, the configured secret and the timestamp, and only runs the supplied handler
 * when the token matches. The log id from the first step is shared by every later outcome, so each
 * path ends in either a success call or a failed call on the log service.
 */
package com.calrenor.pd.elearning.checker;

import com.calrenor.kduck.web.json.JsonObject;
import com.calrenor.pd.elearning.DataQuery;
import com.calrenor.pd.elearning.encry.RequestParamsEncry;
import com.calrenor.pd.elearning.log.service.ElearningLog;
import com.calrenor.pd.elearning.log.service.ElearningLogService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.springframework.util.ObjectUtils;

@Component
public class ElearningTokenChecker {
    private final static String ELEARNING_TOKEN_PARAM = "elearningToken";
    private final static String TIMESTAMP_PARAM = "timestamp";

    /**
     * Resolves to an empty string when the property is absent. RequestParamsEncry then throws, so
     * every check fails with that message.
     */
    @Value("${elearning.token:}")
    private String elearningToken;

    @Autowired
    private ElearningLogService elearningLogService;

    /**
     * 验证token
     *
     * @param request
     * @param methodName
     * @param handlerMethod
     * @return
     */
    public JsonObject checkToken(HttpServletRequest request, String methodName, HandlerMethod handlerMethod) {
        // Collected before validation. RequestParamsEncry.ecrpty later adds the configured token
        // to this same list.
        List<String> list = resolveRequest(request);
        String token = request.getParameter(ELEARNING_TOKEN_PARAM);
        String timestamp = request.getParameter(TIMESTAMP_PARAM);
        ElearningLog elearningLog = new ElearningLog();
        elearningLog.setParams(request.getParameterMap());
        elearningLog.setState(0);
        elearningLog.setStartTime(new Date());
        elearningLog.setLogDesc(methodName);
        // The entry is written before any validation, so rejected requests are also recorded under
        // this id.
        String logId = elearningLogService.log(elearningLog);
        String ecrpty;
        try {
            ecrpty = RequestParamsEncry.ecrpty(elearningToken, timestamp, list);
        } catch (Exception e) {
            return buildFailedResult(logId, e.getMessage());
        }
        // A missing token parameter is null, which never equals the digest, so the request fails
        // here.
        if (!ecrpty.equals(token)) {
            return buildFailedResult(logId, "token校验失败");
        }
        try {
            JsonObject handle = handlerMethod.handle();
            Object data = handle.getData();
            // For paged results, the success entry records how many rows were returned, or 0 when
            // the result list is null.
            if (data instanceof DataQuery) {
                final Object[] resultList = ((DataQuery) data).getResultList();
                elearningLogService.success(logId, "结果数据：" + (resultList != null ? resultList.length : 0));
            } else
                elearningLogService.success(logId, null);
            return handle;
        } catch (Exception e) {
            return buildFailedResult(logId, e.getMessage());
        }
    }

    /**
     * Returns code -1 with null data and marks the log entry failed with the same message.
     */
    JsonObject buildFailedResult(String logId, String message) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.setMessage(message);
        jsonObject.setCode(-1);
        jsonObject.setData(null);
        elearningLogService.failed(logId, message);
        return jsonObject;
    }

    /**
     * 转换请求map
     */
    public List<String> resolveRequest(HttpServletRequest request) {
        Map<String, String[]> parameterMap = request.getParameterMap();
        List<String> list = new ArrayList<>();
        for (Map.Entry<String, String[]> entry : parameterMap.entrySet()) {
            // Parameters with no values are skipped. The timestamp value is kept, so it takes part
            // in the digest. Map order does not matter because the list is sorted later.
            if (ObjectUtils.isEmpty(entry.getValue()))
                continue;
            for (String value : entry.getValue()) {
                //过滤掉token参数
                if (entry.getKey().equals(ELEARNING_TOKEN_PARAM))
                    continue;
                list.add(value);
            }
        }
        return list;
    }

    public interface HandlerMethod {
        JsonObject handle() throws Exception;
    }
}
