/*
 * Stores assessment standards, the tree of index definitions under each standard, and the item
 * definitions under each index in three tables: "ass_access_standard", "ass_access_index_define"
 * and "ass_index_item_define". All reads and writes go through the inherited DefaultService
 * helpers. Saving a whole standard walks the nested index list recursively, assigns generated ids
 * and parent links, and batch-inserts the collected rows. Reading a standard's detail goes the
 * other way: it loads the indexes, then their items with one IN query, and attaches each item to
 * its index by id. Deletes remove items before indexes and indexes before standards, and single
 * inserts without an order number get one past the highest in their sibling scope.
 */
package com.calrenor.pd.dj.domain.ass.service.impl;

import com.calrenor.kduck.dao.ParamMap;
import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.service.Page;
import com.calrenor.kduck.service.ValueMap;
import com.calrenor.kduck.service.ValueMapList;
import com.calrenor.pd.dj.domain.ass.entity.define.AssAccessIndexDefine;
import com.calrenor.pd.dj.domain.ass.entity.define.AssAccessStandard;
import com.calrenor.pd.dj.domain.ass.entity.define.AssIndexItemDefine;
import com.calrenor.pd.dj.domain.ass.entity.define.condition.AssAccessIndexDefineCondition;
import com.calrenor.pd.dj.domain.ass.entity.valueobject.IndexType;
import com.calrenor.pd.dj.domain.ass.repository.po.define.AssAccessIndexDefinePO;
import com.calrenor.pd.dj.domain.ass.repository.po.define.AssAccessStandardPO;
import com.calrenor.pd.dj.domain.ass.repository.po.define.AssIndexItemDefinePO;
import com.calrenor.pd.dj.domain.ass.service.AssDefineDomainService;
import com.calrenor.pd.dj.domain.core.valueobject.Creator;
import com.calrenor.pd.dj.domain.core.valueobject.Modifier;
import com.google.common.collect.Lists;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

/**
 * Keeps no state of its own: every call builds a SelectBuilder or PO from its arguments and hands
 * it to the superclass, using the entity names of the three tables as keys.
 */
@Service
public class AssDefineDomainServiceImpl extends DefaultService implements AssDefineDomainService {

    @Override
    public void saveAssStandard(String standardName, Creator creator) {
        // Only the name is set before create(creator) is applied and the entity is converted to a
        // PO for insertion.
        AssAccessStandard standard = new AssAccessStandard();
        standard.setAccessStandardName(standardName);
        super.add("ass_access_standard", standard.create(creator).toPO());
    }

    @Override
    public void rename(String standardId, String standardName, Modifier modifier) {
        // A fresh entity carries just the id and name, so the PO sent to update holds only those
        // values plus whatever modify(modifier) adds.
        AssAccessStandard standard = new AssAccessStandard();
        standard.setAccessStandardId(standardId);
        standard.setAccessStandardName(standardName);
        super.update("ass_access_standard", standard.modify(modifier).toPO());
    }

