/*
 * Holds the input fields for updating an existing domain record: the same fields as the add model
 * plus a domain id. The getters for id, name and code throw a RuntimeException whose message names
 * the field whenever its value is null, so a caller that reads them fails at once on a missing
 * value. The description and enabled flag are returned unchecked and may be null.
 */
package com.calrenor.pd.dj.biz.domain.web.model.pack2;

public class UpdateBizDomainModel {

    private String domainId;

    private String domainName;

    private String domainCode;

    private String domainDescription;

    /**
     * Unlike the flag in UpdateEnabledModel, a null here passes through its getter without an
     * exception.
     */
    private Integer isEnabled;

    public void setDomainId(String domainId) {
        this.domainId = domainId;
    }

    public String getDomainId() {
        if (this.domainId == null) {
            throw new RuntimeException("domainId不能为null");
        }
        return this.domainId;
    }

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
