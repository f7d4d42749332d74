/*
 * Request object for PdOrgProxyService.getTree. It has only a no-argument constructor, so it is
 * built empty and filled through setters. It holds rootId, showRoot, selectId, bizLineCode, scope,
 * level and a list of disabledOrgCategorys. Every field starts null, and the getters return null
 * rather than throwing.
 */
package com.calrenor.pd.proxy.client.dto;

import java.util.List;

public class GetTreeModelData {

    private String rootId;

    private Boolean showRoot;

    private String selectId;

    private String bizLineCode;

    private Integer scope;

    private List<String> disabledOrgCategorys;

    private Integer level;

    public GetTreeModelData () {
    }

    public void setRootId(String rootId) {
        this.rootId=rootId;
    }

    public String getRootId() {
        return this.rootId;
    }
    public void setShowRoot(Boolean showRoot) {
        this.showRoot=showRoot;
    }

    public Boolean getShowRoot() {
        return this.showRoot;
    }
    public void setSelectId(String selectId) {
        this.selectId=selectId;
    }

    public String getSelectId() {
        return this.selectId;
    }
    public void setBizLineCode(String bizLineCode) {
        this.bizLineCode=bizLineCode;
    }

    public String getBizLineCode() {
        return this.bizLineCode;
    }
    public void setScope(Integer scope) {
        this.scope=scope;
    }

    public Integer getScope() {
        return this.scope;
    }
    /**
     * Stores the list reference itself, so later changes to the caller's list are seen through
     * getDisabledOrgCategorys.
     */
    public void setDisabledOrgCategorys(List<String> disabledOrgCategorys) {
        this.disabledOrgCategorys=disabledOrgCategorys;
    }

    public List<String> getDisabledOrgCategorys() {
        return this.disabledOrgCategorys;
    }
    public void setLevel(Integer level) {
        this.level=level;
    }

    public Integer getLevel() {
        return this.level;
    }
}
