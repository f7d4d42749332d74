/*
 * Lists course recommendations: it loads recommendation rows from RecommendDao, sends their
 * business IDs and the query's user ID to the course service in one call, and attaches the
 * matching Course to each row. Unlike the classes, info and star services, it leaves the query's
 * page size as the caller set it. A null or empty DAO result returns an empty list before any
 * remote call is made.
 */
package com.calrenor.pd.elearning.basic.information.recommend.service.impl;

import com.calrenor.pd.elearning.basic.information.recommend.client.course.Course;
import com.calrenor.pd.elearning.basic.information.recommend.client.course.CourseFeignClient;
import com.calrenor.pd.elearning.basic.information.recommend.dao.RecommendDao;
import com.calrenor.pd.elearning.basic.information.recommend.service.Recommend;
import com.calrenor.pd.elearning.basic.information.recommend.service.RecommendBusiness;
import com.calrenor.pd.elearning.basic.information.recommend.service.RecommendBusinessService;
import com.calrenor.pd.elearning.basic.information.recommend.service.RecommendQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class RecommendCourseServiceImpl implements RecommendBusinessService {
	
	@Autowired
	private RecommendDao recommendDao;
	
	@Autowired
	private CourseFeignClient courseFeignClient;
	
	@Override
	public boolean isSupport(String type) {
		return Recommend.RECOMMEND_COURSE.equals(type);
	}
	
	@Override
	public List<RecommendBusiness> listRecommend(RecommendQuery<RecommendBusiness> query) {
		List<RecommendBusiness> listRecommend = recommendDao.listRecommend(query);
		if (listRecommend==null||listRecommend.isEmpty()) 
			return new ArrayList<>();
		
		List<String> businessIDs = listRecommend.stream().map(RecommendBusiness::getBusinessID).collect(Collectors.toList());
		// One batched remote call covers all rows; for example, rows with business IDs A and B
		// produce a single request for [A, B].
		List<Course> courses = courseFeignClient.listCourseInfo(businessIDs.toArray(new String[businessIDs.size()]), query.getSearchUserID()).getData();
		
		listRecommend.stream().forEach(recommend -> {
			// Matches on a courseID equal to the row's business ID and takes the first hit; a row
			// whose course is absent from the response gets a new empty Course instead of null.
			Optional<Course> findFirst = courses.stream().filter(course -> course.getCourseID().equals(recommend.getBusinessID())).findFirst();
			// contentType is set to 1 on every attached Course, matched or newly created, so a
			// Course object returned by the client is modified in place.
			Course orElse = findFirst.orElse(new Course());	orElse.setContentType(1);
			recommend.setCourse(orElse);
		});
		
		return listRecommend;
	}

}
