/*
 * Lists recommendations when the search type is star. It loads the recommendation rows, fetches
 * the e-learning star records whose information IDs match the rows' business IDs, and keeps only
 * the rows that found a record. Each kept row receives an Information built by copying same-named
 * properties from its star record. A null or empty DAO result returns a new empty list before the
 * star service is queried.
 */
package com.calrenor.pd.elearning.basic.information.recommend.service.impl;

import com.calrenor.pd.elearning.basic.elearningstar.service.ElearningStar;
import com.calrenor.pd.elearning.basic.elearningstar.service.ElearningStarQuery;
import com.calrenor.pd.elearning.basic.elearningstar.service.ElearningStarService;
import com.calrenor.pd.elearning.basic.information.basic.information.service.Information;
import com.calrenor.pd.elearning.basic.information.recommend.dao.RecommendDao;
import com.calrenor.pd.elearning.basic.information.recommend.service.RecommendBusiness;
import com.calrenor.pd.elearning.basic.information.recommend.service.RecommendBusinessService;
import com.calrenor.pd.elearning.basic.information.recommend.service.RecommendQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class RecommendStarServiceImpl implements RecommendBusinessService 
{
	@Autowired
	private RecommendDao recommendDao;
	
	@Autowired
	private ElearningStarService elearningStarService;
	@Override
	public boolean isSupport(String type)
	{
		// Matches the literal "star" rather than a constant on Recommend.
		return "star".equals(type);
	}

	@Override
	public List<RecommendBusiness> listRecommend(RecommendQuery<RecommendBusiness> query)
	{
		query.setPageSize(-1);
		
		List<RecommendBusiness> listRecommend = recommendDao.listRecommend(query);
		if(listRecommend==null||listRecommend.isEmpty())
			return new ArrayList<>();
		
		String[] infoIds = listRecommend.stream().map(item->item.getBusinessID()).toArray(String[]::new) ;
		
		ElearningStarQuery infoQuery = new ElearningStarQuery();
		infoQuery.setSearchInformationIDs(infoIds);
		infoQuery.setPageSize(-1);
		List<ElearningStar> information = elearningStarService.listElearningStar(infoQuery);
		
		
		// Indexes the records by information ID; when two records share an ID, the later one wins,
		// so toMap does not throw on duplicates.
		Map<String, ElearningStar> collect = information.stream().collect(Collectors.toMap(k->k.getInformationID(),v->v,(k1,k2)->k2));
		
		// Rows whose business ID has no star record are dropped, so the result can be shorter than
		// the DAO list; for example, three rows with one unmatched return two.
		listRecommend = listRecommend.stream().filter(item->collect.get(item.getBusinessID())!=null).collect(Collectors.toList());
		
		listRecommend.stream().forEach(item->{
			Information info = new Information();
			// Copies only the properties whose names and types match between ElearningStar and
			// Information; the other Information properties keep their defaults.
			BeanUtils.copyProperties(collect.get(item.getBusinessID()),info);
			item.setInformation(info);
		});
		 
		return listRecommend;
	}

}
