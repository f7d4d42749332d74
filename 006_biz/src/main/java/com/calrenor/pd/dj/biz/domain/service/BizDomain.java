/*
 * Typed wrapper over ValueMap for one biz domain record, storing each property under a camel-case
 * key constant. The same keys, such as "domainId" and "orderNum", appear as query parameter names
 * in BizDomainQuery and in the update maps of BizDomainServiceImpl. Getters convert the stored
 * value on read with getValueAsString, getValueAsInteger or getValueAsDate, and setters store the
 * value as given. Results built by the service's BizDomain::new factory are read through these
 * accessors.
 */
package com.calrenor.pd.dj.biz.domain.service;

import com.calrenor.kduck.service.ValueMap;

import java.util.Date;
import java.util.Map;

public class BizDomain extends ValueMap {

    /**
     * Identifier key; getBizDomain and updateSource look records up by it.
     */
    public static final String DOMAIN_ID = "domainId";

    public static final String DOMAIN_NAME = "domainName";

    public static final String DOMAIN_CODE = "domainCode";

    public static final String DOMAIN_DESCRIPTION = "domainDescription";

    /**
     * Position in the shared display order. addBizDomain sets it to the current maximum plus one,
     * and sortBizDomain rewrites it.
     */
    public static final String ORDER_NUM = "orderNum";

    /**
     * Held as an Integer rather than a boolean, both here and in the EQUALS filter of
     * BizDomainQuery.
     */
    public static final String IS_ENABLED = "isEnabled";

    public static final String CREATE_USER_ID = "createUserId";

    public static final String CREATE_USER_NAME = "createUserName";

    public static final String CREATE_TIME = "createTime";

    public static final String LAST_MODIFY_USER_ID = "lastModifyUserId";

    public static final String LAST_MODIFY_USER_NAME = "lastModifyUserName";

    public static final String LAST_MODIFY_TIME = "lastModifyTime";

    public BizDomain() {
    }

    /**
     * A null argument leaves an empty instance instead of failing; otherwise all entries are added
     * through putAll.
     */
    public BizDomain(ValueMap valueMap) {
        if (valueMap != null) {
            super.putAll(valueMap);
        }
    }

    /**
     * The raw map goes straight to the superclass constructor, with no null check, unlike the
     * ValueMap constructor above.
     */
    public BizDomain(Map map) {
        super(map);
    }

    public void setDomainId(String domainId) {
        super.setValue(DOMAIN_ID, domainId);
    }

    public String getDomainId() {
        return super.getValueAsString(DOMAIN_ID);
    }

    public void setDomainName(String domainName) {
        super.setValue(DOMAIN_NAME, domainName);
    }

    public String getDomainName() {
        return super.getValueAsString(DOMAIN_NAME);
    }

    public void setDomainCode(String domainCode) {
        super.setValue(DOMAIN_CODE, domainCode);
    }

    public String getDomainCode() {
        return super.getValueAsString(DOMAIN_CODE);
    }

    public void setDomainDescription(String domainDescription) {
        super.setValue(DOMAIN_DESCRIPTION, domainDescription);
    }

    public String getDomainDescription() {
        return super.getValueAsString(DOMAIN_DESCRIPTION);
    }

    public void setOrderNum(Integer orderNum) {
        super.setValue(ORDER_NUM, orderNum);
    }

    /**
     * Converted on read, so a value stored under "orderNum" in another numeric form still comes
     * back as an Integer.
     */
    public Integer getOrderNum() {
        return super.getValueAsInteger(ORDER_NUM);
    }

    public void setIsEnabled(Integer isEnabled) {
        super.setValue(IS_ENABLED, isEnabled);
    }

    public Integer getIsEnabled() {
        return super.getValueAsInteger(IS_ENABLED);
    }

    public void setCreateUserId(String createUserId) {
        super.setValue(CREATE_USER_ID, createUserId);
    }

    public String getCreateUserId() {
        return super.getValueAsString(CREATE_USER_ID);
    }

    public void setCreateUserName(String createUserName) {
        super.setValue(CREATE_USER_NAME, createUserName);
    }

    public String getCreateUserName() {
        return super.getValueAsString(CREATE_USER_NAME);
    }

    public void setCreateTime(Date createTime) {
        super.setValue(CREATE_TIME, createTime);
    }

    /**
     * Conversion is left to getValueAsDate, so the type of the stored value decides what comes
     * back.
     */
    public Date getCreateTime() {
        return super.getValueAsDate(CREATE_TIME);
    }

    public void setLastModifyUserId(String lastModifyUserId) {
        super.setValue(LAST_MODIFY_USER_ID, lastModifyUserId);
    }

    public String getLastModifyUserId() {
        return super.getValueAsString(LAST_MODIFY_USER_ID);
    }

    public void setLastModifyUserName(String lastModifyUserName) {
        super.setValue(LAST_MODIFY_USER_NAME, lastModifyUserName);
    }

    public String getLastModifyUserName() {
        return super.getValueAsString(LAST_MODIFY_USER_NAME);
    }

    public void setLastModifyTime(Date lastModifyTime) {
        super.setValue(LAST_MODIFY_TIME, lastModifyTime);
    }

    public Date getLastModifyTime() {
        return super.getValueAsDate(LAST_MODIFY_TIME);
    }
}
