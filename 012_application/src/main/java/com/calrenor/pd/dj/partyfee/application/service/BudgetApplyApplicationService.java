/*
 * Declares budget-application operations: add, paged list, get, update with its items, cancel,
 * list budget items by year and organization, and list lower-level applications. Creates and
 * updates carry Creator and Modifier.
 */
package com.calrenor.pd.dj.partyfee.application.service;

import com.calrenor.kduck.base.core.entity.valueobject.Creator;
import com.calrenor.kduck.base.core.entity.valueobject.Modifier;
import com.calrenor.kduck.service.Page;
import com.calrenor.pd.dj.partyfee.domain.entity.BudgetApply;
import com.calrenor.pd.dj.partyfee.domain.entity.BudgetItem;
import com.calrenor.pd.dj.partyfee.domain.entity.condition.BudgetApplyCondition;

import java.util.List;

public interface BudgetApplyApplicationService {

     void addBudgetApply(BudgetApply budgetApply, Creator creator);

     List<BudgetApply> listBudgetApply(BudgetApplyCondition condition, Page page);

     BudgetApply getBudgetApply(String id);

     /**
      * The itemIds array goes in beside the BudgetApply. That BudgetApply is named condition here,
      * although it is the update payload.
      */
     void updateBudgetApply(String id, String[] itemIds, BudgetApply condition, Modifier modifier);

     void cancelBudgetApply(String id);

     List<BudgetItem> listBudgetItem(Integer year, String orgId);

     /**
      * Adds a type string on top of the usual BudgetApplyCondition and Page.
      */
     List<BudgetApply> listLowerLevelBudgetApply(String type, BudgetApplyCondition condition, Page page);
}
