/*
 * Entity for a plan-receive record that converts to and from its persistence object (PO). Plain
 * fields go through the BaseEntity copy helpers, while the distributionQuota list is carried on
 * the PO side as a JSON string. toPO serializes that list with Jackson and valueOf parses it back,
 * so the two methods mirror each other.
 */
package com.calrenor.pd.dj.domain.pmdplan.entity;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.calrenor.kduck.service.ValueMap;
import com.calrenor.pd.dj.domain.core.entity.BaseEntity;
import com.calrenor.pd.dj.domain.pmdplan.repository.po.PmdPlanReceivePO;
import com.google.common.base.Function;

import java.io.IOException;
import java.util.Date;
import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class PmdPlanReceive extends BaseEntity<PmdPlanReceive, PmdPlanReceivePO> {
    /**
    * 接收规划Id
    */
    private String planReceiveId;

    /**
    * 父节点Id
    */
    private String parentOrgId;

    private String receiveOrgId;

    /**
    * 接收组织名
    */
    private String receiveOrgName;

    private String receiveDataPath;

    /**
    * Stored on the PO as a JSON string
    */
    private List<DistributionQuota> distributionQuota;

    /**
    * 新建人
    */
    private String createUser;

    /**
    * 新建时间
    */
    private Date createTime;

    /**
    * 最新修改人
    */
    private String lastModifyUser;

    /**
    * 最新修改时间
    */
    private Date lastModifyTime;

    /**
    * 规划id
    */
    private String planId;

    /**
     * 组织是否为自动组织
     */
    private Integer autoOrgTag;

    @Override
    public PmdPlanReceivePO toPO(Function<Map, PmdPlanReceivePO> function, String... ignoreProperties) {
        // distributionQuota is left out of the generic copy because the PO stores it as JSON text,
        // which is filled in below.
        PmdPlanReceivePO planReceivePO = super.toPO(map -> new PmdPlanReceivePO(map), "distributionQuota");

        // A null or empty list leaves the PO's quota unset instead of writing "[]".
        if (!CollectionUtils.isEmpty(this.getDistributionQuota())) {
            try {
                String json = new ObjectMapper().writeValueAsString(this.getDistributionQuota());
                planReceivePO.setDistributionQuota(json);
            } catch (JsonProcessingException e) {
                // If serialization fails, the stack trace is printed and the PO is still returned
                // without a quota.
                e.printStackTrace();
            }
        }
        return planReceivePO;
    }

    @Override
    public void valueOf(ValueMap valueMap, String... ignoreProperties) {
        // The generic copy skips distributionQuota because the map holds it as JSON text, not as a
        // list.
        super.valueOf(valueMap, "distributionQuota");
        String json = valueMap.getValueAsString("distributionQuota");
        // Null or empty text leaves the current list as it was.
        if (!StringUtils.isEmpty(json)) {
            try {
                ObjectMapper mapper = new ObjectMapper();
                // The anonymous TypeReference keeps the element type, so Jackson builds
                // DistributionQuota objects rather than plain maps.
                List<DistributionQuota> distributionQuotas = mapper.readValue(json, new TypeReference<List<DistributionQuota>>() {
                });
                this.setDistributionQuota(distributionQuotas);
            } catch (IOException e) {
                // If parsing fails, the stack trace is printed and the earlier list is kept.
                e.printStackTrace();
            }
        }
    }

}
