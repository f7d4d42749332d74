/*
 * Picks the next approving organization for the "activities" process by walking up the
 * organization tree from the applying organization. The walk's position is kept in the execution
 * variable nextOrgId: each call reads the id stored by the previous call and writes the new one,
 * so calls must come in process order. When the stored id equals finallyHandleUserId, the walk
 * returns to the applicant. When stopValue is "stop", the method returns null.
 */
package com.calrenor.pd.dj.partyfee.application.service.handler;

import com.calrenor.kduck.bpm.application.common.handler.stepbystep.StepByStepAbstractHandler;
import com.calrenor.kduck.bpm.application.service.BpmApplicationService;
import com.calrenor.pd.base.ouser.api.service.OuserService;

import org.apache.commons.lang3.StringUtils;
import org.flowable.engine.delegate.DelegateExecution;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 活动计划申请流程处理.
 * 由申请人的党组织id逐级向上级党组织走流程
 */
@Service
public class ActivityPlanHandler extends StepByStepAbstractHandler {

    /**
     * Used only to resolve an organization's parent id.
     */
    @Autowired
    private OuserService ouserService;

    public ActivityPlanHandler(BpmApplicationService bpmApplicationService) {
        super(bpmApplicationService);
    }

    @Override
    public boolean supports(String procDefConfigCode, DelegateExecution execution) {
        // Only the "activities" process configuration is handled here.
        return "activities".equals(procDefConfigCode);
    }

    @Override
    public String nextApprovalUser(DelegateExecution execution, String applyUserId, String preApprovalUserId) {
        String next = null;
        // applyId, stopValue and finallyHandleUserId must all be set on the execution, because
        // toString runs on each one before any check.
        String applyId = execution.getVariable("applyId").toString();
        String stopValue = execution.getVariable("stopValue").toString();
        String finallyHandleUserId = execution.getVariable("finallyHandleUserId").toString();
        if(StringUtils.isNotEmpty(stopValue) && "stop".equals(stopValue)){
            // 流程已标记停止，没有下一步审批人
            next = null;
        }else {
            Object nextOrg = execution.getVariable("nextOrgId");
            if(nextOrg == null){
                // On the first call, applyId is looked up as an organization, so it holds an
                // organization id. Example: applicant A under B under C, with finallyHandleUserId
                // C, gives B, then C, then A on the third call.
                next = ouserService.getOrganization(applyId).getParentOrgId();
                if(StringUtils.isEmpty(next)){
                    // 没有上级党组织时由申请组织自己审核
                    next=applyId;
                }
                execution.setVariable("nextOrgId",next);
            }else {
                String nextOrgId = nextOrg.toString();
                // The comparison uses the stored id, so the return to the applicant happens on the
                // call after the final organization was chosen.
                if(finallyHandleUserId.equals(nextOrgId)){
                    // 已到最终审核组织，交回申请组织
                    next = applyId;
                    execution.setVariable("nextOrgId",applyId);
                }else {
                    next = ouserService.getOrganization(nextOrgId).getParentOrgId();
                    execution.setVariable("nextOrgId",next);

                }
            }
        }


        return next;
    }
}
