/*
 * Adapts the budget-application web API to the application service. Each method turns request
 * parameters or a request model into a query condition or a domain entity, hands it to the one
 * injected BudgetApplyApplicationService, and maps the entities that come back into response
 * objects. Money amounts are Double values on the web side and Joda Money in the CNYMoney currency
 * unit on the domain side. They are converted with Money.of on the way in and with
 * getAmount().doubleValue() on the way out. Save and update fill the applicant and audit fields
 * from the user held in UserHolder, and the class keeps no state besides the service reference.
 */
package com.calrenor.pd.dj.partyfee.application.budget.web.impl;

import com.calrenor.kduck.base.core.entity.valueobject.Creator;
import com.calrenor.kduck.base.core.entity.valueobject.Modifier;
import com.calrenor.kduck.base.core.util.jodamoney.CNYMoney;
import com.calrenor.kduck.service.Page;
import com.calrenor.kduck.web.exception.JsonException;
import com.calrenor.pd.base.ouser.api.UserHolder;
import com.calrenor.pd.dj.partyfee.application.budget.web.BudgetControllerProxy;
import com.calrenor.pd.dj.partyfee.application.budget.web.json.ApplyItemsData;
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
import com.calrenor.pd.dj.partyfee.application.service.BudgetApplyApplicationService;
import com.calrenor.pd.dj.partyfee.domain.entity.BudgetApply;
import com.calrenor.pd.dj.partyfee.domain.entity.BudgetApplyItem;
import com.calrenor.pd.dj.partyfee.domain.entity.BudgetItem;
import com.calrenor.pd.dj.partyfee.domain.entity.condition.BudgetApplyCondition;
import com.calrenor.pd.dj.partyfee.domain.entity.valueobject.BudgetType;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.joda.money.Money;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 描述:预算申请api的controller实现类
 */
@Service
public class BudgetControllerProxyImpl implements  BudgetControllerProxy {

    /**
     * Spring injects this service, and every method delegates its real work to it.
     */
    @Autowired
    private BudgetApplyApplicationService budgetApplyApplicationService;

    /**
     * 获取当前组织的预算申请列表
     */
    @Override
    public List<BudgeApplytListResponse> budgeApplytList(Integer financialYear, String  applyOrgName, String budgetType,
                                                         Date applyTimeStart, Date applyTimeEnd, String applyState,
                                                         String budgetApplyId,String currentOrgId,Double applyQuota, Page page) throws JsonException {
	    // Each filter value goes into the condition as received; what a null filter means is left
	    // to the service.
	    BudgetApplyCondition condition=new BudgetApplyCondition();
	    condition.setApplyOrgName(applyOrgName);
	    condition.setFinancialYear(financialYear);
	    condition.setBudgetType(budgetType);
	    condition.setApplyTimeStart(applyTimeStart);
	    condition.setApplyTimeEnd(applyTimeEnd);
	    // Money.of is only called when a quota was sent, because unboxing a null Double throws
	    // NullPointerException; an amount with more decimal places than the currency allows makes
	    // Money.of throw ArithmeticException.
	    if(applyQuota!=null) {
		    condition.setApplyQuota(Money.of(CNYMoney.currencyUnit(),applyQuota));
	    }
	    condition.setApplyState(applyState);
	    condition.setBudgetApplyId(budgetApplyId);
	    // The caller's current organisation becomes the applying-organisation filter, so this list
	    // covers applications made by that organisation itself.
	    condition.setApplyOrgId(currentOrgId);

	    List<BudgetApply> budgetApplies =budgetApplyApplicationService.listBudgetApply(condition,page);

	    List<BudgeApplytListResponse>  budgeApplytListResponses = budgetApplies.stream().map(item ->{
		    BudgeApplytListResponse budgeApplytListResponse = new BudgeApplytListResponse();
		    // BeanUtils copies only properties whose names match and whose types are assignable,
		    // so the Money quota is skipped here and converted by hand on the next line.
		    BeanUtils.copyProperties(item,budgeApplytListResponse);
		    // This expects every returned application to carry an apply quota; for example, an
		    // amount of 1500.50 is sent as 1500.5.
		    budgeApplytListResponse.setApplyQuota(item.getApplyQuota().getAmount().doubleValue());
		    return budgeApplytListResponse;
        }).collect(Collectors.toList());

        return budgeApplytListResponses;
    }

