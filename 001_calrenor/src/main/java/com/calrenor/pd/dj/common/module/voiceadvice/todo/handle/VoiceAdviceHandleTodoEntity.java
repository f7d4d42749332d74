/*
 * Carries the custom fields shown on a handling to-do item: the submitter, a task name that
 * defaults to a fixed label, and a business description filled in by the handling handler.
 */
package com.calrenor.pd.dj.common.module.voiceadvice.todo.handle;

import com.calrenor.pd.component.simpleprocess.todo.service.ToDoItemCustomFieldObject;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode
public class VoiceAdviceHandleTodoEntity extends ToDoItemCustomFieldObject {
    /**
     * 提交人
     */
    private String submitter;
    /**
     * 任务名称
     */
    private String taskName = "心声建议处理";
    /**
     * 业务描述
     */
    private String businessDesc;
}
