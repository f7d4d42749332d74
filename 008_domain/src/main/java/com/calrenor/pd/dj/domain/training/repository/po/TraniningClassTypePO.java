/*
 * Carries one training class type as entries in a ValueMap, with typed getters and setters over
 * string keys. Each setter stores its argument under one of the key constants below, and the
 * paired getter reads the same key back. Code that fills the map directly, such as through the map
 * constructor, must use these constant values as keys or the getters will not find them.
 */
package com.calrenor.pd.dj.domain.training.repository.po;

import com.calrenor.kduck.service.ValueMap;

import java.util.Map;

/**
 * 培训类型表对应PO
 **/
public class TraniningClassTypePO extends ValueMap {

    /**
     * 培训类型编码
     */
    public static final String TRAINING_CLASS_TYPE_CODE = "trainingClassTypeCode";
    /**
     * 培训类型名称
     */
    public static final String TRAINING_CLASS_TYPE_NAME = "trainingClassTypeName";
    /**
     * Key for the enter user range, stored and read back as a String.
     */
    public static final String ENTER_USER_RANGE = "enterUserRange";
    /**
     * 排序
     */
    public static final String ORDER_NUM = "orderNum";

    public TraniningClassTypePO() {
    }

    public TraniningClassTypePO(Map<String, Object> convertedMap) {
        super(convertedMap);
    }

    public void setTrainingClassTypeCode(String trainingClassTypeCode) {
        super.setValue(TRAINING_CLASS_TYPE_CODE, trainingClassTypeCode);
    }

    public String getTrainingClassTypeCode() {
        return super.getValueAsString(TRAINING_CLASS_TYPE_CODE);
    }

    public void setTrainingClassTypeName(String trainingClassTypeName) {
        super.setValue(TRAINING_CLASS_TYPE_NAME, trainingClassTypeName);
    }

    public String getTrainingClassTypeName() {
        return super.getValueAsString(TRAINING_CLASS_TYPE_NAME);
    }

    public void setEnterUserRange(String enterUserRange) {
        super.setValue(ENTER_USER_RANGE, enterUserRange);
    }

    public String getEnterUserRange() {
        return super.getValueAsString(ENTER_USER_RANGE);
    }

    /**
     * Order number is the only Integer field; it is read back through getValueAsInteger rather
     * than as a string.
     */
    public void setOrderNum(Integer orderNum) {
        super.setValue(ORDER_NUM, orderNum);
    }

    public Integer getOrderNum() {
        return super.getValueAsInteger(ORDER_NUM);
    }
}
