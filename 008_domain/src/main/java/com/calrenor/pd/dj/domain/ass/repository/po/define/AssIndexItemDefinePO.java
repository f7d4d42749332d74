/*
 * Holds one refined-index item definition as ValueMap entries, each keyed by a public constant.
 * Setters store through setValue, and getters read back through the getValueAs helpers under the
 * same key, so typed access and raw map access see the same data. INDEX_DEFINE_ID has the same key
 * string as in AssAccessIndexDefinePO, so items and index definitions share one key name for that
 * ID. Besides the score texts, the record carries a nature rule and a rule class as plain strings.
 */
package com.calrenor.pd.dj.domain.ass.repository.po.define;

import com.calrenor.kduck.service.ValueMap;

import java.util.Date;
import java.util.Map;

/**
 * 生成Bean类
 */
public class AssIndexItemDefinePO  extends ValueMap {

    //itemDefineId->细化指标ID:细化指标ID
	public static final String ITEM_DEFINE_ID="itemDefineId";
    //indexType->指标类型:指标类型:1、定量指标,2、定性指标
	public static final String INDEX_TYPE="indexType";
    //itemDesc->得分描述:得分描述
	public static final String ITEM_DESC="itemDesc";
    //itemPoint->得分依据:得分依据
	public static final String ITEM_POINT="itemPoint";
    //itemExplain->得分说明:得分说明
	public static final String ITEM_EXPLAIN="itemExplain";
    //itemScore->细化指标分值:细化指标分值
	public static final String ITEM_SCORE="itemScore";
    //natureRule->定性规则:定性规则
	public static final String NATURE_RULE="natureRule";
    //ruleClass->规则class:规则class
	public static final String RULE_CLASS="ruleClass";
    //indexDefineId->指标定义ID:指标定义ID
	public static final String INDEX_DEFINE_ID="indexDefineId";
    //orderNum->显示顺序:显示顺序
	public static final String ORDER_NUM="orderNum";
    //createTime->创建时间:创建时间
	public static final String CREATE_TIME="createTime";
    //createUserId->创建人ID:创建人ID
	public static final String CREATE_USER_ID="createUserId";




    /**
     * Empty record; every getter reads an absent key until the matching setter is called.
     */
    public AssIndexItemDefinePO() {
    }
    public AssIndexItemDefinePO(ValueMap valueMap) {
        // Skips null input, so the result is an empty record; otherwise all of the source's
        // entries are put into this map.
        if(valueMap !=null ){
            super.putAll(valueMap);
        }
    }
    public AssIndexItemDefinePO(Map map) {
        // Handling of null and raw maps is left to the ValueMap constructor.
        super(map);
    }


    



    /**
     * setItemDefineId->细化指标ID
     */
    public void setItemDefineId(String itemDefineId){
        super.setValue(ITEM_DEFINE_ID, itemDefineId);
    }
    
    /**
     * getItemDefineId->细化指标ID
     */
    public String getItemDefineId() {
        return super.getValueAsString(ITEM_DEFINE_ID);
    }


    /**
     * setIndexType->指标类型
     */
    public void setIndexType(Integer indexType){
        // Stores the raw code; 1 and 2 line up with IndexType.getValue(), not with
        // IndexType.ordinal(), which is 0 and 1.
        super.setValue(INDEX_TYPE, indexType);
    }
    
    /**
     * getIndexType->指标类型
     */
    public Integer getIndexType() {
        return super.getValueAsInteger(INDEX_TYPE);
    }


    /**
     * setItemDesc->得分描述
     */
    public void setItemDesc(String itemDesc){
        super.setValue(ITEM_DESC, itemDesc);
    }
    
    /**
     * getItemDesc->得分描述
     */
    public String getItemDesc() {
        return super.getValueAsString(ITEM_DESC);
    }


    /**
     * setItemPoint->得分依据
     */
    public void setItemPoint(String itemPoint){
        super.setValue(ITEM_POINT, itemPoint);
    }
    
    /**
     * getItemPoint->得分依据
     */
    public String getItemPoint() {
        return super.getValueAsString(ITEM_POINT);
    }


    /**
     * setItemExplain->得分说明
     */
    public void setItemExplain(String itemExplain){
        super.setValue(ITEM_EXPLAIN, itemExplain);
    }
    
    /**
     * getItemExplain->得分说明
     */
    public String getItemExplain() {
        return super.getValueAsString(ITEM_EXPLAIN);
    }


    /**
     * setItemScore->细化指标分值
     */
    public void setItemScore(Integer itemScore){
        // The item score is its own Integer entry, separate from the index definition's
        // INDEX_SCORE, and no sum is checked here.
        super.setValue(ITEM_SCORE, itemScore);
    }
    
    /**
     * getItemScore->细化指标分值
     */
    public Integer getItemScore() {
        return super.getValueAsInteger(ITEM_SCORE);
    }


    /**
     * setNatureRule->定性规则
     */
    public void setNatureRule(String natureRule){
        // The nature rule is kept as one opaque String, which this class neither parses nor
        // checks.
        super.setValue(NATURE_RULE, natureRule);
    }
    
    /**
     * getNatureRule->定性规则
     */
    public String getNatureRule() {
        return super.getValueAsString(NATURE_RULE);
    }


    /**
     * setRuleClass->规则class
     */
    public void setRuleClass(String ruleClass){
        // The rule class is stored only as a String name, and nothing here loads or instantiates
        // it.
        super.setValue(RULE_CLASS, ruleClass);
    }
    
    /**
     * getRuleClass->规则class
     */
    public String getRuleClass() {
        return super.getValueAsString(RULE_CLASS);
    }


    /**
     * setIndexDefineId->指标定义ID
     */
    public void setIndexDefineId(String indexDefineId){
        // Uses the "indexDefineId" key string that AssAccessIndexDefinePO also uses, so the parent
        // ID can be copied across by key.
        super.setValue(INDEX_DEFINE_ID, indexDefineId);
    }
    
    /**
     * getIndexDefineId->指标定义ID
     */
    public String getIndexDefineId() {
        return super.getValueAsString(INDEX_DEFINE_ID);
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
     * setCreateTime->创建时间
     */
    public void setCreateTime(Date createTime){
        super.setValue(CREATE_TIME, createTime);
    }
    
    /**
     * getCreateTime->创建时间
     */
    public Date getCreateTime() {
        // Conversion of the stored value to a Date is done by getValueAsDate on read, not on
        // write.
        return super.getValueAsDate(CREATE_TIME);
    }


    /**
     * setCreateUserId->创建人ID
     */
    public void setCreateUserId(String createUserId){
        super.setValue(CREATE_USER_ID, createUserId);
    }
    
    /**
     * getCreateUserId->创建人ID
     */
    public String getCreateUserId() {
        return super.getValueAsString(CREATE_USER_ID);
    }


}
