package com.calrenor.pd.elearning.basic.core.dict.dao;

import com.calrenor.pd.elearning.basic.core.dict.service.Dict;
import com.calrenor.pd.elearning.basic.core.dict.service.DictQuery;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * Order numbers are kept per dict type. The shift methods move only rows of the given typeID whose
 * order number lies in from..to.
 */
@Mapper
public interface DictDao {

	/**
	 * 新增数据字典
	 * @param dict
	 */
	void addDict(Dict dict);

	/**
	 * 删除数据字典
	 * @param dictIDs
	 */
	int deleteDict(@Param("dictIDs") String[] dictIDs);

	/**
	 * DictServieImpl passes the stored row here after copying the request's fields onto it.
	 */
	void updateDict(Dict dict);

	Dict getDict(@Param("dictID") String dictID);

	List<Dict> listDict(@Param("query") DictQuery query);

	/**
	 * Looks up by code alone, across all types. addDict uses it to reject a code that already
	 * exists.
	 */
	Dict getDictByDictCode(@Param("dictCode") String dictCode);


	/**
	 * 某一个字典类型下为最大的排序号
	 * @param dictTypeID
	 * @return
	 */
	int getMaxOrderNum(@Param("dictTypeID") String dictTypeID);

	/**
	 * 获取某个数据的排序号
	 * @param id
	 * @return
	 */
	Integer getOrderNum(@Param("id") String id);

	/**
	 * 向下移动排序号
	 * @param from
	 * @param to
	 */
	void increaseOrderNum(@Param("from") int from, @Param("to") int to, @Param("typeID") String typeID);

	/**
	 * 向上移动排序号
	 * @param from
	 * @param to
	 * @param typeID
	 */
	void decreaseOrderNum(@Param("from") int from, @Param("to") int to, @Param("typeID") String typeID);

	/**
	 * 更改ID为id的对象的排序号为orderNum
	 * @param id
	 * @param orderNum
	 */
	void updateOrderNum(@Param("id") String id, @Param("orderNum") int orderNum);
}
