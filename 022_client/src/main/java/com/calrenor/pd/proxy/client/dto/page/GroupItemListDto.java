/*
 * Holds one group item's list-column settings as ValueMap entries, with typed getters and setters
 * over fixed string keys. Unlike the form variant it has a minWidth entry and no readonly or
 * required entries. Each accessor writes or reads the same literal key as its matching public
 * constant, so the constant and the literals must stay equal.
 */
package com.calrenor.pd.proxy.client.dto.page;

import com.calrenor.kduck.service.ValueMap;

import java.util.Map;

public class GroupItemListDto extends ValueMap{

    public GroupItemListDto() {
    }

    /**
     * Entries in the given map become readable through the getters below when stored under the
     * same keys.
     */
    public GroupItemListDto(Map map) {
            super(map);
    }

    /**
     * 值
     */
    public static final String VALUE = "value";

    /**
     * 标题
     */
    public static final String TITLE = "title";

    /**
     * 宽度
     */
    public static final String WIDTH = "width";

    /**
     * 最小宽度
     */
    public static final String MIN_WIDTH = "minWidth";

    /**
     * 补丁代码
     */
    public static final String PATCH_CODE = "patchCode";

    /**
     * 描述
     */
    public static final String ITEM_DESCRIBE = "itemDescribe";


    public void setValue(String value) {
               super.setValue("value",value);
    }

    public String getValue() {
        return super.getValueAsString("value");
    }

    public void setTitle(String title) {
               super.setValue("title",title);
    }

    public String getTitle() {
        return super.getValueAsString("title");
    }

    /**
     * Width and minWidth are separate keys, so setting one never changes the other.
     */
    public void setWidth(Integer width) {
               super.setValue("width",width);
    }

    public Integer getWidth() {
        return super.getValueAsInteger("width");
    }

    public void setMinWidth(Integer minWidth) {
               super.setValue("minWidth",minWidth);
    }

    /**
     * Goes through ValueMap's integer accessor; how a stored non-Integer value is turned into an
     * Integer is decided there.
     */
    public Integer getMinWidth() {
        return super.getValueAsInteger("minWidth");
    }

    public void setPatchCode(String patchCode) {
               super.setValue("patchCode",patchCode);
    }

    public String getPatchCode() {
        return super.getValueAsString("patchCode");
    }

    public void setItemDescribe(String itemDescribe) {
               super.setValue("itemDescribe",itemDescribe);
    }

    public String getItemDescribe() {
        return super.getValueAsString("itemDescribe");
    }


}
