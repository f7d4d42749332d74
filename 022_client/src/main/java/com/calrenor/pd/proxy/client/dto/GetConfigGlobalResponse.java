/*
 * Holds the four settings that PdUserProxyService.getConfigGlobal returns: otherSearch as an
 * Integer, and otherDutyType, zbDutyType and zbUserOrder as strings. Getters return null for any
 * value not set, so callers must handle missing settings.
 */
package com.calrenor.pd.proxy.client.dto;

public class GetConfigGlobalResponse {

    private Integer otherSearch;

    private String otherDutyType;

    private String zbDutyType;

    private String zbUserOrder;

    public GetConfigGlobalResponse () {
    }

    /**
     * Assigns the arguments to the fields in declaration order.
     */
    public GetConfigGlobalResponse (Integer otherSearch, String otherDutyType, String zbDutyType, String zbUserOrder) {
        this.otherSearch = otherSearch;
        this.otherDutyType = otherDutyType;
        this.zbDutyType = zbDutyType;
        this.zbUserOrder = zbUserOrder;
    }

    public void setOtherSearch(Integer otherSearch) {
        this.otherSearch=otherSearch;
    }

    public Integer getOtherSearch() {
        return this.otherSearch;
    }
    public void setOtherDutyType(String otherDutyType) {
        this.otherDutyType=otherDutyType;
    }

    public String getOtherDutyType() {
        return this.otherDutyType;
    }
    public void setZbDutyType(String zbDutyType) {
        this.zbDutyType=zbDutyType;
    }

    public String getZbDutyType() {
        return this.zbDutyType;
    }
    public void setZbUserOrder(String zbUserOrder) {
        this.zbUserOrder=zbUserOrder;
    }

    public String getZbUserOrder() {
        return this.zbUserOrder;
    }
}
