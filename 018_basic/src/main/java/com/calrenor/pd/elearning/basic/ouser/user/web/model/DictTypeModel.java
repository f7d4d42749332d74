/*
 * Holds one dictionary type, with its id, code and name, together with the DictModel entries under
 * it. It is a plain bean with no logic.
 */
package com.calrenor.pd.elearning.basic.ouser.user.web.model;

import java.util.List;

/**
 * A dict type with its dicts as the dict service answers it (findDictList).
 */
public class DictTypeModel {

	private String dictTypeID;
	private String dictTypeCode;
	private String dictTypeName;
	private List<DictModel> dicts;

	public String getDictTypeID() {
		return dictTypeID;
	}

	public void setDictTypeID(String dictTypeID) {
		this.dictTypeID = dictTypeID;
	}

	public String getDictTypeCode() {
		return dictTypeCode;
	}

	public void setDictTypeCode(String dictTypeCode) {
		this.dictTypeCode = dictTypeCode;
	}

	public String getDictTypeName() {
		return dictTypeName;
	}

	public void setDictTypeName(String dictTypeName) {
		this.dictTypeName = dictTypeName;
	}

	/**
	 * Returns the stored list itself, possibly null. Nothing here copies it or fills it with an
	 * empty list.
	 */
	public List<DictModel> getDicts() {
		return dicts;
	}

	public void setDicts(List<DictModel> dicts) {
		this.dicts = dicts;
	}

}
