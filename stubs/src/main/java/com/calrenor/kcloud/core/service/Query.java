package com.calrenor.kcloud.core.service;

import java.util.List;

/**
 * Stand-in for the kcloud framework's query bean: paging (currentPage and pageSize bound from the
 * request, count and the pages derived from it) and the result list.
 */
public class Query<T> {

    private int currentPage = 1;
    private int pageSize = 10;
    private Integer count;
    private int minPage = 1;
    private int maxPage;
    private Integer firstResult;
    private List<T> resultList;
    private String sortColumn;
    private int sortDirection;

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public Integer getCount() {
        return count;
    }

    /** sets the row count and, from it, maxPage */
    public void setCount(Integer count) {
        this.count = count;
        this.maxPage = count == null || pageSize <= 0 ? 0 : (count + pageSize - 1) / pageSize;
    }

    public int getMinPage() {
        return minPage;
    }

    public void setMinPage(int minPage) {
        this.minPage = minPage;
    }

    public int getMaxPage() {
        return maxPage;
    }

    public void setMaxPage(int maxPage) {
        this.maxPage = maxPage;
    }

    /** the row the current page starts at, 0-based, unless set */
    public int getFirstResult() {
        return firstResult != null ? firstResult : (Math.max(currentPage, 1) - 1) * pageSize;
    }

    public void setFirstResult(int firstResult) {
        this.firstResult = firstResult;
    }

    public List<T> getResultList() {
        return resultList;
    }

    public void setResultList(List<T> resultList) {
        this.resultList = resultList;
    }

    /** the column the mapper orders by, when it reads one */
    public String getSortColumn() {
        return sortColumn;
    }

    public void setSortColumn(String sortColumn) {
        this.sortColumn = sortColumn;
    }

    /** 1: ascending, 2: descending */
    public int getSortDirection() {
        return sortDirection;
    }

    public void setSortDirection(int sortDirection) {
        this.sortDirection = sortDirection;
    }
}
