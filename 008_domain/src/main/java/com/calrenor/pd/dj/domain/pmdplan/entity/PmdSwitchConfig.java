/*
 * Maps a switch configuration between the domain entity and its persistence object. The base class
 * copies the plain properties, but queryConfig and activeReportState are excluded and converted by
 * hand. The flag is stored as 1 or 0, and the list of QueryConfig entries is stored as a JSON
 * string written and read with Jackson.
 */
package com.calrenor.pd.dj.domain.pmdplan.entity;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.calrenor.kduck.service.ValueMap;
import com.calrenor.pd.dj.domain.core.entity.BaseEntity;
import com.calrenor.pd.dj.domain.pmdplan.repository.po.PmdSwitchConfigPO;
import com.google.common.base.Function;

import java.io.IOException;
import java.util.Date;
import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 党员发展方案开关配置表(PMD_SWITCH_CONFIG)映射实体类
 */
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode(callSuper=false)
@Data
@Builder
@ToString
public class PmdSwitchConfig extends BaseEntity<PmdSwitchConfig, PmdSwitchConfigPO> {
    public static final String switchState_ACTIVE = "ACTIVE";
    /**
     * 党员发展方案配置ID
     */
    private String pmdPlanConfigId;
    /**
     * 开关状态
     */
    private String switchState;
    /**
     * 发展党员模块是否需要审批通过党费才能缴纳
     */
    private Boolean activeReportState;
    /**
     * 创建时间
     */
    private Date createTime;
    /**
     * 查询排序list<key,value>记录
     */
    private List<QueryConfig> queryConfig;

    @Override
    public PmdSwitchConfigPO toPO(Function<Map, PmdSwitchConfigPO> buildFun, String... ignoreProperties){
        // The two fields are skipped here because the persistence object holds them as a number
        // and a string, not a Boolean and a list.
        PmdSwitchConfigPO pmdSwitchConfigPO = super.toPO(PmdSwitchConfigPO::new,"queryConfig","activeReportState");

        // A null flag counts as false, so null gives 0 and TRUE gives 1.
        pmdSwitchConfigPO.setActiveReportState((activeReportState!=null&&activeReportState)?1:0);

        // A null or empty list leaves the persistence object's queryConfig unset.
        if(!CollectionUtils.isEmpty(getQueryConfig())){
            try {
                String  queryConfigStr  = new ObjectMapper().writeValueAsString(getQueryConfig());
                pmdSwitchConfigPO.setQueryConfig(queryConfigStr);
            } catch (JsonProcessingException e) {
                // If serialization fails, the object is still returned, just without queryConfig.
                e.printStackTrace();
            }
        }
        return pmdSwitchConfigPO;
    }

    @Override
    public void valueOf(ValueMap po, String... ignoreProperties){
        super.valueOf(po, "queryConfig","activeReportState");

        String queryConfig = po.getValueAsString("queryConfig");
        Integer valueAsInteger = po.getValueAsInteger("activeReportState");
        // Only exactly 1 maps to true; null, 0 or 2 all give false.
        setActiveReportState(valueAsInteger != null && valueAsInteger.equals(1));

        // A null or empty column leaves the entity's list untouched.
        if(!StringUtils.isEmpty(queryConfig)){
            try {
                // The TypeReference keeps the element type, so entries become QueryConfig objects
                // rather than maps.
                List<QueryConfig> queryConfigs =    new ObjectMapper().readValue(queryConfig, new TypeReference<List<QueryConfig>>() {});
                setQueryConfig(queryConfigs);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
