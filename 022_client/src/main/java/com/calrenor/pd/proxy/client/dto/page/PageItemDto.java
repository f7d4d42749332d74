/*
 * Holds a page item's tips, a list of tip objects, and its text, a map of string keys to inner
 * string maps, in a ValueMap.
 */
package com.calrenor.pd.proxy.client.dto.page;

import com.calrenor.kduck.service.ValueMap;

import java.util.List;
import java.util.Map;

public class PageItemDto extends ValueMap{

    public PageItemDto() {
    }

    public PageItemDto(Map map) {
            super(map);
    }

    /**
     * 提示
     */
    public static final String TIPS = "tips";

    /**
     * 文本
     */
    public static final String TEXT = "text";


    public void setTips(List<PageItemTipsDto> tips) {
               super.setValue("tips",tips);
    }

    public List<PageItemTipsDto> getTips() {
        return super.getValueAsList("tips");
    }

    /**
     * The nested map is stored as given; the getter reads it back under the same "text" key.
     */
    public void setText(Map<String,Map<String,String>> text) {
               super.setValue("text",text);
    }

    public Map<String,Map<String,String>> getText() {
        return super.getValueAsMap("text");
    }


}
