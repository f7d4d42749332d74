/*
 * Collects authorization filter conditions as a list of OR branches, where each branch is a singly
 * linked chain of AND-ed conditions. The builder-level andCondition adds a new branch and returns
 * its head node, so callers extend that chain from the node; orCondition adds a one-condition
 * branch and returns the builder for fluent calls. The list is read back through getConditionList.
 */
package com.calrenor.pd.dj.infopublish.category.service.impl;

import java.util.ArrayList;
import java.util.List;

public class CategoryAuthConditionBuilder {

    List<CategoryAuthCondition> conditionList = new ArrayList<>();

    public CategoryAuthCondition andCondition(int objectType, String objectId) {
        CategoryAuthCondition categoryAuthCondition = new CategoryAuthCondition(objectType, objectId);
        conditionList.add(categoryAuthCondition);
        return categoryAuthCondition;
    }

    public CategoryAuthConditionBuilder orCondition(int objectType, String objectId) {
        conditionList.add(new CategoryAuthCondition(objectType, objectId));
        return this;
    }

    /**
     * Fails with a RuntimeException when nothing was added, so a consumer never builds a query
     * with no filter at all.
     */
    List<CategoryAuthCondition> getConditionList() {
        if (conditionList.isEmpty()) {
            throw new RuntimeException("构造分类授权条件错误，至少包含一个筛选条件");
        }
        return conditionList;
    }

    public static class CategoryAuthCondition {
        private final int objectType;
        private final String objectId;
        private CategoryAuthCondition nextCondition;

        public CategoryAuthCondition(int objectType, String objectId) {
            this.objectType = objectType;
            this.objectId = objectId;
        }

        /**
         * Each node holds at most one link, so chains grow by calling this on the node it returns;
         * calling it twice on the same node replaces the earlier link.
         */
        public CategoryAuthCondition andCondition(int objectType, String objectId) {
            this.nextCondition = new CategoryAuthCondition(objectType, objectId);
            return this.nextCondition;
        }

        public int getObjectType() {
            return objectType;
        }

        public String getObjectId() {
            return objectId;
        }

        public CategoryAuthCondition getNextCondition() {
            return nextCondition;
        }
    }
}
