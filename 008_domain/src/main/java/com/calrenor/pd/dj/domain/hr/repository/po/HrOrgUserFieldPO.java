/*
 * Map-backed persistence record for a configurable org-user field, the stored form of
 * HrOrgUserField. Flags are held as Integer here, and HrOrgUserField.valueOf turns each into a
 * Boolean by testing != 0. HrOrgUserField.toPO builds this record through the base entity with
 * HrOrgUserFieldPO::new. Two constants give the field type codes.
 */
package com.calrenor.pd.dj.domain.hr.repository.po;

import com.calrenor.kduck.service.ValueMap;

import java.util.Map;

public class HrOrgUserFieldPO extends ValueMap {
	/**
	 * Field type codes: 1 for party member fields and 2 for developing personnel fields, stored
	 * under FIELD_TYPE.
	 */
	public static final Integer FIELD_TYPE_PARTY_MEMBER = 1;
	public static final Integer FIELD_TYPE_DEVELOPING_PERSONNEL = 2;
    public static final String FIELD_ID = "fieldId";
    public static final String FIELD_NAME = "fieldName";
    public static final String FIELD_DESC = "fieldDesc";
    public static final String ORDER_NUM = "orderNum";
    public static final String IS_UNIQUE = "isUnique";
    public static final String IS_SYNC = "isSync";
    public static final String IS_READONLY = "isReadonly";
    public static final String FIELD_TYPE = "fieldType";
    public static final String ACTIVE_STATE = "activeState";

    public HrOrgUserFieldPO() {
    }

    public HrOrgUserFieldPO(ValueMap valueMap) {
        // A null source leaves the record empty; otherwise all entries are copied.
        if (valueMap != null) {
            super.putAll(valueMap);
        }
    }

    public HrOrgUserFieldPO(Map map) {
        super(map);
    }


    /** FIELD_ID */
    public void setFieldId(String fieldId) {
        super.setValue(FIELD_ID, fieldId);
    }
    /** FIELD_ID*/
    public String getFieldId() {
        return super.getValueAsString(FIELD_ID);
    }
    /** FIELD_NAME */
    public void setFieldName(String fieldName) {
        super.setValue(FIELD_NAME, fieldName);
    }
    /** FIELD_NAME*/
    public String getFieldName() {
        return super.getValueAsString(FIELD_NAME);
    }
    /** FIELD_DESC */
    public void setFieldDesc(String fieldDesc) {
        super.setValue(FIELD_DESC, fieldDesc);
    }
    /** FIELD_DESC*/
    public String getFieldDesc() {
        return super.getValueAsString(FIELD_DESC);
    }
    /** ORDER_NUM */
    public void setOrderNum(Integer orderNum) {
        super.setValue(ORDER_NUM, orderNum);
    }
    /** ORDER_NUM*/
    public Integer getOrderNum() {
        return super.getValueAsInteger(ORDER_NUM);
    }
    /** IS_UNIQUE */
    public void setIsUnique(Integer isUnique) {
        // Stored as an Integer; when read by HrOrgUserField.valueOf, any nonzero value, for
        // example 2, becomes true.
        super.setValue(IS_UNIQUE, isUnique);
    }
    /** IS_UNIQUE*/
    public Integer getIsUnique() {
        return super.getValueAsInteger(IS_UNIQUE);
    }
    /** IS_SYNC */
    public void setIsSync(Integer isSync) {
        // Same integer flag form as IS_UNIQUE.
        super.setValue(IS_SYNC, isSync);
    }
    /** IS_SYNC*/
    public Integer getIsSync() {
        return super.getValueAsInteger(IS_SYNC);
    }
    /** IS_READONLY */
    public void setIsReadonly(Integer isReadonly) {
        super.setValue(IS_READONLY, isReadonly);
    }
    /** IS_READONLY*/
    public Integer getIsReadonly() {
        return super.getValueAsInteger(IS_READONLY);
    }
    /** FIELD_TYPE */
    public void set(Integer fieldType) {
        // Writes FIELD_TYPE even though the method is named just set; pass a code such as
        // FIELD_TYPE_PARTY_MEMBER (1).
        super.setValue(FIELD_TYPE, fieldType);
    }
    /** FIELD_TYPE*/
    public Integer getFieldType() {
        return super.getValueAsInteger(FIELD_TYPE);
    }
    /** ACTIVE_STATE */
    public void setActiveState(Integer activeState) {
        // Active state is a plain Integer, and HrOrgUserField.valueOf copies it over unchanged.
        super.setValue(ACTIVE_STATE, activeState);
    }
    /** ACTIVE_STATE*/
    public Integer getActiveState() {
        return super.getValueAsInteger(ACTIVE_STATE);
    }

}
