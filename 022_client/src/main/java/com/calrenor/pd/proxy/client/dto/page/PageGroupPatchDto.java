/*
 * Holds one patch entry as ValueMap entries: its id, code, name, an integer order and the id of
 * the page group it belongs to. Each setter writes the value under a literal key and the matching
 * getter reads it back under the same key. The public constants repeat those keys for callers that
 * read or write the map directly, so a constant and its literals must stay equal.
 */
package com.calrenor.pd.proxy.client.dto.page;

import com.calrenor.kduck.service.ValueMap;

import java.util.Map;

public class PageGroupPatchDto extends ValueMap{

    public PageGroupPatchDto() {
    }

    public PageGroupPatchDto(Map map) {
            super(map);
    }

    /**
     * 补丁ID
     */
    public static final String GROUP_PATCH_ID = "groupPatchId";

    /**
     * 补丁代码
     */
    public static final String PATCH_CODE = "patchCode";

    /**
     * 补丁名称
     */
    public static final String PATCH_NAME = "patchName";

    /**
     * 顺序
     */
    public static final String ORDER_NUMBER = "orderNumber";

    /**
     * 分组ID
     */
    public static final String PAGE_GROUP_ID = "pageGroupId";


    public void setGroupPatchId(String groupPatchId) {
               super.setValue("groupPatchId",groupPatchId);
    }

    public String getGroupPatchId() {
        return super.getValueAsString("groupPatchId");
    }

    public void setPatchCode(String patchCode) {
               super.setValue("patchCode",patchCode);
    }

    public String getPatchCode() {
        return super.getValueAsString("patchCode");
    }

    public void setPatchName(String patchName) {
               super.setValue("patchName",patchName);
    }

    public String getPatchName() {
        return super.getValueAsString("patchName");
    }

    /**
     * The order is an Integer, so it may be left null; this class does not sort or check it.
     */
    public void setOrderNumber(Integer orderNumber) {
               super.setValue("orderNumber",orderNumber);
    }

    public Integer getOrderNumber() {
        return super.getValueAsInteger("orderNumber");
    }

    /**
     * Only the group id string is stored here, not a reference to a group object.
     */
    public void setPageGroupId(String pageGroupId) {
               super.setValue("pageGroupId",pageGroupId);
    }

    public String getPageGroupId() {
        return super.getValueAsString("pageGroupId");
    }


}
