/*
 * Holds a handbook item as a key/value map under four fixed keys. Each typed setter writes one
 * key, and the matching getter reads it back through the ValueMap conversion helpers, so the
 * entity and the data layer can share one record.
 */
package com.calrenor.pd.dj.domain.handbook.item.repository.po;

import com.calrenor.kduck.service.ValueMap;

import java.util.Date;
import java.util.Map;

public class HandbookItemPO extends ValueMap {
    public static final String ITEM_ID = "itemId";
    public static final String ITEM_TITLE = "itemTitle";
    public static final String ITEM_STATE = "itemState";
    public static final String CREATE_TIME = "createTime";

    public HandbookItemPO() {
    }

    /**
     * A null argument leaves the record empty instead of failing; otherwise every entry of the
     * given map is copied in with putAll.
     */
    public HandbookItemPO(ValueMap valueMap) {
        if(valueMap != null){
            super.putAll(valueMap);
        }
    }

    /**
     * Hands the raw map straight to the superclass constructor, with no null check here.
     */
    public HandbookItemPO(Map map) {
        super(map);
    }

    public void setItemId(String itemId){
        super.setValue(ITEM_ID,itemId);
    }

    public String getItemId() {
        return super.getValueAsString(ITEM_ID);
    }

    public void setItemTitle(String itemTitle){
        super.setValue(ITEM_TITLE,itemTitle);
    }

    public String getItemTitle() {
        return super.getValueAsString(ITEM_TITLE);
    }

    public void setItemState(Integer itemState){
        super.setValue(ITEM_STATE,itemState);
    }

    /**
     * The stored value goes through getValueAsInteger, so it need not already be an Integer.
     */
    public Integer getItemState() {
        return super.getValueAsInteger(ITEM_STATE);
    }

    public void setCreateTime(Date createTime){
        super.setValue(CREATE_TIME,createTime);
    }

    public Date getCreateTime() {
        return super.getValueAsDate(CREATE_TIME);
    }

}
