/*
 * Applies the same steps as RequestParamsEncry, so both give equal digests for equal input: it
 * checks that the token and timestamp are present and that the timestamp is within five minutes,
 * then hashes the sorted parameters together with the token.
 */
package com.calrenor.pd.elearning.basic.utils;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.util.DigestUtils;
import org.springframework.util.StringUtils;

/**
 * 请求参数加密工具
 *
 */
public class DjRequestParamsEncry {
    /**
     * 加密
     *
     * @param elearningToken 学习系统的 token
     * @param timestamp      时间戳(单位秒)
     * @param params         参数列表
     * @return 返回加密后的字符串
     */
    public static String ecrpty(String elearningToken, String timestamp, List<String> params) {
        if (StringUtils.isEmpty(elearningToken)) {
            throw new RuntimeException("elearningToken 不能为空");
        }
        if (StringUtils.isEmpty(timestamp)) {
            throw new RuntimeException("时间戳：timestamp 不能为空");
        }
        // Seconds on both sides: with now 1300, timestamp 1000 passes with a difference of 300,
        // while 1301 seconds ahead or behind fails.
        long now = System.currentTimeMillis() / 1000;
        long diff = now - Long.valueOf(timestamp);
        if (Math.abs(diff) > 300) {
            throw new RuntimeException("接口已过期");
        }
        // This mutates the caller's list. If the list is empty, only the token is hashed.
        params.add(elearningToken);
        Collections.sort(params);
        String result = params.stream().collect(Collectors.joining());
        // md5DigestAsHex returns 32 lowercase hex characters.
        return DigestUtils.md5DigestAsHex(result.getBytes(StandardCharsets.UTF_8));
    }


}
