/*
 * Spring service that stores biz domains in the biz_domain table through DefaultService's generic
 * add, delete, update and get, and hands listing to BizDomainQuery. Display order lives in
 * ORDER_NUM: adding assigns the current maximum plus one, and sortBizDomain moves a record through
 * UpdateOrderUtils callbacks that shift the affected rows and then write the source's new order.
 * Add and sort are transactional and roll back on any Exception, so the maximum read and the
 * insert, or the shift and the source write, commit or fail together.
 */
package com.calrenor.pd.dj.biz.domain.service.impl;

import com.calrenor.kduck.dao.ParamMap;
import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.query.QuerySupport;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.kduck.dao.sqlbuilder.UpdateBuilder;
import com.calrenor.kduck.dao.sqlbuilder.template.update.UpdateFragmentTemplate;
import com.calrenor.kduck.dao.sqlbuilder.template.update.impl.FieldIncrease;
import com.calrenor.kduck.module.utils.UpdateOrderUtils;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.service.Page;
import com.calrenor.kduck.service.ValueMap;
import com.calrenor.kduck.utils.BeanDefUtils;
import com.calrenor.pd.dj.biz.domain.query.BizDomainQuery;
import com.calrenor.pd.dj.biz.domain.service.BizDomain;
import com.calrenor.pd.dj.biz.domain.service.BizDomainService;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class BizDomainServiceImpl extends DefaultService implements BizDomainService {

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void addBizDomain(BizDomain bizDomain) {
        // Overwrites any orderNum the caller set, so new domains always go at the end of the
        // order.
        bizDomain.setOrderNum(getNextOrderNum());
        super.add(BizDomainService.TABLE_CODE, bizDomain);
    }

    @Override
    public void deleteBizDomain(String[] domainIds) {
        // A null or empty array does nothing, and no delete is issued.
        if (domainIds != null && domainIds.length > 0) {
            super.delete(BizDomainService.TABLE_CODE, domainIds);
        }
    }

    @Override
    public void updateBizDomain(BizDomain bizDomain) {
        super.update(BizDomainService.TABLE_CODE, bizDomain);
    }

    @Override
    public List<BizDomain> listBizDomain(ValueMap parameterMap, Page page) {
        // Resolves the BizDomainQuery bean; parameterMap becomes its paramMap of filters and sort
        // keys.
        QuerySupport queryBean = getQuery(BizDomainQuery.class, parameterMap);
        // Each result row is wrapped through the BizDomain::new factory.
        return super.listForBean(queryBean, page, BizDomain::new);
    }

    @Override
    public BizDomain getBizDomain(String domainId) {
        return super.getForBean(BizDomainService.TABLE_CODE, domainId, BizDomain::new);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void sortBizDomain(String sourceId, String targetId) {
        UpdateOrderUtils.updateOrder(sourceId, targetId, new UpdateOrderUtils.OrderExecutor<BizDomain>() {
            @Override
            public BizDomain getObject(Serializable id) {
                // The helper passes a Serializable id, while getBizDomain takes a String.
                return getBizDomain(id.toString());
            }

            @Override
            public Integer getOrder(BizDomain obj) {
                return obj.getOrderNum();
            }

            @Override
            public String getParentId(BizDomain obj) {
                // No parent: all domains form one flat list, so reordering spans the whole table.
                return null;
            }

            // The parentId argument is not used here, because the table has no grouping.
            @Override
            public void updateTarget(String parentId, Integer order, ConditionBuilder.ConditionType conditionType) {
                // Bumps orderNum, using the FieldIncrease template, on every row whose ORDER_NUM
                // satisfies conditionType against order; this opens or closes the gap left by the
                // moving record.
                Map<String, Object> valueMap = ParamMap.create("orderNum", order).toMap();
                BeanEntityDef beanEntityDef = getEntityDef(TABLE_CODE);
                UpdateBuilder updateBuilder = new UpdateBuilder(beanEntityDef, valueMap, new UpdateFragmentTemplate[]{new FieldIncrease("orderNum")});
                updateBuilder.where("ORDER_NUM", conditionType, "orderNum");
                executeUpdate(updateBuilder.build());
            }

            @Override
            public void updateSource(String sourceId, Integer orderNum) {
                // Writes the source's final position, keyed by domainId, after the other rows have
                // been shifted.
                Map updateMap = ParamMap.create("domainId", sourceId)
                        .set("orderNum", orderNum).toMap();
                update(TABLE_CODE, "domainId", updateMap);
            }


        });
    }

    /**
     * Reads MAX(ORDER_NUM) across the whole table with no filter, returning only the orderNum
     * field.
     */
    private Integer getNextOrderNum(){
        BeanEntityDef beanEntityDef = super.getEntityDef(BizDomainService.TABLE_CODE);
        SelectBuilder selectBuilder = new SelectBuilder(beanEntityDef);
        selectBuilder.bindFields("",BeanDefUtils.includeField(beanEntityDef.getFieldList(),"orderNum"));
        selectBuilder.bindAggregate("ORDER_NUM", SelectBuilder.AggregateType.MAX);
        selectBuilder.where(false);
        ValueMap valueMap = super.get(selectBuilder.build());
        // When get returns no map the first domain gets 0; otherwise, for example, a maximum of 7
        // yields 8.
        return valueMap == null ? 0 : valueMap.getValueAsInt("orderNum") + 1;
    }
}
