/*
 * Lists recommendations when the search type is classes, returning the rows straight from
 * RecommendDao without fetching any extra class details. A null or empty DAO result becomes a new
 * empty list, so this service never returns null.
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
public class RecommendClassServiceImpl implements RecommendBusinessService {
	
	@Autowired
	private RecommendDao recommendDao;
	
	@Override
	public boolean isSupport(String type) {
		return Recommend.RECOMMEND_CLASS.equals(type);
	}

	@Override
	public List<RecommendBusiness> listRecommend(RecommendQuery<RecommendBusiness> query) {
		// The page size is set to -1 on the caller's own query object before the DAO call, so the
		// caller sees this change after the method returns.
		query.setPageSize(-1);
		List<RecommendBusiness> listRecommend = recommendDao.listRecommend(query);
		if (listRecommend==null||listRecommend.isEmpty()) 
			return new ArrayList<>();
		return listRecommend;
	}
}
