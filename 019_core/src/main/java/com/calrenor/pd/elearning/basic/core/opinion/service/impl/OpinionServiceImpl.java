/*
 * Spring service that forwards each call unchanged to OpinionDao, with no checks, defaults or
 * transaction handling of its own, so both operations behave exactly as the mapper statements do.
 */
package com.calrenor.pd.elearning.basic.core.opinion.service.impl;

import com.calrenor.pd.elearning.basic.core.opinion.dao.OpinionDao;
import com.calrenor.pd.elearning.basic.core.opinion.service.Opinion;
import com.calrenor.pd.elearning.basic.core.opinion.service.OpinionQuery;
import com.calrenor.pd.elearning.basic.core.opinion.service.OpinionService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class OpinionServiceImpl implements OpinionService{

	@Autowired
	private OpinionDao opinionDao;

	@Override
	public void addOpinion(Opinion opinion) {
		opinionDao.addOpinion(opinion);
	}

	/**
	 * Returns the mapper's list as is; the controller then stores it in the same query object.
	 */
	@Override
	public List<Opinion> listOpinion(OpinionQuery query) {
		return opinionDao.listOpinion(query);
	}
	
	
}
