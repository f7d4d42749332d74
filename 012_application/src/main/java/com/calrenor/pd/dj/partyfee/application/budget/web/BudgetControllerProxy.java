/*
 * Declares the service contract that BudgetController delegates to, with one method per endpoint.
 * Each method takes the same filters or request model as its endpoint and returns a typed response
 * object or list. Every method declares JsonException, which the controller turns into a JSON
 * reply carrying the exception's data, code and message. The two list methods also receive the
 * caller's Page, the same instance the controller then wraps around the returned list, so paging
 * details recorded on it travel with the response.
 */
package com.calrenor.pd.dj.partyfee.application.budget.web;

import com.calrenor.kduck.service.Page;
import com.calrenor.kduck.web.exception.JsonException;
import com.calrenor.pd.dj.partyfee.application.budget.web.json.BudgeApplytListResponse;
import com.calrenor.pd.dj.partyfee.application.budget.web.json.CancelBudgetApplyResponse;
import com.calrenor.pd.dj.partyfee.application.budget.web.json.ChildrenBudgeApplytListResponse;
import com.calrenor.pd.dj.partyfee.application.budget.web.json.GetBudgetApplyResponse;
import com.calrenor.pd.dj.partyfee.application.budget.web.json.GetBudgetResponse;
import com.calrenor.pd.dj.partyfee.application.budget.web.json.SaveBudgeApplyResponse;
import com.calrenor.pd.dj.partyfee.application.budget.web.json.UpdateBudgeApplyResponse;
import com.calrenor.pd.dj.partyfee.application.budget.web.model.CancelBudgetApplyModel;
import com.calrenor.pd.dj.partyfee.application.budget.web.model.SaveBudgeApplyModel;
import com.calrenor.pd.dj.partyfee.application.budget.web.model.UpdateBudgeApplyModel;

import java.util.Date;
import java.util.List;

/**
 * The controller converts only JsonException into a JSON error reply; any other exception thrown
 * by an implementation passes through its catch blocks uncaught. Arguments arrive exactly as the
 * controller received them, so optional filters may be null, including both arguments of
 * getBudget.
 */
public interface BudgetControllerProxy {

	/**
	 * <p>01-预算申请列表 </p>
	 * @return com.calrenor.pd.dj.partyfee.application.budget.web.json.BudgeApplytListResponse
	 */
	List<BudgeApplytListResponse> budgeApplytList(Integer financialYear, String applyOrgName,String budgetType,Date applyTimeStart,Date applyTimeEnd,String applyState,String budgetApplyId,String currentOrgId,Double applyQuota, Page page) throws JsonException;

	/**
	 * <p>04-查看预算申请 </p>
	 * @return com.calrenor.pd.dj.partyfee.application.budget.web.json.GetBudgetApplyResponse
	 */
	GetBudgetApplyResponse getBudgetApply(String budgetApplyId) throws JsonException;

	/**
	 * <p>07-查看预算使用情况 </p>
	 * @return com.calrenor.pd.dj.partyfee.application.budget.web.json.GetBudgetResponse
	 */
	List<GetBudgetResponse> getBudget(Integer financialYear, String currentOrgId) throws JsonException;

	/**
	 * <p>06-取消预算 </p>
	 * @param cancelBudgetApplyModel
	 * @return com.calrenor.pd.dj.partyfee.application.budget.web.json.CancelBudgetApplyResponse
	 */
	CancelBudgetApplyResponse cancelBudgetApply(CancelBudgetApplyModel cancelBudgetApplyModel) throws JsonException;

	/**
	 * <p>03-新增预算申请 </p>
	 * @param saveBudgeApplyModel
	 * @return com.calrenor.pd.dj.partyfee.application.budget.web.json.SaveBudgeApplyResponse
	 */
	SaveBudgeApplyResponse saveBudgeApply(SaveBudgeApplyModel saveBudgeApplyModel) throws JsonException;

	/**
	 * <p>05-更新预算申请 </p>
	 * @param updateBudgeApplyModel
	 * @return com.calrenor.pd.dj.partyfee.application.budget.web.json.UpdateBudgeApplyResponse
	 */
	UpdateBudgeApplyResponse updateBudgeApply(UpdateBudgeApplyModel updateBudgeApplyModel) throws JsonException;

	/**
	 * <p>08-下级预算申请列表 </p>
	 * @return com.calrenor.pd.dj.partyfee.application.budget.web.json.ChildrenBudgeApplytListResponse
	 */
	List<ChildrenBudgeApplytListResponse> childrenBudgeApplytList(Integer financialYear, String applyOrgName,String budgetType,Date applyTimeStart,Date applyTimeEnd,String applyState,String currentOrgId,Double applyQuota, Page page) throws JsonException;

}
