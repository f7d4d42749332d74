/*
 * Typed view over a ValueMap row for the page group patch table. Each getter and setter reads or
 * writes one entry under the matching key constant, so those constants are the only link between
 * the typed accessors and the underlying map data. Instances are built empty, copied from another
 * ValueMap, or handed a plain Map.
 */
package com.calrenor.pd.dj.domain.page.grouppatch.repository.po;

import com.calrenor.kduck.service.ValueMap;

import java.util.Map;

public class PageGroupPatchPO extends ValueMap {
    public static final String GROUP_PATCH_ID = "groupPatchId";
    public static final String PATCH_CODE = "patchCode";
    public static final String PATCH_NAME = "patchName";
    /**
     * The service removes this key before an update, so the stored order only changes through the
     * reordering path.
     */
    public static final String ORDER_NUMBER = "orderNumber";
    public static final String PAGE_GROUP_ID = "pageGroupId";

    public PageGroupPatchPO() {
        super();
    }

    /**
     * A null argument gives an empty record instead of failing; otherwise every entry of the given
     * map is copied in.
     */
    public PageGroupPatchPO(ValueMap valueMap) {
        if (valueMap != null) {
            super.putAll(valueMap);
        }
    }

    /**
     * Used as the factory in the service's toPO calls, which turn an entity's map into this
     * record.
     */
    public PageGroupPatchPO(Map map) {
        super(map);
    }

    public void setGroupPatchId(String groupPatchId) {
        super.setValue(GROUP_PATCH_ID, groupPatchId);
    }

    public String getGroupPatchId() {
        return super.getValueAsString(GROUP_PATCH_ID);
    }

    public void setPatchCode(String patchCode) {
        super.setValue(PATCH_CODE, patchCode);
    }

    public String getPatchCode() {
        return super.getValueAsString(PATCH_CODE);
    }

    public void setPatchName(String patchName) {
        super.setValue(PATCH_NAME, patchName);
    }

    public String getPatchName() {
        return super.getValueAsString(PATCH_NAME);
    }

    public void setOrderNumber(Integer orderNumber) {
        super.setValue(ORDER_NUMBER, orderNumber);
    }

    /**
     * Read through the map's integer conversion rather than a direct cast, because the value is
     * stored under the same untyped map as the string fields.
     */
    public Integer getOrderNumber() {
        return super.getValueAsInteger(ORDER_NUMBER);
    }

    public void setPageGroupId(String pageGroupId) {
        super.setValue(PAGE_GROUP_ID, pageGroupId);
    }

    public String getPageGroupId() {
        return super.getValueAsString(PAGE_GROUP_ID);
    }
}
