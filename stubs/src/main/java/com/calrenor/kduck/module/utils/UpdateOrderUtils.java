package com.calrenor.kduck.module.utils;

import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;

import java.io.Serializable;

/**
 * Stand-in for the kduck drag-and-drop ordering helper: moves the source record to the target's
 * place among the records of the same parent, shifting the others by one through the executor.
 */
public class UpdateOrderUtils {

    private UpdateOrderUtils() {
    }

    /**
     * Moved up (source order after the target's), the source takes the target's order and the
     * target and the records from it on move one down; moved down, the source goes right after the
     * target and the records after the target move one down. Records of different parents, or
     * without an order, are left as they are.
     */
    public static <T> void updateOrder(String sourceId, String targetId, OrderExecutor<T> executor) {
        T source = executor.getObject(sourceId);
        T target = executor.getObject(targetId);
        if (source == null || target == null || sourceId.equals(targetId)) {
            return;
        }
        String parentId = executor.getParentId(target);
        Integer sourceOrder = executor.getOrder(source);
        Integer targetOrder = executor.getOrder(target);
        if (sourceOrder == null || targetOrder == null
                || (parentId == null ? executor.getParentId(source) != null : !parentId.equals(executor.getParentId(source)))) {
            return;
        }
        if (sourceOrder > targetOrder) {
            executor.updateTarget(parentId, targetOrder, ConditionBuilder.ConditionType.GREATER_OR_EQUALS);
            executor.updateSource(sourceId, targetOrder);
        } else {
            executor.updateTarget(parentId, targetOrder, ConditionBuilder.ConditionType.GREATER);
            executor.updateSource(sourceId, targetOrder + 1);
        }
    }

    /**
     * What the helper needs of the records being ordered.
     */
    public abstract static class OrderExecutor<T> {

        public abstract T getObject(Serializable id);

        public abstract Integer getOrder(T obj);

        public abstract String getParentId(T obj);

        /** adds one to the order of the parent's records whose order meets type against order */
        public abstract void updateTarget(String parentId, Integer order, ConditionBuilder.ConditionType type);

        public abstract void updateSource(String sourceId, Integer orderNum);
    }
}
