package com.calrenor.pd.dj.domain.page.text.repository.po;

import com.calrenor.kduck.service.ValueMap;

import java.util.Map;

/**
 * 自定义文案表 自定义文案表信息 -- Data Bean PO类  
 */
public class PageTextPO extends ValueMap {
    /**
     * 自定义文案表-自定义文案ID   字段PAGE_TEXT_ID、主键、UUID   
     */
    public static final String PAGE_TEXT_ID = "pageTextId";
    /**
     * 自定义文案表-模块类型   字段TEXT_TYPE、MODULE_TYPE数据字典
     */
    public static final String TEXT_TYPE = "textType";
    /**
     * 自定义文案表-模块关键字   字段TEXT_CODE
     */
    public static final String TEXT_CODE = "textCode";
    /**
     * 自定义文案表-文案内容   字段TEXT_CONTENT
     */
    public static final String TEXT_CONTENT = "textContent";
    /**
     * 自定义文案表-状态   字段ACTIVE_STATE、1-生效、， 0-失效    数据字典、默认生效
     */
    public static final String ACTIVE_STATE = "activeState";
    /**
     * 自定义文案表-模块ID   字段PAGE_ID、模块表的ID
     */
    public static final String PAGE_ID = "pageId";

    /**
     * Empty bean; fields are set later through the setters below.
     */
    public PageTextPO() {
        super();
    }

    /**
     * Copies every entry of the given map into this bean; a null argument gives an empty bean
     * instead of an error.
     */
    public PageTextPO(ValueMap valueMap) {
        super();
        if(valueMap != null) {
            super.putAll(valueMap);
        }
    }

    /**
     * Passes the raw map straight to the parent constructor, so the null check of the ValueMap
     * overload does not apply here.
     */
    public PageTextPO(Map map) {
        super(map);
    }
    /**
     * 设置自定义文案表-自定义文案ID  字段PAGE_TEXT_ID
     * @param pageTextId
     */
    public void setPageTextId(String pageTextId){
        // Values are stored under the camel-case keys, not the column names: PAGE_TEXT_ID holds
        // the key "pageTextId".
        super.setValue(PAGE_TEXT_ID,pageTextId);
    }

    /**
     * 获取自定义文案表-自定义文案ID    字段PAGE_TEXT_ID
     * @return
     */
    public String getPageTextId(){
        return super.getValueAsString(PAGE_TEXT_ID);
    }
    /**
     * 设置自定义文案表-模块类型  字段TEXT_TYPE
     * @param textType
     */
    public void setTextType(String textType){
        super.setValue(TEXT_TYPE,textType);
    }

    /**
     * 获取自定义文案表-模块类型    字段TEXT_TYPE
     * @return
     */
    public String getTextType(){
        return super.getValueAsString(TEXT_TYPE);
    }
    /**
     * 设置自定义文案表-模块关键字  字段TEXT_CODE
     * @param textCode
     */
    public void setTextCode(String textCode){
        super.setValue(TEXT_CODE,textCode);
    }

    /**
     * 获取自定义文案表-模块关键字    字段TEXT_CODE
     * @return
     */
    public String getTextCode(){
        return super.getValueAsString(TEXT_CODE);
    }
    /**
     * 设置自定义文案表-文案内容  字段TEXT_CONTENT
     * @param textContent
     */
    public void setTextContent(String textContent){
        super.setValue(TEXT_CONTENT,textContent);
    }

    /**
     * 获取自定义文案表-文案内容    字段TEXT_CONTENT
     * @return
     */
    public String getTextContent(){
        return super.getValueAsString(TEXT_CONTENT);
    }
    /**
     * 设置自定义文案表-状态  字段ACTIVE_STATE
     * @param activeState
     */
    public void setActiveState(Integer activeState){
        // Status is kept as an Integer, 1 active and 0 inactive, so callers pass a number rather
        // than text.
        super.setValue(ACTIVE_STATE,activeState);
    }

    /**
     * 获取自定义文案表-状态    字段ACTIVE_STATE
     * @return
     */
    public Integer getActiveState(){
        // Read through the parent's Integer accessor, matching the Integer type used by the
        // setter.
        return super.getValueAsInteger(ACTIVE_STATE);
    }
    /**
     * 设置自定义文案表-模块ID  字段PAGE_ID
     * @param pageId
     */
    public void setPageId(String pageId){
        super.setValue(PAGE_ID,pageId);
    }

    /**
     * 获取自定义文案表-模块ID    字段PAGE_ID
     * @return
     */
    public String getPageId(){
        return super.getValueAsString(PAGE_ID);
    }
}
