/*
 * Holds one book record as a key-value map so the DAO layer can persist it, and the book service
 * converts it to and from the HandbookBook entity. Each typed setter stores a value under the key
 * named by the matching string constant. Each getter reads it back through the base map's typed
 * helpers: string, Date or Integer.
 */
package com.calrenor.pd.dj.domain.handbook.book.repository.po;

import com.calrenor.kduck.service.ValueMap;

import java.util.Date;
import java.util.Map;

/**
 * 图书
 */
public class HandbookBookPO extends ValueMap {

    /** 图书ID*/
    public static final String BOOK_ID = "bookId";
    /** 图书名称*/
    public static final String BOOK_NAME = "bookName";
    /** 封面标题*/
    public static final String COVER_TITLE = "coverTitle";
    /** 开始日期*/
    public static final String START_TIME = "startTime";
    /** 截止日期*/
    public static final String END_TIME = "endTime";
    /** 图书状态*/
    public static final String BOOK_STATE = "bookState";
    /** 创建时间*/
    public static final String CREATE_TIME = "createTime";
    /** 发布时间*/
    public static final String PUBLIC_TIME = "publicTime";
    /** 关联事项ID*/
    public static final String ITEM_ID = "itemId";

    public HandbookBookPO() {
    }

    /**
     * Copies every entry of another ValueMap into this record. A null argument yields an empty
     * record instead of failing. The book service's conversions build POs through this
     * constructor.
     */
    public HandbookBookPO(ValueMap valueMap) {
        if (valueMap != null) {
            super.putAll(valueMap);
        }
    }

    /**
     * Delegates straight to the base Map constructor, with no null check of its own.
     */
    public HandbookBookPO(Map map) {
        super(map);
    }

    /**设置：图书ID*/
    public void setBookId(String bookId) {
        // The literal key must stay equal to BOOK_ID. Setters and getters use literals while
        // callers may use the constants, and a mismatch would store and read under different keys.
        super.setValue("bookId", bookId);
    }

    /**获取：图书ID*/
    public String getBookId() {
        return super.getValueAsString("bookId");
    }

    /**设置：图书名称*/
    public void setBookName(String bookName) {
        super.setValue("bookName", bookName);
    }

    /**获取：图书名称*/
    public String getBookName() {
        return super.getValueAsString("bookName");
    }

    /**设置：封面标题*/
    public void setCoverTitle(String coverTitle) {
        super.setValue("coverTitle", coverTitle);
    }

    /**获取：封面标题*/
    public String getCoverTitle() {
        return super.getValueAsString("coverTitle");
    }

    /**设置：开始日期*/
    public void setStartTime(Date startTime) {
        super.setValue("startTime", startTime);
    }

    /**获取：开始日期*/
    public Date getStartTime() {
        // Dates are read back through getValueAsDate rather than cast from the map. The same
        // pattern is used for endTime, createTime and publicTime.
        return super.getValueAsDate("startTime");
    }

    /**设置：截止日期*/
    public void setEndTime(Date endTime) {
        super.setValue("endTime", endTime);
    }

    /**获取：截止日期*/
    public Date getEndTime() {
        return super.getValueAsDate("endTime");
    }

    /**设置：图书状态*/
    public void setBookState(Integer bookState) {
        super.setValue("bookState", bookState);
    }

    /**获取：图书状态*/
    public Integer getBookState() {
        // Book state is read through getValueAsInteger. The service's category query compares this
        // column against HandbookBook.bookState_ACTIVE.
        return super.getValueAsInteger("bookState");
    }

    /**设置：创建时间*/
    public void setCreateTime(Date createTime) {
        super.setValue("createTime", createTime);
    }

    /**获取：创建时间*/
    public Date getCreateTime() {
        return super.getValueAsDate("createTime");
    }

    /**设置：发布时间*/
    public void setPublicTime(Date publicTime) {
        super.setValue("publicTime", publicTime);
    }

    /**获取：发布时间*/
    public Date getPublicTime() {
        return super.getValueAsDate("publicTime");
    }

    /**设置：关联事项ID*/
    public void setItemId(String itemId) {
        super.setValue("itemId", itemId);
    }

    /**获取：关联事项ID*/
    public String getItemId() {
        return super.getValueAsString("itemId");
    }
}
