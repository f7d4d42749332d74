package com.calrenor.kduck.module.utils;

import java.io.Serializable;
import java.util.Objects;

import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;

/**
 * Stand-in for the kduck drag-and-drop ordering helper: moves one row to another row's place among the
 * rows of the same parent, by the caller's executor.
 */
public class UpdateOrderUtils {

    private UpdateOrderUtils() {
    }

    /**
     * Moves source next to target: moving up it takes target's order and target and the rows after
     * it move down one; moving down it goes right after target and the rows after target move
     * down one. Rows of different parents, or a row dropped on itself, are left alone.
     */
    public static <T> void updateOrder(String sourceId, String targetId, OrderExecutor<T> executor) {
        T source = executor.getObject(sourceId);
        T target = executor.getObject(targetId);
        if (source == null || target == null || Objects.equals(sourceId, targetId)
                || !Objects.equals(executor.getParentId(source), executor.getParentId(target))) {
            return;
        }
        int sourceOrder = executor.getOrder(source) == null ? 0 : executor.getOrder(source);
        int targetOrder = executor.getOrder(target) == null ? 0 : executor.getOrder(target);
        String parentId = executor.getParentId(target);
        if (sourceOrder > targetOrder) {
            executor.updateTarget(parentId, targetOrder, ConditionBuilder.ConditionType.GREATER_OR_EQUALS);
            executor.updateSource(sourceId, targetOrder);
        } else {
            executor.updateTarget(parentId, targetOrder, ConditionBuilder.ConditionType.GREATER);
            executor.updateSource(sourceId, targetOrder + 1);
        }
    }

    /** What the helper needs of the caller's rows. */
    public interface OrderExecutor<T> {

        T getObject(Serializable id);

        Integer getOrder(T obj);

        String getParentId(T obj);

        /** Adds one to the order of the parent's rows whose order stands to order as type says. */
        void updateTarget(String parentId, Integer order, ConditionBuilder.ConditionType type);

        void updateSource(String id, Integer order);
    }
}
