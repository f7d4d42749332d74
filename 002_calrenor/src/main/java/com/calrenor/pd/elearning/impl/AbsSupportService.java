/*
 * Turns a DataQuery into a parameter map and a Page, then lets the subclass fetch one page of rows
 * through getDataList. It copies the request fields and paging totals into a new DataQuery.
 * Subclasses supply only the query, and the filter keys startDate, endDate and state are fixed
 * here.
 */
package com.calrenor.pd.elearning.impl;

import com.calrenor.kduck.dao.ParamMap;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.service.Page;
import com.calrenor.pd.elearning.DataQuery;
import com.calrenor.pd.elearning.DataSupportService;

import java.util.Map;

/**
 * 需要上报数据的service父类
 * @param <T>
 */
public abstract class AbsSupportService<T> extends DefaultService implements DataSupportService<T> {
    @Override
    public DataQuery<T> listData(DataQuery dataQuery) {
        final Map<String, Object> params = ParamMap.create().set("startDate", dataQuery.getStartDate())
                .set("endDate", dataQuery.getEndDate())
                .set("state", dataQuery.getState())
                .toMap();
        final Page page = new Page();
        page.setPageSize(dataQuery.getPageSize());
        page.setCurrentPage(dataQuery.getCurrentPage());
        // This must run before copyQuery, because maxPage, count and pageSize are read back from
        // this Page afterwards.
        T[] dataList = getDataList(params, page);
        //设置返回结果
        return copyQuery(dataQuery, page, dataList);
    }

    /**
     * 获取需要上报的数据
     *
     * @param params
     * @param page
     * @return
     */
    protected abstract T[] getDataList(Map<String, Object> params, Page page);

    private DataQuery<T> copyQuery(DataQuery dataQuery, Page page, T[] dataList) {
        // currentPage comes from the incoming query, while pageSize, maxPage and count come from
        // the Page that the subclass query used.
        DataQuery<T> resultQuery = new DataQuery();
        resultQuery.setStartDate(dataQuery.getStartDate());
        resultQuery.setEndDate(dataQuery.getEndDate());
        resultQuery.setState(dataQuery.getState());
        resultQuery.setCurrentPage(dataQuery.getCurrentPage());
        resultQuery.setMaxPage(page.getMaxPage());
        resultQuery.setCount(page.getCount());
        resultQuery.setResultList(dataList);
        resultQuery.setPageSize(page.getPageSize());
        return resultQuery;
    }
}
