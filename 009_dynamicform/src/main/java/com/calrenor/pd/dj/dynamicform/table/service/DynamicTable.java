/*
 * Holds one dfs_table record as a ValueMap. Typed getters and setters read and write map entries
 * under fixed camelCase keys. These keys are the same names DynamicTableQuery uses for its filter
 * parameters. Values are stored as given, and each getter reads them back with the ValueMap method
 * for its declared type. The record can also carry its child operations and properties as lists
 * under two extra keys that no query condition refers to.
 */
package com.calrenor.pd.dj.dynamicform.table.service;

import com.calrenor.kduck.service.ValueMap;

import java.util.Date;
import java.util.List;
import java.util.Map;

public class DynamicTable extends ValueMap {
    /**
     * The accessors below repeat these literals instead of using the constants. Renaming a key
     * means changing the constant, the accessor and the matching parameter name in
     * DynamicTableQuery.
     */
    public static final String TABLE_ID = "tableId";
    public static final String DOMAIN_ID = "domainId";
    public static final String TABLE_NAME = "tableName";
    public static final String TABLE_CODE = "tableCode";
    public static final String IS_ENABLED = "isEnabled";
    public static final String ENABLE_LINES_SEARCH = "enableLinesSearch";
    public static final String DATA_OPERATE_TYPE = "dataOperateType";
    public static final String FORM_ROUTE = "formRoute";
    public static final String LIST_REQ_URL = "listReqUrl";
    public static final String LIST_REQ_METHOD = "listReqMethod";
    public static final String VERSION = "version";
    public static final String RELEASE_NOTE = "releaseNote";
    public static final String SHOW_OPERATE_COLUMN = "showOperateColumn";
    /**
     * Has no condition in DynamicTableQuery, so it can be stored and read but not searched on.
     */
    public static final String OPERATE_COLUMN_WIDTH = "operateColumnWidth";
    /**
     * Not a filter. DynamicTableQuery sorts on ORDER_NUM ascending, so a table with orderNum 1 is
     * listed before one with 2.
     */
    public static final String ORDER_NUM = "orderNum";
    /**
     * When onlyTemplate is "true", DynamicTableQuery keeps only rows whose FORK_ID is empty.
     * Whether this is set therefore decides if the table appears in that result.
     */
    public static final String FORK_ID = "forkId";
    public static final String CREATE_USER_ID = "createUserId";
    public static final String CREATE_USER_NAME = "createUserName";
    public static final String CREATE_TIME = "createTime";
    public static final String LAST_MODIFY_USER_ID = "lastModifyUserId";
    public static final String LAST_MODIFY_USER_NAME = "lastModifyUserName";
    public static final String LAST_MODIFY_TIME = "lastModifyTime";


    /**
     * Child-collection keys. They hold TableOperate and TableProperty lists for this table, and
     * DynamicTableQuery has no column condition for them.
     */
    public static final String TABLE_OPERATE_LIST = "tableOperateList";
    public static final String TABLE_PROPERTY_LIST = "tablePropertyList";

    /**
     * Starts with no entries, so each getter returns what ValueMap gives for a missing key until
     * the matching setter runs.
     */
    public DynamicTable() {
    }

    /**
     * Starts from the entries of an existing map. Its keys must use the camelCase names above for
     * the getters to reach them.
     */
    public DynamicTable(Map<String, Object> map) {
        super(map);
    }

    public void setTableId(String tableId) {
        super.setValue("tableId", tableId);
    }

    public String getTableId() {
        return super.getValueAsString("tableId");
    }

    public void setDomainId(String domainId) {
        super.setValue("domainId", domainId);
    }

    public String getDomainId() {
        return super.getValueAsString("domainId");
    }

    public void setTableName(String tableName) {
        super.setValue("tableName", tableName);
    }

    public String getTableName() {
        return super.getValueAsString("tableName");
    }

    public void setTableCode(String tableCode) {
        super.setValue("tableCode", tableCode);
    }

    public String getTableCode() {
        return super.getValueAsString("tableCode");
    }

    /**
     * Stored as an Integer and filtered with EQUALS, so a query value must equal the stored number
     * exactly.
     */
    public void setIsEnabled(Integer isEnabled) {
        super.setValue("isEnabled", isEnabled);
    }

    public Integer getIsEnabled() {
        return super.getValueAsInteger("isEnabled");
    }

    public void setEnableLinesSearch(Integer enableLinesSearch) {
        super.setValue("enableLinesSearch", enableLinesSearch);
    }

