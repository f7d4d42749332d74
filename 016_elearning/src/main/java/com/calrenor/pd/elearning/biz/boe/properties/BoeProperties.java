/*
 * Binds configuration keys under the boe prefix into one Spring bean: the domain name, the
 * e-learning token, the module list, and the addresses for messages, position users, serial
 * numbers and adding, completing and revoking to-dos. Spring calls the setters during binding, so
 * each field holds only what the configuration supplies, and a missing key leaves it null.
 */
package com.calrenor.pd.elearning.biz.boe.properties;

import java.util.List;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

@Component
@ConfigurationProperties(prefix = "boe")
public class BoeProperties {
    /**
     * Relaxed binding maps either boe.domain-name or boe.domainName to this field.
     */
    private String domainName;

    private String messageAddress;

    /**
     * 岗位人员地址
     */
    private String positionUserAddress;

    private String addTodoAddress;

    private String completeTodoAddress;

    private String revokeTodoAddress;

    private String elearningToken;

    private String generateSerialNumberAddress;

    /**
     * 平台跳转模块信息
     */
    private List<BoeModule> modules;


    public String getRevokeTodoAddress() {
        return revokeTodoAddress;
    }

    public void setRevokeTodoAddress(String revokeTodoAddress) {
        this.revokeTodoAddress = revokeTodoAddress;
    }

    public String getDomainName() {
        return domainName;
    }

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    /**
     * Returns the bound list itself, or null when no entries are configured; entries are written
     * as boe.modules[0].module-name, boe.modules[0].org-code and so on.
     */
    public List<BoeModule> getModules() {
        return modules;
    }

    public void setModules(List<BoeModule> modules) {
        this.modules = modules;
    }

    public String getElearningToken() {
        return elearningToken;
    }

    public void setElearningToken(String elearningToken) {
        this.elearningToken = elearningToken;
    }

    public String getMessageAddress() {
        return messageAddress;
    }

    public void setMessageAddress(String messageAddress) {
        this.messageAddress = messageAddress;
    }

    public String getPositionUserAddress() {
        return positionUserAddress;
    }

    public void setPositionUserAddress(String positionUserAddress) {
        this.positionUserAddress = positionUserAddress;
    }

    public String getAddTodoAddress() {
        return addTodoAddress;
    }

    public void setAddTodoAddress(String addTodoAddress) {
        this.addTodoAddress = addTodoAddress;
    }

    public String getCompleteTodoAddress() {
        return completeTodoAddress;
    }

    public void setCompleteTodoAddress(String completeTodoAddress) {
        this.completeTodoAddress = completeTodoAddress;
    }

    public String getGenerateSerialNumberAddress() {
        return generateSerialNumberAddress;
    }

    public void setGenerateSerialNumberAddress(String generateSerialNumberAddress) {
        this.generateSerialNumberAddress = generateSerialNumberAddress;
    }
}
