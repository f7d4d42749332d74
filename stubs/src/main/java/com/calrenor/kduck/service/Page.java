package com.calrenor.kduck.service;

/**
 * Stand-in for the kduck framework's paging bean: bound from the query parameters
 * currentPage and pageSize; the data layer fills count (and maxPage) when it pages a query.
 */
public class Page {

    private int currentPage = 1;
    private int pageSize = 15;
    private long count;
    private int maxPage;
    /** false: the query is not paged, all rows come back */
    private boolean paging = true;

    public Page() {
    }

    public Page(boolean paging) {
        this.paging = paging;
    }

    /** fills maxPage from count and pageSize, and keeps currentPage within it */
    public void calculate(long count) {
        this.count = count;
        this.maxPage = pageSize <= 0 ? 1 : (int) ((count + pageSize - 1) / pageSize);
        if (currentPage < 1) {
            currentPage = 1;
        }
    }

    /** the row the current page starts at, 0-based */
    public int getFirstResult() {
        return (Math.max(currentPage, 1) - 1) * pageSize;
    }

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

    public long getCount() {
        return count;
    }

    public void setCount(long count) {
        this.count = count;
    }

    public int getMaxPage() {
        return maxPage;
    }

    public boolean isPaging() {
        return paging;
    }
}
