/*
 * Holds the sync settings that Spring Boot binds from properties under the sync prefix.
 * SyncInfoServiceImpl joins domainName, each module's URL prefix and the org or user interface
 * address into request URLs. It uses elearningToken as the key when signing each page request, so
 * the token itself is never sent.
 */
package com.calrenor.pd.elearning.basic.sync.properties;

import java.util.ArrayList;
import java.util.List;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

/**
 * 同步数据配置
 **/
@Component
@ConfigurationProperties(prefix = "sync")
public class SyncProperties {
    private String domainName;//接口信息，域名部分
    private String orgInterfaceAddress;//接口信息，组织接口地址
    private String userInterfaceAddress;//接口信息，用户接口地址
    private String elearningToken;//接口信息，令牌
    /**
     * sync() walks this list in order, and each entry gets one organisation pass followed by one
     * user pass.
     */
    private List<BoeModule> modules;//需要同步的机构
    private String userIdentityUrl;//获取用户身份的接口
    /**
     * Starts as an empty list, so the getter returns a list even when no value is bound.
     */
    private List<String> userIdentityNew = new ArrayList<>();

    public String getDomainName() {
        return domainName;
    }

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    public List<BoeModule> getModules() {
        return modules;
    }

    public void setModules(List<BoeModule> modules) {
        this.modules = modules;
    }

    public String getOrgInterfaceAddress() {
        return orgInterfaceAddress;
    }

    public void setOrgInterfaceAddress(String orgInterfaceAddress) {
        this.orgInterfaceAddress = orgInterfaceAddress;
    }

    public String getUserInterfaceAddress() {
        return userInterfaceAddress;
    }

    public void setUserInterfaceAddress(String userInterfaceAddress) {
        this.userInterfaceAddress = userInterfaceAddress;
    }

    public String getElearningToken() {
        return elearningToken;
    }

    public void setElearningToken(String elearningToken) {
        this.elearningToken = elearningToken;
    }

    public String getUserIdentityUrl() {
        return userIdentityUrl;
    }

    public void setUserIdentityUrl(String userIdentityUrl) {
        this.userIdentityUrl = userIdentityUrl;
    }

    public List<String> getUserIdentityNew() {
        return userIdentityNew;
    }

    public void setUserIdentityNew(List<String> userIdentityNew) {
        this.userIdentityNew = userIdentityNew;
    }
}
