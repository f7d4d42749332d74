/*
 * Spring service bean implementing ProcessTaskService as a thin pass-through. Each method calls
 * the same-named method on an injected ProcessTaskDao with the same arguments and returns its
 * result. Each delete is a separate call, and no transaction is declared here. A caller removing a
 * task together with its escalations, human-task rows and routes must therefore make each call
 * itself and choose the order.
 */
package com.calrenor.pd.elearning.basic.wf.engine.definition.service.impl;

import com.calrenor.pd.elearning.basic.wf.engine.definition.dao.ProcessTaskDao;
import com.calrenor.pd.elearning.basic.wf.engine.definition.service.ProcessTaskService;
import com.calrenor.pd.elearning.basic.wf.engine.persistent.model.wfmhumantask.service.WfMHumantask;
import com.calrenor.pd.elearning.basic.wf.engine.persistent.model.wfmroute.service.WfMRoute;
import com.calrenor.pd.elearning.basic.wf.engine.persistent.model.wfmtask.service.WfMTask;
import com.calrenor.pd.elearning.basic.wf.engine.persistent.model.wfmtaskescalate.service.WfMTaskescalate;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ProcessTaskServiceImpl implements ProcessTaskService {
    
    /**
     * Injected by Spring after construction; outside the container it is null, and every method
     * throws NullPointerException.
     */
    @Autowired
    private ProcessTaskDao processTaskDao;
    
    @Override
    public List<WfMTask> getTaskByProcessID(String processID, Integer type) {
        return processTaskDao.getTaskByProcessID(processID,type);
    }

    /**
     * Deletes task rows only; related escalation, human-task and router rows need the three
     * deleteXByTaskID calls.
     */
    @Override
    public void deleteTask(String[] taskids) {
        processTaskDao.deleteTask(taskids);
    }

    @Override
    public void addWfMTask(WfMTask task) {
        processTaskDao.addWfMTask(task);
    }

    @Override
    public List<WfMTaskescalate> getTaskEscalateByTaskID(String taskid) {
        return processTaskDao.getTaskEscalateByTaskID(taskid);
    }

    @Override
    public void deleteTaskEscalateByTaskID(String[] taskids) {
        processTaskDao.deleteTaskEscalateByTaskID(taskids);
    }

    @Override
    public List<WfMHumantask> getHumanTaskByTaskID(String taskid) {
        return processTaskDao.getHumanTaskByTaskID(taskid);
    }

    @Override
    public void deleteHumanTaskByTaskID(String[] taskids) {
        processTaskDao.deleteHumanTaskByTaskID(taskids);
    }

    @Override
    public List<WfMRoute> getRouterByTaskID(String taskid) {
        return processTaskDao.getRouterByTaskID(taskid);
    }

    /**
     * The parameter is named taskIDs here and taskids in the interface. Java binds arguments by
     * position, so callers are unaffected.
     */
    @Override
    public void deleteRouterByTaskID(String[] taskIDs) {
        processTaskDao.deleteRouterByTaskID(taskIDs);
    }

    @Override
    public void addWfMHumantask(WfMHumantask wfMHumantask) {
        processTaskDao.addWfMHumantask(wfMHumantask);
    }

}