    @Override
    public List<AssAccessIndexDefine> listIndexDefineByParentId(String parentId, String accessStandardId) {
        List<AssAccessIndexDefine> result = Lists.newArrayList();
        SelectBuilder builder = new SelectBuilder(super.getEntityDef("ass_access_index_define"), ParamMap
            .create("parentId", parentId)
            .set("accessStandardId", accessStandardId)
            .toMap());
        builder.where("PARENT_ID", ConditionBuilder.ConditionType.EQUALS, "parentId")
            .and("ACCESS_STANDARD_ID", ConditionBuilder.ConditionType.EQUALS, "accessStandardId")
            .orderBy().asc("ORDER_NUM")
            .desc("CREATE_TIME");
        List<AssAccessIndexDefinePO> assAccessIndexDefinePOS = super.listForBean(builder.build(), AssAccessIndexDefinePO::new);
        // With no rows the shared immutable empty list is returned, so callers cannot add to the
        // result in that case.
        if (CollectionUtils.isEmpty(assAccessIndexDefinePOS)) {
            return Collections.EMPTY_LIST;
        }
        // Fields are copied one by one rather than through valueOf, and the stored integer type is
        // mapped back to the enum below.
        assAccessIndexDefinePOS.forEach(valueMap -> {
            AssAccessIndexDefine assAccessIndexDefine = new AssAccessIndexDefine();
            assAccessIndexDefine.setIndexDefineId(valueMap.getIndexDefineId());
            assAccessIndexDefine.setIndexName(valueMap.getIndexName());
            assAccessIndexDefine.setIndexCode(valueMap.getIndexCode());
            assAccessIndexDefine.setIndexDesc(valueMap.getIndexDesc());
            assAccessIndexDefine.setParentId(valueMap.getParentId());
            assAccessIndexDefine.setIndexScore(valueMap.getIndexScore());
            assAccessIndexDefine.setOrderNum(valueMap.getOrderNum());
            assAccessIndexDefine.setAccessStandardId(valueMap.getAccessStandardId());
            // The stored INDEX_TYPE integer is matched against the two enum values, and any other
            // number leaves the index type null.
            if (IndexType.nature.getValue() == valueMap.getIndexType().intValue()) {
                assAccessIndexDefine.setIndexType(IndexType.nature);
            } else if (IndexType.quantify.getValue() == valueMap.getIndexType().intValue()) {
                assAccessIndexDefine.setIndexType(IndexType.quantify);
            } else {
                assAccessIndexDefine.setIndexType(null);
            }
            assAccessIndexDefine.setCreateTime(valueMap.getCreateTime());
            assAccessIndexDefine.setCreateUserId(valueMap.getCreateUserId());
            result.add(assAccessIndexDefine);
        });
        return result;
    }

    @Override
    public List<AssIndexItemDefine> listItemDefineByIndexDefineId(String indexDefineId) {
        SelectBuilder indexBuilder = new SelectBuilder(super.getEntityDef("ass_index_item_define"), ParamMap
            .create("indexDefineId", indexDefineId)
            .toMap());
        indexBuilder.where("INDEX_DEFINE_ID", ConditionBuilder.ConditionType.EQUALS, "indexDefineId")
            .orderBy().desc("CREATE_TIME").desc("ORDER_NUM");
        return super.listForBean(indexBuilder.build(), AssIndexItemDefinePO::new)
            .stream().map(po -> new AssIndexItemDefine().valueOf(po))
            .collect(Collectors.toList());
    }

    @Override
    public void saveAssAccessIndexDefine(AssAccessIndexDefine indexDefine, Creator creator) {
        AssAccessIndexDefinePO po = indexDefine.toPO();
        Integer orderNum = null;
        //order_num为null或者为0
        if (po.getOrderNum() == null || po.getOrderNum() == 0) {
            SelectBuilder builder = new SelectBuilder(super.getEntityDef("ass_access_index_define"), ParamMap
                .create("indexType", po.getIndexType())
                .set("parentId", po.getParentId())
                .set("accessStandardId", po.getAccessStandardId())
                .toMap());
            builder.where("INDEX_TYPE", ConditionBuilder.ConditionType.EQUALS, "indexType")
                .and("PARENT_ID", ConditionBuilder.ConditionType.EQUALS, "parentId")
                .and("ACCESS_STANDARD_ID", ConditionBuilder.ConditionType.EQUALS, "accessStandardId")
                .orderBy()
                .desc("ORDER_NUM");
            // Sorting by ORDER_NUM descending puts the largest value in the first row. For
            // example, siblings numbered 1, 2 and 5 give a new order number of 6, and no siblings
            // at all give 1.
            List<AssAccessIndexDefinePO> assAccessIndexDefinePOS = super.listForBean(builder.build(), AssAccessIndexDefinePO::new);
            if (CollectionUtils.isEmpty(assAccessIndexDefinePOS)) {
                orderNum = 1;
            } else {
                AssAccessIndexDefinePO maxOrderPO = assAccessIndexDefinePOS.get(0);
                orderNum = maxOrderPO.getOrderNum() + 1;
            }

        } else {
            orderNum = po.getOrderNum();
        }
        po.setOrderNum(orderNum);
        super.add("ass_access_index_define", po);
        // The PO's id is copied back after the insert, so the caller's object carries the
        // identifier of the stored row.
        indexDefine.setIndexDefineId(po.getIndexDefineId());
    }

