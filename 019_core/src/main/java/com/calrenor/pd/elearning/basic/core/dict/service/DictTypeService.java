package com.calrenor.pd.elearning.basic.core.dict.service;

import java.util.List;

/**
 * DictCacheHelper.buildCache reads every type through findDictList(null).
 */
public interface DictTypeService {

	/**
	 * 保存数据字典类型
	 * @param dictType
	 */
	void saveDictType(DictType dictType);

	/**
	 * 删除数据字典类型
	 * @param dictTypeIDs
	 */
	void deleteDictType(String[] dictTypeIDs);

	/**
	 * 根据ID查询
	 * @param dictTypeID
	 * @return
	 */
	DictType getDictType(String dictTypeID);

	List<DictType> listDictType(DictTypeQuery dictTypeQuery);

	/**
	 * 查询所有模块
	 * @return
	 */
	List<BasicModule> listBasicModule();

	/**
	 * 根据类型编码查询字典信息，如不传，默认查询所有字典
	 * @param typeCodes
	 * @return
	 */
	List<DictType> findDictList(String[] typeCodes);
}
