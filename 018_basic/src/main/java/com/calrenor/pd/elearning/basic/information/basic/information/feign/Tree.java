package com.calrenor.pd.elearning.basic.information.basic.information.feign;

/**
 * ms-basic 栏目树节点: a category of the tree, with the same fields.
 */
public class Tree extends Category {
}
