package com.calrenor.kduck.bpm.application.common.handler.stepbystep;

import com.calrenor.kduck.bpm.application.service.BpmApplicationService;

import org.flowable.engine.delegate.DelegateExecution;

/**
 * Stand-in for the workflow engine's step-by-step approval chain: the subclass that supports a process
 * names, step after step, who approves next (null: nobody, the process ends).
 */
public abstract class StepByStepAbstractHandler {

    protected final BpmApplicationService bpmApplicationService;

    protected StepByStepAbstractHandler(BpmApplicationService bpmApplicationService) {
        this.bpmApplicationService = bpmApplicationService;
    }

    public abstract boolean supports(String procDefConfigCode, DelegateExecution execution);

    /** The next approver after preApprovalUserId (null for the first step) of applyUserId's application. */
    public abstract String nextApprovalUser(DelegateExecution execution, String applyUserId, String preApprovalUserId);
}
