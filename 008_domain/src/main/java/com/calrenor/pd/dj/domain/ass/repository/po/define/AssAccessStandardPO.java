/*
 * Holds one assessment-standard record as ValueMap entries keyed by the public constants. Typed
 * setters write through setValue, and getters read back through the getValueAs helpers under the
 * same key. The record carries creation and last-modification user/time pairs, plus a link count
 * and a display order. It can be built empty, from a ValueMap, or from a Map.
 */
package com.calrenor.pd.dj.domain.ass.repository.po.define;

import com.calrenor.kduck.service.ValueMap;

import java.util.Date;
import java.util.Map;

/**
 * 生成Bean类
 */
public class AssAccessStandardPO  extends ValueMap {

    //accessStandardId->考核标准ID:考核标准ID
	public static final String ACCESS_STANDARD_ID="accessStandardId";
    //accessStandardName->考核标准名称:考核标准名称
	public static final String ACCESS_STANDARD_NAME="accessStandardName";
    //linkNum->业务关联次数:业务关联次数
	public static final String LINK_NUM="linkNum";
    //orderNum->显示顺序:显示顺序
	public static final String ORDER_NUM="orderNum";
    //createTime->创建时间:创建时间
	public static final String CREATE_TIME="createTime";
    //createUserId->创建用户:创建用户
	public static final String CREATE_USER_ID="createUserId";
    //lastModifyTime->最近修改时间:最近修改时间
	public static final String LAST_MODIFY_TIME="lastModifyTime";
    //lastModifyUserId->最近修改用户:最近修改用户
	public static final String LAST_MODIFY_USER_ID="lastModifyUserId";




    /**
     * Creates an empty record with no keys set.
     */
    public AssAccessStandardPO() {
    }
    public AssAccessStandardPO(ValueMap valueMap) {
        // Null input yields an empty record; non-null input has all of its entries put into this
        // map.
        if(valueMap !=null ){
            super.putAll(valueMap);
        }
    }
    public AssAccessStandardPO(Map map) {
        // Leaves null or untyped maps to the ValueMap constructor's own handling.
        super(map);
    }


    



    /**
     * setAccessStandardId->考核标准ID
     */
    public void setAccessStandardId(String accessStandardId){
        // ACCESS_STANDARD_ID is the same key string that AssAccessIndexDefinePO uses for its link
        // to a standard.
        super.setValue(ACCESS_STANDARD_ID, accessStandardId);
    }
    
    /**
     * getAccessStandardId->考核标准ID
     */
    public String getAccessStandardId() {
        return super.getValueAsString(ACCESS_STANDARD_ID);
    }


    /**
     * setAccessStandardName->考核标准名称
     */
    public void setAccessStandardName(String accessStandardName){
        super.setValue(ACCESS_STANDARD_NAME, accessStandardName);
    }
    
    /**
     * getAccessStandardName->考核标准名称
     */
    public String getAccessStandardName() {
        return super.getValueAsString(ACCESS_STANDARD_NAME);
    }


    /**
     * setLinkNum->业务关联次数
     */
    public void setLinkNum(Integer linkNum){
        // The link count is a plain Integer entry, and nothing here increments it, so callers set
        // the whole new value each time.
        super.setValue(LINK_NUM, linkNum);
    }
    
    /**
     * getLinkNum->业务关联次数
     */
    public Integer getLinkNum() {
        return super.getValueAsInteger(LINK_NUM);
    }


    /**
     * setOrderNum->显示顺序
     */
    public void setOrderNum(Integer orderNum){
        // Order numbers are stored exactly as given, with no uniqueness or range check in this
        // class.
        super.setValue(ORDER_NUM, orderNum);
    }
    
    /**
     * getOrderNum->显示顺序
     */
    public Integer getOrderNum() {
        return super.getValueAsInteger(ORDER_NUM);
    }


    /**
     * setCreateTime->创建时间
     */
    public void setCreateTime(Date createTime){
        super.setValue(CREATE_TIME, createTime);
    }
    
    /**
     * getCreateTime->创建时间
     */
    public Date getCreateTime() {
        return super.getValueAsDate(CREATE_TIME);
    }


    /**
     * setCreateUserId->创建用户
     */
    public void setCreateUserId(String createUserId){
        super.setValue(CREATE_USER_ID, createUserId);
    }
    
    /**
     * getCreateUserId->创建用户
     */
    public String getCreateUserId() {
        return super.getValueAsString(CREATE_USER_ID);
    }


    /**
     * setLastModifyTime->最近修改时间
     */
    public void setLastModifyTime(Date lastModifyTime){
        // Last-modify time and last-modify user are separate entries that are set independently,
        // and nothing here ties one to the other.
        super.setValue(LAST_MODIFY_TIME, lastModifyTime);
    }
    
    /**
     * getLastModifyTime->最近修改时间
     */
    public Date getLastModifyTime() {
        return super.getValueAsDate(LAST_MODIFY_TIME);
    }


    /**
     * setLastModifyUserId->最近修改用户
     */
    public void setLastModifyUserId(String lastModifyUserId){
        super.setValue(LAST_MODIFY_USER_ID, lastModifyUserId);
    }
    
    /**
     * getLastModifyUserId->最近修改用户
     */
    public String getLastModifyUserId() {
        return super.getValueAsString(LAST_MODIFY_USER_ID);
    }


}
