package com.calrenor.pd.dj.domain.task.entity;

import lombok.Data;

/**
 * 考核项目实体
 */
@Data
public class EvaluationProject {
    /**
     * 项目名称
     */
    private String projectName;
    /**
     * 项目分值
     */
    private Double projectScore;
    /**
     * 是否必须提交备注
     */
    private Integer needNotes;
    /**
     * 项目序号
     */
    private Integer orderNum;
}
