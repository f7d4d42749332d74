/*
 * Holds the input fields for adding a domain record, filled through setters. The name and code
 * getters throw a RuntimeException naming the field when it was never set or was set to null, so
 * reading them also checks that the field is present. The description and enabled flag have no
 * such check; they are returned as stored, null included.
 */
package com.calrenor.pd.dj.biz.domain.web.model.pack1;

public class AddBizDomainModel {

    private String domainName;

    private String domainCode;

    private String domainDescription;

    private Integer isEnabled;

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    public String getDomainName() {
        if (this.domainName == null) {
            throw new RuntimeException("domainName不能为null");
        }
        return this.domainName;
    }

    public void setDomainCode(String domainCode) {
        this.domainCode = domainCode;
    }

    public String getDomainCode() {
        if (this.domainCode == null) {
            throw new RuntimeException("domainCode不能为null");
        }
        return this.domainCode;
    }

    public void setDomainDescription(String domainDescription) {
        this.domainDescription = domainDescription;
    }

    public String getDomainDescription() {
        return this.domainDescription;
    }

    public void setIsEnabled(Integer isEnabled) {
        this.isEnabled = isEnabled;
    }

    public Integer getIsEnabled() {
        return this.isEnabled;
    }
}
