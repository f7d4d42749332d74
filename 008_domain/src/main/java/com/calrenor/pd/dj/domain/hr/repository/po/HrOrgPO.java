/*
 * Map-backed persistence record for an HR organization: identity, type, code, full and short
 * names, parent link, data path, ordering, creator, and creation and last-modify dates. Each
 * accessor pair maps one field to a key constant in the inherited ValueMap. Strings, the order
 * number and dates are read back through the matching typed getter. Entries can also be copied in
 * from another ValueMap or a plain Map through the constructors.
 */
package com.calrenor.pd.dj.domain.hr.repository.po;

import com.calrenor.kduck.service.ValueMap;

import java.util.Date;
import java.util.Map;

public class HrOrgPO extends ValueMap {
	/**
	 * Integer codes for yes (1) and no (0), matching the nonzero-is-true rule that
	 * HrOrgUserField.valueOf applies to its flags.
	 */
	public static final Integer YES_VALUE = 1;
	public static final Integer NO_VALUE = 0;
    public static final String ORG_ID = "orgId";
    public static final String ORG_TYPE = "orgType";
    public static final String ORG_CODE = "orgCode";
    public static final String ORG_NAME = "orgName";
    public static final String ORG_SHORT_NAME = "orgShortName";
    public static final String PARENT_ID = "parentId";
    public static final String DATA_PATH = "dataPath";
    public static final String ORDER_NUM = "orderNum";
	public static final String CREATE_DATE = "createDate";
	public static final String CREATE_USER_ID = "createUserId";
	public static final String CREATE_USER_NAME = "createUserName";
    public static final String LAST_MODIFY_DATE = "lastModifyDate";

    public HrOrgPO() {
    }

    public HrOrgPO(ValueMap valueMap) {
        // Copies every entry of a non-null source; null yields an empty record.
        if (valueMap != null) {
            super.putAll(valueMap);
        }
    }

    public HrOrgPO(Map map) {
        // A plain Map goes straight to the ValueMap constructor.
        super(map);
    }


    /** ORG_ID */
    public void setOrgId(String orgId) {
        super.setValue(ORG_ID, orgId);
    }
    /** ORG_ID*/
    public String getOrgId() {
        return super.getValueAsString(ORG_ID);
    }
    /** ORG_TYPE */
    public void setOrgType(String orgType) {
        super.setValue(ORG_TYPE, orgType);
    }
    /** ORG_TYPE*/
    public String getOrgType() {
        return super.getValueAsString(ORG_TYPE);
    }
    /** ORG_CODE */
    public void setOrgCode(String orgCode) {
        super.setValue(ORG_CODE, orgCode);
    }
    /** ORG_CODE*/
    public String getOrgCode() {
        return super.getValueAsString(ORG_CODE);
    }
    /** ORG_NAME */
    public void setOrgName(String orgName) {
        super.setValue(ORG_NAME, orgName);
    }
    /** ORG_NAME*/
    public String getOrgName() {
        return super.getValueAsString(ORG_NAME);
    }
    /** ORG_SHORT_NAME */
    public void setOrgShortName(String orgShortName) {
        super.setValue(ORG_SHORT_NAME, orgShortName);
    }
    /** ORG_SHORT_NAME*/
    public String getOrgShortName() {
        return super.getValueAsString(ORG_SHORT_NAME);
    }
    /** PARENT_ID */
    public void setParentId(String parentId) {
        // The parent is held by id only; its getter sits further down, after the creator
        // accessors.
        super.setValue(PARENT_ID, parentId);
    }
    
    /** CREATE_USER_ID */
    public String getCreateUserId() {
       // Creator id and name are stored under two separate keys, so setting one leaves the other
       // unchanged.
       return super.getValueAsString(CREATE_USER_ID);
    }
    /** CREATE_USER_ID */
    public void setCreateUserId(String createUserId) {
       super.setValue(CREATE_USER_ID,createUserId);
   }
    
   /** CREATE_USER_NAME */
    public String getCreateUserName() {
       return super.getValueAsString(CREATE_USER_NAME);
    }
    /** CREATE_USER_NAME */
    public void setCreateUserName(String createUserName) {
       super.setValue(CREATE_USER_NAME,createUserName);
   }
    
    /** PARENT_ID*/
    public String getParentId() {
        return super.getValueAsString(PARENT_ID);
    }
    /** DATA_PATH */
    public void setDataPath(String dataPath) {
        // The data path is kept as a String that this class neither builds nor checks.
        super.setValue(DATA_PATH, dataPath);
    }
    /** DATA_PATH*/
    public String getDataPath() {
        return super.getValueAsString(DATA_PATH);
    }
    /** ORDER_NUM */
    public void setOrderNum(Integer orderNum) {
        super.setValue(ORDER_NUM, orderNum);
    }
    /** ORDER_NUM*/
    public Integer getOrderNum() {
        // Order number is read as an Integer through getValueAsInteger.
        return super.getValueAsInteger(ORDER_NUM);
    }
	/** CREATE_DATE */
	public void setCreateDate(Date createDate) {
		super.setValue(CREATE_DATE, createDate);
	}
	/** CREATE_DATE*/
	public Date getCreateDate() {
		return super.getValueAsDate(CREATE_DATE);
	}
    /** LAST_MODIFY_DATE */
    public void setLastModifyDate(Date lastModifyDate) {
        // Last-modify date is a separate key from CREATE_DATE; updating one does not touch the
        // other.
        super.setValue(LAST_MODIFY_DATE, lastModifyDate);
    }
    /** LAST_MODIFY_DATE*/
    public Date getLastModifyDate() {
        return super.getValueAsDate(LAST_MODIFY_DATE);
    }

}
