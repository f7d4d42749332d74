/*
 * Runs when an expense application's approval completes. It loads the application by the business
 * key, sets its state to "3" and saves it. It then builds an expenditure request from the business
 * key and the submitter's org id taken from the process variables, and passes it to the expense
 * controller proxy. The state is saved before the expenditure call is made.
 */
package com.calrenor.pd.dj.partyfee.application.listener.pmd;

import com.calrenor.kduck.bpm.application.common.listener.custom.CustomListenerNotify;
import com.calrenor.kduck.bpm.application.common.listener.custom.CustomListenerParam;
import com.calrenor.kduck.web.exception.JsonException;
import com.calrenor.pd.dj.partyfee.application.expense.web.ExpenseControllerProxy;
import com.calrenor.pd.dj.partyfee.application.expense.web.model.ExpenditureModel;
import com.calrenor.pd.dj.partyfee.application.utils.GetCreatorAndModifyUtils;
import com.calrenor.pd.dj.partyfee.domain.entity.FeeExpenseApply;
import com.calrenor.pd.dj.partyfee.domain.service.ExpenseDomainService;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 功能描述:
 * 经费支出申请审批完成回调
 */
@Component("expenseApplyCompleted")
public class ExpenseListenerCompleted implements CustomListenerNotify {

    @Autowired
    private ExpenseDomainService expenseDomainService;

    @Autowired
    private ExpenseControllerProxy expenseControllerProxy;

    @Override
    public void listenerNotify(CustomListenerParam param) {
       String businessKey = param.getBusinessKey();
        // The application is used without a null check, so it must exist for the business key.
        FeeExpenseApply feeExpenseApply = expenseDomainService.getFeeExpenseApply(businessKey);
        //状态改为通过状态
        feeExpenseApply.setApplyState("3");
        expenseDomainService.updateFeeExpenseApply(feeExpenseApply, GetCreatorAndModifyUtils.getModifier());
        // A JsonException from the expenditure call is rethrown to the caller. The "3" state stays saved
        // even when the expenditure fails.
        try {
            ExpenditureModel expenditureModel = new ExpenditureModel();
            expenditureModel.setExpenseApplyId(businessKey);
            Map<String, Object> variables = param.getVariables();
            // The submitterOrgId variable must be present in the process, because toString is
            // called on it directly.
            expenditureModel.setOrgId(variables.get("submitterOrgId").toString());
            expenseControllerProxy.expenditure(expenditureModel);
        } catch (JsonException e) {
            // The stack trace is printed and the exception is then wrapped in an unchecked one,
            // since listenerNotify declares no checked exceptions.
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }
}
