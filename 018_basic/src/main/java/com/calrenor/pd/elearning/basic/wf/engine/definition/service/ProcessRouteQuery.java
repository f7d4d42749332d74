/*
 * Search criteria for listProcessRoute. It fixes the inherited Query base to ProcessRoute and adds
 * two optional filters, a full route name and a route code, both null when unset.
 */
package com.calrenor.pd.elearning.basic.wf.engine.definition.service;

import com.calrenor.kcloud.core.service.Query;

public class ProcessRouteQuery extends Query<ProcessRoute> {
    
    private String searchRouteFullName;
    private String searchRouteCode;

    public String getSearchRouteFullName() {
        return searchRouteFullName;
    }

    public void setSearchRouteFullName(String searchRouteFullName) {
        this.searchRouteFullName = searchRouteFullName;
    }

    public String getSearchRouteCode() {
        return searchRouteCode;
    }

    public void setSearchRouteCode(String searchRouteCode) {
        this.searchRouteCode = searchRouteCode;
    }

}
