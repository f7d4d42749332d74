/*
 * Converts an assessment index item between its domain form and its persistence object. toPO and
 * valueOf copy the plain fields through BaseEntity and handle two fields by hand: indexType is
 * stored as its enum value, and the natureRules list is stored as one JSON string. create stamps
 * the creation time and user on the same instance, and valueOf fills the instance it is called on.
 */
package com.calrenor.pd.dj.domain.ass.entity.define;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.calrenor.pd.dj.domain.ass.entity.valueobject.IndexType;
import com.calrenor.pd.dj.domain.ass.entity.valueobject.NatureRule;
import com.calrenor.pd.dj.domain.ass.repository.po.define.AssIndexItemDefinePO;
import com.calrenor.pd.dj.domain.core.entity.BaseEntity;

import java.io.IOException;
import java.util.Date;
import java.util.List;

import lombok.Data;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

/**
 * 测评维度条目定义
 **/

@Data
public class AssIndexItemDefine extends BaseEntity<AssIndexItemDefine, AssIndexItemDefinePO> {

    private static final Logger log = LoggerFactory.getLogger(AssIndexItemDefine.class);

    private String itemDefineId;
    private String itemDesc;
    private String itemPoint;
    private String itemExplain;
    private Integer itemScore;
    private String ruleClass;
    private String indexDefineId;
    private Integer orderNum;
    private IndexType indexType;
    private List<NatureRule> natureRules;
    private Date createTime;
    private String createUserId;

    /**
     * Sets createTime to now and records the given user, then returns this so the call can be
     * chained.
     */
    public AssIndexItemDefine create(String createUserId){
        this.createTime = new Date();
        this.createUserId = createUserId;
        return this;
    }

    public AssIndexItemDefinePO toPO() {
        // natureRules and indexType are left out of the generic copy because their types differ
        // from the PO's; they are set below.
        AssIndexItemDefinePO po = super.toPO(AssIndexItemDefinePO::new,"natureRules","indexType");
        if (indexType != null) {
            po.setIndexType(IndexType.valueOf(indexType.name()).getValue());
        }

        //处理定性规则
        if(!CollectionUtils.isEmpty(this.getNatureRules())){
            try {
                String natureRuleStr = new ObjectMapper().writeValueAsString(this.getNatureRules());
                po.setNatureRule(natureRuleStr);
            } catch (JsonProcessingException  e) {
                // A serialisation failure is only logged, and the PO is still returned without the
                // rule text.
                log.error("定性规则转换失败",e);
            }
        }
        return po;

    }

    public AssIndexItemDefine valueOf(AssIndexItemDefinePO po) {
        // natureRule is excluded from the generic copy because the PO holds it as a JSON string,
        // while natureRules is a list.
        super.valueOf(po, "natureRule", "natureRules","indexType");
        // Maps the stored number back to nature or quantify; any other stored value leaves
        // indexType null.
        setIndexType(IndexType.nature.getValue() == po.getIndexType() ? IndexType.nature :
                IndexType.quantify.getValue() == po.getIndexType() ? IndexType.quantify : null);
        //处理定性规则
        String natureRuleStr = po.getNatureRule();
        // A null or empty string leaves natureRules as it was, and a parse failure is only logged.
        if(StringUtils.isNotEmpty(natureRuleStr)){
            try {
                List<NatureRule>  natureRules = new ObjectMapper().readValue(natureRuleStr,new TypeReference<List<NatureRule>>(){});
                this.natureRules = natureRules;
            } catch (IOException  e) {
                log.error("定性规则转换失败",e);
            }
        }
        return this;
    }
}
