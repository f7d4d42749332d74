/*
 * Holds user-module settings that Spring Boot binds from properties under ouser.user-config: a
 * default password, plus a captcha length and a captcha timeout.
 */
package com.calrenor.pd.elearning.basic.ouser.user.utils;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

@Component
@ConfigurationProperties(prefix = "ouser.user-config")
public class AuthServerProperties {

    private String defaultPasswd;

    /**
     * The defaults of 4 and 5000 apply when the properties are absent; the Integer setters unbox
     * their argument, so a null value throws instead of being stored.
     */
    private int captchaSize = 4;
    private int captchaTimeout = 5000;


    public Integer getCaptchaTimeout() {
        return captchaTimeout;
    }

    public void setCaptchaTimeout(Integer captchaTimeout) {
        this.captchaTimeout = captchaTimeout;
    }

    public Integer getCaptchaSize() {
        return captchaSize;
    }

    public void setCaptchaSize(Integer captchaSize) {
        this.captchaSize = captchaSize;
    }
    

    public String getDefaultPasswd() {
        return defaultPasswd;
    }

    public void setDefaultPasswd(String defaultPasswd) {
        this.defaultPasswd = defaultPasswd;
    }
}
