/*
 * Holds one tip as three ValueMap entries: a title string, a content string and an integer type.
 * Each setter and getter pair uses the literal key that equals its public constant, so the
 * constants and the literals must stay equal.
 */
package com.calrenor.pd.proxy.client.dto.page;

import com.calrenor.kduck.service.ValueMap;

import java.util.Map;

public class PageItemTipsDto extends ValueMap{

    public PageItemTipsDto() {
    }

    public PageItemTipsDto(Map map) {
            super(map);
    }

    /**
     * 提示标题
     */
    public static final String TIPS_TITLE = "tipsTitle";

    /**
     * 提示内容
     */
    public static final String TIPS_CONTENT = "tipsContent";

    /**
     * 提示类型
     */
    public static final String TIPS_TYPE = "tipsType";


    public void setTipsTitle(String tipsTitle) {
               super.setValue("tipsTitle",tipsTitle);
    }

    public String getTipsTitle() {
        return super.getValueAsString("tipsTitle");
    }

    public void setTipsContent(String tipsContent) {
               super.setValue("tipsContent",tipsContent);
    }

    public String getTipsContent() {
        return super.getValueAsString("tipsContent");
    }

    /**
     * The type is an Integer, so null can be stored; this class gives its numbers no meaning.
     */
    public void setTipsType(Integer tipsType) {
               super.setValue("tipsType",tipsType);
    }

    /**
     * Reads through ValueMap's integer accessor, so how a stored non-Integer value is converted is
     * decided there.
     */
    public Integer getTipsType() {
        return super.getValueAsInteger("tipsType");
    }


}
