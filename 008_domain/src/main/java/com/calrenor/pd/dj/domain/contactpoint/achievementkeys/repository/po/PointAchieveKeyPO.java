/*
 * Map-backed persistence view of an achievement key: each getter and setter reads or writes the
 * underlying ValueMap under one of the camelCase key constants, so values set here live in the map
 * itself. The constants match the entity's field names, and renaming one changes the stored key
 * for both its getter and its setter.
 */
package com.calrenor.pd.dj.domain.contactpoint.achievementkeys.repository.po;

import com.calrenor.kduck.service.ValueMap;

import java.util.Map;

public class PointAchieveKeyPO extends ValueMap {

    public static final String KEY_ID = "keyId";

    public static final String KEY_CODE = "keyCode";

    public static final String KEY_NAME = "keyName";

    public static final String ORDER_NUM = "orderNum";

    public static final String POINT_TYPE = "pointType";

    public PointAchieveKeyPO() {
    }

    /**
     * Builds the view from an existing map, such as a query row, so its entries can be read
     * through the typed getters.
     */
    public PointAchieveKeyPO(Map<String, Object> map) {
        super(map);
    }

    public String getKeyCode() {
        return super.getValueAsString(KEY_CODE);
    }

    public String getKeyId() {
        return super.getValueAsString(KEY_ID);
    }

    public String getKeyName() {
        return super.getValueAsString(KEY_NAME);
    }

    public Integer getOrderNum() {
        return super.getValueAsInteger(ORDER_NUM);
    }

    public String getPointType() {
        return super.getValueAsString(POINT_TYPE);
    }

    public void setKeyCode(String keyCode) {
        super.setValue(KEY_CODE, keyCode);
    }

    public void setKeyId(String keyId) {
        super.setValue(KEY_ID, keyId);
    }

    public void setKeyName(String keyName) {
        super.setValue(KEY_NAME, keyName);
    }

    public void setOrderNum(Integer orderNum) {
        super.setValue(ORDER_NUM, orderNum);
    }

    public void setPointType(String pointType) {
        super.setValue(POINT_TYPE, pointType);
    }

}
