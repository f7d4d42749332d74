/*
 * Wraps a ValueMap as one template-library record and gives it typed accessors. Each setter stores
 * its value under one of the string constants through setValue, and each getter reads it back
 * through getValueAsString or getValueAsInteger. The constants are the only link between a field
 * and its map entry, so a record built from any map with these keys works with the same getters.
 */
package com.calrenor.pd.dj.domain.handbook.library.repository.po;

import com.calrenor.kduck.service.ValueMap;

import java.util.Map;

/**
 * 模板库
 */
public class TemplateLibraryPO extends ValueMap {

    /**
     * 模板ID
     */
    public static final String TEMPLATE_ID = "templateId";

    /**
     * 模板名称
     */
    public static final String TEMPLATE_NAME = "templateName";

    /**
     * 模板文件ID
     */
    public static final String TEMPLATE_FILE_ID = "templateFileId";

    /**
     * 模板编号
     */
    public static final String TEMPLATE_CODE = "templateCode";

    /**
     * 模板文件名称
     */
    public static final String TEMPLATE_FILE_NAME = "templateFileName";

    /**
     * 模板类别
     */
    public static final String TEMPLATE_CATEGORY = "templateCategory";

    /**
     * 模板类型
     */
    public static final String TEMPLATE_TYPE = "templateType";

    /**
     * 排序号
     */
    public static final String ORDER_NUMBER = "orderNumber";


    public TemplateLibraryPO(){
        super();
    }

    /**
     * Copies every entry of the given ValueMap into this one with putAll. A null argument is
     * skipped, so the result is an empty record.
     */
    public TemplateLibraryPO(ValueMap valueMap){
        if(valueMap != null){
            super.putAll(valueMap);
        }
    }

    /**
     * Passes the raw Map straight to the ValueMap constructor, which decides how its entries are
     * taken. Unlike the ValueMap overload, this one has no null check of its own.
     */
    public TemplateLibraryPO(Map map){
        super(map);
    }

    /**
     * The setter and getter for each field use the same constant. Changing a constant's value
     * means entries already stored under the old key are no longer found.
     */
    public void setTemplateId(String templateId) {
        super.setValue(TEMPLATE_ID, templateId);
    }

    public String getTemplateId() {
        return super.getValueAsString(TEMPLATE_ID);
    }

    public void setTemplateName(String templateName) {
        super.setValue(TEMPLATE_NAME, templateName);
    }

    public String getTemplateName() {
        return super.getValueAsString(TEMPLATE_NAME);
    }

    public void setTemplateFileId(String templateFileId) {
        super.setValue(TEMPLATE_FILE_ID, templateFileId);
    }

    public String getTemplateFileId() {
        return super.getValueAsString(TEMPLATE_FILE_ID);
    }

    public void setTemplateCode(String templateCode) {
        super.setValue(TEMPLATE_CODE, templateCode);
    }

    public String getTemplateCode() {
        return super.getValueAsString(TEMPLATE_CODE);
    }

    public void setTemplateFileName(String templateFileName) {
        super.setValue(TEMPLATE_FILE_NAME, templateFileName);
    }

    public String getTemplateFileName() {
        return super.getValueAsString(TEMPLATE_FILE_NAME);
    }

    public void setTemplateCategory(String templateCategory) {
        super.setValue(TEMPLATE_CATEGORY, templateCategory);
    }

    public String getTemplateCategory() {
        return super.getValueAsString(TEMPLATE_CATEGORY);
    }

    public void setTemplateType(String templateType) {
        super.setValue(TEMPLATE_TYPE, templateType);
    }

    public String getTemplateType() {
        return super.getValueAsString(TEMPLATE_TYPE);
    }

    public void setOrderNumber(Integer orderNumber) {
        super.setValue(ORDER_NUMBER, orderNumber);
    }

    /**
     * Read through getValueAsInteger, so the order number comes back as an Integer, while every
     * other getter returns a String.
     */
    public Integer getOrderNumber() {
        return super.getValueAsInteger(ORDER_NUMBER);
    }

}
