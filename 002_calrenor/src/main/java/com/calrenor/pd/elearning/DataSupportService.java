package com.calrenor.pd.elearning;

public interface DataSupportService<T> {
    /**
     * 根据查询条件分页列出数据
     *
     * @param dataQuery
     * @return
     */
    DataQuery<T> listData(DataQuery dataQuery);
}
