/*
 * Runs after each approval task of the expense application process. It marks the application
 * rejected, with state "4", only when the task that rejected it is the approval step matched to
 * the submitter's org type. It reads approved, orgType and the task definition key from the
 * callback. It does nothing when approved is absent. The update sends a new FeeExpenseApply that
 * carries only the id and the state.
 */
package com.calrenor.pd.dj.partyfee.application.listener.pmd;

import com.calrenor.kduck.bpm.application.common.listener.custom.CustomListenerNotify;
import com.calrenor.kduck.bpm.application.common.listener.custom.CustomListenerParam;
import com.calrenor.pd.dj.partyfee.application.utils.GetCreatorAndModifyUtils;
import com.calrenor.pd.dj.partyfee.domain.entity.FeeExpenseApply;
import com.calrenor.pd.dj.partyfee.domain.service.ExpenseDomainService;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 功能描述:
 * 经费支出申请审批节点回调
 */
@Component("expenseNextListenerCompleted")
public class ExpenseNextListenerCompleted implements CustomListenerNotify {

    @Autowired
    private ExpenseDomainService expenseDomainService;

    @Override
    public void listenerNotify(CustomListenerParam param) {
       String businessKey = param.getBusinessKey();
       //获得判断类型的 map
        Map<String, Object> variables = param.getVariables();
       //是否通过
        Boolean approved = (Boolean) variables.get("approved");
        // When approved is absent the callback ends before orgType is read.
        if(approved != null){
            //提交人所属组织
            //1 党员,2 支部班子，3 党委班子
            int orgType = (int)variables.get("orgType");
            //当前的回调key
            String taskDefKey =  param.getTaskDefKey().toString();
            // For example, org type 2 with approved false at task zzbmfzrApproval gives true, and
            // the application is rejected.
            if(isUpdataState(taskDefKey, orgType, approved)){
                //修改为拒绝状态
                FeeExpenseApply feeExpenseApply = new FeeExpenseApply();
                feeExpenseApply.setExpenseApplyId(businessKey);
                // Only the id and the state are set on the entity passed to the update.
                feeExpenseApply.setApplyState("4");
                expenseDomainService.updateFeeExpenseApply(feeExpenseApply, GetCreatorAndModifyUtils.getModifier());
            }
        }
    }

    /**
     *
     * @return true  更改状态 ， false 不用更改状态
     */
    private Boolean isUpdataState( String taskDefKey,int orgType, Boolean approved){
        // Each org type has exactly one rejecting task: 1 with dzbsjApproval, 2 with
        // zzbmfzrApproval and 3 with dwbmfzrApproval.
        if(orgType == 1 && approved == false && taskDefKey.equals("dzbsjApproval")) return true;
        if(orgType == 2 && approved == false && taskDefKey.equals("zzbmfzrApproval")) return true;
        if(orgType == 3 && approved == false && taskDefKey.equals("dwbmfzrApproval")) return true;
        // Any approval, any other task, or an org type outside 1 to 3 leaves the state unchanged.
        return false;
    }



}
