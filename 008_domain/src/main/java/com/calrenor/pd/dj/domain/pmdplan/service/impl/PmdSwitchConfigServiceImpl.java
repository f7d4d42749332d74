/*
 * Adds, updates, deletes, reads and lists PMD_SWITCH_CONFIG records by converting between the
 * PmdSwitchConfig entity and PmdSwitchConfigPO through toPO and valueOf. Adding a record with no
 * create time goes through an OrderUtils built from the table's entity definition. That OrderUtils
 * is handed the insert and updateOrder as callbacks. A record that already has a create time is
 * inserted directly. updateOrder also builds a fresh OrderUtils for each call.
 */
package com.calrenor.pd.dj.domain.pmdplan.service.impl;

import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.service.Page;
import com.calrenor.pd.dj.domain.pmdplan.entity.PmdSwitchConfig;
import com.calrenor.pd.dj.domain.pmdplan.entity.PmdSwitchConfigCondition;
import com.calrenor.pd.dj.domain.pmdplan.repository.po.PmdSwitchConfigPO;
import com.calrenor.pd.dj.domain.pmdplan.service.PmdSwitchConfigService;
import com.calrenor.pd.dj.domain.util.OrderUtils;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

@Service
public class PmdSwitchConfigServiceImpl extends DefaultService implements PmdSwitchConfigService {

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void addPmdSwitchConfig(PmdSwitchConfig pmdSwitchConfig) {
        PmdSwitchConfigPO pmdSwitchConfigPO = pmdSwitchConfig.toPO(PmdSwitchConfigPO::new);
        // Without a create time the record is added through OrderUtils, which also maintains the ordering
        if(StringUtils.isEmpty(pmdSwitchConfigPO.getCreateTime())){
            getOrderUtils().addUpdateOrderNumber(pmdSwitchConfigPO,valueMap-> super.add("PMD_SWITCH_CONFIG",pmdSwitchConfigPO,
                            StringUtils.isEmpty(pmdSwitchConfigPO.getPmdPlanConfigId())),(orderId1, orderId2)-> updateOrder(orderId1, orderId2));
        }else{
            super.add("PMD_SWITCH_CONFIG",pmdSwitchConfigPO,
                    StringUtils.isEmpty(pmdSwitchConfigPO.getPmdPlanConfigId()));
        }
        // Copies the PO's id back, so the caller's entity carries whatever id the insert left on
        // the PO, including one that was empty before.
        pmdSwitchConfig.setPmdPlanConfigId(pmdSwitchConfigPO.getPmdPlanConfigId());
    }

    @Override
    public void deletePmdSwitchConfig(String[] pmdPlanConfigIds) {
        super.delete("PMD_SWITCH_CONFIG", pmdPlanConfigIds);
    }

    @Override
    public void updatePmdSwitchConfig(PmdSwitchConfig pmdSwitchConfig) {
        PmdSwitchConfigPO pmdSwitchConfigPO = pmdSwitchConfig.toPO(PmdSwitchConfigPO::new);
        super.update("PMD_SWITCH_CONFIG", pmdSwitchConfigPO);
    }

    @Override
    public List<PmdSwitchConfig> listPmdSwitchConfig(PmdSwitchConfigCondition pmdSwitchConfigCondition, Page page) {
        SelectBuilder selectBuilder = pmdSwitchConfigCondition.selectBuilder("PMD_SWITCH_CONFIG",
                where -> where.orderBy().desc("CREATE_TIME"));
        List<PmdSwitchConfigPO> rs = super.listForBean(selectBuilder.build(), page, PmdSwitchConfigPO::new);
        // Each PO row becomes a new PmdSwitchConfig filled through valueOf.
        return rs.stream().map(pmdSwitchConfigPO -> {
            PmdSwitchConfig pmdSwitchConfig = new PmdSwitchConfig();
            pmdSwitchConfig.valueOf(pmdSwitchConfigPO);
            return pmdSwitchConfig;
        }).collect(Collectors.toList());
    }

    @Override
    public PmdSwitchConfig getPmdSwitchConfig(String pmdPlanConfigIdId) {
        PmdSwitchConfigPO pmdSwitchConfigPO = super.getForBean("PMD_SWITCH_CONFIG", pmdPlanConfigIdId, PmdSwitchConfigPO::new);
        PmdSwitchConfig pmdSwitchConfig = new PmdSwitchConfig();
        pmdSwitchConfig.valueOf(pmdSwitchConfigPO);
        return pmdSwitchConfig;
    }

    /**
     * A new OrderUtils is created on every call from the table definition, with the
     * pmdPlanConfigId and createTime field names and the default order.
     */
    private OrderUtils getOrderUtils(){
        BeanEntityDef entityDef = super.getEntityDef("PMD_SWITCH_CONFIG");
        return new OrderUtils(OrderUtils.defaultOrder,entityDef,"pmdPlanConfigId",null,"createTime");
    }
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateOrder(String pmdPlanConfigId1, String pmdPlanConfigId2) {
        // Passes both ids to OrderUtils.updateOrder with null as the third argument.
        getOrderUtils().updateOrder(pmdPlanConfigId1,pmdPlanConfigId2, null);
    }
}
