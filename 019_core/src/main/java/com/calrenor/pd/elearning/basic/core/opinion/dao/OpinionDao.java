/*
 * MyBatis mapper that inserts one opinion record and lists opinions for a query, which its
 * statements see under the name query.
 */
package com.calrenor.pd.elearning.basic.core.opinion.dao;

import com.calrenor.pd.elearning.basic.core.opinion.service.Opinion;
import com.calrenor.pd.elearning.basic.core.opinion.service.OpinionQuery;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface OpinionDao {

	/**
	 * 意见建议新增
	 * @param opinion
	 */
	public void addOpinion(Opinion opinion);
	
	/**
	 * 意见建议列表
	 * @param query
	 * @return
	 */
	public List<Opinion> listOpinion(@Param("query") OpinionQuery query);
}
