/*
 * Carries an organization record with its tree and display fields, along with constants for
 * organization types, enabled flags and auth header names. Bean Validation constraints on the
 * getters make code, name, short name and type required. Organization ID is required only when
 * validating under the Update group.
 */
package com.calrenor.pd.elearning.basic.ouser.user.client;

import com.calrenor.kcloud.core.validation.ValidGroups;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.validation.constraints.NotNull;

/**
 * Mutable bean whose children list lets it nest into an organization tree.
 */
public class OrgInfo {
    /**
     *  单位的组织机构代码
     */
    public static final int ORGANIZATION_TYPE_DW= 1;
    /**
     * 部门的组织机构代码
     */
    public static final int ORGANIZATION_TYPE_BM= 2;

    /**
     * 是否有效
     */
    public static final boolean IS_ENABLE_Y=true;

    /**
     * 是否有效
     */
    public static final boolean IS_ENABLE_N=false;
    /**
     * Header name that carries the current user's ID; the controller and Feign clients use this
     * same literal.
     */
    public static final String CURRENT_USER_ID = "authService.USERID";
    /**
     * Header name that carries the current user's scope code.
     */
    public static final String CURRENT_SCOPECODE = "authService.SCOPECODE";

    private String organizationId;

    private String parentId;

    private String organizationCode;

    private String organizationName;

    private String scopeCode;

    /**
     * New instances start as a unit (1) unless set to department (2).
     */
    private Integer organizationType = ORGANIZATION_TYPE_DW;

    private String unitId;

    private String syncCode;

    private String contacts;

    private String contactInfo;

    private Integer orderNum;

    /**
     * New instances start enabled, so a record is enabled unless a caller sets it otherwise.
     */
    private Boolean isEnable = IS_ENABLE_Y;

    private String createUser;

    private Date createDate;

    private String organizationShortName;

    private String uscid;

    /**
     * Starts as an empty list, so getChildren returns non-null unless setChildren is given null.
     */
    private List<OrgInfo> children=new ArrayList<>();

    private String title;

    private String parentName;

    private Integer treeValue;

    /**
     * Has no setter, and getId does not read it.
     */
    private String id;

    private Integer isSelect;

    private String parentCode;


    /**
     * Reads organizationId rather than the id field, so the id property always reports the
     * organization ID.
     */
    public String getId(){
        return this.organizationId;
    }

    public Integer getTreeValue() {
        return treeValue;
    }

    public void setTreeValue(Integer treeValue) {
        this.treeValue = treeValue;
    }

    /**
     * 组织机构散列ID，唯一
     * @return
     */
    @NotNull(groups = ValidGroups.Update.class)
    public String getOrganizationId() {
        // Validated only under ValidGroups.Update, so an insert without an ID passes while an
        // update without one fails.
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
     * 组织机构代码
     * @return
     */
    @NotNull
    public String getOrganizationCode() {
        // Checked under the default validation group, so every validation without explicit groups
        // requires a code.
        return organizationCode;
    }

    public void setOrganizationCode(String organizationCode) {
        this.organizationCode = organizationCode;
    }


    /**
     * 组织机构名
     * @return
     */
    @NotNull
    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }


    /**
     * 范围代码
     * @return
     */

    public String getScopeCode() {
        return scopeCode;
    }

    public void setScopeCode(String scopeCode) {
        this.scopeCode = scopeCode;
    }


    /**
     * 组织机构类型：1 单位 2 部门
     * @return
     */
    @NotNull
    public Integer getOrganizationType() {
        // Defaults to ORGANIZATION_TYPE_DW, so @NotNull passes on a fresh object unless a caller
        // sets null.
        return organizationType;
    }

    public void setOrganizationType(Integer organizationType) {
        this.organizationType = organizationType;
    }


    /**
     * 单位ID
     * @return
     */

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }


    /**
     * 同步代码
     * @return
     */

    public String getSyncCode() {
        return syncCode;
    }

    public void setSyncCode(String syncCode) {
        this.syncCode = syncCode;
    }


    /**
     * 联系人
     * @return
     */

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }


    /**
     * 联系方式
     * @return
     */

    public String getContactInfo() {
        return contactInfo;
    }

    public void setContactInfo(String contactInfo) {
        this.contactInfo = contactInfo;
    }


    /**
     * 排序号
     * @return
     */

    public Integer getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(Integer orderNum) {
        this.orderNum = orderNum;
    }


    /**
     * 是否有效
     * @return
     */

    public Boolean getIsEnable() {
        return isEnable;
    }

    public void setIsEnable(Boolean isEnable) {
        this.isEnable = isEnable;
    }


    /**
     * 创建人
     * @return
     */

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }


    /**
     * 创建时间
     * @return
     */

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }


    /**
     * 简称
     * @return
     */
    @NotNull
    public String getOrganizationShortName() {
        // Required in the default validation group, like code and name.
        return organizationShortName;
    }

    public void setOrganizationShortName(String organizationShortName) {
        this.organizationShortName = organizationShortName;
    }


    /**
     * 信用代码
     * @return
     */

    public String getUscid() {
        return uscid;
    }

    public void setUscid(String uscid) {
        this.uscid = uscid;
    }

    public List<OrgInfo> getChildren() {
        return children;
    }

    public void setChildren(List<OrgInfo> children) {
        // Replaces the list reference; the object then shares the caller's list, and null is
        // accepted.
        this.children = children;

    }


    /**
     * tree 页面使用
     * @return
     */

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


    /**
     * 前端是否选中：1 选中 0 不选中
     * @return
     */
    public Integer getIsSelect() {
        // Holds 1 when selected and 0 when not; null means the value was never set.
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
}
