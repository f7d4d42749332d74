package com.calrenor.pd.elearning.basic.ouser.user.utils;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

/**
 * The trusted callers of the user validation (settings validate-user.server-ip, validate-user.app-id): their
 * addresses (empty: any) and app ids.
 */
@Component
@ConfigurationProperties(prefix = "validate-user")
public class ValidateUserProperties {

    private String serverIp = "";
    private String appId = "";

    public String getServerIp() {
        return serverIp;
    }

    public void setServerIp(String serverIp) {
        this.serverIp = serverIp;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }
}
