package com.calrenor.pd.elearning.basic.core.opinion.service;

import java.util.List;

public interface OpinionService {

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
	public List<Opinion> listOpinion(OpinionQuery query);
}