    @Override
    public void modifyAssAccessIndexDefine(String indexDefineId, AssAccessIndexDefine indexDefine, Modifier modifier) {
        // The path argument overrides any id already in the entity, so the update always targets
        // indexDefineId.
        indexDefine.setIndexDefineId(indexDefineId);
        super.update("ass_access_index_define", indexDefine.toPO());
    }

    @Override
    public void saveAssIndexItemDefine(AssIndexItemDefine itemDefine, Creator creator) {
        // The creator id is applied to the domain object before conversion, so the PO already
        // carries it when the order number is computed.
        itemDefine.create(creator.getCreateUserId());
        AssIndexItemDefinePO po = itemDefine.toPO();
        Integer orderNum = null;
        // Uses the same order-number rule as index definitions, but the sibling scope is the item
        // type within one index definition. The first item of a type gets 1, and the next gets the
        // highest plus 1.
        if (po.getOrderNum() == null || po.getOrderNum() == 0) {
            SelectBuilder builder = new SelectBuilder(super.getEntityDef("ass_index_item_define"), ParamMap
                .create("indexType", po.getIndexType())
                .set("indexDefineId", po.getIndexDefineId())
                .toMap());
            builder.where("INDEX_TYPE", ConditionBuilder.ConditionType.EQUALS, "indexType")
                .and("INDEX_DEFINE_ID", ConditionBuilder.ConditionType.EQUALS, "indexDefineId")
                .orderBy().desc("ORDER_NUM");
            List<AssIndexItemDefinePO> assIndexItemDefinePOS = super.listForBean(builder.build(), AssIndexItemDefinePO::new);
            if (CollectionUtils.isEmpty(assIndexItemDefinePOS)) {
                orderNum = 1;
            } else {
                AssIndexItemDefinePO maxOrderPO = assIndexItemDefinePOS.get(0);
                orderNum = maxOrderPO.getOrderNum() + 1;
            }
        } else {
            orderNum = po.getOrderNum();
        }
        po.setOrderNum(orderNum);
        super.add("ass_index_item_define", po);
    }

    @Override
    public void modifyAssIndexItemDefine(String itemDefineId, AssIndexItemDefine itemDefine, Modifier modifier) {
        // The argument id overrides any id already in the entity before the whole PO is written.
        itemDefine.setItemDefineId(itemDefineId);
        super.update("ass_index_item_define", itemDefine.toPO());
    }


    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteStandard(String[] standardIds) {
        // For each standard, items are deleted before indexes because deleteAssIndexItemDefine
        // finds the index ids by querying ass_access_index_define for the standard. If the indexes
        // were removed first, that query would return nothing and the items would stay. Both
        // helpers are called on this object, so they run within this method's transaction, which
        // any Exception rolls back.
        for (String id : standardIds) {
            deleteAssIndexItemDefine(id, null);
            deleteAssAccessIndexDefine(id, null);
        }
        super.delete("ass_access_standard", standardIds);
    }

    @Override
    @Transactional(rollbackFor = RuntimeException.class)
    public void deleteAssAccessIndexDefine(String standardId, String[] indexDefineIds) {
        // When index ids are given, their items are deleted by the indexDefineId column before the
        // index rows themselves, and the standard id is then ignored.
        if (!ArrayUtils.isEmpty(indexDefineIds)) {
            super.delete("ass_index_item_define", "indexDefineId", indexDefineIds);
            super.delete("ass_access_index_define", indexDefineIds);
            return;
        }
        // With only a standard id, every index of that standard is removed, but its items are not.
        // deleteStandard deletes those items beforehand. If both arguments are empty, nothing
        // happens.
        if (StringUtils.isNotEmpty(standardId)) {
            super.delete("ass_access_index_define", "accessStandardId", new String[]{standardId});
        }
    }

