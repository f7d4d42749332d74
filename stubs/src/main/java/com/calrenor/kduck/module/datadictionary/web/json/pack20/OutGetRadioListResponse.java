package com.calrenor.kduck.module.datadictionary.web.json.pack20;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the kduck dictionary radio-tree node: an item's title and code, whether it is expanded and
 * selectable, and its child items.
 */
public class OutGetRadioListResponse {

    private String title;
    private String value;
    private Boolean expand;
    private Boolean disabled;
    private List<OutGetRadioListResponse> children = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public Boolean getExpand() {
        return expand;
    }

    public void setExpand(Boolean expand) {
        this.expand = expand;
    }

    public Boolean getDisabled() {
        return disabled;
    }

    public void setDisabled(Boolean disabled) {
        this.disabled = disabled;
    }

    public List<OutGetRadioListResponse> getChildren() {
        return children;
    }

    public void setChildren(List<OutGetRadioListResponse> children) {
        this.children = children;
    }
}
