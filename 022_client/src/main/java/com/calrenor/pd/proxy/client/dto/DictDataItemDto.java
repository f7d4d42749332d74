/*
 * Gives a typed view over a ValueMap for one dictionary item and has no Java fields of its own.
 * Each value lives in the underlying map under the key named by one of the string constants.
 * Setters call setValue with that key, and getters read back through getValueAsString or
 * getValueAsInteger. The same data can therefore also be reached by map key, and entries put into
 * the map by other code show up through these getters.
 */
package com.calrenor.pd.proxy.client.dto;

import com.calrenor.kduck.service.ValueMap;

import java.util.Map;

public class DictDataItemDto extends ValueMap {

    /**
     * These key constants are shared by the setters and getters, so renaming one changes the map
     * key used on both sides and by any code reading the map directly.
     */
    public static final String DICT_ITEM_ID = "dictItemId";

    public static final String PARENT_ID = "parentId";

    public static final String DICT_DATA_ID = "dictDataId";

    public static final String ITEM_NAME = "itemName";

    public static final String ITEM_CODE = "itemCode";

    public static final String ITEM_ABBREVIATION = "itemAbbreviation";

    public static final String ITEM_INITIALS = "itemInitials";

    public static final String EXT_ABBREVIATION_1 = "extAbbreviation1";

    public static final String EXT_ABBREVIATION_2 = "extAbbreviation2";

    public static final String CAN_SELECT = "canSelect";

    public static final String STATE = "state";

    public static final String ORDER_NUM = "orderNum";

    public void setDictItemId(String dictItemId) {
        super.setValue(DICT_ITEM_ID, dictItemId);
    }

    public String getDictItemId() {
        return super.getValueAsString(DICT_ITEM_ID);
    }
    
    public void setParentId(String parentId) {
        super.setValue(PARENT_ID, parentId);
    }

    public String getParentId() {
        return super.getValueAsString(PARENT_ID);
    }
    
    public void setDictDataId(String dictDataId) {
        super.setValue(DICT_DATA_ID, dictDataId);
    }

    public String getDictDataId() {
        return super.getValueAsString(DICT_DATA_ID);
    }
    
    public void setItemName(String itemName) {
        super.setValue(ITEM_NAME, itemName);
    }

    public String getItemName() {
        return super.getValueAsString(ITEM_NAME);
    }

    public void setItemCode(String itemCode) {
        super.setValue(ITEM_CODE, itemCode);
    }

    public String getItemCode() {
        return super.getValueAsString(ITEM_CODE);
    }

    public void setItemAbbreviation(String itemAbbreviation) {
        super.setValue(ITEM_ABBREVIATION, itemAbbreviation);
    }

    public String getItemAbbreviation() {
        return super.getValueAsString(ITEM_ABBREVIATION);
    }

    public void setItemInitials(String itemInitials) {
        super.setValue(ITEM_INITIALS, itemInitials);
    }

    public String getItemInitials() {
        return super.getValueAsString(ITEM_INITIALS);
    }

    public void setExtAbbreviation1(String extAbbreviation1) {
        super.setValue(EXT_ABBREVIATION_1, extAbbreviation1);
    }

    public String getExtAbbreviation1() {
        return super.getValueAsString(EXT_ABBREVIATION_1);
    }

    public void setExtAbbreviation2(String extAbbreviation2) {
        super.setValue(EXT_ABBREVIATION_2, extAbbreviation2);
    }

    public String getExtAbbreviation2() {
        return super.getValueAsString(EXT_ABBREVIATION_2);
    }

    /**
     * canSelect, state and orderNum are stored and read as Integer rather than String.
     */
    public void setCanSelect(Integer canSelect) {
        super.setValue(CAN_SELECT, canSelect);
    }

    public Integer getCanSelect() {
        return super.getValueAsInteger(CAN_SELECT);
    }

    public void setState(Integer state) {
        super.setValue(STATE, state);
    }

    public Integer getState() {
        return super.getValueAsInteger(STATE);
    }

    public void setOrderNum(Integer orderNum) {
        super.setValue(ORDER_NUM, orderNum);
    }

    public Integer getOrderNum() {
        return super.getValueAsInteger(ORDER_NUM);
    }

    public DictDataItemDto () {
    }

    /**
     * Copies the entries of the given ValueMap into this one with putAll. A null argument is
     * accepted and gives an empty item instead of an exception.
     */
    public DictDataItemDto (ValueMap valueMap) {
    	if (valueMap != null) {
	        super.putAll(valueMap);
    	}
    }

    /**
     * Hands a raw Map straight to the ValueMap constructor; unlike the ValueMap overload, this one
     * has no null check.
     */
    public DictDataItemDto (Map map) {
        super(map);
    }
}
