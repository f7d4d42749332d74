/*
 * Spring service that hands each portal request straight to PortalDao and returns the DAO's result
 * unchanged. It covers three requests: in-progress examinee papers for an exam and user, saving a
 * course ranking by course ID, and organizations under a parent ID as class categories.
 */
package com.calrenor.pd.elearning.exam.service.impl;

import com.calrenor.pd.elearning.classes.classesbasic.feignclient.model.Organization;
import com.calrenor.pd.elearning.course.client.exam.ExamineePaper;
import com.calrenor.pd.elearning.exam.dao.PortalDao;
import com.calrenor.pd.elearning.exam.service.PortalService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PortalServiceImpl implements PortalService {
	
	@Autowired
	private PortalDao portalDao;

	@Override
	public List<ExamineePaper> listProcessingExam(String examID,String userId) {
		return portalDao.listProcessingExam(examID,userId);
	}

	@Override
	public void saveCourseRanking(String courseID) {
		portalDao.saveCourseRanking(courseID);
	}

	@Override
	public List<Organization> listClassCategory(String parentId) {
		return portalDao.listClassCategory(parentId);
	}

}
