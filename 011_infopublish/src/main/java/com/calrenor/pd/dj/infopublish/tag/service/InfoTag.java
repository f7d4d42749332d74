/*
 * Holds one row linking an article to a tag, kept as ValueMap entries under the three key
 * constants. The typed setters and getters read and write those same keys.
 */
package com.calrenor.pd.dj.infopublish.tag.service;

import com.calrenor.kduck.service.ValueMap;

import java.util.Map;

/**
 * 标签信息内容表 实体模型类
 *
 * @ClassName InfoTag
 */

public class InfoTag extends ValueMap {

    /**
     * 标签信息内容表ID
     **/
    public static final String INFO_TAG_ID = "infoTagId";

    /**
     * 信息文章ID
     **/
    public static final String INFO_ID = "infoId";

    /**
     * 标签ID
     **/
    public static final String TAG_ID = "tagId";

    public InfoTag() {
    }

    /**
     * Fills only infoId and tagId and leaves infoTagId unset. The service's saveInfoTag builds one
     * of these for each tag before its batch insert.
     */
    public InfoTag(String infoId, String tagId) {
        this.setInfoId(infoId);
        this.setTagId(tagId);
    }

    public InfoTag(Map<String, Object> map) {
        super(map);
    }

    public void setInfoTagId(String infoTagId) {
        super.setValue(INFO_TAG_ID, infoTagId);
    }

    public String getInfoTagId() {
        return super.getValueAsString(INFO_TAG_ID);
    }

    public void setInfoId(String infoId) {
        super.setValue(INFO_ID, infoId);
    }

    public String getInfoId() {
        return super.getValueAsString(INFO_ID);
    }

    public void setTagId(String tagId) {
        super.setValue(TAG_ID, tagId);
    }

    public String getTagId() {
        return super.getValueAsString(TAG_ID);
    }
}
