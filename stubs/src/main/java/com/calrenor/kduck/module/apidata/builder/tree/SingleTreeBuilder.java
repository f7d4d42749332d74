package com.calrenor.kduck.module.apidata.builder.tree;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

import com.calrenor.kduck.module.apidata.builder.model.Tree;

/**
 * Stand-in for the kduck tree builder: a flat list of items joined into trees by their parent ids.
 */
public class SingleTreeBuilder {

    /**
     * The trees of items; an item whose parent is not in the list is a root. The node with id
     * selectId is selected, nodes matching disabled are disabled, nodes without children are leaves
     * (children null). Order follows the list.
     */
    public <T> List<Tree<T>> buildSingleTree(List<T> items, Function<T, String> id, Function<T, String> title,
                                             Function<T, String> parentId, String selectId,
                                             Predicate<Tree<T>> disabled) {
        Map<String, Tree<T>> nodes = new LinkedHashMap<>();
        for (T item : items) {
            Tree<T> node = new Tree<>();
            node.setId(id.apply(item));
            node.setTitle(title.apply(item));
            node.setData(item);
            node.setSelected(node.getId() != null && node.getId().equals(selectId));
            nodes.put(node.getId(), node);
        }
        List<Tree<T>> roots = new ArrayList<>();
        for (Tree<T> node : nodes.values()) {
            Tree<T> parent = nodes.get(parentId.apply(node.getData()));
            if (parent == null || parent == node) {
                roots.add(node);
            } else {
                if (parent.getChildren() == null) {
                    parent.setChildren(new ArrayList<>());
                }
                parent.getChildren().add(node);
            }
        }
        for (Tree<T> node : nodes.values()) {
            node.setLeaf(node.getChildren() == null);
            node.setDisabled(disabled != null && disabled.test(node));
        }
        return roots;
    }

    /** Every node of the trees by id, parents before their children. */
    public <T> LinkedHashMap<String, Tree<T>> getTreeMap(List<Tree<T>> trees) {
        LinkedHashMap<String, Tree<T>> map = new LinkedHashMap<>();
        addAll(trees, map);
        return map;
    }

    private <T> void addAll(List<Tree<T>> trees, Map<String, Tree<T>> map) {
        if (trees != null) {
            for (Tree<T> tree : trees) {
                map.put(tree.getId(), tree);
                addAll(tree.getChildren(), map);
            }
        }
    }
}
