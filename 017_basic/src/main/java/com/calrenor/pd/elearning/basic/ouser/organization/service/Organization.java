/*
 * Mutable bean for one organization, used as the mapper's row type and the service's argument and
 * result. Besides identity, naming, ordering and sync fields, it carries children, which nests
 * Organization objects into a tree. It also carries title, parentName and isSelect. Defaults make
 * a new instance an enabled unit of type 1 with an empty child list. Validation annotations sit on
 * getters: code, name, type and short name are required in the default group, while organizationId
 * is required only in the Update group.
 */
package com.calrenor.pd.elearning.basic.ouser.organization.service;

import com.calrenor.kcloud.core.validation.ValidGroups;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.validation.constraints.NotNull;

/**
 * 组织（机构）管理-管理组织（机构）
 *
 *
 */
public class Organization {

	/**
	 * 口径为 单位
	 */
	public static final int ORGANIZATION_TYPE_DW = 1;
	/**
	 * 口径为 部门
	 */
	public static final int ORGANIZATION_TYPE_BM = 2;

	/**
	 * 是否启用 是
	 */
	public static final boolean IS_ENABLE_Y = true;
	/**
	 * 是否启用 否
	 */
	public static final boolean IS_ENABLE_N = false;

	/**
	 * SESSION中的标识符
	 */
	public static final String CURRENT_USER_ID = "authService.USERID";

	/**
	 * Session key for the current scope code, companion to CURRENT_USER_ID. Both constants are
	 * keys, not values.
	 */
	public static final String CURRENT_SCOPECODE = "authService.SCOPECODE";

	/**
	 * Primary identifier. getId returns this field as well.
	 */
	private String organizationId;
	private String parentId;

	private String organizationCode;
	private String organizationName;
	/**
	 * Matched by the scope-code lookups in OrganizationDao, such as listOrgByScoprCode and
	 * findUserIdListByCode.
	 */
	private String scopeCode;
	private Integer organizationType = ORGANIZATION_TYPE_DW;

	private String unitId;
	/**
	 * 同步标识码
	 */
	private String syncCode;
	private String contacts;
	private String contactInfo;
	private Integer orderNum;
	/**
	 * Defaults to IS_ENABLE_Y (true). Being a boxed Boolean, it becomes null only through
	 * setIsEnable(null).
	 */
	private Boolean isEnable = IS_ENABLE_Y;
	private String createUser;
	private Date createDate;
	private String organizationShortName;
	private String uscid;

	/**
	 * Starts as an empty ArrayList, so getChildren returns null only after setChildren(null). The
	 * getter hands out the live list, so adding to the returned list changes this node's children.
	 */
	private List<Organization> children = new ArrayList<>();

	private String title;
	private String parentName;
	/**
	 * The largest stored value of this field is what OrganizationDao.getMaxTreeValue reads.
	 */
	private Integer treeValue;
	/**
	 * 外部系统对应机构id
	 */
	private String boeOrgId;
	/**
	 *是否从外部系统同步到当前机构
	 */
	private String belongModule;
	/**
	 *外部系统对应上级机构
	 */
	private String boeParentId;
	/**
	 * getId does not read this field; it returns organizationId instead.
	 */
	private String id;

	public String getId() {
		// Returns organizationId, so a generic id property and getOrganizationId always give the
		// same value.
		return organizationId;
	}

	public Integer getTreeValue() {
		return treeValue;
	}

	public void setTreeValue(Integer treeValue) {
		this.treeValue = treeValue;
	}

	/**
	 * Required only when validating with ValidGroups.Update, so a new organization being added may
	 * leave its id unset.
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
	 * Required in the default validation group, not in the Update group alone.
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

	private Integer isSelect;//当前组织所在机构是否为所选机构



	private String parentCode;
	/**
	 * A single String rather than a list, so any joining of several user ids into it happens
	 * outside this class.
	 */
	private String orgUserIds;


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
