package com.calrenor.pd.dj.infopublish.utils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * 工具类。把带上级ID的平铺列表组装成树
 */
public class TreeNodeUtils {

    private TreeNodeUtils() {
    }

    /**
     * Builds the tree in list order. A node whose parent is not in the list is a root, so a list
     * that holds a category and all its descendants yields that category as the single root.
     *
     * @param dataList       平铺的数据
     * @param idFunction     取节点ID
     * @param titleFunction  取节点名称
     * @param parentFunction 取上级ID
     * @return 根节点列表
     */
    public static <T> List<Node<T>> formatTreeNode(List<T> dataList, Function<T, String> idFunction,
                                                   Function<T, String> titleFunction, Function<T, String> parentFunction) {
        Map<String, Node<T>> nodeMap = new LinkedHashMap<>();
        for (T data : dataList) {
            Node<T> node = new Node<>(idFunction.apply(data), titleFunction.apply(data), data);
            nodeMap.put(node.getId(), node);
        }
        List<Node<T>> roots = new ArrayList<>();
        for (T data : dataList) {
            Node<T> node = nodeMap.get(idFunction.apply(data));
            Node<T> parent = nodeMap.get(parentFunction.apply(data));
            if (parent == null || parent == node) {
                roots.add(node);
            } else {
                parent.getChildren().add(node);
            }
        }
        return roots;
    }

    public static class Node<T> {
        private final String id;
        private final String title;
        private final T data;
        private Integer layer;
        private final List<Node<T>> children = new ArrayList<>();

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

        public Integer getLayer() {
            return layer;
        }

        public void setLayer(Integer layer) {
            this.layer = layer;
        }

        public List<Node<T>> getChildren() {
            return children;
        }
    }
}
