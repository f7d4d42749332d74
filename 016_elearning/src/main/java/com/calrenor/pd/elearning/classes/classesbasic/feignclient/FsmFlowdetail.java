/*
 * One step of a workflow instance as listed by MsFsmFeignClient: the states it moved between, who
 * executed it, when, and the remark.
 */
package com.calrenor.pd.elearning.classes.classesbasic.feignclient;

import java.util.Date;

import lombok.Data;

/**
 * 流程实例的一步：起止状态、执行人及审批意见
 */
@Data
public class FsmFlowdetail {
    private String flowdetailID;
    private String startStateCode;
    private String endStateCode;
    private String executorID;
    private String executorName;
    private String executeDesc;
    private Date executeDate;
}
