/*
 * Holds one organization as received from the organization service, including its place in a tree
 * through parentId, parentCode, parentName and the children list. Validation annotations on the
 * getters mark which fields must be present: code, name, short name and type in the default group,
 * and the id only under ValidGroups.Update. The message tasks read organizationName, belongModule
 * and boeOrgId from it to fill template variables and to find recipients.
 */
package com.calrenor.pd.elearning.feign.entity;

import com.calrenor.kcloud.core.validation.ValidGroups;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.validation.constraints.NotNull;

public class Organization {

    /**
     * Values for organizationType; ORGANIZATION_TYPE_DW, which is 1, is the type a new instance
     * starts with.
     */
    public static final int ORGANIZATION_TYPE_DW = 1;
    public static final int ORGANIZATION_TYPE_BM = 2;
    /**
     * Values for isEnable; new instances start enabled through IS_ENABLE_Y.
     */
    public static final boolean IS_ENABLE_Y = true;
    public static final boolean IS_ENABLE_N = false;
    /**
     * String key constants kept with the entity; no method of this class reads them.
     */
    public static final String CURRENT_USER_ID = "authService.USERID";
    public static final String CURRENT_SCOPECODE = "authService.SCOPECODE";

    private String organizationId;
    private String parentId;
    private String organizationCode;
    private String organizationName;
    private String scopeCode;
    private Integer organizationType = ORGANIZATION_TYPE_DW;

    private String unitId;
    private String syncCode;
    private String contacts;
    private String contactInfo;
    private Integer orderNum;
    /**
     * Starts true, but the Boolean wrapper type lets setIsEnable store null.
     */
    private Boolean isEnable = IS_ENABLE_Y;
    private String createUser;
    private Date createDate;
    private String organizationShortName;
    private String uscid;
    /**
     * Starts as an empty list, so getChildren on a fresh instance returns a list rather than null
     * until setChildren replaces it.
     */
    private List<Organization> children = new ArrayList<>();
    private String title;
    private String parentName;
    private Integer treeValue;
    /**
     * Read by the message tasks, which pass it as the scope template variable and as the
     * organization argument of the position user lookup.
     */
    private String boeOrgId; //外部组织ID
    /**
     * The message tasks match this against each configured module's orgCode and skip the
     * organization when it is empty.
     */
    private String belongModule; //归属的外部组织
    private String boeParentId; //外部组织父ID
    private String id;
    private Integer isSelect;//是否选中
    private String parentCode;//父级code
    private String orgUserIds; //机构用户ID

    /**
     * Returns organizationId, not the id field, so anything reading id sees the same value as
     * getOrganizationId.
     */
    public String getId() {
        return organizationId;
    }

    public Integer getTreeValue() {
        return treeValue;
    }

    public void setTreeValue(Integer treeValue) {
        this.treeValue = treeValue;
    }

    /**
     * Checked only when validation runs with the ValidGroups.Update group; default-group
     * validation accepts a null id.
     */
    @NotNull(groups = ValidGroups.Update.class)
    public String getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    /**
     * Belongs to the default validation group, so every default validation requires a code; the
     * same holds for name, type and short name below.
     */
    @NotNull
    public String getOrganizationCode() {
        return organizationCode;
    }

    public void setOrganizationCode(String organizationCode) {
        this.organizationCode = organizationCode;
    }

    @NotNull
    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public String getScopeCode() {
        return scopeCode;
    }

    public void setScopeCode(String scopeCode) {
        this.scopeCode = scopeCode;
    }

    @NotNull
    public Integer getOrganizationType() {
        return organizationType;
    }

    public void setOrganizationType(Integer organizationType) {
        this.organizationType = organizationType;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getSyncCode() {
        return syncCode;
    }

    public void setSyncCode(String syncCode) {
        this.syncCode = syncCode;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getContactInfo() {
        return contactInfo;
    }

    public void setContactInfo(String contactInfo) {
        this.contactInfo = contactInfo;
    }

    public Integer getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(Integer orderNum) {
        this.orderNum = orderNum;
    }

    public Boolean getIsEnable() {
        return isEnable;
    }

    public void setIsEnable(Boolean isEnable) {
        this.isEnable = isEnable;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    @NotNull
    public String getOrganizationShortName() {
        return organizationShortName;
    }

    public void setOrganizationShortName(String organizationShortName) {
        this.organizationShortName = organizationShortName;
    }

    public String getUscid() {
        return uscid;
    }

    public void setUscid(String uscid) {
        this.uscid = uscid;
    }

    /**
     * Returns the held list itself, so adding to it changes this organization's children.
     */
    public List<Organization> getChildren() {
        return children;
    }

    public void setChildren(List<Organization> children) {
        this.children = children;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public Integer getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(Integer isSelect) {
        this.isSelect = isSelect;
    }

    public String getParentCode() {
        return parentCode;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public String getOrgUserIds() {
        return orgUserIds;
    }

    public void setOrgUserIds(String orgUserIds) {
        this.orgUserIds = orgUserIds;
    }

    public String getBoeOrgId() {
        return boeOrgId;
    }

    public void setBoeOrgId(String boeOrgId) {
        this.boeOrgId = boeOrgId;
    }

    public String getBelongModule() {
        return belongModule;
    }

    public void setBelongModule(String belongModule) {
        this.belongModule = belongModule;
    }

    public String getBoeParentId() {
        return boeParentId;
    }

    public void setBoeParentId(String boeParentId) {
        this.boeParentId = boeParentId;
    }
}
