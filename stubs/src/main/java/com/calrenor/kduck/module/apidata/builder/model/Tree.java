package com.calrenor.kduck.module.apidata.builder.model;

import java.util.List;

/**
 * Stand-in for the kduck tree node handed to pages: id, title, the item it was built from, whether it is
 * selected, disabled or a leaf, and its children.
 */
public class Tree<T> {

    private String id;
    private String title;
    private T data;
    private Boolean selected;
    private Boolean disabled;
    private Boolean leaf;
    private List<Tree<T>> children;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public Boolean getSelected() {
        return selected;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    public Boolean getDisabled() {
        return disabled;
    }

    public void setDisabled(Boolean disabled) {
        this.disabled = disabled;
    }

    public Boolean getLeaf() {
        return leaf;
    }

    public void setLeaf(Boolean leaf) {
        this.leaf = leaf;
    }

    public List<Tree<T>> getChildren() {
        return children;
    }

    public void setChildren(List<Tree<T>> children) {
        this.children = children;
    }
}
