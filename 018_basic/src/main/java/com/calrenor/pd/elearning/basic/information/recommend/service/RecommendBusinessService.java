/*
 * Strategy for listing recommendations of one kind; RecommendServiceImpl asks each implementation,
 * through isSupport, whether it handles the query's search type.
 */
package com.calrenor.pd.elearning.basic.information.recommend.service;

import java.util.List;

public interface RecommendBusinessService
{
	boolean isSupport(String searchType);

	List<RecommendBusiness> listRecommend(RecommendQuery<RecommendBusiness> query);
	
}
