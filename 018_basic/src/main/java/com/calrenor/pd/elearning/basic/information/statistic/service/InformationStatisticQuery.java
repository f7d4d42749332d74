/*
 * Adds a tree-path filter to the shared Query paging base. The statistics controller overwrites it
 * for each category before each classify lookup.
 */
package com.calrenor.pd.elearning.basic.information.statistic.service;

import com.calrenor.kcloud.core.service.Query;

public class InformationStatisticQuery<T> extends Query<T> {
    private String searchTreePath;

    public String getSearchTreePath() {
        return searchTreePath;
    }
    public void setSearchTreePath(String searchTreePath) {
        this.searchTreePath = searchTreePath;
    }
}
