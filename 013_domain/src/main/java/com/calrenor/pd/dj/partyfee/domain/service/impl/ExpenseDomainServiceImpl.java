/*
 * Stores and reads expense applications and their items through the generic table operations
 * inherited from DefaultService, mapping rows of fee_expense_apply and fee_expense_item to
 * FeeExpenseApply and FeeExpenseItem with valueOf, and back to rows with toPO. Before a row is
 * saved, the entity is stamped with creator or modifier data. Item attachments live in
 * fee_expense_files and are handled through the injected ExpenseFilesDomainService. Saving items
 * replaces each item's attachments, and listing items loads the attachments of all of them in one
 * query. Two sum queries join items to their application and add up item money, held in minor
 * units, into a CNY Money total.
 */
package com.calrenor.pd.dj.partyfee.domain.service.impl;

import com.calrenor.kduck.base.core.entity.valueobject.Creator;
import com.calrenor.kduck.base.core.entity.valueobject.Modifier;
import com.calrenor.kduck.base.core.util.jodamoney.CNYMoney;
import com.calrenor.kduck.dao.ParamMap;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.DeleteBuilder;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.kduck.dao.sqlbuilder.UpdateBuilder;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.service.Page;
import com.calrenor.kduck.service.ValueMap;
import com.calrenor.kduck.service.ValueMapList;
import com.calrenor.kduck.utils.BeanDefUtils;
import com.calrenor.pd.dj.partyfee.domain.entity.ExpenseFiles;
import com.calrenor.pd.dj.partyfee.domain.entity.FeeExpenseApply;
import com.calrenor.pd.dj.partyfee.domain.entity.FeeExpenseItem;
import com.calrenor.pd.dj.partyfee.domain.service.ExpenseDomainService;
import com.calrenor.pd.dj.partyfee.domain.service.ExpenseFilesDomainService;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.joda.money.Money;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 描述 报销申请实体服务
 */
 @Service
 public class ExpenseDomainServiceImpl extends DefaultService implements ExpenseDomainService {

     /**
      * Holds the attachment rows of items; it is used to replace an item's files when items are
      * saved and to attach files when items are listed.
      */
     @Autowired
     private ExpenseFilesDomainService expenseFilesDomainService;

     /**
      * 描述 报销申请新增。
      * @param feeExpenseApply 实体
      * @param creator   VO创建者信息
      * @return 实体Id
      */
     @Override
     public String addFeeExpenseApply(FeeExpenseApply feeExpenseApply, Creator creator) {
         // create stamps the creator data and returns the instance whose PO is inserted; the key
         // that the insert returns is handed back as a string.
         FeeExpenseApply expenseApply = feeExpenseApply.create(creator);
         Serializable serializable = super.add("fee_expense_apply", expenseApply.toPO(ValueMap::new));
         return serializable.toString();
     }

     /**
      * 描述 报销申请查询。
      * @param expenseApplyId 实体Id
      * @return 实体 feeExpenseApply
      */
     @Override
     public FeeExpenseApply getFeeExpenseApply(String expenseApplyId) {
         FeeExpenseApply apply = new FeeExpenseApply();
         ValueMap valueMap = super.get("fee_expense_apply", expenseApplyId, null);
         // A missing row fails this Assert with an IllegalArgumentException carrying the not-found
         // message, so callers never get an empty entity.
         Assert.isTrue(valueMap!=null,"未找到报销申请");
         apply.valueOf(valueMap);
         return apply;
     }

     /**
      * 批量查询报销申请
      * @param expenseApplyIds 申请id
      * @return 报销申请列表
      */
     @Override
     public List<FeeExpenseApply> listFeeExpenseApply(String[] expenseApplyIds) {
         // The id array is bound under one name and used as an IN list; results come back newest
         // apply_time first.
         Map<String, Object> dataMap = ParamMap.create("expenseApplyIds", expenseApplyIds).toMap();
         SelectBuilder builder = new SelectBuilder(super.getEntityDef("fee_expense_apply"), dataMap);
         builder.where("expense_apply_id", ConditionBuilder.ConditionType.IN, "expenseApplyIds").orderBy().desc("apply_time");
         ValueMapList list = super.list(builder.build());
         if (CollectionUtils.isEmpty(list)) {
             // An empty result returns the shared immutable empty list, so callers cannot add to
             // it.
             return Collections.EMPTY_LIST;
         }

        return list.stream().map(x -> {
            FeeExpenseApply apply = new FeeExpenseApply();
            apply.valueOf(x);
            return apply;
        }).collect(Collectors.toList());
     }

     /**
      * 描述 报销申请更新。
      * @param feeExpenseApply 实体
      * @param modifier  VO修改者信息
      */
     @Override
     public void updateFeeExpenseApply(FeeExpenseApply feeExpenseApply, Modifier modifier) {
         // modify stamps the modifier before toPO, so the written row carries the new modifier
         // data; the row is matched on expenseApplyId.
         feeExpenseApply.modify(modifier);
         super.update("fee_expense_apply","expenseApplyId",feeExpenseApply.toPO(ValueMap::new));
     }

     /**
      * 列表查询
      * @param feeExpenseApply 查询参数
      * @param page 分页
      * @return 实体列表
      */
     @Override
     public List<FeeExpenseApply> listFeeExpenseApply(FeeExpenseApply feeExpenseApply, Page page) {
         // Only the named filter values go into the parameter map, and the amount is scaled before
         // it is bound.
         ValueMap valueMap = new ValueMap();
         valueMap.put("financialYear",feeExpenseApply.getFinancialYear());
         valueMap.put("applyOrgName",feeExpenseApply.getApplyOrgName());
         valueMap.put("applyState",feeExpenseApply.getApplyState());
         valueMap.put("applyOrgId",feeExpenseApply.getApplyOrgId());
         valueMap.put("applyTimeStart", feeExpenseApply.getApplyTimeStart());
         valueMap.put("applyTimeEnd", feeExpenseApply.getApplyTimeEnd());
         // The total of the apply's items, in fen as the item money is stored, so it filters before the page is cut.
         valueMap.put("sumAount", feeExpenseApply.getSumAount() == null ? null : BigDecimal.valueOf(feeExpenseApply.getSumAount()).movePointRight(2));
         // With a sumAount of 12.5 the bound value is 1250, which matches an apply whose items
         // hold 1000 and 250 fen.
         SelectBuilder builder = new SelectBuilder(super.getEntityDef("fee_expense_apply"), valueMap);
         // apply_time is bounded on both sides by the start and end values, and the item total is
         // compared with a correlated subquery in which COALESCE makes an apply without items
         // total 0.
         builder.where("financial_year", ConditionBuilder.ConditionType.EQUALS,"financialYear")
                 .and("apply_org_name", ConditionBuilder.ConditionType.CONTAINS,"applyOrgName")
                 .and("apply_state", ConditionBuilder.ConditionType.EQUALS,"applyState")
                 .and("apply_org_id", ConditionBuilder.ConditionType.EQUALS,"applyOrgId")
                 .and("apply_time", ConditionBuilder.ConditionType.GREATER_OR_EQUALS,"applyTimeStart")
                 .and("apply_time", ConditionBuilder.ConditionType.LESS_OR_EQUALS,"applyTimeEnd")
                 .and("(SELECT COALESCE(SUM(EXPONSE_MONEY), 0) FROM FEE_EXPENSE_ITEM WHERE FEE_EXPENSE_ITEM.EXPENSE_APPLY_ID = FEE_EXPENSE_APPLY.EXPENSE_APPLY_ID)", ConditionBuilder.ConditionType.EQUALS, "sumAount")
                 .orderBy().desc("create_time");
         ValueMapList budgetApplyItem = super.list(builder.build(), page);
         if (!CollectionUtils.isEmpty(budgetApplyItem)) {
             return budgetApplyItem.stream().map(x -> {
                 FeeExpenseApply apply = new FeeExpenseApply();
                 apply.valueOf(x);
                 return apply;
             }).collect(Collectors.toList());
         }
         return Collections.emptyList();
     }

     @Override
     public List<FeeExpenseApply> listFeeExpenseApply(FeeExpenseApply feeExpenseApply, String[] applyIds, Page page) {
         // Unlike the form above, the whole entity becomes parameters through toPO, so applyTime
         // is matched exactly rather than as a range, and the given ids narrow the result through
         // an IN list.
         ValueMap valueMap = feeExpenseApply.toPO(ValueMap::new);
         valueMap.put("applyIds",applyIds);
         SelectBuilder builder = new SelectBuilder(super.getEntityDef("fee_expense_apply"), valueMap);
         builder.where("financial_year", ConditionBuilder.ConditionType.EQUALS,"financialYear")
                 .and("apply_org_name", ConditionBuilder.ConditionType.CONTAINS,"applyOrgName")
                 .and("apply_state", ConditionBuilder.ConditionType.EQUALS,"applyState")
                 .and("expense_apply_id", ConditionBuilder.ConditionType.IN,"applyIds")
                 .and("apply_time", ConditionBuilder.ConditionType.EQUALS,"applyTime")
                 .orderBy().desc("create_time");
         ValueMapList budgetApplyItem = super.list(builder.build(), page);
         if (!CollectionUtils.isEmpty(budgetApplyItem)) {
             return budgetApplyItem.stream().map(x -> {
                 FeeExpenseApply apply = new FeeExpenseApply();
                 apply.valueOf(x);
                 return apply;
             }).collect(Collectors.toList());
         }
         return Collections.emptyList();
     }

     /**
      * 描述   根据部门Id数组获取多个部门报销申请数据
      * @param orgIds 部门Ids
      */
     @Override
     public List<FeeExpenseApply> listFeeExpenseApplyByOrgIds(String[] orgIds) {
         // Returns the applications of every listed organisation in one query, newest create_time
         // first.
         ValueMap valueMap=ParamMap.create("orgIds",orgIds).toMapBean(ValueMap::new);
         SelectBuilder builder = new SelectBuilder(super.getEntityDef("fee_expense_apply"),valueMap);
         builder.where("apply_org_id", ConditionBuilder.ConditionType.IN,"orgIds").orderBy().desc("create_time");
         ValueMapList budgetApplyItem = super.list(builder.build());
         if (!CollectionUtils.isEmpty(budgetApplyItem)) {
             return budgetApplyItem.stream().map(x -> {
                 FeeExpenseApply apply = new FeeExpenseApply();
                 apply.valueOf(x);
                 return apply;
             }).collect(Collectors.toList());
         }
         return Collections.emptyList();
     }

     /**
      * 报销申请条目批量新增
      * @param expenseApplyId
      * @param items
      * @param creator
      */
     @Override
     public void batchAddExpenseApplyItems(String expenseApplyId, List<FeeExpenseItem> items, Creator creator) {
         // Items without an id are inserted under the given application and receive the generated
         // key. Items with an id are updated, with a Modifier built from the creator's user and
         // organisation fields.
         items.forEach(item->{
             if(StringUtils.isEmpty(item.getExpenseItemId())){
                 item.create(creator);
                 item.setExpenseApplyId(expenseApplyId);
                 Serializable serializable = super.add("fee_expense_item", item.toPO(ValueMap::new));
                 // The id must be set here, because the file steps below link attachments by it.
                 item.setExpenseItemId(serializable.toString());
             }else {
                 updateExpenseApplyItem(item,new Modifier(creator.getCreateUserId(),creator.getCreateUserName(),creator.getCreateOrgId(),creator.getCreateOrgName()));
             }
             // Each item's attachments are replaced, not merged: the item's old rows are deleted,
             // then its current list is inserted with the item id set on every file. An item with
             // an empty file list ends up with no attachments.
             expenseFilesDomainService.deleteExpenseFiles(item.getExpenseItemId());
             List<ExpenseFiles> expenseFilesList = item.getExpenseFilesList();
             if(!CollectionUtils.isEmpty(expenseFilesList)){
                 expenseFilesList.forEach(expenseFiles -> {
                     expenseFiles.setExpenseItemId(item.getExpenseItemId());
                 });
                 expenseFilesDomainService.batchExpenseFiles(expenseFilesList);
             }
         });

     }

     /**
      * 列表查询
      * @param expenseApplyIds 查询参数
      * @return 实体列表
      */
     @Override
     public List<FeeExpenseItem> listFeeExpenseItem(String[] expenseApplyIds) {
         // Reads all items of the listed applications in one query, with no order given.
         Map<String, Object> dataMap = ParamMap.create("expenseApplyId", expenseApplyIds).toMap();
         SelectBuilder builder = new SelectBuilder(super.getEntityDef("fee_expense_item"), dataMap);
         builder.where("expense_apply_id", ConditionBuilder.ConditionType.IN,"expenseApplyId");
         ValueMapList list = super.list(builder.build());
         if (CollectionUtils.isEmpty(list)) {
             return Collections.EMPTY_LIST;
         }
         // Attachments for every returned item are fetched in one call and split per item below,
         // so there is no query per item.
         List<ExpenseFiles> expenseFiles = expenseFilesDomainService.listExpenseFilesByItemIds(list.stream().map(x -> x.getValueAsString("expenseItemId")).toArray(String[]::new));

        if(!CollectionUtils.isEmpty(list)){
            return list.stream().map(valueMap->{
                FeeExpenseItem item=new FeeExpenseItem();
                item.valueOf(valueMap);
                // Each item keeps the files whose expenseItemId equals its own; an item without
                // files gets an empty list.
                item.setExpenseFilesList(expenseFiles.stream().filter(x->x.getExpenseItemId().equals(item.getExpenseItemId())).collect(Collectors.toList()));
                return item;
            }).collect(Collectors.toList());
        }
         return Collections.EMPTY_LIST;
     }

     /**
      * 查询该活动之前申请过的费用
      * @param applyState 申请状态
      * @param activityPlanId 活动计划id
      * @param expenseApplyId 排除的申请id
      */
     @Override
     public Money listFeeExpenseItemByactivityPlan(String applyState, String activityPlanId, String expenseApplyId) {
         // Sums the money of items linked to the activity plan whose application has the given
         // state, leaving out the application with the given id.
         Map<String, Object> dataMap = ParamMap.create("applyState", applyState).set("activityPlanId",activityPlanId).set("expenseApplyId",expenseApplyId).toMap();
         SelectBuilder builder = new SelectBuilder(dataMap);
         // Only exponseMoney is selected from the item table; the application table is joined on
         // expenseApplyId so its state and id can be filtered.
         builder.bindFields("fei", BeanDefUtils.includeField(getEntityDef("fee_expense_item").getFieldList(),"exponseMoney"))
                 .bindFields("fea", BeanDefUtils.includeField(getEntityDef("fee_expense_apply").getFieldList()));
         builder.from("fei",getEntityDef("fee_expense_item"))
                 .leftJoinOn("fea",getEntityDef("fee_expense_apply"),"expenseApplyId")
                 .where().and("fea.apply_state", ConditionBuilder.ConditionType.EQUALS,"applyState")
                 .and("fei.link_biz_id", ConditionBuilder.ConditionType.EQUALS,"activityPlanId")
                 .and("fea.expense_apply_id", ConditionBuilder.ConditionType.NOT_EQUALS,"expenseApplyId");
         ValueMapList list = super.list(builder.build());
         // Each amount is read as minor units, a null amount counts as zero, and an empty result
         // gives zero CNY. For example, rows of 1000, null and 250 give 12.50.
         return list.stream().map(x -> {
             Long exponseMoney = x.getValueAsLong("exponseMoney");
             return exponseMoney == null ? Money.zero(CNYMoney.currencyUnit()) : Money.ofMinor(CNYMoney.currencyUnit(),exponseMoney);
         }).reduce((m1,m2)->m1.plus(m2)).orElse(Money.zero(CNYMoney.currencyUnit()));
     }

     /**
      * 查询该项费用之前申请过的费用
      * @param applyState 申请状态
      * @param itemCode 费用代码
      * @param orgId 单位id
      * @param expenseApplyId 排除的申请id
      */
     @Override
     public Money listFeeExpenseItemByItemCode(String applyState, String itemCode, String orgId, String expenseApplyId) {
         // Same sum as the activity-plan query, but limited to items with the given item code in
         // applications of the given organisation.
         Map<String, Object> dataMap = ParamMap.create("applyState", applyState).set("orgId",orgId).set("itemCode",itemCode).set("expenseApplyId",expenseApplyId).toMap();
         SelectBuilder builder = new SelectBuilder(dataMap);
         builder.bindFields("fei", BeanDefUtils.includeField(getEntityDef("fee_expense_item").getFieldList(),"exponseMoney"))
                 .bindFields("fea", BeanDefUtils.includeField(getEntityDef("fee_expense_apply").getFieldList()));
         builder.from("fei",getEntityDef("fee_expense_item"))
                 .leftJoinOn("fea",getEntityDef("fee_expense_apply"),"expenseApplyId")
                 .where().and("fea.apply_org_id", ConditionBuilder.ConditionType.EQUALS,"orgId")
                 .and("fea.apply_state", ConditionBuilder.ConditionType.EQUALS,"applyState")
                 .and("fei.item_code", ConditionBuilder.ConditionType.EQUALS,"itemCode")
                 .and("fea.expense_apply_id", ConditionBuilder.ConditionType.NOT_EQUALS,"expenseApplyId");
         ValueMapList list = super.list(builder.build());
         // Totals minor units as above; when no rows match, the result is zero CNY.
         return list.stream().map(x -> {
             Long exponseMoney = x.getValueAsLong("exponseMoney");
             return exponseMoney == null ? Money.zero(CNYMoney.currencyUnit()) : Money.ofMinor(CNYMoney.currencyUnit(),exponseMoney);
         }).reduce((m1, m2)->m1.plus(m2)).orElse(Money.zero(CNYMoney.currencyUnit()));
     }

     /**
      * 删除报销申请
      * @param expenseApplyIds
      */
     @Override
     public void deleteFeeExpenseApplys(String[] expenseApplyIds) {
         // Items are deleted by their application ids before the applications themselves, so no
         // item is left pointing at a removed application.
         Map<String, Object> dataMap = ParamMap.create("expenseApplyId", expenseApplyIds).toMap();
         DeleteBuilder builder = new DeleteBuilder(super.getEntityDef("fee_expense_item"), dataMap);
         builder.where("expense_apply_id",ConditionBuilder.ConditionType.IN,"expenseApplyId");
         super.executeUpdate(builder.build());
         super.delete("fee_expense_apply",expenseApplyIds);
     }

     /**
      * 批量删除申请条目
      * @param expenseItemIds
      */
     @Override
     public void deleteFeeExpenseItems(String[] expenseItemIds) {
         // Deletes item rows by their own keys.
         super.delete("fee_expense_item",expenseItemIds);
     }

     /**
      * 删除申请条目
      * @param expenseApplyId
      * @param expenseItemIds
      */
     @Override
     public void deleteFeeExpenseItems(String expenseApplyId,String[] expenseItemIds) {
         // Deletes the application's items whose ids are not in the list, so the listed items are
         // the ones kept. For example, keeping ids a and b removes every other item of that
         // application.
         Map<String, Object> dataMap = ParamMap.create("expenseApplyId", expenseApplyId).set("expenseItemIds",expenseItemIds).toMap();
         DeleteBuilder builder = new DeleteBuilder(getEntityDef("fee_expense_item"), dataMap);
         builder.where("expense_apply_id",ConditionBuilder.ConditionType.EQUALS,"expenseApplyId")
                 .and("expense_item_id",ConditionBuilder.ConditionType.NOT_IN,"expenseItemIds");
         super.executeUpdate(builder.build());
     }

     /**
      * 描述   根据申请id删除申请条目
      * @param expenseApplyId
      */
     @Override
     public void deleteFeeExpenseItems(String expenseApplyId){
         // Removes every item of one application, whatever its id.
         Map<String, Object> dataMap = ParamMap.create("expenseApplyId", expenseApplyId).toMap();
         DeleteBuilder builder = new DeleteBuilder(getEntityDef("fee_expense_item"), dataMap);
         builder.where("expense_apply_id",ConditionBuilder.ConditionType.EQUALS,"expenseApplyId");
         super.executeUpdate(builder.build());
     }
    
     @Override
     public void updateExpenseApplyState(String expenseApplyId, String applyState) {
        // The map carries the new state next to the key, and the where clause limits the update to
        // that one application.
        Map<String, Object> dataMap = ParamMap.create("expenseApplyId", expenseApplyId).set("applyState", applyState).toMap();
        UpdateBuilder builder = new UpdateBuilder(getEntityDef("fee_expense_apply"), dataMap);
        builder.where("expense_apply_id", ConditionBuilder.ConditionType.EQUALS, "expenseApplyId");
        super.executeUpdate(builder.build());
     }

     /**
      * 描述 报销申请条目更新
      * @param item 实体
      * @param modifier  VO修改者信息
      */
     private void updateExpenseApplyItem(FeeExpenseItem item, Modifier modifier) {
         // The modifier is stamped before the PO is built; the row is then written through the
         // two-argument update, with no key field named.
         item.modify(modifier);
         ValueMap po = item.toPO(ValueMap::new);
         super.update("fee_expense_item", po);
     }
 }
