/*
 * Stores skins in the K_SKIN table through the DefaultService base. Each KSkin is turned into a
 * KSkinPO map for writes and rebuilt from one on reads. The orderNumber column is handled by an
 * OrderUtils built on each call, which both addKSkin and updateOrder use.
 */
package com.calrenor.pd.dj.domain.skin.service.impl;

import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.service.Page;
import com.calrenor.pd.dj.domain.skin.entity.KSkin;
import com.calrenor.pd.dj.domain.skin.entity.KSkinCondition;
import com.calrenor.pd.dj.domain.skin.repository.po.KSkinPO;
import com.calrenor.pd.dj.domain.skin.service.KSkinService;
import com.calrenor.pd.dj.domain.util.OrderUtils;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * KSkin服务实现。
 */
@Service
public class KSkinServiceImpl extends DefaultService implements KSkinService {

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void addKSkin(KSkin kSkin) {
        KSkinPO kSkinPO = kSkin.toPO(KSkinPO::new);
        // OrderUtils gets the PO, a callback that inserts it and this class's swap method, so the
        // insert runs inside this call and within this method's transaction.
        this.getOrderUtils().addUpdateOrderNumber(kSkinPO,(valueMap) -> super.add(TABLE_CODE,kSkinPO), this::updateOrder);
        // Reads the id off the PO after the insert so the caller's entity carries the same skinId.
        kSkin.setSkinId(kSkinPO.getSkinId());
    }

    @Override
    public void deleteKSkin(String[] skinIds) {
        super.delete(TABLE_CODE, skinIds);
    }

    @Override
    public void updateKSkin(KSkin kSkin) {
        KSkinPO kSkinPO = kSkin.toPO(KSkinPO::new);
        // The order number is dropped from the map sent to update, so position changes go only
        // through updateOrder.
        kSkinPO.remove(KSkinPO.ORDER_NUMBER);
        super.update(TABLE_CODE, kSkinPO);
    }

    @Override
    public List<KSkin> listKSkin(KSkinCondition kSkinCondition, Page page) {
        // Results are sorted by ORDER_NUMBER ascending, and page is handed to listForBean for
        // paging.
        SelectBuilder selectBuilder = kSkinCondition.selectBuilder(TABLE_CODE,where->where.orderBy().asc("ORDER_NUMBER"));
        List<KSkinPO> rs = super.listForBean(selectBuilder.build(), page, KSkinPO::new);
        return rs.stream().map(kSkinPO -> {
            KSkin kSkin = new KSkin();
            kSkin.valueOf(kSkinPO);
            return kSkin;
        }).collect(Collectors.toList());
    }

    @Override
    public KSkin getKSkin(String skinId) {
        KSkinPO kSkinPO = super.getForBean(TABLE_CODE, skinId, KSkinPO::new);
        KSkin kSkin = new KSkin();
        kSkin.valueOf(kSkinPO);
        return kSkin;
    }


    private OrderUtils getOrderUtils() {
        BeanEntityDef entityDef = super.getEntityDef(TABLE_CODE);
        // Binds OrderUtils to K_SKIN's entity definition, with skinId as the key field and
        // orderNumber as the order field.
        return new OrderUtils(OrderUtils.defaultOrder, entityDef, KSkinPO.SKIN_ID, null, KSkinPO.ORDER_NUMBER);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateOrder(String skinId1, String skinId2) {
        this.getOrderUtils().updateOrder(skinId1, skinId2, null);
    }
}