	@Override
	public GetBudgetApplyResponse getBudgetApply(String budgetApplyId) throws JsonException {
		// The application's item list is streamed without a null check, so the service must return
		// an application with a non-null item list.
		BudgetApply budgetApply = budgetApplyApplicationService.getBudgetApply(budgetApplyId);
		List<com.calrenor.pd.dj.partyfee.domain.entity.BudgetApplyItem> applyItems = budgetApply.getApplyItems();
		List<ApplyItemsData> applyItemsDataList = applyItems.stream().map(item ->{
			ApplyItemsData applyItemsData=new ApplyItemsData();
			BeanUtils.copyProperties(item,applyItemsData);
			// The budget type is sent as its string form, and the quota goes from Money to a
			// double in the same way as the header quota.
			applyItemsData.setBudgetType(item.getBudgetType().toString());
			applyItemsData.setBudgetQuota(item.getBudgetQuota().getAmount().doubleValue());
			return applyItemsData;
		}).collect(Collectors.toList());
		GetBudgetApplyResponse getBudgetApplyResponse=new GetBudgetApplyResponse();
		BeanUtils.copyProperties(budgetApply,getBudgetApplyResponse);
		getBudgetApplyResponse.setApplyQuota(budgetApply.getApplyQuota().getAmount().doubleValue());
		// The approved quota may be absent, so it is converted only when present; otherwise the
		// response field is left unset.
		if (budgetApply.getApprovedQuota() != null) {
			getBudgetApplyResponse.setApprovedQuota(budgetApply.getApprovedQuota().getAmount().doubleValue());
		}
		getBudgetApplyResponse.setApplyItems(applyItemsDataList);
		return getBudgetApplyResponse;
	}

	@Override
	public List<GetBudgetResponse> getBudget(Integer financialYear, String currentOrgId) throws JsonException {
		// Budget items for the given year and organisation; all four Money quotas on each item
		// must be non-null for the conversions below.
		List<BudgetItem> budgetItemList = budgetApplyApplicationService.listBudgetItem(financialYear, currentOrgId);
		List<GetBudgetResponse> getBudgetResponseList = budgetItemList.stream().map(item -> {
			GetBudgetResponse getBudgetResponse = new GetBudgetResponse();
			BeanUtils.copyProperties(item, getBudgetResponse);
			getBudgetResponse.setBudgetType(item.getBudgetType().toString());
			getBudgetResponse.setAllocatedQuota(item.getAllocatedQuota().getAmount().doubleValue());
			getBudgetResponse.setBudgetQuota(item.getBudgetQuota().getAmount().doubleValue());
			getBudgetResponse.setUsedQuota(item.getUsedQuota().getAmount().doubleValue());
			getBudgetResponse.setFreezeQuota(item.getFreezeQuota().getAmount().doubleValue());
			return getBudgetResponse;
		}).collect(Collectors.toList());
		return getBudgetResponseList;
	}

	@Override
	public CancelBudgetApplyResponse cancelBudgetApply(CancelBudgetApplyModel cancelBudgetApplyModel) throws JsonException {
		// Only the id is taken from the model, and the method returns null instead of a response
		// object.
		budgetApplyApplicationService.cancelBudgetApply(cancelBudgetApplyModel.getBudgetApplyId());
		return null;
	}

