/*
 * A mutable carrier for a report query: the caller sets the date range, state and paging, and the
 * paging totals and result array are filled in on the same object. It has only getters and
 * setters, with no checks on the values.
 */
package com.calrenor.pd.elearning;

/**
 * 上报数据查询：按时间范围和状态分页列出数据，结果放在 resultList 中
 * @param <T> 数据类型
 */
public class DataQuery<T> {

    /** 开始时间 */
    private String startDate;
    /** 结束时间 */
    private String endDate;
    /** 状态0：作废，1：正常 */
    private Integer state;
    /**
     * The paging fields are primitives, so unset ones read 0, whereas state is an Integer and
     * reads null when not given.
     */
    private int currentPage;
    private int pageSize;
    private int maxPage;
    private long count;
    /**
     * A generic array cannot be created here, so whoever fills the result supplies an array of the
     * concrete type.
     */
    private T[] resultList;

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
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

    public int getMaxPage() {
        return maxPage;
    }

    public void setMaxPage(int maxPage) {
        this.maxPage = maxPage;
    }

    public long getCount() {
        return count;
    }

    public void setCount(long count) {
        this.count = count;
    }

    public T[] getResultList() {
        return resultList;
    }

    public void setResultList(T[] resultList) {
        this.resultList = resultList;
    }
}
