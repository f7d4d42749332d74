package com.calrenor.pd.dj.domain.task.entity.valueobject;

/**
 * 任务接收人类型（人|组织|岗位）
 */
public enum TaskRecipientType {
    /** 人 */
    user,
    /** 组织 */
    org,
    /** 岗位 */
    post
}