    @Override
    public void deleteAssIndexItemDefine(String standardId, String[] itemIds) {
        // Explicit item ids take priority and are deleted by primary key. Otherwise items are
        // found through the indexes of the given standard.
        if (!ArrayUtils.isEmpty(itemIds)) {
            super.delete("ass_index_item_define", itemIds);
            return;
        }
        if (StringUtils.isNotEmpty(standardId)) {
            AssAccessIndexDefineCondition.builder().accessStandardId(standardId).build();

            SelectBuilder selectBuilder = new SelectBuilder(super.getEntityDef("ass_access_index_define"), ParamMap
                .create("standardId", standardId)
                .toMap());
            selectBuilder.where("ACCESS_STANDARD_ID", ConditionBuilder.ConditionType.EQUALS, "standardId");
            // Collects the ids of every index that belongs to the standard. Items are then deleted
            // by the indexDefineId column.
            List<String> indexDefineIds = super.listForBean(selectBuilder.build(), AssAccessIndexDefinePO::new).stream()
                .map(po -> po.getIndexDefineId())
                .collect(Collectors.toList());
            // A standard with no indexes ends here, so the delete is never issued with an empty id
            // array.
            if (CollectionUtils.isEmpty(indexDefineIds)) {
                return;
            }
            super.delete("ass_index_item_define", "indexDefineId", indexDefineIds.toArray(new String[0]));
        }

    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public void saveAssStandard(String standardName, List<AssAccessIndexDefine> indexDefineList, Creator creator) {
        // Inserts the standard first because the generated standard id is needed on every index
        // row. The recursive walk then fills the two batch lists, which are inserted indexes
        // first, then items. Any Exception rolls back the standard row along with the batches.
        List<AssAccessIndexDefinePO> batchIndexDefineList = new ArrayList<>();
        List<AssIndexItemDefinePO> batchItemDefineList = new ArrayList<>();
        Serializable accessStandardId = super.add("ass_access_standard", new AssAccessStandard(standardName).create(creator).toPO());

        computeIndex(accessStandardId.toString(), null, indexDefineList, batchIndexDefineList, batchItemDefineList);
        // Empty batch lists are skipped, so a standard with no indexes or no items only gets its
        // own row.
        if (!CollectionUtils.isEmpty(batchIndexDefineList)) {
            super.batchAdd("ass_access_index_define", batchIndexDefineList.toArray(new AssAccessIndexDefinePO[0]), false);
        }
        if (!CollectionUtils.isEmpty(batchItemDefineList)) {
            super.batchAdd("ass_index_item_define", batchItemDefineList.toArray(new AssIndexItemDefinePO[0]), false);
        }
    }

    @Override
    public List<AssAccessStandard> listStandard(String standardName, Page page) {
        Map<String, Object> paramMap = ParamMap.create("accessStandardName", standardName).toMap();
        SelectBuilder builder = new SelectBuilder(super.getEntityDef("ass_access_standard"), paramMap);
        builder.where("access_standard_name", ConditionBuilder.ConditionType.CONTAINS, "accessStandardName");
        return super.listForBean(builder.build(), page, AssAccessStandardPO::new).stream()
            .map(po -> new AssAccessStandard().valueOf(po))
            .collect(Collectors.toList());
    }

    @Override
    public AssAccessStandard getStandardDetail(String standardId) {
        AssAccessStandardPO po = super.getForBean("ass_access_standard", standardId, AssAccessStandardPO::new);
        AssAccessStandard standard = new AssAccessStandard().valueOf(po);

        SelectBuilder indexBuilder = new SelectBuilder(super.getEntityDef("ass_access_index_define"), ParamMap
            .create("standardId", standardId)
            .toMap());
        indexBuilder.where("ACCESS_STANDARD_ID", ConditionBuilder.ConditionType.EQUALS, "standardId")
            .orderBy().desc("CREATE_TIME").desc("ORDER_NUM");
        List<AssAccessIndexDefinePO> indexDefinePOS = super.listForBean(indexBuilder.build(), AssAccessIndexDefinePO::new);
        // The LinkedHashMap keys each index by id for the item lookup below while keeping the
        // query order. The resulting list is flat, and nesting is recorded only in each index's
        // parentId.
        Map<String, AssAccessIndexDefine> indexDefineMap = new LinkedHashMap<>();
        for (AssAccessIndexDefinePO indexDefinePO : indexDefinePOS) {
            AssAccessIndexDefine indexDefine = new AssAccessIndexDefine().valueOf(indexDefinePO);
            indexDefineMap.put(indexDefine.getIndexDefineId(), indexDefine);
        }

        // All index ids are passed in one IN condition, so the items of every index are fetched in
        // a single query instead of one query per index.
        SelectBuilder itemBuilder = new SelectBuilder(super.getEntityDef("ass_index_item_define"), ParamMap
            .create("indexDefineIds", indexDefineMap.keySet().toArray(new String[0]))
            .toMap());
        itemBuilder.where("INDEX_DEFINE_ID", ConditionBuilder.ConditionType.IN, "indexDefineIds")
            .orderBy().desc("CREATE_TIME").desc("ORDER_NUM");
        List<AssIndexItemDefinePO> assIndexItemDefinePOS = super.listForBean(itemBuilder.build(), AssIndexItemDefinePO::new);
        if (!CollectionUtils.isEmpty(assIndexItemDefinePOS)) {
            assIndexItemDefinePOS.stream()
                .map(item -> new AssIndexItemDefine().valueOf(item))
                .forEach(itemDefine -> {
                    AssAccessIndexDefine assAccessIndexDefine = indexDefineMap.get(itemDefine.getIndexDefineId());
                    // An item whose index id is not among the loaded indexes is dropped rather
                    // than attached anywhere.
                    if (assAccessIndexDefine != null) {
                        assAccessIndexDefine.addIndexItemDefine(itemDefine);
                    }
                });
        }
        // The list comes from LinkedHashMap values, so the CREATE_TIME/ORDER_NUM order of the query
        // is kept here.
        standard.setIndexDefineList(new ArrayList<>(indexDefineMap.values()));
        return standard;
    }

    @Override
    public void increaseLinkNum(String standardId, Modifier modifier) {
        AssAccessStandardPO po = super.getForBean("ass_access_standard", standardId, AssAccessStandardPO::new);
        AssAccessStandard standard = new AssAccessStandard();
        standard.valueOf(po);
        super.update("ass_access_standard", standard.increase(modifier).toPO());
    }

    @Override
    public void reduceLinkNum(String standardId, Modifier modifier) {
        AssAccessStandardPO po = super.getForBean("ass_access_standard", standardId, AssAccessStandardPO::new);
        // A standard that no longer exists is ignored rather than reported as an error.
        if (po == null) {
            return;
        }
        AssAccessStandard standard = new AssAccessStandard();
        standard.valueOf(po);
        super.update("ass_access_standard", standard.reduce(modifier).toPO());
    }

    /**
     * 计算树结构
     *
     * @param accessStandardId
     * @param parentId
     * @param indexDefineList
     * @param batchIndexDefineList
     * @param batchItemDefineList
     */
    private void computeIndex(String accessStandardId, String parentId,
                              List<AssAccessIndexDefine> indexDefineList,
                              List<AssAccessIndexDefinePO> batchIndexDefineList,
                              List<AssIndexItemDefinePO> batchItemDefineList) {
        // A null or empty child list ends the recursion, which is how leaf indexes stop the walk.
        if (CollectionUtils.isEmpty(indexDefineList)) {
            return;
        }
        for (AssAccessIndexDefine indexDefine : indexDefineList) {
            // Ids are generated before insertion so that child indexes and items can reference
            // this index within the same batch.
            String indexDefineId = super.generateIdValue().toString();
            indexDefine.setIndexDefineId(indexDefineId);
            // A top-level index gets the string form of its type's value as parentId, so roots are
            // grouped by type. A top-level index with a null type keeps whatever parentId it
            // already had.
            if (StringUtils.isEmpty(parentId)) {
                IndexType indexType = indexDefine.getIndexType();
                if (indexType != null) {
                    indexDefine.setParentId(String.valueOf(indexType.getValue()));
                }
            } else {
                indexDefine.setParentId(parentId);
            }
            indexDefine.setAccessStandardId(accessStandardId);
            // The parent PO is added before its items and children, so the batch list follows
            // pre-order: each parent precedes its descendants.
            batchIndexDefineList.add(indexDefine.toPO());
            if (!CollectionUtils.isEmpty(indexDefine.getIndexItemDefineList())) {
                for (AssIndexItemDefine indexItemDefine : indexDefine.getIndexItemDefineList()) {
                    indexItemDefine.setIndexDefineId(indexDefineId);
                    indexItemDefine.setItemDefineId(super.generateIdValue().toString());
                    batchItemDefineList.add(indexItemDefine.toPO());
                }
            }
            // Recurses with this index's generated id as the parent of its sub-indexes, and all
            // levels append to the same two batch lists.
            computeIndex(accessStandardId, indexDefineId, indexDefine.getSubIndexDefineList(), batchIndexDefineList, batchItemDefineList);
        }

    }

    @Override
    public List<AssAccessStandard> listStandardByCreateUser(String createUserId, Page page) {

        Map<String, Object> paramMap = ParamMap.create("createUserId", createUserId).toMap();
        SelectBuilder builder = new SelectBuilder(super.getEntityDef("ass_access_standard"), paramMap);
        builder.where("CREATE_USER_ID", ConditionBuilder.ConditionType.EQUALS, "createUserId")
            .orderBy().desc("CREATE_TIME");
        return super.listForBean(builder.build(), page, AssAccessStandardPO::new).stream()
            .map(po -> new AssAccessStandard().valueOf(po)).collect(Collectors.toList());
    }

    @Override
    public Boolean findIfTheSameName(String accessStandardName, String accessStandardId) {
        boolean flag = false;
        ValueMap query = ParamMap.create("accessStandardName", accessStandardName).toMapBean(ValueMap::new);
        SelectBuilder builder = new SelectBuilder(super.getEntityDef("ass_access_standard"), query);
        builder.where("ACCESS_STANDARD_NAME", ConditionBuilder.ConditionType.EQUALS, "accessStandardName");
        ValueMapList list = super.list(builder.build());
        if (CollectionUtils.isEmpty(list)) {
            flag = true;
        }
        if (StringUtils.isNotEmpty(accessStandardId) && !CollectionUtils.isEmpty(list)) {
            flag = list.stream().filter(data -> accessStandardId.equals(data.getValueAsString("accessStandardId"))).count() > 0;
        }
        return flag;
    }

    @Override
    public AssIndexItemDefine findNatureRule(String itemDefineId) {
        AssIndexItemDefinePO po = super.getForBean("ass_index_item_define", itemDefineId, AssIndexItemDefinePO::new);
        if (po == null) {
            return null;
        }
        return new AssIndexItemDefine().valueOf(po);
    }

    @Override
    public List<AssAccessIndexDefine> findAssAccessIndexDefineList(String accessStandardId) {
        Map<String, Object> queryMap = ParamMap.create("accessStandardId", accessStandardId).toMap();
        BeanEntityDef entityDef = super.getEntityDef("ass_access_index_define");
        SelectBuilder builder = new SelectBuilder(entityDef, queryMap);
        builder.where("ACCESS_STANDARD_ID", ConditionBuilder.ConditionType.EQUALS, "accessStandardId")
            .orderBy().asc("ORDER_NUM");

        return super.listForBean(builder.build(), AssAccessIndexDefinePO::new).stream().map(po -> new AssAccessIndexDefine().valueOf(po))
            .collect(Collectors.toList());
    }

    @Override
    public List<AssIndexItemDefine> findAssIndexItemDefineList(String accessStandardId) {
        Map<String, Object> queryMap = ParamMap.create("accessStandardId", accessStandardId).toMap();
        // Joins items to their indexes on indexDefineId so items can be filtered by the index's
        // standard, which the item table does not hold.
        BeanEntityDef indexEntityDef = super.getEntityDef("ass_access_index_define");
        BeanEntityDef itemEntityDef = super.getEntityDef("ass_index_item_define");
        SelectBuilder builder = new SelectBuilder(itemEntityDef, queryMap);
        // Only the item table's fields are bound, so each joined row maps onto an item PO.
        builder.bindFields("item", itemEntityDef.getFieldList());
        // The standard filter uses the joined index table. Results are sorted by the index order
        // first and by the item order within each index.
        builder.from("item", itemEntityDef).leftJoinOn("assIndex", indexEntityDef, "indexDefineId")
            .where().and("assIndex.access_standard_id", ConditionBuilder.ConditionType.EQUALS, "accessStandardId")
            .orderBy().asc("assIndex.order_num").asc("item.order_num");
        return super.listForBean(builder.build(), AssIndexItemDefinePO::new)
            .stream().map(po -> new AssIndexItemDefine().valueOf(po))
            .collect(Collectors.toList());
    }

}
