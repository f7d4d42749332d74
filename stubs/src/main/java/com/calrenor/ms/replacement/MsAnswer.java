package com.calrenor.ms.replacement;

import java.util.LinkedHashMap;
import java.util.Map;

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

    private static Map<String, Object> answer(String code, String message, Object data) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", code);
        answer.put("message", message);
        answer.put("data", data);
        return answer;
    }
}
