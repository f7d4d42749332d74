package com.calrenor.pd.dj.domain.handbook.history.repository.po;

import com.calrenor.kduck.service.ValueMap;

import java.util.Date;
import java.util.Map;

/**
 * Persistence record for a handbook history row, kept as a ValueMap. Each accessor reads or writes
 * the entry under its key constant, so a constant and its accessors must change together.
 */
public class HandbookHistoryPO extends ValueMap {

	/**
	 * These are camelCase map keys, not the upper-case column names used by
	 * HandbookHistoryCondition.
	 */
	public static final String HISTORY_ID = "historyId";

	public static final String ORG_ID = "orgId";

	public static final String CREATE_TIME = "createTime";

	public static final String HISTORY_STATE = "historyState";

	public static final String BOOK_ID = "bookId";

	public static final String FILE_ID = "fileId";

	public static final String FAIL_TITLE = "failTitle";

	public static final String FAIL_DETAIL = "failDetail";

	//默认构造方法
	public HandbookHistoryPO() {
		// 默认构造方法
	}

	/**
	 * A null source gives an empty record. Entries are copied in, so later changes to the source
	 * map are not seen here.
	 */
	public HandbookHistoryPO(ValueMap valueMap) {
		if(valueMap != null) {
			super.putAll(valueMap);
		}
	}

	/**
	 * Unlike the ValueMap constructor, this passes the map to the superclass without a null check.
	 */
	public HandbookHistoryPO(Map map) {
		super(map);
	}

	/**
	 * 设置 历史ID
	 * @param historyId 历史ID
	 */
	public void setHistoryId(String historyId) {
		super.setValue(HISTORY_ID, historyId);
	}

	/**
	 * 获取 历史ID
	 * @return String
	 */
	public String getHistoryId() {
		return super.getValueAsString(HISTORY_ID);
	}

	/**
	 * 设置 部门ID
	 * @param orgId 部门ID
	 */
	public void setOrgId(String orgId) {
		super.setValue(ORG_ID, orgId);
	}

	/**
	 * 获取 部门ID
	 * @return String
	 */
	public String getOrgId() {
		return super.getValueAsString(ORG_ID);
	}

	/**
	 * 设置 创建时间
	 * @param createTime 创建时间
	 */
	public void setCreateTime(Date createTime) {
		super.setValue(CREATE_TIME, createTime);
	}

	/**
	 * 获取 创建时间
	 * @return Date
	 */
	public Date getCreateTime() {
		return super.getValueAsDate(CREATE_TIME);
	}

	/**
	 * 设置 历史状态
	 * @param historyState 历史状态
	 */
	public void setHistoryState(Integer historyState) {
		super.setValue(HISTORY_STATE, historyState);
	}

	/**
	 * 获取 历史状态
	 * @return Integer
	 */
	public Integer getHistoryState() {
		return super.getValueAsInteger(HISTORY_STATE);
	}

	/**
	 * 设置 学习手册ID
	 * @param bookId 学习手册ID
	 */
	public void setBookId(String bookId) {
		super.setValue(BOOK_ID, bookId);
	}

	/**
	 * 获取 学习手册ID
	 * @return String
	 */
	public String getBookId() {
		return super.getValueAsString(BOOK_ID);
	}

	/**
	 * 设置 学习资料ID
	 * @param fileId 学习资料ID
	 */
	public void setFileId(String fileId) {
		super.setValue(FILE_ID, fileId);
	}

	/**
	 * 获取 学习资料ID
	 * @return String
	 */
	public String getFileId() {
		return super.getValueAsString(FILE_ID);
	}

	/**
	 * 设置 失败标题
	 * @param failTitle 失败标题
	 */
	public void setFailTitle(String failTitle) {
		super.setValue(FAIL_TITLE, failTitle);
	}

	/**
	 * 获取 失败标题
	 * @return String
	 */
	public String getFailTitle() {
		return super.getValueAsString(FAIL_TITLE);
	}

	/**
	 * 设置 失败详细信息
	 * @param failDetail 失败详细信息
	 */
	public void setFailDetail(String failDetail) {
		super.setValue(FAIL_DETAIL, failDetail);
	}

	/**
	 * 获取 失败详细信息
	 * @return String
	 */
	public String getFailDetail() {
		return super.getValueAsString(FAIL_DETAIL);
	}

}
