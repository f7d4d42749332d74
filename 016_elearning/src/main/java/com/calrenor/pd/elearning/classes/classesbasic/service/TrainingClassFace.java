/*
 * Adds the face-to-face training-organization fields to a training class. With callSuper = true,
 * equals and hashCode also compare every inherited field.
 */
package com.calrenor.pd.elearning.classes.classesbasic.service;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 面授培训班：trainingOrg 为 1 时由机构承训，trainingOrgName 存承训机构的ID（逗号分隔），显示时换成名称
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class TrainingClassFace extends TrainingClass {
    private String trainingOrg;
    private String trainingOrgName;
    private String[] trainingOrgID;
}
