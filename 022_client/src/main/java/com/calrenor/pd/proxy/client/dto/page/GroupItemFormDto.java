/*
 * Holds one group item's form settings as entries in a ValueMap, with typed getters and setters
 * over fixed string keys. Values set through the setters or passed in through the Map constructor
 * are read back through ValueMap's typed accessors. The accessors use literal keys that equal the
 * public constants, so a key renamed in one place must be renamed in the other or the two will
 * address different entries.
 */
package com.calrenor.pd.proxy.client.dto.page;

import com.calrenor.kduck.service.ValueMap;

import java.util.Map;

public class GroupItemFormDto extends ValueMap{

    public GroupItemFormDto() {
    }

    /**
     * The given map goes to ValueMap unchanged, so any entries it holds under these keys are what
     * the getters return.
     */
    public GroupItemFormDto(Map map) {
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
     * 是否只读
     */
    public static final String READONLY = "readonly";

    /**
     * 必填否
     */
    public static final String REQUIRED = "required";

    /**
     * 补丁代码
     */
    public static final String PATCH_CODE = "patchCode";

    /**
     * 描述
     */
    public static final String ITEM_DESCRIBE = "itemDescribe";


    /**
     * The one-argument overload only fixes the key "value" and delegates to ValueMap's
     * two-argument setValue.
     */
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
     * Width, readonly and required take Integer rather than int, so null can be stored and is
     * passed on to ValueMap as is.
     */
    public void setWidth(Integer width) {
               super.setValue("width",width);
    }

    public Integer getWidth() {
        return super.getValueAsInteger("width");
    }

    public void setReadonly(Integer readonly) {
               super.setValue("readonly",readonly);
    }

    /**
     * Reads through ValueMap's integer accessor, so how a stored non-Integer value under
     * "readonly" is turned into an Integer is decided there.
     */
    public Integer getReadonly() {
        return super.getValueAsInteger("readonly");
    }

    public void setRequired(Integer required) {
               super.setValue("required",required);
    }

    public Integer getRequired() {
        return super.getValueAsInteger("required");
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
