package com.calrenor.pd.elearning.basic.cbadvert.dao;

import com.calrenor.pd.elearning.basic.cbadvert.service.CbAdvert;
import com.calrenor.pd.elearning.basic.cbadvert.service.CbAdvertQuery;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 广告业务处理Dao
 */
@Mapper
public interface CbAdvertDao {

	/**
	 * 新增广告
	 * @param cbAdvert
	 */
	void addCbAdvert(CbAdvert cbAdvert);

	/**
	 * 修改广告
	 * @param cbAdvert
	 */
	void updateCbAdvert(CbAdvert cbAdvert);

	/**
	 * 批量删除广告
	 * @param ids
	 * @return
	 */
	int deleteCbAdvert(@Param("ids")String[] ids);

	/**
	 * 根据ID获取广告
	 * @param id
	 * @return
	 */
	CbAdvert getCbAdvert(String id);

	/**
	 * 根据ID获取广告
	 * @param id
	 * @return
	 */
	CbAdvert getCbAdvertNoCategory(@Param("id")String id);

	/**
	 * 获取广告列表
	 * @param query
	 * @return
	 */
	List<CbAdvert> listCbAdvert(@Param("query")CbAdvertQuery query);

	/**
	 * 获取广告列表
	 * @param query
	 * @return
	 */
	List<CbAdvert> listInfo(@Param("query")CbAdvertQuery query);

	/**
	 *不关联课堂分类，获取广告列表
	 *
	 * @param query
	 * @return
	 */
	List<CbAdvert> listCbAdvertNoCategory(@Param("query")CbAdvertQuery query);

	List<CbAdvert> listCbAdvertChild(@Param("query")CbAdvertQuery query);

	/**
	 * 修改广告所有的排序号为当前的排序号
	 * @param cbAdvert
	 */
	void updateCbAdvertOrderNum(CbAdvert cbAdvert);

}
