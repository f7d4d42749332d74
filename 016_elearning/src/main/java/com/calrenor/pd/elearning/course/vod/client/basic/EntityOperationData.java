/*
 * Holds one operation type on an entity with its count and per-user state; state is a Boolean, so
 * it may also be null.
 */
package com.calrenor.pd.elearning.course.vod.client.basic;

import lombok.Data;

/**
 * 对一个业务对象的一种操作（如类型 1 点赞）：操作的总次数及当前用户是否已操作
 */
@Data
public class EntityOperationData {
    private Integer operationType;
    private Integer operationNum;
    private Boolean state;
}
