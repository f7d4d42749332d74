/*
 * Holds one dictionary entry: its id, code, name, the id of its type, and an order number. It is a
 * plain bean whose fields all start null.
 */
package com.calrenor.pd.elearning.basic.ouser.user.web.model;

/**
 * A dict as the dict service answers it.
 */
public class DictModel {

	private String dictID;
	private String dictCode;
	private String dictName;
	private String dictTypeID;
	/**
	 * A boxed Integer, so it may be null. Code that sorts entries by it must deal with that before
	 * unboxing.
	 */
	private Integer orderNum;

	public String getDictID() {
		return dictID;
	}

	public void setDictID(String dictID) {
		this.dictID = dictID;
	}

	public String getDictCode() {
		return dictCode;
	}

	public void setDictCode(String dictCode) {
		this.dictCode = dictCode;
	}

	public String getDictName() {
		return dictName;
	}

	public void setDictName(String dictName) {
		this.dictName = dictName;
	}

	public String getDictTypeID() {
		return dictTypeID;
	}

	public void setDictTypeID(String dictTypeID) {
		this.dictTypeID = dictTypeID;
	}

	public Integer getOrderNum() {
		return orderNum;
	}

	public void setOrderNum(Integer orderNum) {
		this.orderNum = orderNum;
	}

}
