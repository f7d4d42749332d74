/*
 * Chooses the next approving organization for the "expenseapply" process. Unlike the activity
 * handler, it keeps no process variables: each step is derived from the applicant and the previous
 * approver, read from the k_organization table. The walk climbs parent by parent and ends with
 * null once the previous approver's orgCategory is the DANGWEI value.
 */
package com.calrenor.pd.dj.partyfee.application.service.handler;

import com.calrenor.kduck.bpm.application.common.handler.stepbystep.StepByStepAbstractHandler;
import com.calrenor.kduck.bpm.application.service.BpmApplicationService;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.service.ValueMap;
import com.calrenor.pd.base.ouser.api.constant.OrgCategory;
import com.calrenor.pd.base.ouser.api.service.OuserService;

import org.apache.commons.lang3.StringUtils;
import org.flowable.engine.delegate.DelegateExecution;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ExpenseApplyHandler extends StepByStepAbstractHandler {

    /**
     * Injected but not used in this class; all lookups go through defaultService.
     */
    @Autowired
    private OuserService ouserService;

    @Autowired
    private DefaultService defaultService;

    public ExpenseApplyHandler(BpmApplicationService bpmApplicationService) {
        super(bpmApplicationService);
    }

    @Override
    public boolean supports(String procDefConfigCode, DelegateExecution execution) {
        return "expenseapply".equals(procDefConfigCode);
    }

    @Override
    public String nextApprovalUser(DelegateExecution execution, String applyUserId, String preApprovalUserId) {

        // With applicant "-1", the first step gets null and any later step gets "-1".
        if (applyUserId.equals("-1")){
            if(StringUtils.isBlank(preApprovalUserId)) {
                return null;
            }else {
                return "-1";
            }
        } else if (StringUtils.isBlank(preApprovalUserId) || applyUserId.equals(preApprovalUserId)) {

           // With no previous approver, or when the applicant approved last, the applicant's
           // parent org is next.
           return defaultService.get("k_organization", applyUserId).getValueAsString("parentId");

        } else {
            ValueMap preOrg =  defaultService.get("k_organization", preApprovalUserId);
            String orgCategory = preOrg.getValueAsString("orgCategory");
            // 审批到党委为止
            if(orgCategory.equals(OrgCategory.BaseCategory.DANGWEI.getValue())){
                return null;
            }else{
                return preOrg.getValueAsString("parentId");
            }
        }
    }
}
