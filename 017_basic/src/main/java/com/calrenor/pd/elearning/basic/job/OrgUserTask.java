/*
 * Registers the XXL-JOB handler named syncOrgUser, which runs the organization and user sync
 * through SyncInfoService and reports the result to the scheduler.
 */
package com.calrenor.pd.elearning.basic.job;

import com.calrenor.pd.elearning.basic.sync.service.SyncInfoService;
import com.xxl.job.core.biz.model.ReturnT;
import com.xxl.job.core.handler.annotation.XxlJob;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class OrgUserTask {
    //  ----------------- 依赖注入 ------------------
    @Autowired
    private SyncInfoService syncInfoService;

    @XxlJob("syncOrgUser")
    public ReturnT syncOrgUser(String params){
        // The job params are ignored. If sync() throws, the method exits before SUCCESS is
        // returned.
        syncInfoService.sync();
        return ReturnT.SUCCESS;
    }
}
