/*
 * Contract for task rows and the rows attached to a task: escalations, human-task settings and
 * routes. Lookups take one task id, deletes take an array of task ids, and getTaskByProcessID
 * narrows a process's tasks by an Integer type.
 */
package com.calrenor.pd.elearning.basic.wf.engine.definition.service;

import com.calrenor.pd.elearning.basic.wf.engine.persistent.model.wfmhumantask.service.WfMHumantask;
import com.calrenor.pd.elearning.basic.wf.engine.persistent.model.wfmroute.service.WfMRoute;
import com.calrenor.pd.elearning.basic.wf.engine.persistent.model.wfmtask.service.WfMTask;
import com.calrenor.pd.elearning.basic.wf.engine.persistent.model.wfmtaskescalate.service.WfMTaskescalate;

import java.util.List;

public interface ProcessTaskService {
    List<WfMTask> getTaskByProcessID(String processID,Integer type);
    
    /**
     * Removes task rows only. Escalation, human-task and router rows each have their own delete
     * method, and this interface does not tie the calls together or order them.
     */
    void deleteTask(String[] taskids);

    void addWfMTask(WfMTask task);

    List<WfMTaskescalate> getTaskEscalateByTaskID(String taskid);

    void deleteTaskEscalateByTaskID(String[] taskids);

    void addWfMHumantask(WfMHumantask wfMHumantask);

    List<WfMHumantask> getHumanTaskByTaskID(String taskid);

    void deleteHumanTaskByTaskID(String[] taskids);

    List<WfMRoute> getRouterByTaskID(String taskid);

    void deleteRouterByTaskID(String[] taskids);
}
