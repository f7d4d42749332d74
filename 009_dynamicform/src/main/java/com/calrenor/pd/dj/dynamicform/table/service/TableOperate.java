/*
 * Holds one dfs_table_operate record as a ValueMap whose typed accessors store and read entries
 * under fixed camelCase keys. The keys match the parameter names TableOperateQuery filters on, and
 * tableId ties each operation to a DynamicTable, which can carry a list of them. Integer fields
 * are read back with getValueAsInteger and text fields with getValueAsString, so each accessor's
 * declared type decides how a stored value comes back.
 */
package com.calrenor.pd.dj.dynamicform.table.service;

import com.calrenor.kduck.service.ValueMap;

import java.util.Map;

public class TableOperate extends ValueMap {
    /**
     * The accessors repeat these literals rather than the constants. A key change must touch the
     * constant, the accessor and the matching parameter name in TableOperateQuery.
     */
    public static final String OPERATE_ID = "operateId";
    public static final String OPERATE_NAME = "operateName";
    public static final String OPERATE_CODE = "operateCode";
    public static final String DISPLAY_NAME = "displayName";
    public static final String OPERATE_PLACE = "operatePlace";
    public static final String OPERATE_MODE = "operateMode";
    public static final String OPERATE_TYPE = "operateType";
    /**
     * operateIcon and operateConfig have no condition in TableOperateQuery; they are stored and
     * returned but cannot be searched.
     */
    public static final String OPERATE_ICON = "operateIcon";
    public static final String OPERATE_REQ_URL = "operateReqUrl";
    public static final String OPERATE_REQ_METHOD = "operateReqMethod";
    public static final String OPERATE_ROUTE = "operateRoute";
    public static final String OPERATE_CONFIG = "operateConfig";
    public static final String IS_ENABLED = "isEnabled";
    public static final String ORDER_NUM = "orderNum";
    /**
     * Filtered with EQUALS in TableOperateQuery; this is the condition that narrows results to one
     * table's operations.
     */
    public static final String TABLE_ID = "tableId";


    /**
     * Starts with no entries; each getter returns what ValueMap gives for a missing key until a
     * setter runs.
     */
    public TableOperate() {
    }

    /**
     * Starts from an existing map's entries, whose keys must use the camelCase names above.
     */
    public TableOperate(Map<String, Object> map) {
        super(map);
    }

    public void setOperateId(String operateId) {
        super.setValue("operateId", operateId);
    }

    public String getOperateId() {
        return super.getValueAsString("operateId");
    }

    public void setOperateName(String operateName) {
        super.setValue("operateName", operateName);
    }

    public String getOperateName() {
        return super.getValueAsString("operateName");
    }

    public void setOperateCode(String operateCode) {
        super.setValue("operateCode", operateCode);
    }

    public String getOperateCode() {
        return super.getValueAsString("operateCode");
    }

    public void setDisplayName(String displayName) {
        super.setValue("displayName", displayName);
    }

    public String getDisplayName() {
        return super.getValueAsString("displayName");
    }

    /**
     * operatePlace and operateMode are Integers, so their EQUALS filters compare numbers.
     * operateType, by contrast, is kept as a String.
     */
    public void setOperatePlace(Integer operatePlace) {
        super.setValue("operatePlace", operatePlace);
    }

    public Integer getOperatePlace() {
        return super.getValueAsInteger("operatePlace");
    }

    public void setOperateMode(Integer operateMode) {
        super.setValue("operateMode", operateMode);
    }

    public Integer getOperateMode() {
        return super.getValueAsInteger("operateMode");
    }

    public void setOperateType(String operateType) {
        super.setValue("operateType", operateType);
    }

    public String getOperateType() {
        return super.getValueAsString("operateType");
    }

    public void setOperateReqUrl(String operateReqUrl) {
        super.setValue("operateReqUrl", operateReqUrl);
    }

    public String getOperateReqUrl() {
        return super.getValueAsString("operateReqUrl");
    }

    public void setOperateReqMethod(String operateReqMethod) {
        super.setValue("operateReqMethod", operateReqMethod);
    }

    public String getOperateReqMethod() {
        return super.getValueAsString("operateReqMethod");
    }

    public void setOperateRoute(String operateRoute) {
        super.setValue("operateRoute", operateRoute);
    }

    public String getOperateRoute() {
        return super.getValueAsString("operateRoute");
    }

    public void setOperateConfig(String operateConfig) {
        super.setValue("operateConfig", operateConfig);
    }

    public String getOperateConfig() {
        return super.getValueAsString("operateConfig");
    }

    public void setIsEnabled(Integer isEnabled) {
        super.setValue("isEnabled", isEnabled);
    }

    public Integer getIsEnabled() {
        return super.getValueAsInteger("isEnabled");
    }

    /**
     * Sort key only. TableOperateQuery returns operations by ORDER_NUM ascending, so 1 comes
     * before 3.
     */
    public void setOrderNum(Integer orderNum) {
        super.setValue("orderNum", orderNum);
    }

    public Integer getOrderNum() {
        return super.getValueAsInteger("orderNum");
    }

    /**
     * Links the operation to its DynamicTable through the same tableId key the parent uses as its
     * own ID.
     */
    public void setTableId(String tableId) {
        super.setValue("tableId", tableId);
    }

    public String getTableId() {
        return super.getValueAsString("tableId");
    }

    public void setOperateIcon(String operateIcon) {
        super.setValue("operateIcon", operateIcon);
    }

    public String getOperateIcon() {
        return super.getValueAsString("operateIcon");
    }

}
