/*
 * Holds string constants naming the training tables; TrainingDomainService extends this interface,
 * so its implementers can use these names unqualified.
 */
package com.calrenor.pd.dj.domain.training.service;

/**
 * 实体定义
 */
public interface EntityDefine {
    String traning_class = "training_class";
    String traning_class_unit = "training_class_unit";
    /** 经过审批流的班级用户对应单位 **/
    String training_class_approval_unit = "training_class_approval_unit";
    /** 培训班配置表 **/
    String training_class_config = "training_class_config";
    String training_class_type = "training_class_type";
    String training_class_user = "training_class_user";

}
