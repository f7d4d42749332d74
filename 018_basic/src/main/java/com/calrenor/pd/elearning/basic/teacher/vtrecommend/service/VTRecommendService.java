/*
 * Service contract for recommendations; the controller depends only on this, and the
 * implementation forwards most calls to the mapper.
 */
package com.calrenor.pd.elearning.basic.teacher.vtrecommend.service;

import java.util.List;

public interface VTRecommendService {
	void addVTRecommend(VTRecommend vTRecommend);

	void updateVTRecommend(VTRecommend vTRecommend);

	void deleteVTRecommend(String[] ids);

	VTRecommend getVTRecommend(String id);

	List<VTRecommend> listVTRecommend(VTRecommendQuery query);

	void updateOrderNum(String currentID, String targetID, Integer rank);

	Integer getMaxOrder();
}
