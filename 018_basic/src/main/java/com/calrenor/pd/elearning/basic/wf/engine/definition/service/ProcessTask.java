/*
 * Mutable holder for one task of a workflow process, linked to the process by processid. It
 * carries code, name, type and order values plus two attached persistent records: an array of
 * WfMTaskescalate entries and one WfMHumantask. The accessors store and return values without
 * checks or copies.
 */
package com.calrenor.pd.elearning.basic.wf.engine.definition.service;

import com.calrenor.pd.elearning.basic.wf.engine.persistent.model.wfmhumantask.service.WfMHumantask;
import com.calrenor.pd.elearning.basic.wf.engine.persistent.model.wfmtaskescalate.service.WfMTaskescalate;

public class ProcessTask {
    private String taskid;
    private String processid;
    private String taskcode;
    private String taskname;
    private Integer tasktype;
    private Integer taskorderid;
    
    /**
     * Kept by reference: getTaskExtend returns this same array, so a caller's edits change this
     * task's data. It may be null or empty.
     */
    private WfMTaskescalate[] taskExtend;
    /**
     * Holds at most one WfMHumantask, although ProcessTaskService.getHumanTaskByTaskID returns a
     * list of them for a task id.
     */
    private WfMHumantask humantask;

    public WfMTaskescalate[] getTaskExtend() {
        return taskExtend;
    }

    public void setTaskExtend(WfMTaskescalate[] taskExtend) {
        this.taskExtend = taskExtend;
    }
    
    public WfMHumantask getHumantask() {
        return humantask;
    }

    public void setHumantask(WfMHumantask humantask) {
        this.humantask = humantask;
    }

    public void setTaskid(String taskid){
        this.taskid = taskid;
    }

    public String getTaskid(){
        return this.taskid;
    }

    public void setProcessid(String processid){
        this.processid = processid;
    }

    public String getProcessid(){
        return this.processid;
    }

    public void setTaskcode(String taskcode){
        this.taskcode = taskcode;
    }

    public String getTaskcode(){
        return this.taskcode;
    }

    public void setTaskname(String taskname){
        this.taskname = taskname;
    }

    public String getTaskname(){
        return this.taskname;
    }

    public void setTasktype(Integer tasktype){
        this.tasktype = tasktype;
    }

    public Integer getTasktype(){
        return this.tasktype;
    }

    public void setTaskorderid(Integer taskorderid){
        this.taskorderid = taskorderid;
    }

    public Integer getTaskorderid(){
        return this.taskorderid;
    }
}
