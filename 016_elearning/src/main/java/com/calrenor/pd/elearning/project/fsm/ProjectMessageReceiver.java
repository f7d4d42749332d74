/*
 * Reacts to state transfers of workflow instances, and only for the "projectaudit" model. For that
 * model it writes the new state and any stage-specific field onto the project named by businessID.
 * A sparse Project holding just the changed fields is built and passed to updateProject. On
 * reaching "pass" it issues a project code by continuing the highest stored code that has the same
 * prefix.
 */
package com.calrenor.pd.elearning.project.fsm;

import com.calrenor.pd.elearning.biz.fsm.instance.fsminstance.service.FsmInsStateTransferSync;
import com.calrenor.pd.elearning.project.service.Project;
import com.calrenor.pd.elearning.project.service.ProjectService;
import com.calrenor.pd.elearning.utils.CommonUtil;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 项目审批工作流的同步服务工作流
 */
@Service("com.calrenor.pd.elearning.project.fsm.ProjectMessageReceiver")
public class ProjectMessageReceiver implements FsmInsStateTransferSync {

    @Autowired
    private ProjectService projectService;

    @Override
    public void receive(String modelCode, String businessID, String fromState, String toState, String executorID) throws Exception {
        // Any other model code returns without a change.
        if ("projectaudit".equals(modelCode)) {
            // 培训项目异动
            Project updateProject = new Project() ;
            Project project = projectService.getProject(businessID) ;
            // A repeated "firstaudit" keeps the first declare time, because the date is set only
            // while none is stored.
            if ("firstaudit".equals(toState)
                    && project.getDeclareTime() == null) {
                // 申报时间
                updateProject.setDeclareTime(new Date());
            } else if ("secondaudit".equals(toState)) {
                // 初审通过
                updateProject.setFirstAuditPass(1); 
            } else if ("finish".equals(toState)) { 
                // 终审时间
                updateProject.setFinishTime(new Date());
            } else if ("pass".equals(toState)) { 
                // 生成项目编码
                String prefix = project.getDeclareOrgCode() + project.getProjectApprovalYear();  
                // 得到所属机构最大的项目编码
                String maxProjectCode = projectService.getMaxProjectCode(prefix) ;
                if (StringUtils.isEmpty(maxProjectCode)) {
                    updateProject.setProjectCode(prefix + "00001");
                } else {
                    // 得到最大项目编码
                    String maxNum = maxProjectCode.replace(prefix, "");
                    // 项目编码+1
                    String num = (Integer.parseInt(maxNum) + 1) + "";
                    String n = CommonUtil.fillNum(num, 5);
                    String projectCode = prefix + n;
                    updateProject.setProjectCode(projectCode);
                }
            } 
            // These run after the branches, so every transition of this model records toState as
            // the project state, including states with no branch above.
            updateProject.setProjectId(businessID);
            updateProject.setProjectState(toState);
            projectService.updateProject(updateProject);
        }
    }
}
