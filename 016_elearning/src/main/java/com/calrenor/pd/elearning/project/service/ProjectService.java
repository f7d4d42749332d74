package com.calrenor.pd.elearning.project.service;

/**
 * 培训项目服务
 */
public interface ProjectService {

    Project getProject(String projectId);

    /** 以 prefix 开头的最大项目编码，没有时为 null */
    String getMaxProjectCode(String prefix);

    /** 更新项目中不为空的字段 */
    void updateProject(Project project);
}
