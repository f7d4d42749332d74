package com.calrenor.kduck.utils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;

/**
 * Stand-in for the kduck framework's tree helper: turns a flat list with parent ids into nodes.
 */
public final class TreeNodeUtils {

    private TreeNodeUtils() {
    }

    /** the roots (items whose parent is not in the list), each with its children below it */
    public static <T> List<Node<T>> formatTreeNode(List<T> items, Function<T, String> idGetter,
                                                   Function<T, String> titleGetter, Function<T, String> parentIdGetter) {
        Map<String, Node<T>> nodes = new LinkedHashMap<>();
        for (T item : items) {
            nodes.put(idGetter.apply(item), new Node<>(idGetter.apply(item), titleGetter.apply(item), item));
        }
        List<Node<T>> roots = new ArrayList<>();
        for (T item : items) {
            Node<T> node = nodes.get(idGetter.apply(item));
            String parentId = parentIdGetter.apply(item);
            Node<T> parent = parentId == null || Objects.equals(parentId, node.getId()) ? null : nodes.get(parentId);
            if (parent == null) {
                roots.add(node);
            } else {
                parent.getChildren().add(node);
            }
        }
        return roots;
    }

    /** one tree node around an item */
    public static class Node<T> {
        private final String id;
        private final String title;
        private final T data;
        private final List<Node<T>> children = new ArrayList<>();
        private int layer;

        public Node(String id, String title, T data) {
            this.id = id;
            this.title = title;
            this.data = data;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public T getData() {
            return data;
        }

        public List<Node<T>> getChildren() {
            return children;
        }

        public int getLayer() {
            return layer;
        }

        public void setLayer(int layer) {
            this.layer = layer;
        }
    }
}
