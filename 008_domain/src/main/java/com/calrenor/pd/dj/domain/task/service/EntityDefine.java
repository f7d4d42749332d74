/*
 * Central table names for the task domain, declared as interface constants. Interfaces that extend
 * this one inherit them as bare names, such as po_task_filling_rule used in
 * CommonTaskFillingRuleHandler.
 */
package com.calrenor.pd.dj.domain.task.service;

public interface EntityDefine {

    /** 任务表 */
    String po_task = "dj_task";
    /** 任务接收对象表 */
    String po_task_recipient = "dj_task_recipient";
    /** 任务条目表 */
    String po_task_item = "dj_task_item";
    /** 任务用户表 */
    String po_user_task = "dj_user_task";
    /** 任务用户条目表 */
    String po_user_task_item = "dj_user_task_item";
    /** 用户任务审批记录表 */
    String po_user_task_approvalInfo = "dj_user_task_approvalInfo";

    /** 任务填报规则表 */
    String po_task_filling_rule = "dj_task_filling_rule";
    /**
     * 任务条目时间限制
     */
    String po_task_item_limit="dj_task_item_limit";



}
