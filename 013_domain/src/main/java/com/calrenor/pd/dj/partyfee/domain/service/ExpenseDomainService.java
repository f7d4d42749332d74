package com.calrenor.pd.dj.partyfee.domain.service;

import com.calrenor.kduck.base.core.entity.valueobject.Creator;
import com.calrenor.kduck.base.core.entity.valueobject.Modifier;
import com.calrenor.kduck.service.Page;
import com.calrenor.pd.dj.partyfee.domain.entity.FeeExpenseApply;
import com.calrenor.pd.dj.partyfee.domain.entity.FeeExpenseItem;

import java.util.List;

import org.joda.money.Money;

/**
 * 功能：管理经费支出服务接口<br/>
 */
public interface ExpenseDomainService {
    /**
     * Expense application table. Each application owns items in fee_expense_item, which
     * batchAddExpenseApplyItems adds under one application id.
     */
    String fee_expense_apply = "fee_expense_apply";
    /**
     * Items can be deleted by item ids, by application id, or by both. The money lookups take
     * financialYearCode as a String, while PartyfeeYear.financialYear is an Integer.
     */
    String fee_expense_item = "fee_expense_item";

    /**
     * 功能：TODO 添加经费申请</br>
     *
     * @param feeExpenseApply 经费申请实体
     * @param creator         创建人
     */
    String addFeeExpenseApply(FeeExpenseApply feeExpenseApply, Creator creator);

    /**
     * 功能：TODO 根据经费申请id获取经费申请实体</br>
     *
     * @param expenseApplyId 经费申请id
     * @return FeeExpenseApply 经费申请实体
     */
    FeeExpenseApply getFeeExpenseApply(String expenseApplyId);

    /**
     * 功能：TODO 根据经费申请id获取经费申请实体</br>
     *
     * @param expenseApplyIds 经费申请id数组
     * @return List<FeeExpenseApply> 经费申请列表
     */
    List<FeeExpenseApply> listFeeExpenseApply(String[] expenseApplyIds);

    /**
     * 功能：TODO 编辑申请信息</br>
     *
     * @param feeExpenseApply 经费申请实体
     * @param modifier        修改人信息
     */
    void updateFeeExpenseApply(FeeExpenseApply feeExpenseApply, Modifier modifier);

    /**
     * 功能：TODO 查询经费申请列表</br>
     *
     * @param feeExpenseApply 查询参数
     * @param page            分页
     * @return List<FeeExpenseApply> 经费申请列表
     */
    List<FeeExpenseApply> listFeeExpenseApply(FeeExpenseApply feeExpenseApply, Page page);

    /**
     * 功能：TODO 查询经费申请列表</br>
     *
     * @param feeExpenseApply 查询参数
     * @param activityIds 活动列表id
     * @param page            分页
     * @return List<FeeExpenseApply> 经费申请列表
     */
    List<FeeExpenseApply> listFeeExpenseApply(FeeExpenseApply feeExpenseApply, String[] activityIds, Page page);

    /**
     * 功能：TODO 根据组织代码，查询申请信息<br/>
     *
     * @param orgIds 组织代码
     * @return java.util.List<com.calrenor.pd.dj.partyfee.domain.entity.FeeExpenseApply>
     */
    List<FeeExpenseApply> listFeeExpenseApplyByOrgIds(String[] orgIds);

    /**
     * 功能：TODO 添加经费项</br>
     *
     * @param expenseApplyId 经费申请id
     * @param expenseItems   明细项
     * @param creator        创建人
     */
    void batchAddExpenseApplyItems(String expenseApplyId, List<FeeExpenseItem> expenseItems, Creator creator);

    /**
     * 功能：TODO 获取经费申请明细列表</br>
     *
     * @param expenseItemIds 明细项id数组
     * @return List<FeeExpenseItem> 经费申请明细列表
     */
    List<FeeExpenseItem> listFeeExpenseItem(String[] expenseItemIds);

    /**
     * 功能：TODO 根据组织ID、活动Id、年度查询资金使用情况<br/>
     *
     * @param orgId              组织Id
     * @param activityPlanId     活动Id
     * @param financialYearCode  财政年度
     * @return Money
     */
    Money listFeeExpenseItemByactivityPlan(String orgId, String activityPlanId, String financialYearCode);

    /**
     * 功能：TODO 根据组织ID、预算项Id、年度查询资金使用情况<br/>
     *
     * @param orgId              组织Id
     * @param code     预算项ID
     * @param financialYearCode  财政年度
     * @param type 收支类型
     * @return Money
     */
    Money listFeeExpenseItemByItemCode(String orgId, String code, String financialYearCode, String type);

    /**
     * 功能：TODO 删除经费申请列表</br>
     *
     * @param expenseApplyIds 经费申请id
     */
    void deleteFeeExpenseApplys(String[] expenseApplyIds);

    /**
     * 功能：TODO 删除经费明细</br>
     *
     * @param expenseItemIds 经费明细项id数组
     */
    void deleteFeeExpenseItems(String[] expenseItemIds);

    /**
     * 功能：TODO 删除经费明细</br>
     *
     * @param expenseApplyId 申请id
     */
    void deleteFeeExpenseItems(String expenseApplyId);

    /**
     * 功能：TODO 删除经费明细</br>
     *
     * @param expenseApplyId 申请id
     * @param expenseItemIds 明细项id
     */
    void deleteFeeExpenseItems(String expenseApplyId, String[] expenseItemIds);

    /**
     * 功能：TODO 更新经费申请状态</br>
     *
     * @param expenseApplyId    经费申请id
     * @param expenseApplyState 经费申请状态
     */
    void updateExpenseApplyState(String expenseApplyId, String expenseApplyState);

}
