/*
 * Holds one index-definition record as a ValueMap, keeping every field as a map entry rather than
 * a Java field. Each public constant is the map key for one column. Each setter writes through
 * setValue under that key, and the matching getter reads it back through a typed getValueAs
 * helper, so a value set by one path is visible through the other and through plain map access. An
 * object can start empty, from another ValueMap, or from a raw Map.
 */
package com.calrenor.pd.dj.domain.ass.repository.po.define;

import com.calrenor.kduck.service.ValueMap;

import java.util.Date;
import java.util.Map;

/**
 * 生成Bean类
 */
public class AssAccessIndexDefinePO  extends ValueMap {

    //indexDefineId->指标定义ID:指标定义ID
	public static final String INDEX_DEFINE_ID="indexDefineId";
    //indexType->指标类型:指标类型:1、定量指标,2、定性指标
	public static final String INDEX_TYPE="indexType";
    //indexName->指标名称:指标名称
	public static final String INDEX_NAME="indexName";
    //indexCode->指标编码:指标编码
	public static final String INDEX_CODE="indexCode";
    //indexDesc->指标描述:指标描述
	public static final String INDEX_DESC="indexDesc";
    //parentId->父节点ID:父节点ID
	public static final String PARENT_ID="parentId";
    //indexScore->指标分值:指标分值
	public static final String INDEX_SCORE="indexScore";
    //orderNum->显示顺序:显示顺序
	public static final String ORDER_NUM="orderNum";
    //accessStandardId->考核标准ID:考核标准ID
	public static final String ACCESS_STANDARD_ID="accessStandardId";
    //createTime->创建时间:创建时间
	public static final String CREATE_TIME="createTime";
    //createUserId->创建人:创建人
	public static final String CREATE_USER_ID="createUserId";




    /**
     * Starts with no entries, so every getter reads an absent key until the matching setter is
     * called.
     */
    public AssAccessIndexDefinePO() {
    }
    public AssAccessIndexDefinePO(ValueMap valueMap) {
        // A null source is skipped, which leaves an empty object instead of failing; otherwise all
        // of the source's entries are put into this map.
        if(valueMap !=null ){
            super.putAll(valueMap);
        }
    }
    public AssAccessIndexDefinePO(Map map) {
        // Hands the raw Map to the ValueMap constructor, which alone decides how null or untyped
        // input is handled.
        super(map);
    }


    



    /**
     * setIndexDefineId->指标定义ID
     */
    public void setIndexDefineId(String indexDefineId){
        super.setValue(INDEX_DEFINE_ID, indexDefineId);
    }
    
    /**
     * getIndexDefineId->指标定义ID
     */
    public String getIndexDefineId() {
        return super.getValueAsString(INDEX_DEFINE_ID);
    }


    /**
     * setIndexType->指标类型
     */
    public void setIndexType(Integer indexType){
        // The type is stored as a bare Integer code, and the 1 and 2 listed for INDEX_TYPE match
        // IndexType.getValue(), so compare against that rather than against ordinal(), which is 0
        // and 1.
        super.setValue(INDEX_TYPE, indexType);
    }
    
    /**
     * getIndexType->指标类型
     */
    public Integer getIndexType() {
        return super.getValueAsInteger(INDEX_TYPE);
    }


    /**
     * setIndexName->指标名称
     */
    public void setIndexName(String indexName){
        super.setValue(INDEX_NAME, indexName);
    }
    
    /**
     * getIndexName->指标名称
     */
    public String getIndexName() {
        return super.getValueAsString(INDEX_NAME);
    }


    /**
     * setIndexCode->指标编码
     */
    public void setIndexCode(String indexCode){
        super.setValue(INDEX_CODE, indexCode);
    }
    
    /**
     * getIndexCode->指标编码
     */
    public String getIndexCode() {
        return super.getValueAsString(INDEX_CODE);
    }


    /**
     * setIndexDesc->指标描述
     */
    public void setIndexDesc(String indexDesc){
        super.setValue(INDEX_DESC, indexDesc);
    }
    
    /**
     * getIndexDesc->指标描述
     */
    public String getIndexDesc() {
        return super.getValueAsString(INDEX_DESC);
    }


    /**
     * setParentId->父节点ID
     */
    public void setParentId(String parentId){
        super.setValue(PARENT_ID, parentId);
    }
    
    /**
     * getParentId->父节点ID
     */
    public String getParentId() {
        return super.getValueAsString(PARENT_ID);
    }


    /**
     * setIndexScore->指标分值
     */
    public void setIndexScore(Integer indexScore){
        // The score is kept as an Integer, so fractional scores cannot be stored through this
        // setter.
        super.setValue(INDEX_SCORE, indexScore);
    }
    
    /**
     * getIndexScore->指标分值
     */
    public Integer getIndexScore() {
        return super.getValueAsInteger(INDEX_SCORE);
    }


    /**
     * setOrderNum->显示顺序
     */
    public void setOrderNum(Integer orderNum){
        super.setValue(ORDER_NUM, orderNum);
    }
    
    /**
     * getOrderNum->显示顺序
     */
    public Integer getOrderNum() {
        return super.getValueAsInteger(ORDER_NUM);
    }


    /**
     * setAccessStandardId->考核标准ID
     */
    public void setAccessStandardId(String accessStandardId){
        // Uses the same "accessStandardId" key string as AssAccessStandardPO, so an index row and
        // a standard row share one key for the standard ID.
        super.setValue(ACCESS_STANDARD_ID, accessStandardId);
    }
    
    /**
     * getAccessStandardId->考核标准ID
     */
    public String getAccessStandardId() {
        return super.getValueAsString(ACCESS_STANDARD_ID);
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
        // Reads the date through getValueAsDate, so whatever conversion ValueMap applies to the
        // stored value happens here on read, not in the setter.
        return super.getValueAsDate(CREATE_TIME);
    }


    /**
     * setCreateUserId->创建人
     */
    public void setCreateUserId(String createUserId){
        super.setValue(CREATE_USER_ID, createUserId);
    }
    
    /**
     * getCreateUserId->创建人
     */
    public String getCreateUserId() {
        return super.getValueAsString(CREATE_USER_ID);
    }


}
