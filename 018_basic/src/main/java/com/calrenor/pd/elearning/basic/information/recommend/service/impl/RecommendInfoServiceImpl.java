/*
 * Lists recommendations when the search type is info, returning the RecommendDao rows unchanged
 * with no further lookup of information details. A null or empty result comes back as a new empty
 * list.
 */
package com.calrenor.pd.elearning.basic.information.recommend.service.impl;

import com.calrenor.pd.elearning.basic.information.recommend.dao.RecommendDao;
import com.calrenor.pd.elearning.basic.information.recommend.service.Recommend;
import com.calrenor.pd.elearning.basic.information.recommend.service.RecommendBusiness;
import com.calrenor.pd.elearning.basic.information.recommend.service.RecommendBusinessService;
import com.calrenor.pd.elearning.basic.information.recommend.service.RecommendQuery;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class RecommendInfoServiceImpl implements RecommendBusinessService {
	
	@Autowired
	private RecommendDao recommendDao;
	
	@Override
	public boolean isSupport(String type) {
		return Recommend.RECOMMEND_INFO.equals(type);
	}

	@Override
	public List<RecommendBusiness> listRecommend(RecommendQuery<RecommendBusiness> query) {
		// Sets -1 on the shared query object before querying, so the caller sees the changed page
		// size after this returns.
		query.setPageSize(-1);
		List<RecommendBusiness> listRecommend = recommendDao.listRecommend(query);
		if (listRecommend==null||listRecommend.isEmpty()) 
			return new ArrayList<>();
		return listRecommend;
	}
}
