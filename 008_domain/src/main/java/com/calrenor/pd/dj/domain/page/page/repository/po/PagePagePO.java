/*
 * Map-backed record of one page row: it extends ValueMap and keeps each field as an entry under
 * the string keys declared below, so the typed setters and getters are thin wrappers over setValue
 * and the getValueAs readers. The service turns a PagePage entity into this form before writing,
 * and reads query rows back into it. The same keys are handed to OrderUtils so it can find the id,
 * module id and order number in each record.
 */
package com.calrenor.pd.dj.domain.page.page.repository.po;

import com.calrenor.kduck.service.ValueMap;

import java.util.Map;

/**
 * 页面信息 PagePagePO
 */
public class PagePagePO extends ValueMap {

    /**
     * Keys are camelCase entry names, which differ from the upper-case column names such as
     * ORDER_NUMBER that the service uses when it sorts queries.
     */
    public static final String PAGE_ID = "pageId";
    public static final String PAGE_NAME = "pageName";
    public static final String PAGE_CODE = "pageCode";
    public static final String ORDER_NUMBER = "orderNumber";
    public static final String MODULE_ID = "moduleId";

    /**
     * 构造函数
     */
    public PagePagePO() {
    }

    /**
     * 构造函数
     *
     * @param valueMap
     */
    public PagePagePO(ValueMap valueMap) {
        // A null map leaves the PO empty instead of failing; otherwise every entry of the given
        // map is copied in.
        if (valueMap != null) {
            super.putAll(valueMap);
        }
    }

    /**
     * 构造函数
     *
     * @param pagePageMap
     */
    public PagePagePO(Map pagePageMap) {
        super(pagePageMap);
    }

    /**
     * 设置 页面ID
     *
     * @param pageId
     */
    public void setPageId(String pageId) {
        super.setValue(PAGE_ID, pageId);
    }

    /**
     * 获取 页面ID
     */
    public String getPageId() {
        return super.getValueAsString(PAGE_ID);
    }

    /**
     * 设置 页面名称
     *
     * @param pageName
     */
    public void setPageName(String pageName) {
        super.setValue(PAGE_NAME, pageName);
    }

    /**
     * 获取 页面名称
     */
    public String getPageName() {
        return super.getValueAsString(PAGE_NAME);
    }

    /**
     * 设置 页面编码
     *
     * @param pageCode
     */
    public void setPageCode(String pageCode) {
        super.setValue(PAGE_CODE, pageCode);
    }

    /**
     * 获取 页面编码
     */
    public String getPageCode() {
        return super.getValueAsString(PAGE_CODE);
    }

    /**
     * 设置 顺序号
     *
     * @param orderNumber
     */
    public void setOrderNumber(Integer orderNumber) {
        super.setValue(ORDER_NUMBER, orderNumber);
    }

    /**
     * 获取 顺序号
     */
    public Integer getOrderNumber() {
        return super.getValueAsInteger(ORDER_NUMBER);
    }

    /**
     * 设置 模块id
     *
     * @param moduleId
     */
    public void setModuleId(String moduleId) {
        super.setValue(MODULE_ID, moduleId);
    }

    /**
     * 获取 模块id
     */
    public String getModuleId() {
        return super.getValueAsString(MODULE_ID);
    }
}
