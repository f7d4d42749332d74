package com.calrenor.kcloud.core.json;

import com.calrenor.kcloud.core.service.Query;

import java.util.List;

/**
 * Stand-in for the kcloud framework's paged success answer: the query's result list as data plus
 * its currentPage, pageSize, count and maxPage.
 */
public class JsonQueryObject<T> extends JsonSuccessObject<List<T>> {

    private final Query<T> query;

    public JsonQueryObject(Query<T> query) {
        super(query.getResultList());
        this.query = query;
    }

    public int getCurrentPage() {
        return query.getCurrentPage();
    }

    public int getPageSize() {
        return query.getPageSize();
    }

    public Integer getCount() {
        return query.getCount();
    }

    public int getMaxPage() {
        return query.getMaxPage();
    }
}
