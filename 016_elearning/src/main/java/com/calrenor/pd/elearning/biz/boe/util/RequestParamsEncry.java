/*
 * Computes an MD5 request signature after checking that the token and timestamp are present and
 * that the timestamp lies within 300 seconds of the server clock. It then appends the token to the
 * parameters, sorts them, joins them without separators and returns the lowercase hex digest.
 */
package com.calrenor.pd.elearning.biz.boe.util;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.util.DigestUtils;
import org.springframework.util.StringUtils;

public class RequestParamsEncry {

    public static String ecrpty(String elearningToken, String timestamp, List<String> params) {
        if (StringUtils.isEmpty(elearningToken)) {
            throw new RuntimeException("elearningToken 不能为空");
        }
        if (StringUtils.isEmpty(timestamp)) {
            throw new RuntimeException("时间戳：timestamp 不能为空");
        }


        long t1 = System.currentTimeMillis() / 1000;
        // The timestamp must be in seconds: with the clock at 1000, 700 passes (difference 300)
        // but 699 fails, and non-numeric text throws NumberFormatException.
        long t2 = Long.valueOf(timestamp);
        long temp = t1 - t2;

        //判断前端时间戳和系统时间戳之差是否大于五分钟 (300秒)
        if (Math.abs(temp) > 300L) {
            throw new RuntimeException("接口已过期");
        }

        // This changes the caller's list, so the list must be modifiable, and it still holds the
        // token afterwards.
        params.add(elearningToken);
        Collections.sort(params);
        String joinParams = params.stream().collect(Collectors.joining());
        return DigestUtils.md5DigestAsHex(joinParams.getBytes(StandardCharsets.UTF_8));
    }

}
