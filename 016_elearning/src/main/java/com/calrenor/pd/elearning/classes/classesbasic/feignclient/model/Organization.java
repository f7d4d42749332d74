/*
 * One node of a category tree: parentId points up and children holds the nodes below.
 */
package com.calrenor.pd.elearning.classes.classesbasic.feignclient.model;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * 分类树的节点（考试分类、班级专业）
 */
@Data
public class Organization {
    private String organizationId;
    private String parentId;
    private String organizationName;
    private Integer orderNum;
    /**
     * This starts as an empty list, so tree building can add children without a null check.
     */
    private List<Organization> children = new ArrayList<>();
}
