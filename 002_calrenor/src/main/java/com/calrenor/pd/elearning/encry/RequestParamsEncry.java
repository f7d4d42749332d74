/*
 * Computes the expected request token as an MD5 hex digest of the sorted request values plus the
 * token secret, after rejecting an empty secret, an empty timestamp or a stale timestamp.
 */
package com.calrenor.pd.elearning.encry;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.util.DigestUtils;
import org.springframework.util.StringUtils;

public class RequestParamsEncry {

    /**
     * @param elearningToken elearning应用分配的唯一token
     * @param timestamp      时间戳：当前系统时间与unix时间偏移5分钟
     * @param params         请求的参数，排序后与token拼接计算md5
     * @return
     */
    public static String ecrpty(String elearningToken, String timestamp, List<String> params) {
        if (StringUtils.isEmpty(elearningToken)) {
            throw new RuntimeException("elearningToken 不能为空");
        }
        if (StringUtils.isEmpty(timestamp)) {
            throw new RuntimeException("时间戳：timestamp 不能为空");
        }
        //时间戳校验
        long difference = System.currentTimeMillis() / 1000 - Long.valueOf(timestamp);
        if (Math.abs(difference) > 60 * 5) {
            throw new RuntimeException("接口已过期");
        }
        //拼接token
        params.add(elearningToken);
        Collections.sort(params);
        String join = params.stream().collect(Collectors.joining());
        return DigestUtils.md5DigestAsHex(join.getBytes(StandardCharsets.UTF_8));
    }
}
