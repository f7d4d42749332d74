package com.calrenor.pd.elearning.basic.core.dict.service;

import java.util.List;

public interface DictService {

	/**
	 * 保存数据字典
	 * @param dict
	 */
	void saveDict(Dict dict);

	/**
	 * 删除数据字典
	 * @param dictIDs
	 */
	void deleteDict(String[] dictIDs);

	/**
	 * 根据ID查询
	 * @param dictID
	 * @return
	 */
	Dict getDict(String dictID);

	List<Dict> listDict(DictQuery dictQuery);

	/**
	 * code查询
	 * @param dictCode
	 * @return
	 */
	Dict getDictByDictCode(String dictCode);

	/**
	 * Gives ids consecutive order numbers starting at row, within typeID. A row of -1 appends
	 * after the type's current maximum.
	 */
	void moveToRow(int row, String[] ids, String typeID);
}
