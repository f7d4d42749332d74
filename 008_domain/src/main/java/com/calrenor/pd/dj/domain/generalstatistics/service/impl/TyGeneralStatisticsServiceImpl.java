/*
 * Implements the statistics service on DefaultService, mapping entities to TyGeneralStatisticsPO
 * for writes and back for reads. orderNumStr is the order field. A new record without it is
 * inserted through OrderUtils with updateOrder as the reorder callback, and the plain update
 * strips it. Listings sort by ORDER_NUM_STR and then USER_ORDER_NUM_STR. Deleting here removes
 * only these rows, by key.
 */
package com.calrenor.pd.dj.domain.generalstatistics.service.impl;

import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.service.Page;
import com.calrenor.pd.dj.domain.generalstatistics.entity.TyGeneralStatistics;
import com.calrenor.pd.dj.domain.generalstatistics.entity.TyGeneralStatisticsCondition;
import com.calrenor.pd.dj.domain.generalstatistics.repository.po.TyGeneralStatisticsPO;
import com.calrenor.pd.dj.domain.generalstatistics.service.TyGeneralStatisticsService;
import com.calrenor.pd.dj.domain.util.OrderUtils;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

/**
 * <p>Title:TyGeneralStatisticsServiceImpl</p>
 * <p>Description:绩效考核统计表</p>
 */
@Service
public class TyGeneralStatisticsServiceImpl extends DefaultService implements TyGeneralStatisticsService {

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void addTyGeneralStatistics(TyGeneralStatistics tyGeneralStatistics) {
        TyGeneralStatisticsPO tyGeneralStatisticsPO = tyGeneralStatistics.toPO(TyGeneralStatisticsPO::new);
        // Without orderNumStr the insert runs as the OrderUtils add callback inside this
        // transaction; a supplied value is stored directly. In either case the third add argument
        // is true only when no id was given.
        if (StringUtils.isEmpty(tyGeneralStatisticsPO.getOrderNumStr())){
            getOrderUtils().addUpdateOrderNumber(tyGeneralStatisticsPO,
                valueMap -> super.add(TABLE_CODE,tyGeneralStatisticsPO,StringUtils.isEmpty(tyGeneralStatisticsPO.getGeneralStatisticsId())),
                (id1,id2) -> updateOrder(id1,id2));
        }else {
            super.add(TABLE_CODE,tyGeneralStatisticsPO,StringUtils.isEmpty(tyGeneralStatisticsPO.getGeneralStatisticsId()));
        }
        // Copies the PO's key back so the caller's entity carries the stored id.
        tyGeneralStatistics.setGeneralStatisticsId(tyGeneralStatisticsPO.getGeneralStatisticsId());
    }

    @Override
    public void deleteTyGeneralStatistics(String[] generalStatisticsIds) {
        super.delete(TABLE_CODE,generalStatisticsIds);
    }

    @Override
    public void updateTyGeneralStatistics(TyGeneralStatistics tyGeneralStatistics) {
        TyGeneralStatisticsPO tyGeneralStatisticsPO = tyGeneralStatistics.toPO(TyGeneralStatisticsPO::new);
        // Removing orderNumStr keeps edits from altering a record's order value.
        tyGeneralStatisticsPO.remove("orderNumStr");
        super.update(TABLE_CODE,tyGeneralStatisticsPO);
    }

    @Override
    public List<TyGeneralStatistics> listTyGeneralStatistics(TyGeneralStatisticsCondition tyGeneralStatisticsCondition, Page page) {
        // ORDER_NUM_STR decides the order, and USER_ORDER_NUM_STR breaks ties between equal
        // values.
        SelectBuilder sb = tyGeneralStatisticsCondition.selectBuilder(TABLE_CODE,
                where -> where.orderBy().asc("ORDER_NUM_STR").asc("USER_ORDER_NUM_STR"));
        List<TyGeneralStatisticsPO> rs = super.listForBean(sb.build(), page, TyGeneralStatisticsPO::new);
        return rs.stream().map(tyGeneralStatisticsPO -> {
            TyGeneralStatistics tyGeneralStatistics = new TyGeneralStatistics();
            tyGeneralStatistics.valueOf(tyGeneralStatisticsPO);
            return tyGeneralStatistics;
        }).collect(Collectors.toList());
    }

    @Override
    public TyGeneralStatistics getTyGeneralStatistics(String generalStatisticsIdId) {
        TyGeneralStatisticsPO tyGeneralStatisticsPO = super.getForBean(TABLE_CODE,
            generalStatisticsIdId, TyGeneralStatisticsPO::new);
        TyGeneralStatistics tyGeneralStatistics = new TyGeneralStatistics();
        tyGeneralStatistics.valueOf(tyGeneralStatisticsPO);
        return tyGeneralStatistics;
    }

    private OrderUtils getOrderUtils(){
        BeanEntityDef entityDef = super.getEntityDef(TABLE_CODE);
        // Order helper keyed on generalStatisticsId with orderNumStr as the order field, rebuilt
        // on each call from the table's entity definition.
        return new OrderUtils(OrderUtils.defaultOrder,entityDef,"generalStatisticsId",null,"orderNumStr");
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateOrder(String generalStatisticsId1, String generalStatisticsId2) {
        // A call from the add callback is a self-call, so it runs in the add transaction instead
        // of its own.
        getOrderUtils().updateOrder(generalStatisticsId1,generalStatisticsId2,null);
    }
}
