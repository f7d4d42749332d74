package com.calrenor.pd.elearning.basic.information.recommendlabel.service;

import com.calrenor.pd.elearning.basic.information.recommend.exception.CustomerRecommendException;

import java.util.List;

public interface RecommendLabelService {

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
	public void deleteRecommendLabel( String ids[]) throws CustomerRecommendException;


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
	public List<RecommendLabel> listRecommendLabel( RecommendLabelQuery query);

}
