/*
 * Wraps a ValueMap as a typed record for one page list item. Every field lives in the inherited
 * map under a key constant, and each getter and setter pair reads or writes that key. Instances
 * can start empty, copy another ValueMap, or be built from a plain Map, so the map itself stays
 * the single store shared by all accessors.
 */
package com.calrenor.pd.dj.domain.page.listitem.repository.po;

import com.calrenor.kduck.service.ValueMap;

import java.util.Map;

public class PageListItemPO extends ValueMap {

    /**
     * Map keys used by the accessors; code that reads or fills the map directly must use these
     * same strings for the typed getters to see its values.
     */
    public static final String ITEM_ID = "itemId";
    public static final String ORDER_NUMBER = "orderNumber";
    public static final String ACTIVE_STATE = "activeState";
    public static final String ITEMPROPERTIE = "itempropertie";
    public static final String ITEM_TITLE = "itemTitle";
    public static final String ITEM_WIDTH = "itemWidth";
    public static final String ITEM_MIN_WIDTH = "itemMinWidth";
    public static final String GROUP_PATCH_ID = "groupPatchId";

    public PageListItemPO() {
    }

    public PageListItemPO(ValueMap valueMap) {
        // A null source leaves an empty instance instead of failing in putAll.
        if (valueMap != null) {
            super.putAll(valueMap);
        }
    }

    public PageListItemPO(Map map) {
        // Hands the map to ValueMap's own constructor, with no null check of its own.
        super(map);
    }

    /**
     * 主键
     **/
    public void setItemId(String itemId) {
        super.setValue(ITEM_ID, itemId);
    }

    /**
     * 主键
     **/
    public String getItemId() {
        // Reads go through ValueMap's typed getValueAs helpers rather than a raw map get; each
        // getter below follows the same pattern with the string or integer variant matching its
        // return type.
        return super.getValueAsString(ITEM_ID);
    }

    /**
     * 顺序号
     **/
    public void setOrderNumber(Integer orderNumber) {
        super.setValue(ORDER_NUMBER, orderNumber);
    }

    /**
     * 顺序号
     **/
    public Integer getOrderNumber() {
        return super.getValueAsInteger(ORDER_NUMBER);
    }

    /**
     * 激活状态
     **/
    public void setActiveState(Integer activeState) {
        super.setValue(ACTIVE_STATE, activeState);
    }

    /**
     * 激活状态
     **/
    public Integer getActiveState() {
        return super.getValueAsInteger(ACTIVE_STATE);
    }

    /**
     * 属性名称，下面分别的实体属性名称
     **/
    public void setItempropertie(String itempropertie) {
        super.setValue(ITEMPROPERTIE, itempropertie);
    }

    /**
     * 属性名称，下面分别的实体属性名称
     **/
    public String getItempropertie() {
        return super.getValueAsString(ITEMPROPERTIE);
    }

    /**
     * 显示标题
     **/
    public void setItemTitle(String itemTitle) {
        super.setValue(ITEM_TITLE, itemTitle);
    }

    /**
     * 显示标题
     **/
    public String getItemTitle() {
        return super.getValueAsString(ITEM_TITLE);
    }

    /**
     * 显示宽度
     **/
    public void setItemWidth(Integer itemWidth) {
        super.setValue(ITEM_WIDTH, itemWidth);
    }

    /**
     * 显示宽度
     **/
    public Integer getItemWidth() {
        return super.getValueAsInteger(ITEM_WIDTH);
    }

    /**
     * 最小宽度
     **/
    public void setItemMinWidth(Integer itemMinWidth) {
        super.setValue(ITEM_MIN_WIDTH, itemMinWidth);
    }

    /**
     * 最小宽度
     **/
    public Integer getItemMinWidth() {
        return super.getValueAsInteger(ITEM_MIN_WIDTH);
    }

    /**
     * 所属属性分组
     **/
    public void setGroupPatchId(String groupPatchId) {
        super.setValue(GROUP_PATCH_ID, groupPatchId);
    }

    /**
     * 所属属性分组
     **/
    public String getGroupPatchId() {
        return super.getValueAsString(GROUP_PATCH_ID);
    }

}
