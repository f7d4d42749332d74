/*
 * Reads and writes attachment rows in fee_expense_files, each tied to an expense item by
 * expense_item_id, using DefaultService's generic operations. Rows are mapped to ExpenseFiles with
 * valueOf and back to rows with toPO. Besides single add and update, it offers a batch insert, a
 * delete of all files of one item, and queries by one item, by many items, or by items and file
 * type together.
 */
package com.calrenor.pd.dj.partyfee.domain.service.impl;

import com.calrenor.kduck.dao.ParamMap;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.service.ValueMap;
import com.calrenor.kduck.service.ValueMapList;
import com.calrenor.pd.dj.partyfee.domain.entity.ExpenseFiles;
import com.calrenor.pd.dj.partyfee.domain.service.ExpenseFilesDomainService;
import com.google.common.collect.Lists;

import java.util.Collections;
import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class ExpenseFilesDomainServiceImpl extends DefaultService implements ExpenseFilesDomainService {

    /**
     * 列表查询
     *
     * @param expenseFileId 查询参数
     * @return 实体列表
     */
    @Override
    public List<ExpenseFiles> listExpenseFiles(String expenseFileId) {
        // The argument is matched against expense_item_id, so the result holds every file of one
        // item, in no set order.
        SelectBuilder builder = new SelectBuilder(super.getEntityDef("fee_expense_files"), ParamMap.create("expenseFileId", expenseFileId).toMapBean(ValueMap::new));
        builder.where("expense_item_id", ConditionBuilder.ConditionType.EQUALS, "expenseFileId");
        ValueMapList list = super.list(builder.build());
        if (CollectionUtils.isEmpty(list)) {
            return Collections.emptyList();
        }

        // Each row becomes a new entity, and the list is sized to the row count up front.
        List<ExpenseFiles> expenseFilesList = Lists.newArrayListWithCapacity(list.size());
        for (ValueMap valueMap : list) {
            ExpenseFiles expenseFiles = new ExpenseFiles();
            expenseFiles.valueOf(valueMap);

            expenseFilesList.add(expenseFiles);
        }
        return expenseFilesList;
    }

    /**
     * 描述 更新
     *
     * @param expenseFiles 实体
     */
    @Override
    public void updateExpenseFiles(ExpenseFiles expenseFiles) {
        super.update("fee_expense_files", expenseFiles.toPO(ValueMap::new));
    }

    /**
     * 描述 新增
     *
     * @param expenseFiles 实体
     */
    @Override
    public void addExpenseFiles(ExpenseFiles expenseFiles) {
        super.add("fee_expense_files", expenseFiles.toPO(ValueMap::new));
    }

    /**
     * 批量新增报销附件
     * @param expenseFiles
     */
    @Override
    public void batchExpenseFiles(List<ExpenseFiles> expenseFiles) {
        // A null or empty list returns before any database call.
        if(CollectionUtils.isEmpty(expenseFiles)){
            return;
        }

        // All files are converted first and then inserted with one batchAdd call;
        // ExpenseDomainServiceImpl sets expenseItemId on each file beforehand.
        List<ValueMap> po=Lists.newArrayListWithCapacity(expenseFiles.size());
        for (ExpenseFiles expenseFile : expenseFiles) {
            po.add(expenseFile.toPO(ValueMap::new));
        }
        super.batchAdd("fee_expense_files",po);
    }

	
	  /**
     * 描述 删除
     *
     * @param expenseFileId 报销条目Id
     */
    @Override
    public void deleteExpenseFiles(String expenseFileId) {
        // A null or empty id returns without deleting, so nothing is removed when no item id is
        // known.
        if(StringUtils.isEmpty(expenseFileId)){
            return;
        }
        // Removes every file row whose expenseItemId equals the id, rather than one file by its
        // own key.
        super.delete("fee_expense_files", "expenseItemId", new String[]{expenseFileId});
    }

    /**
     * 根据报销申请条目编号获取附件
     * @param expenseItemIds
     * @return
     */
    @Override
    public List<ExpenseFiles> listExpenseFilesByItemIds(String[] expenseItemIds) {
        // A null or empty id array returns an empty list without running an IN query.
        if (expenseItemIds == null || expenseItemIds.length == 0) {
            return Collections.emptyList();
        }
        // Returns all files of the given items from one query, which the item listing then splits
        // per item.
        SelectBuilder builder = new SelectBuilder(super.getEntityDef("fee_expense_files"), ParamMap.create("expenseItemIds", expenseItemIds).toMapBean(ValueMap::new));
        builder.where("expense_item_id", ConditionBuilder.ConditionType.IN,"expenseItemIds");
        ValueMapList list = super.list(builder.build());
        if (CollectionUtils.isEmpty(list)) {
            return Collections.emptyList();
        }

        List<ExpenseFiles> expenseFilesList = Lists.newArrayListWithCapacity(list.size());
        for (ValueMap valueMap : list) {
            ExpenseFiles expenseFiles = new ExpenseFiles();
            expenseFiles.valueOf(valueMap);
            expenseFilesList.add(expenseFiles);
        }
        return expenseFilesList;
    }

    /**
     * 根据类型查询附件
     * @param fileTypeCode
     * @param expenseFileId
     * @return
     */
    @Override
    public List<ExpenseFiles> listExpenseFilesByType(String[] fileTypeCode,String[] expenseFileId) {
        // Both arrays are bound as IN lists, so a file is returned when its item is among the
        // given ids and its file_type is among the given codes.
        ValueMap valueMapQuery = ParamMap.create("expenseFileId", expenseFileId).set("fileTypeCode", fileTypeCode).toMapBean(ValueMap::new);
        SelectBuilder builder = new SelectBuilder(super.getEntityDef("fee_expense_files"), valueMapQuery);
        builder.where("expense_item_id",ConditionBuilder.ConditionType.IN,"expenseFileId")
                .and("file_type",ConditionBuilder.ConditionType.IN,"fileTypeCode");
        ValueMapList list = super.list(builder.build());
        if (CollectionUtils.isEmpty(list)) {
            return Collections.emptyList();
        }
        List<ExpenseFiles> expenseFilesList = Lists.newArrayListWithCapacity(list.size());
        for (ValueMap valueMap : list) {
            ExpenseFiles expenseFiles = new ExpenseFiles();
            expenseFiles.valueOf(valueMap);
            expenseFilesList.add(expenseFiles);
        }
        return expenseFilesList;
    }
}
