/*
 * Map-backed persistence object for a page module. Its typed getters and setters read and write
 * the moduleId, moduleName, moduleCode and orderNumber keys of the underlying ValueMap. It can be
 * built empty, copied from a ValueMap, or built from a plain Map.
 */
package com.calrenor.pd.dj.domain.page.module.repository.po;

import com.calrenor.kduck.service.ValueMap;

import java.util.Map;

/**
 * 页面模块持久化对象
 */

public class PageModulePO extends ValueMap{

    /**
     * 模块主键
     */
    public static final String MODULE_ID = "moduleId";

    /**
     * 模块名称
     */
    public static final String MODULE_NAME = "moduleName";

    /**
     * 模块编码
     */
    public static final String MODULE_CODE = "moduleCode";

    /**
     * 顺序
     */
    public static final String ORDER_NUMBER = "orderNumber";

    public PageModulePO(){
        super();
    }

    public PageModulePO(ValueMap valueMap){
        // A null source leaves the object empty instead of passing null to putAll.
        if(valueMap != null){
            super.putAll(valueMap);
        }        
    }

    public PageModulePO(Map map){
        super(map);
    }

    public void setModuleId(String moduleId) {
        super.setValue(MODULE_ID, moduleId);
    }

    public String getModuleId() {
        return super.getValueAsString(MODULE_ID);
    }

    public void setModuleName(String moduleName) {
        super.setValue(MODULE_NAME, moduleName);
    }

    public String getModuleName() {
        return super.getValueAsString(MODULE_NAME);
    }

    public void setModuleCode(String moduleCode) {
        super.setValue(MODULE_CODE, moduleCode);
    }

    public String getModuleCode() {
        return super.getValueAsString(MODULE_CODE);
    }

    public void setOrderNumber(Integer orderNumber) {
        super.setValue(ORDER_NUMBER, orderNumber);
    }

    public Integer getOrderNumber() {
        // The order number is read through getValueAsInteger rather than as a string, unlike the
        // other three getters.
        return super.getValueAsInteger(ORDER_NUMBER);
    }

}
