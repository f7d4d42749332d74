package com.calrenor.kduck.web.json;

import com.calrenor.kduck.service.Page;

/**
 * Stand-in for the kduck framework's paged JSON answer: the rows as data plus the page's
 * currentPage, pageSize, count and maxPage.
 */
public class JsonPageObject extends JsonObject {

    private final Page page;

    public JsonPageObject(Page page, Object rows) {
        super(rows);
        this.page = page;
    }

    public int getCurrentPage() {
        return page.getCurrentPage();
    }

    public int getPageSize() {
        return page.getPageSize();
    }

    public long getCount() {
        return page.getCount();
    }

    public int getMaxPage() {
        return page.getMaxPage();
    }
}
