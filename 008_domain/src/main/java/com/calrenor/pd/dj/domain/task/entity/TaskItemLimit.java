/*
 * Stores a deadline for one task item and converts itself to a plain ValueMap through
 * BaseEntity.toPO, rethrowing any failure as an unchecked RuntimeException.
 */
package com.calrenor.pd.dj.domain.task.entity;

import com.calrenor.kduck.service.ValueMap;
import com.calrenor.pd.dj.domain.core.entity.BaseEntity;

import java.util.Date;

import lombok.Data;

/**
 * 任务项时限设置
 */
@Data
public class TaskItemLimit extends BaseEntity<TaskItemLimit, ValueMap> {
    private String itemTimeId;
    private Date limitTime;
    private String taskItemId;

    public ValueMap toPO() {
        try {
            return super.toPO(ValueMap::new);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
