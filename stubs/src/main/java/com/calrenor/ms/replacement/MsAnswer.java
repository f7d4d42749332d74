package com.calrenor.ms.replacement;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

/**
 * Stand-in helper of the ms-* service replacements: the answer envelope their callers read
 * (code "2000" success, "5000" error, message, data).
 */
public final class MsAnswer {

    public static final String SUCCESS = "2000";
    public static final String ERROR = "5000";

    private MsAnswer() {
    }

    public static Map<String, Object> ok(Object data) {
        return answer(SUCCESS, "success", data);
    }

    public static Map<String, Object> error(String message) {
        return answer(ERROR, message, null);
    }

    /**
     * The request's parameters as the fields of the query a paged answer echoes; the parameters named in lists
     * (array fields of the callers' queries) stay lists even with one value.
     */
    public static Map<String, Object> query(HttpServletRequest request, String... lists) {
        Map<String, Object> query = new LinkedHashMap<>();
        request.getParameterMap().forEach((name, values) -> query.put(name,
                values.length == 1 && !Arrays.asList(lists).contains(name) ? values[0] : values));
        return query;
    }

    /**
     * The query answered with its page of the rows (resultList), currentPage, pageSize and count, and maxPage when
     * pageSize &gt; 0; pageSize -1 answers all rows.
     */
    public static Map<String, Object> page(Map<String, Object> query, List<Map<String, Object>> rows, int currentPage,
                                           int pageSize) {
        int page = Math.max(currentPage, 1);
        query.put("currentPage", page);
        query.put("pageSize", pageSize);
        query.put("count", rows.size());
        if (pageSize > 0) {
            query.put("maxPage", (rows.size() + pageSize - 1) / pageSize);
            int from = Math.min((page - 1) * pageSize, rows.size());
            rows = rows.subList(from, Math.min(from + pageSize, rows.size()));
        }
        query.put("resultList", rows);
        return ok(query);
    }

    /** {code, message, data}, the answer form of the platform's services. */
    public static Map<String, Object> answer(Object code, String message, Object data) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", code);
        answer.put("message", message);
        answer.put("data", data);
        return answer;
    }
}
