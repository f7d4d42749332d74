/*
 * Holds one handbook page record as a key-value map rather than in fields. Each property lives in
 * the inherited ValueMap under one of the string key constants below, and each getter and setter
 * reads or writes that key through a typed accessor. The service builds these objects from an
 * entity's map and passes them to the table operations. It also uses the BOOK_ID, ITEM_PAGE_ID and
 * ORDER_NUMBER keys to order and bulk-delete rows.
 */
package com.calrenor.pd.dj.domain.handbook.bookpage.repository.po;

import com.calrenor.kduck.service.ValueMap;

import java.util.Date;
import java.util.Map;

/**
 * 手册页
 *
 */
public class HandbookBookPagePO extends ValueMap {

	/**
	 * 手册页ID
	 */
	public static final String BOOK_PAGE_ID = "bookPageId";
	/**
	 * 手册ID
	 */
    public static final String BOOK_ID = "bookId";
	/**
	 * 页对应主题表ID
	 */
    public static final String ITEM_PAGE_ID = "itemPageId";
	/**
	 * 顺序号
	 */
    public static final String ORDER_NUMBER = "orderNumber";
	/**
	 * 开始时间
	 */
    public static final String START_TIME = "startTime";
	/**
	 * 结束时间
	 */
    public static final String END_TIME = "endTime";

    public HandbookBookPagePO() {

    }

    /**
     * A null source leaves the new object empty. Otherwise every entry of the source map is copied
     * in.
     */
    public HandbookBookPagePO(ValueMap other) {
        if(other != null) {
            super.putAll(other);
        }
    }

    /**
     * Hands the map to the ValueMap constructor as is. The service uses this constructor when
     * converting an entity.
     */
    public HandbookBookPagePO(Map map) {
        super(map);
    }


    public void setBookPageId(String bookPageId) {
        super.setValue(BOOK_PAGE_ID, bookPageId);
    }

    public String getBookPageId() {
        return super.getValueAsString(BOOK_PAGE_ID);
    }

    public void setBookId(String bookId) {
        super.setValue(BOOK_ID, bookId);
    }

    public String getBookId() {
        return super.getValueAsString(BOOK_ID);
    }

    public void setItemPageId(String itemPageId) {
        super.setValue(ITEM_PAGE_ID, itemPageId);
    }

    public String getItemPageId() {
        return super.getValueAsString(ITEM_PAGE_ID);
    }

    public void setOrderNumber(Integer orderNumber) {
        super.setValue(ORDER_NUMBER, orderNumber);
    }

    /**
     * The service treats a missing (null) order number as a request to have one assigned when the
     * page is added.
     */
    public Integer getOrderNumber() {
        return super.getValueAsInteger(ORDER_NUMBER);
    }

    public void setStartTime(Date startTime) {
        super.setValue(START_TIME, startTime);
    }

    public Date getStartTime() {
        return super.getValueAsDate(START_TIME);
    }

    public void setEndTime(Date endTime) {
        super.setValue(END_TIME, endTime);
    }

    public Date getEndTime() {
        return super.getValueAsDate(END_TIME);
    }


}
