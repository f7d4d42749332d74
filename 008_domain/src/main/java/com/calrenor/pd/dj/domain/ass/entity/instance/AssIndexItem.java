/*
 * Represents one scored assessment item with its text, score, ordering and category, plus a list
 * of qualitative rules. Two fields need custom handling around BaseEntity's copying: the rule list
 * is stored in the persisted record as one JSON string, and the category is stored as an integer.
 * toPO serializes and encodes them with Jackson, and valueOf parses and decodes them. Both log
 * JSON conversion failures instead of throwing.
 */
package com.calrenor.pd.dj.domain.ass.entity.instance;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.calrenor.kduck.service.ValueMap;
import com.calrenor.pd.dj.domain.ass.entity.valueobject.IndexType;
import com.calrenor.pd.dj.domain.ass.entity.valueobject.NatureRule;
import com.calrenor.pd.dj.domain.ass.repository.po.instance.AssIndexItemPO;
import com.calrenor.pd.dj.domain.core.entity.BaseEntity;
import com.google.common.base.Function;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import lombok.Data;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

/**
 * @描述 考核详细指标
 */
@Data
public class AssIndexItem extends BaseEntity<AssIndexItem, AssIndexItemPO> {
    /**
     * Used by both conversion directions to record JSON failures.
     */
    private static final Logger log = LoggerFactory.getLogger(AssIndexItem.class);

    /**
     * 指标主键id
     */
    private String itemId;
    /**
     * 条目内容
     */
    private String itemDesc;
    /**
     * 考核要点
     */
    private String itemPoint;
    /**
     * 说明
     */
    private String itemExplain;
    /**
     * 分值
     */
    private Integer itemScore;
    /**
     * 规则分类id
     */
    private String ruleClass;
    /**
     * 指标id
     */
    private String indexId;

    /**
     * 显示顺序
     */
    private Integer orderNum;
    /**
     * 指标分类
     */
    private IndexType indexType;

    /**
     * 定性规则
     */
    private List<NatureRule> natureRules;


    @Override
    public AssIndexItemPO toPO(Function<Map, AssIndexItemPO> function, String... ignoredProperties) {
        //排除一些需要判断的字段
        AssIndexItemPO assIndexItemPO = super.toPO(map -> new AssIndexItemPO(map),"natureRules",
                "natureRule","indexType");
        // A null or empty list writes nothing, so the PO's natureRule keeps whatever the base
        // conversion set. A serialization error is logged, and the PO is still returned without
        // the JSON.
        if(!CollectionUtils.isEmpty(this.getNatureRules())){
            try {
                String natureRuleStr = new ObjectMapper().writeValueAsString(this.getNatureRules());
                assIndexItemPO.setNatureRule(natureRuleStr);
            } catch (JsonProcessingException e) {
                log.error("定性规则转换失败",e);
            }
        }
        // Stores the enum's integer value; a null category is skipped.
        if(this.indexType != null){
            assIndexItemPO.setIndexType(this.indexType.getValue());
        }

        return assIndexItemPO;
    }

    public AssIndexItem valueOf(ValueMap po) {
        // The rule and category names go to the base call, and those fields are set below from the
        // raw map values.
        super.valueOf(po,"natureRules","natureRule","indexType");
        String natureRuleStr = po.getValueAsString("natureRule");
        // An empty string is skipped. Malformed JSON is logged and leaves natureRules as it was,
        // so callers may still see null.
        if(StringUtils.isNotEmpty(natureRuleStr)){
            try {
                // The anonymous TypeReference keeps the generic element type, so Jackson builds
                // NatureRule objects rather than maps.
                List<NatureRule> natureRules = new ObjectMapper().readValue(natureRuleStr, new TypeReference<List<NatureRule>>() {
                });
                this.natureRules = natureRules;
            } catch (IOException e) {
                log.error("定性规则转换失败",e);
            }
        }
        Integer indexType = po.getValueAsInteger("indexType");
        if(indexType != null){
            // A value equal to IndexType.quantify's value gives quantify, and one equal to
            // nature's gives nature. Any other number sets the field to null, while a missing
            // value leaves it unchanged.
            this.indexType = (IndexType.quantify.getValue() == indexType.intValue())?IndexType.quantify:(IndexType.nature.getValue() == indexType.intValue())?IndexType.nature:null;
        }
        return this;
    }
}
