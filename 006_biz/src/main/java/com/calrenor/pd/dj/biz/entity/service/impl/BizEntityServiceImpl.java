/*
 * Service for biz_entity records: it adds, deletes, updates, fetches and lists entities through
 * DefaultService's generic table operations, and keeps a per-domain orderNum that sets their
 * position. Adding reads the next orderNum for the entity's domain and then inserts the entity,
 * both inside one transaction. Reordering passes UpdateOrderUtils a set of callbacks. These read
 * an entity with its order and domain, apply an orderNum change to the rows of that domain that
 * match a comparison, and then write the moved entity's new order.
 */
package com.calrenor.pd.dj.biz.entity.service.impl;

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
import com.calrenor.pd.dj.biz.entity.query.BizEntityQuery;
import com.calrenor.pd.dj.biz.entity.service.BizEntity;
import com.calrenor.pd.dj.biz.entity.service.BizEntityService;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class BizEntityServiceImpl extends DefaultService implements BizEntityService {
    
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void addBizEntity(BizEntity bizEntity) {

        // Any orderNum the caller set is overwritten. The new value is one past the domain's
        // current maximum, read in the same transaction as the insert that follows.
        bizEntity.setOrderNum(getNextOrderNum(bizEntity.getDomainId()));

        super.add("biz_entity",bizEntity);
    }

    @Override
    public void deleteBizEntity(String[] entityIds) {
        // Null or empty input returns at once, so delete is never called with nothing to remove.
        if(entityIds != null && entityIds.length > 0) {

            super.delete("biz_entity", entityIds);
        }
    }

    @Override
    public void updateBizEntity(BizEntity bizEntity){
        super.update("biz_entity",bizEntity);
    }

    @Override
    public List<BizEntity> listBizEntity(ValueMap parameterMap, Page page){
        // The query is built from BizEntityQuery using the request parameters. Each result row is
        // mapped into a new BizEntity, and page is passed through for paging.
        QuerySupport queryBean = getQuery(BizEntityQuery.class, parameterMap);
        return super.listForBean(queryBean, page, BizEntity::new);
    }

    @Override
    public BizEntity getBizEntity(String entityId) {
        return super.getForBean("biz_entity", entityId, BizEntity::new);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void sortBizEntity(String sourceId, String targetId, String domainId) {
        // UpdateOrderUtils decides which rows move and in what order. The anonymous executor below
        // only supplies the reads and writes it calls back into.
        UpdateOrderUtils.updateOrder(sourceId, targetId, new UpdateOrderUtils.OrderExecutor<BizEntity>() {

            @Override
            public BizEntity getObject(Serializable id) {
                return getBizEntity(id.toString());
            }

            @Override
            public Integer getOrder(BizEntity obj) {
                return obj.getOrderNum();
            }
            @Override
            public String getParentId(BizEntity obj) {
                return obj.getDomainId();
            }

            // Applies the FieldIncrease template to orderNum on rows whose DOMAIN_ID equals
            // parentId and whose ORDER_NUM compares to order by conditionType. The comparison is
            // chosen by UpdateOrderUtils, and the same order value feeds both the condition and
            // the update map.
            public void updateTarget(String parentId, Integer order, ConditionBuilder.ConditionType conditionType) {
                Map<String, Object> valueMap = ParamMap.create("orderNum", order)
                        .set("domainId", parentId).toMap();
                BeanEntityDef beanEntityDef = getEntityDef("biz_entity");
                UpdateBuilder updateBuilder = new UpdateBuilder(beanEntityDef, valueMap, new UpdateFragmentTemplate[]{new FieldIncrease("orderNum")});
                updateBuilder.where("DOMAIN_ID", ConditionBuilder.ConditionType.EQUALS, "domainId")
                        .and("ORDER_NUM", conditionType, "orderNum");
                executeUpdate(updateBuilder.build());
            }

            // Updates the single row whose entityId is sourceId, setting only its orderNum.
            public void updateSource(String sourceId, Integer orderNum) {

                Map updateMap = ParamMap.create("entityId", sourceId)
                        .set("orderNum", orderNum).toMap();
                update("biz_entity", "entityId", updateMap);
            }
        });
    }
    /**
     * 获取业务域下一排序值
     * @param domainId
     * @return
     */
    private Integer getNextOrderNum(String domainId){
        BeanEntityDef beanEntityDef = super.getEntityDef("biz_entity");
        SelectBuilder selectBuilder = new SelectBuilder(beanEntityDef,ParamMap.create("domainId",domainId).toMap());

        selectBuilder.bindFields("", BeanDefUtils.includeField(beanEntityDef.getFieldList(),"orderNum"));
        // MAX over ORDER_NUM, bound to the orderNum field, yields one row holding the highest
        // order in the domain.
        selectBuilder.bindAggregate("ORDER_NUM", SelectBuilder.AggregateType.MAX);
        selectBuilder.where(false);
        ValueMap valueMap = super.get(selectBuilder.build());
        // No result gives 0. Otherwise the result is the maximum plus one; for example, a domain
        // whose largest orderNum is 4 yields 5.
        return valueMap == null ? 0 : valueMap.getValueAsInt("orderNum") + 1;
    }

    
}
