package com.calrenor.pd.dj.partyfee.domain.service;

import com.calrenor.pd.dj.partyfee.domain.entity.ExpenseFiles;

import java.util.List;

/**
 * 功能:  经费文件服务接口
 **/
public interface ExpenseFilesDomainService {
    /**
     * Attachments per expense item. listExpenseFilesByType filters by item ids and file types
     * together; listExpenseFilesByItemIds filters by item ids only.
     */
    String TABLE_NAME = "fee_expense_files";
    /**
     * 功能：TODO 获取指定经费项目文件<br/>
     * @param expenseItemId 经费项目id
     * @return java.util.List<com.calrenor.pd.dj.partyfee.domain.entity.ExpenseFiles>
     */
    List<ExpenseFiles> listExpenseFiles(String expenseItemId);

    /**
     * 功能：TODO 更新经费项文件<br/>
     * @param expenseFiles 经费项文件信息
     * @return void
     */
    void updateExpenseFiles(ExpenseFiles expenseFiles);

    /**
     * 功能：TODO 添加经费项文件<br/>
     * @param expenseFiles 经费项文件信息
     * @return void
     */
    void addExpenseFiles(ExpenseFiles expenseFiles);

    /**
     * 功能：TODO 添加经费项文件<br/>
     * @param expenseFiles 多个经费项文件
     * @return void
     */
    void batchExpenseFiles(List<ExpenseFiles> expenseFiles);

    /**
     * 功能：TODO 删除经费项文件<br/>
     * @param expenseFilesId 经费项文件id
     * @return void
     */
    void deleteExpenseFiles(String expenseFilesId);
    /**
     * 功能：TODO 获取经费项目文件列表<br/>
     * @param expenseItemIds 经费项目id数组
     * @return java.util.List<com.calrenor.pd.dj.partyfee.domain.entity.ExpenseFiles>
     */
    List<ExpenseFiles> listExpenseFilesByItemIds(String[] expenseItemIds);

    /***
     * 功能：TODO 根据申请明细Id，获取其附件信息<br/>
     * @param itemIds 明细Id数组
     * @param fileTypes 附件类型数组
     * @return java.util.List<com.calrenor.pd.dj.partyfee.domain.entity.ExpenseFiles>
     */
    List<ExpenseFiles> listExpenseFilesByType(String[] itemIds, String[] fileTypes);
}
