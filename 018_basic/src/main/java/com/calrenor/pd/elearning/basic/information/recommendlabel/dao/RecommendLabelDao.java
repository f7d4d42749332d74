/*
 * MyBatis mapper for recommend-label rows: insert, update, delete by an array of IDs, fetch one by
 * ID and list by a query object. RecommendLabelServiceImpl passes its calls straight through to
 * these methods.
 */
package com.calrenor.pd.elearning.basic.information.recommendlabel.dao;

import com.calrenor.pd.elearning.basic.information.recommendlabel.service.RecommendLabel;
import com.calrenor.pd.elearning.basic.information.recommendlabel.service.RecommendLabelQuery;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface RecommendLabelDao {
	
	/**
	* 新增推荐标签
	* @param recommendlabel
	*/ 
	public void addRecommendLabel(RecommendLabel recommendlabel);
	
	
	/**
	* 更新推荐标签
	* @param recommendlabel
	*/
	public void updateRecommendLabel(RecommendLabel recommendlabel);
	
	
	/**
	* 删除推荐标签
	* @param ids
	* @return
	*/
	public int deleteRecommendLabel( @Param("ids")String ids[]);
	
	
	/**
	* 根据ID获取推荐标签信息
	* @param id
	* @return
	*/
	public RecommendLabel getRecommendLabel(String id);
	
	
	/**
	* 分页查询推荐标签信息
	* @param query
	* @return
	*/
	public List<RecommendLabel> listRecommendLabel( @Param("query") RecommendLabelQuery query);

}
