/*
 * Holds one group of a dynamic form's fields as a ValueMap keyed by the constants below. A group
 * points to its form by formId and to a business entity by entityId, carries a BizEntity under
 * bizEntity, and holds its FormProperty list under formPropertyList. This makes it the middle
 * level of the form, group and property tree that FormGroupQuery and FormPropertyQuery read.
 */
package com.calrenor.pd.dj.dynamicform.form.service;

import com.calrenor.kduck.service.ValueMap;
import com.calrenor.pd.dj.biz.entity.service.BizEntity;

import java.util.List;
import java.util.Map;

public class FormGroup extends ValueMap {
    public static final String GROUP_ID = "groupId";
    public static final String GROUP_NAME = "groupName";
    public static final String GROUP_CODE = "groupCode";
    public static final String DISPLAY_NAME = "displayName";
    public static final String IS_NOT_NULL = "isNotNull";
    public static final String IS_ENABLED = "isEnabled";
    /**
     * ORDER_NUM is the value FormGroupQuery sorts on, so the sequence of groups inside a form
     * follows it; FORM_ID is the key that same query filters by.
     */
    public static final String ORDER_NUM = "orderNum";
    public static final String GROUP_TYPE = "groupType";
    public static final String GROUP_TIPS = "groupTips";
    public static final String FORM_ID = "formId";
    /**
     * ENTITY_ID stores only the id, while BIZ_ENTITY below holds the entity object itself. The two
     * are set through separate setters, and nothing in this class keeps them in step.
     */
    public static final String ENTITY_ID = "entityId";

    /** 对应的业务实体 */
    public static final String BIZ_ENTITY = "bizEntity";
    /**
     * <p>分组属性</p>
     */
    public static final String FROM_PROPERTY_LIST = "formPropertyList";

    public FormGroup() {
        super();
    }

    /**
     * valueMap is handed to ValueMap as it is, so every key already in it becomes readable through
     * the getters without calling any setter.
     */
    public FormGroup(Map<String, Object> valueMap) {
        super(valueMap);
    }

    public void setGroupId(String groupId) {
        super.setValue(GROUP_ID, groupId);
    }

    public String getGroupId() {
        return super.getValueAsString(GROUP_ID);
    }

    public void setGroupName(String groupName) {
        super.setValue(GROUP_NAME, groupName);
    }

    public String getGroupName() {
        return super.getValueAsString(GROUP_NAME);
    }

    public void setOrderNum(Integer orderNum) {
        super.setValue(ORDER_NUM, orderNum);
    }

    public Integer getOrderNum() {
        return super.getValueAsInteger(ORDER_NUM);
    }

    public void setGroupType(Integer groupType) {
        super.setValue(GROUP_TYPE, groupType);
    }

    public Integer getGroupType() {
        return super.getValueAsInteger(GROUP_TYPE);
    }

    public void setFormId(String formId) {
        super.setValue(FORM_ID, formId);
    }

    public String getFormId() {
        return super.getValueAsString(FORM_ID);
    }

    public List<FormProperty> getFormPropertyList() {
        return super.getValueAsList(FROM_PROPERTY_LIST);
    }

    public void setFormPropertyList(List<FormProperty> formPropertyList) {
        super.setValue(FROM_PROPERTY_LIST, formPropertyList);
    }

    public void setDisplayName(String displayName) {
        super.setValue(DISPLAY_NAME, displayName);
    }

    public String getDisplayName() {
        return super.getValueAsString(DISPLAY_NAME);
    }

    public void setIsNotNull(Integer isNotNull) {
        super.setValue(IS_NOT_NULL, isNotNull);
    }

    public Integer getIsNotNull() {
        return super.getValueAsInteger(IS_NOT_NULL);
    }

    public void setIsEnabled(Integer isEnabled) {
        super.setValue(IS_ENABLED, isEnabled);
    }

    public Integer getIsEnabled() {
        return super.getValueAsInteger(IS_ENABLED);
    }

    public void setGroupCode(String groupCode) {
        super.setValue(GROUP_CODE, groupCode);
    }

    public String getGroupCode() {
        return super.getValueAsString(GROUP_CODE);
    }

    public void setEntityId(String entityId) {
        super.setValue(ENTITY_ID, entityId);
    }

    public String getEntityId() {
        return super.getValueAsString(ENTITY_ID);
    }

    public void setBizEntity(BizEntity bizEntity) {
        super.setValue(BIZ_ENTITY, bizEntity);
    }

    /**
     * A new BizEntity is built on each call from the bizEntity value read back as a ValueMap, so
     * two calls return two distinct objects even for one stored value.
     */
    public BizEntity getBizEntity() {
        return new BizEntity(super.getValueAsValueMap(BIZ_ENTITY));
    }

    public void setGroupTips(String groupTips) {
        super.setValue(GROUP_TIPS, groupTips);
    }

    public String getGroupTips() {
        return super.getValueAsString(GROUP_TIPS);
    }
}