	@Override
	public SaveBudgeApplyResponse saveBudgeApply(SaveBudgeApplyModel saveBudgeApplyModel) throws JsonException {
		// A new entity is built field by field, with the applicant's id and name taken from the
		// logged-in user rather than from the request.
		BudgetApply budgetApply = new BudgetApply();
		budgetApply.setApplyUserId(UserHolder.get().getUserId());
		budgetApply.setApplyUserName(UserHolder.get().getName());
		budgetApply.setApplyOrgId(saveBudgeApplyModel.getApplyOrgId());
		budgetApply.setApplyState(saveBudgeApplyModel.getApplyState());
		budgetApply.setApplyTime(saveBudgeApplyModel.getApplyTime());
		budgetApply.setBudgetType(saveBudgeApplyModel.getBudgetType());
		budgetApply.setBudgetApplyName(saveBudgeApplyModel.getBudgetApplyName());
		budgetApply.setFinancialYear(saveBudgeApplyModel.getFinancialYear());
		budgetApply.setApplyOrgName(saveBudgeApplyModel.getApplyOrgName());
		budgetApply.setOrgLeaderName(saveBudgeApplyModel.getOrgLeaderName());

		// This is fully qualified because the request-model ApplyItemsData is a different class
		// from the imported json ApplyItemsData used in responses.
		List<com.calrenor.pd.dj.partyfee.application.budget.web.model.ApplyItemsData> applyItems = saveBudgeApplyModel.getApplyItems();
		List<BudgetApplyItem> budgetApplyItemList = applyItems.stream().map(item -> {
			BudgetApplyItem budgetApplyItem = new BudgetApplyItem();
			BeanUtils.copyProperties(item, budgetApplyItem);
			budgetApplyItem.setBudgetQuota(Money.of(CNYMoney.currencyUnit(),item.getBudgetQuota()));
			// Enum valueOf needs an exact, case-sensitive constant name, so an unknown type string
			// throws IllegalArgumentException and a null throws NullPointerException, which aborts
			// the whole save.
			budgetApplyItem.setBudgetType(BudgetType.valueOf(item.getBudgetType()));
			return budgetApplyItem;
		}).collect(Collectors.toList());
		budgetApply.setApplyItems(budgetApplyItemList);
		// The creator records the applying organisation from the request and the user from
		// UserHolder, and is passed to the service together with the entity.
		Creator creator = new Creator();
		creator.setCreateOrgId(saveBudgeApplyModel.getApplyOrgId());
		creator.setCreateOrgName(saveBudgeApplyModel.getApplyOrgName());
		creator.setCreateUserId(UserHolder.get().getUserId());
		creator.setCreateUserName(UserHolder.get().getName());
		budgetApplyApplicationService.addBudgetApply(budgetApply,creator);
		return null;
	}

