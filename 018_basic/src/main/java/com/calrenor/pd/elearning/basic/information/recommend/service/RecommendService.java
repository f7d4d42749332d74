/*
 * Service contract for recommendations, implemented by RecommendServiceImpl, which routes list
 * calls by search type and keeps order numbers in step when adding or moving items.
 */
package com.calrenor.pd.elearning.basic.information.recommend.service;

import java.util.List;

public interface RecommendService
{
	void addRecommend(String[] businessIDs, String userID, String recommendLabelID);
	
	void updateRecommend(Recommend recommend);
	
	void deleteRecommend(String[] ids);

	void deleteByBusinessID(String[] businessIDs);
	
	Recommend getRecommend(String recommendID);
	
	List<RecommendBusiness> listRecommend(RecommendQuery<RecommendBusiness> query);

	void moveToRow(String parentID, String targetID, String sourceID);

	List<String> getBusinessIDs(String[] ids);
	
	void deleteByBusinessIDsAndObjectID(String[] businessIDs, String objectId);

	/**
	 * Row-number overload: the implementation resolves the row to an ID and then delegates to the
	 * ID-based moveToRow.
	 */
	void moveToRow(String parentID, int targetRow, String sourceID);

}
