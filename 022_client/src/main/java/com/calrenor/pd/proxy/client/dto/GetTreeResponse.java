/*
 * Represents one tree node returned by PdOrgProxyService.getTree, with title, id, pid, level, four
 * flags, a DataData payload and child nodes of the same type. A whole tree is reached by following
 * getChildren from the top nodes. Reading id, level, selected, expand, leaf or disabled throws a
 * RuntimeException saying the field cannot be null. title, pid, data and children simply return
 * null when unset.
 */
package com.calrenor.pd.proxy.client.dto;

import com.calrenor.pd.proxy.client.DataData;

import java.util.List;

public class GetTreeResponse {

    private String title;

    private String id;

    /**
     * pid may stay null, because its getter does not check it.
     */
    private String pid;

    private String level;

    private Boolean selected;

    private Boolean expand;

    private Boolean leaf;

    private Boolean disabled;

    /**
     * DataData's own getters throw when their fields are null. Reading through getData() can
     * therefore still fail even when getData() returns an object.
     */
    private DataData data;

    private List<GetTreeResponse> children;

    public GetTreeResponse () {
    }

    /**
     * Assigns all ten arguments by position. Passing null for any of the six checked fields is
     * accepted here and only fails later, when that field's getter is called.
     */
    public GetTreeResponse (String title, String id, String pid, String level, Boolean selected, Boolean expand, Boolean leaf, Boolean disabled, DataData data, List<GetTreeResponse> children) {
        this.title = title;
        this.id = id;
        this.pid = pid;
        this.level = level;
        this.selected = selected;
        this.expand = expand;
        this.leaf = leaf;
        this.disabled = disabled;
        this.data = data;
        this.children = children;
    }

    public void setTitle(String title) {
        this.title=title;
    }

    public String getTitle() {
        return this.title;
    }
    public void setId(String id) {
        this.id=id;
    }

    public String getId() {
        if (this.id == null) {
            throw new RuntimeException("id不能为null");
        }
        return this.id;
    }
    public void setPid(String pid) {
        this.pid=pid;
    }

    public String getPid() {
        return this.pid;
    }
    public void setLevel(String level) {
        this.level=level;
    }

    public String getLevel() {
        if (this.level == null) {
            throw new RuntimeException("level不能为null");
        }
        return this.level;
    }
    public void setSelected(Boolean selected) {
        this.selected=selected;
    }

    public Boolean getSelected() {
        if (this.selected == null) {
            throw new RuntimeException("selected不能为null");
        }
        return this.selected;
    }
    public void setExpand(Boolean expand) {
        this.expand=expand;
    }

    public Boolean getExpand() {
        if (this.expand == null) {
            throw new RuntimeException("expand不能为null");
        }
        return this.expand;
    }
    public void setLeaf(Boolean leaf) {
        this.leaf=leaf;
    }

    public Boolean getLeaf() {
        if (this.leaf == null) {
            throw new RuntimeException("leaf不能为null");
        }
        return this.leaf;
    }
    public void setDisabled(Boolean disabled) {
        this.disabled=disabled;
    }

    public Boolean getDisabled() {
        if (this.disabled == null) {
            throw new RuntimeException("disabled不能为null");
        }
        return this.disabled;
    }
    public void setData(DataData data) {
        this.data=data;
    }

    public DataData getData() {
        return this.data;
    }
    public void setChildren(List<GetTreeResponse> children) {
        this.children=children;
    }

    public List<GetTreeResponse> getChildren() {
        return this.children;
    }
}