	@Override
	public UpdateBudgeApplyResponse updateBudgeApply(UpdateBudgeApplyModel updateBudgeApplyModel) throws JsonException {
		// Update also builds a fresh entity from the request instead of loading the stored one;
		// the service receives it with the target id and applies it.
		BudgetApply budgetApply = new BudgetApply();
		budgetApply.setApplyUserId(UserHolder.get().getUserId());
		budgetApply.setApplyUserName(UserHolder.get().getName());
		budgetApply.setApplyOrgId(updateBudgeApplyModel.getApplyOrgId());
		budgetApply.setApplyState(updateBudgeApplyModel.getApplyState());
		budgetApply.setApplyTime(updateBudgeApplyModel.getApplyTime());
		budgetApply.setBudgetType(updateBudgeApplyModel.getBudgetType());
		budgetApply.setBudgetApplyName(updateBudgeApplyModel.getBudgetApplyName());
		budgetApply.setFinancialYear(updateBudgeApplyModel.getFinancialYear());
		budgetApply.setApplyOrgName(updateBudgeApplyModel.getApplyOrgName());
		budgetApply.setOrgLeaderName(updateBudgeApplyModel.getOrgLeaderName());

		List<com.calrenor.pd.dj.partyfee.application.budget.web.model.ApplyItemsData> applyItems = updateBudgeApplyModel.getApplyItems();
		// Items are converted exactly as in saveBudgeApply, with the same valueOf and Money.of
		// failure cases.
		List<BudgetApplyItem> budgetApplyItemList = applyItems.stream().map(item -> {
			BudgetApplyItem budgetApplyItem = new BudgetApplyItem();
			BeanUtils.copyProperties(item, budgetApplyItem);
			budgetApplyItem.setBudgetQuota(Money.of(CNYMoney.currencyUnit(),item.getBudgetQuota()));
			budgetApplyItem.setBudgetType(BudgetType.valueOf(item.getBudgetType()));
			return budgetApplyItem;
		}).collect(Collectors.toList());
		budgetApply.setApplyItems(budgetApplyItemList);
		// Modifier mirrors Creator in save: the organisation comes from the model and the user
		// from UserHolder.
		Modifier modifier = new Modifier();
		modifier.setModifyOrgId(updateBudgeApplyModel.getApplyOrgId());
		modifier.setModifyOrgName(updateBudgeApplyModel.getApplyOrgName());
		modifier.setModifyUserId(UserHolder.get().getUserId());
		modifier.setModifyUserName(UserHolder.get().getName());
		// A missing delete list becomes an empty array, so the service always gets an array; for
		// example, the list ["a","b"] becomes a String[2] holding both ids.
		if(updateBudgeApplyModel.getDeleteApplyItemIds() == null){
			budgetApplyApplicationService.updateBudgetApply(updateBudgeApplyModel.getBudgetApplyId(),new String[0], budgetApply,modifier);
		}else{
			budgetApplyApplicationService.updateBudgetApply(updateBudgeApplyModel.getBudgetApplyId(),updateBudgeApplyModel.getDeleteApplyItemIds().toArray(new String[0]), budgetApply,modifier);
		}

		// Unlike save and cancel, update returns a response object, built with 0 and an empty
		// string.
		return  new UpdateBudgeApplyResponse(0,"");
	}

	/**
	 * 描述：获取当前组织下级组织的预算申请列表
	 */
	@Override
	public List<ChildrenBudgeApplytListResponse> childrenBudgeApplytList(Integer financialYear, String applyOrgName, String budgetType, Date applyTimeStart, Date applyTimeEnd, String applyState,
																		 String currentOrgId, Double applyQuota, Page page) throws JsonException {
		// Unlike budgeApplytList, this condition sets neither an application id nor an applying
		// organisation, and the current organisation is passed to the service separately.
		BudgetApplyCondition condition = new BudgetApplyCondition();
		condition.setFinancialYear(financialYear);
		condition.setApplyOrgName(applyOrgName);
		if(applyQuota!=null) {
			condition.setApplyQuota(Money.of(CNYMoney.currencyUnit(),applyQuota));
		}
		condition.setBudgetType(budgetType);
		condition.setApplyTimeStart(applyTimeStart);
		condition.setApplyTimeEnd(applyTimeEnd);
		condition.setApplyState(applyState);


		// The service uses currentOrgId to pick the lower-level organisations' applications, then
		// filters them with the condition and pages them.
		List<BudgetApply> budgetApplyList = budgetApplyApplicationService.listLowerLevelBudgetApply(currentOrgId,condition,page);
		List<ChildrenBudgeApplytListResponse> childrenBudgeApplytListResponseList = budgetApplyList.stream().map(item -> {
			ChildrenBudgeApplytListResponse childrenBudgeApplytListResponse = new ChildrenBudgeApplytListResponse();
			BeanUtils.copyProperties(item, childrenBudgeApplytListResponse);
			// As in the own-organisation list, each application must have an apply quota for this
			// conversion to a double.
			childrenBudgeApplytListResponse.setApplyQuota(item.getApplyQuota().getAmount().doubleValue());
			return childrenBudgeApplytListResponse;
		}).collect(Collectors.toList());

		return childrenBudgeApplytListResponseList;
	}
}
