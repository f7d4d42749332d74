/*
 * Plain data holder for one configured item on a user task, linking the task, the item definition,
 * its group and its time setting.
 */
package com.calrenor.pd.dj.domain.task.entity;

import com.calrenor.pd.dj.domain.task.entity.valueobject.UserItemCustomContent;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Lombok builds equals and hashCode from every field, so two items with the same id but different
 * content or order number are not equal.
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
/** 用户任务项配置 **/
public class UserTaskItem {

    /** id **/
    private String userTaskItemId;
    /** 用户任务id **/
    private String userTaskId;
    /** 任务项Id **/
    private String taskItemId;
    /**
     * 用户任务项内容
     */
    private UserItemCustomContent userTaskItemContent;
    /**
     * 序号
     */
    private Integer orderNum;
    /** 用户任务项目分组id **/
    private String userGroupId;
    /** 时间配置id **/
    private String itemTimeId;
    /** 任务项说明 **/
    private String userTaskItemExplain;
    /** 查看权限 **/
    private String userTaskViewState;


}
