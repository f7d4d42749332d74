/*
 * MyBatis mapper for dictionary types; each @Param name is the key its statement reads.
 * findDictList returns types with their dictionaries already attached, which DictCacheHelper reads
 * through getDicts.
 */
package com.calrenor.pd.elearning.basic.core.dict.dao;

import com.calrenor.pd.elearning.basic.core.dict.service.BasicModule;
import com.calrenor.pd.elearning.basic.core.dict.service.DictType;
import com.calrenor.pd.elearning.basic.core.dict.service.DictTypeQuery;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface DictTypeDao {

	/**
	 * 新增数据字典类型
	 * @param dictType
	 */
	void addDictType(DictType dictType);

	/**
	 * 删除数据字典类型
	 * @param dictTypeIDs
	 */
	int deleteDictType(@Param("dictTypeIDs") String[] dictTypeIDs);

	void updateDictType(DictType dictType);

	DictType getDictType(@Param("dictTypeID") String dictTypeID);

	List<DictType> listDictType(@Param("query") DictTypeQuery query);

	List<BasicModule> listBasicModule();

	/**
	 * A null array is how callers request every type.
	 */
	List<DictType> findDictList(@Param("typeCodes") String[] typeCodes);
}