    public Integer getEnableLinesSearch() {
        return super.getValueAsInteger("enableLinesSearch");
    }

    public void setDataOperateType(Integer dataOperateType) {
        super.setValue("dataOperateType", dataOperateType);
    }

    public Integer getDataOperateType() {
        return super.getValueAsInteger("dataOperateType");
    }

    public void setFormRoute(String formRoute) {
        super.setValue("formRoute", formRoute);
    }

    public String getFormRoute() {
        return super.getValueAsString("formRoute");
    }

    public void setListReqUrl(String listReqUrl) {
        super.setValue("listReqUrl", listReqUrl);
    }

    public String getListReqUrl() {
        return super.getValueAsString("listReqUrl");
    }

    public void setListReqMethod(String listReqMethod) {
        super.setValue("listReqMethod", listReqMethod);
    }

    public String getListReqMethod() {
        return super.getValueAsString("listReqMethod");
    }

    public void setVersion(Integer version) {
        super.setValue("version", version);
    }

    public Integer getVersion() {
        return super.getValueAsInteger("version");
    }

    public void setOrderNum(Integer orderNum) {
        super.setValue("orderNum", orderNum);
    }

    public Integer getOrderNum() {
        return super.getValueAsInteger("orderNum");
    }

    public void setCreateUserId(String createUserId) {
        super.setValue("createUserId", createUserId);
    }

    public String getCreateUserId() {
        return super.getValueAsString("createUserId");
    }

    public void setCreateUserName(String createUserName) {
        super.setValue("createUserName", createUserName);
    }

    public String getCreateUserName() {
        return super.getValueAsString("createUserName");
    }

    /**
     * DynamicTableQuery does not filter on this key. It range-filters CREATE_TIME through
     * createTimeStart and createTimeEnd.
     */
    public void setCreateTime(Date createTime) {
        super.setValue("createTime", createTime);
    }

    public Date getCreateTime() {
        return super.getValueAsDate("createTime");
    }

    public void setLastModifyUserId(String lastModifyUserId) {
        super.setValue("lastModifyUserId", lastModifyUserId);
    }

    public String getLastModifyUserId() {
        return super.getValueAsString("lastModifyUserId");
    }

    public void setLastModifyUserName(String lastModifyUserName) {
        super.setValue("lastModifyUserName", lastModifyUserName);
    }

    public String getLastModifyUserName() {
        return super.getValueAsString("lastModifyUserName");
    }

    /**
     * Filtered in DynamicTableQuery through lastModifyTimeStart and lastModifyTimeEnd, with both
     * bounds inclusive.
     */
    public void setLastModifyTime(Date lastModifyTime) {
        super.setValue("lastModifyTime", lastModifyTime);
    }

    public Date getLastModifyTime() {
        return super.getValueAsDate("lastModifyTime");
    }

    /**
     * The list is stored under tableOperateList. The getter hands it back through getValueAsList,
     * typed by the declared return type.
     */
    public void setTableOperateList(List<TableOperate> tableOperateList) {
        super.setValue("tableOperateList", tableOperateList);
    }

    public List<TableOperate> getTableOperateList() {
        return super.getValueAsList("tableOperateList");
    }

    public void setTablePropertyList(List<TableProperty> tablePropertyList) {
        super.setValue("tablePropertyList", tablePropertyList);
    }

    public List<TableProperty> getTablePropertyList() {
        return super.getValueAsList("tablePropertyList");
    }

    public void setShowOperateColumn(Integer showOperateColumn) {
        super.setValue("showOperateColumn", showOperateColumn);
    }

    public Integer getShowOperateColumn() {
        return super.getValueAsInteger("showOperateColumn");
    }

    public void setOperateColumnWidth(Integer operateColumnWidth) {
        super.setValue("operateColumnWidth", operateColumnWidth);
    }

    public Integer getOperateColumnWidth() {
        return super.getValueAsInteger("operateColumnWidth");
    }

    public void setReleaseNote(String releaseNote) {
        super.setValue("releaseNote", releaseNote);
    }

    public String getReleaseNote() {
        return super.getValueAsString("releaseNote");
    }

    /**
     * FORK_ID is the column the onlyTemplate branch of DynamicTableQuery tests for emptiness.
     */
    public void setForkId(String forkId){
        super.setValue("forkId", forkId);
    }

    public String getForkId(){
        return super.getValueAsString("forkId");
    }

}
