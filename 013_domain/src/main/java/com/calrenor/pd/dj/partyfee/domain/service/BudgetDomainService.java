package com.calrenor.pd.dj.partyfee.domain.service;

import com.calrenor.kduck.base.core.entity.valueobject.Creator;
import com.calrenor.kduck.base.core.entity.valueobject.Modifier;
import com.calrenor.kduck.service.Page;
import com.calrenor.pd.dj.partyfee.domain.entity.Budget;
import com.calrenor.pd.dj.partyfee.domain.entity.BudgetApply;
import com.calrenor.pd.dj.partyfee.domain.entity.BudgetApplyItem;
import com.calrenor.pd.dj.partyfee.domain.entity.BudgetItem;
import com.calrenor.pd.dj.partyfee.domain.entity.condition.BudgetApplyCondition;
import com.calrenor.pd.dj.partyfee.domain.entity.valueobject.BudgetApplyState;

import java.util.List;

/**
 * 功能：TODO 预决算提交申请，预算interface<br/>
 */
public interface BudgetDomainService {
    /**
     * Budget applications and their line items. deleteBudgetApply removes an application together
     * with its items, while deleteBudgetApplyItem removes items by id.
     */
    String budget_apply = "fee_budget_apply";
    String budget_apply_item = "fee_budget_apply_item";
    /**
     * Budgets, looked up per organisation and year through getBudget. Their items are found by
     * budget id and item code, and getBudgetList takes several organisation ids for one year.
     */
    String budget = "fee_budget";
    String budget_item = "fee_budget_item";

    /**
     * 功能：TODO 添加预算申请记录<br/>
     *
     * @param budgetApply 预决算申请
     * @param creator     创建人
     */
    void addBudgetApply(BudgetApply budgetApply, Creator creator);

    /**
     * 功能：TODO 添加预算申请条目记录<br/>
     *
     * @param budgetApplyItem 预决算申请条目
     * @param creator         创建人
     */
    void addBudgetApplyItem(BudgetApplyItem budgetApplyItem, Creator creator);

    /**
     * 功能：TODO 更新预算申请记录<br/>
     *
     * @param budgetApplyId 预决算申请ID
     * @param budgetApply   预决算申请
     * @param modifier      修改人
     */
    void modifyBudgetApply(String budgetApplyId, BudgetApply budgetApply, Modifier modifier);

    /**
     * 功能：TODO 更新预算申请条目<br/>
     *
     * @param budgetApplyItemId 预决算申请条目ID
     * @param budgetApplyItem   预决算申请条目
     * @param modifier          修改人
     */
    void modifyBudgetApplyItem(String budgetApplyItemId, BudgetApplyItem budgetApplyItem, Modifier modifier);

    /**
     * 功能：TODO 根据预决申请ID删除预决算申请和对应条目<br/>
     *
     * @param budgetApplyId 预决算申请ID
     */
    void deleteBudgetApply(String budgetApplyId);

    /**
     * 功能：TODO 根据预决算申请Id和预决算条目ID删除预算申请条目<br/>
     *
     * @param itemIds 预决算申请条目ID
     */
    void deleteBudgetApplyItem(String[] itemIds);

    /**
     * 功能：TODO 提交申请后更新申请状态<br/>
     *
     * @param budgetApplyId 预决算申请ID
     * @param state         状态
     * @param modifier      修改者（系统修改）
     */
    void modifyBudgetApplyState(String budgetApplyId, BudgetApplyState state, Modifier modifier);

    /**
     * 功能：TODO 根据预决算id查询单条预决算申请<br/>
     *
     * @param budgetApplyId 预决算申请ID
     * @return 预决算申请
     */
    BudgetApply getBudgetApply(String budgetApplyId);

    /**
     * 功能：TODO 根据检索条件查询预决算申请列表<br/>
     *
     * @param condition 查询条件
     * @param page      分页条件
     * @return 预决算申请列表
     */
    List<BudgetApply> listBudgetApply(BudgetApplyCondition condition, Page page);

    /**
     * 功能：TODO 根据预决算申请条目条件获取预决算申请条目<br/>
     *
     * @param budgetApplyItem 查询条件
     * @param page          分页
     * @return 预决算申请条目
     */
    List<BudgetApplyItem> listBudgetApplyItem(BudgetApplyItem budgetApplyItem, Page page);

    /**
     * 功能：TODO 根据基层党组织id、预决算收付类别、年份获取预决算条目<br/>
     *
     * @param orgId      基层党组织id
     * @param budgetType 预决算收付类型
     * @param year       年份
     * @return 预决算申请条目列表
     */
    List<BudgetApplyItem> listBudgetApplyItem(String orgId, String budgetType, Integer year);

    /**
     * 功能：TODO 根据组织id、年度查询预算记录<br/>
     *
     * @param orgId 组织id
     * @param year  年度
     * @return 对应预算记录
     */
    Budget getBudget(String orgId, Integer year);

    /**
     * 功能：TODO 增设预算<br/>
     *
     * @param budget 新增预算实体
     */
    void addBudget(Budget budget);

    /**
     * 功能：TODO 更新预算项记录<br/>
     *
     * @param budgetItem 预算项条目
     */
    void updateBudgetItem(BudgetItem budgetItem);

    /**
     * 功能：TODO 创建预算项<br/>
     *
     * @param budgetItem 预算项条目
     */
    void addBudgetItem(BudgetItem budgetItem);

    /**
     * 功能：TODO 根据预决算id、预算项code（类型）查询预算项<br/>
     *
     * @param budgetId 预决算id
     * @param itemCode 收入项code
     * @return 预算项条目
     */
    List<BudgetItem> getBudgetItemByBudgetId(String budgetId, String itemCode);

    /**
     * 功能：根据组织信息，财政年度返回其预算记录。<br/>
     *
     * @param orgId 组织id
     * @param year  年度
     * @return 预算列表
     */
    List<Budget> getBudgetList(String[] orgId, Integer year);
}
