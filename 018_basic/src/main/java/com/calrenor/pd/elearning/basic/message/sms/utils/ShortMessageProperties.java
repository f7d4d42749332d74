package com.calrenor.pd.elearning.basic.message.sms.utils;

import lombok.Getter;
import lombok.Setter;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

/**
 * 短信/验证码设置 (short-message.*): captcha length, how long a captcha holds (seconds), and the
 * address the requests must come from (Referer).
 */
@Getter
@Setter
@Component
@ConfigurationProperties(prefix = "short-message")
public class ShortMessageProperties {
    private int captchaSize = 4;
    private long captchaTimeout = 300;
    private String refererurl;
}
