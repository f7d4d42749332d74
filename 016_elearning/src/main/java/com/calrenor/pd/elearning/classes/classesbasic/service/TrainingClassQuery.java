package com.calrenor.pd.elearning.classes.classesbasic.service;

import com.calrenor.kcloud.core.service.Query;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 培训班查询条件
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class TrainingClassQuery extends Query<TrainingClass> {
    private String[] searchClassIDs;
}
