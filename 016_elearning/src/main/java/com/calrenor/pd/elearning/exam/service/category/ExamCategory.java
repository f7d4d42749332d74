/*
 * Node of the exam category tree; parentID links upward and scopeCode places it in a scope.
 */
package com.calrenor.pd.elearning.exam.service.category;

import lombok.Data;

/**
 * 考试分类（树）：nodePath 为上级的路径，nodeValue 为本节点在其中的编号
 */
@Data
public class ExamCategory {
    private String categoryID;
    private String parentID;
    private String categoryName;
    private String nodePath;
    private int nodeValue;
    private String scopeCode;
}
