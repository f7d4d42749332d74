/*
 * Spring service that delegates to the injected mapper; every method but updateOrderNum passes its
 * arguments straight through, while updateOrderNum either swaps two rows' ranks or sets one row's
 * rank.
 */
package com.calrenor.pd.elearning.basic.teacher.vtrecommend.service.impl;

import com.calrenor.pd.elearning.basic.teacher.vtrecommend.dao.VTRecommendDao;
import com.calrenor.pd.elearning.basic.teacher.vtrecommend.service.VTRecommend;
import com.calrenor.pd.elearning.basic.teacher.vtrecommend.service.VTRecommendQuery;
import com.calrenor.pd.elearning.basic.teacher.vtrecommend.service.VTRecommendService;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class VTRecommendServiceImpl implements VTRecommendService {

	@Autowired
	private VTRecommendDao vTRecommendDao;

	@Override
	public void addVTRecommend(VTRecommend vTRecommend) {
		this.vTRecommendDao.addVTRecommend(vTRecommend);
	}

	@Override
	public void updateVTRecommend(VTRecommend vTRecommend) {
		this.vTRecommendDao.updateVTRecommend(vTRecommend);
	}

	@Override
	public void deleteVTRecommend(String[] recommendId) {
		this.vTRecommendDao.deleteVTRecommend(recommendId);
	}

	@Override
	public VTRecommend getVTRecommend(String id) {
		return this.vTRecommendDao.getVTRecommend(id);
	}


	@Override
	public List<VTRecommend> listVTRecommend(VTRecommendQuery query) {

		return this.vTRecommendDao.listVTRecommendByPage(query);
	}

	@Override
	public void updateOrderNum(String currentID, String targetID, Integer rank) {
		// With neither a target id nor a rank there is nothing to move to, so the call fails with
		// an unchecked exception whose message the controller returns as an error.
		if(StringUtils.isEmpty(targetID)&& rank==null){
			throw new RuntimeException("缺少目标参数");
		}
		// swap the ranks of the current and the target record
		if(StringUtils.isNotEmpty(targetID)){
			// Both ranks are read before either write, so the second update still uses the old
			// values; target rank 3 and current rank 7 become 7 and 3.
			Integer tnum = vTRecommendDao.getVTRecommend(targetID).getRank();
			Integer cnum = vTRecommendDao.getVTRecommend(currentID).getRank();
			vTRecommendDao.updateOrderNum(targetID, cnum);
			vTRecommendDao.updateOrderNum(currentID, tnum);
		}else{
			// No target id: the current row takes the given rank directly and other rows keep
			// theirs.
			vTRecommendDao.updateOrderNum(currentID, rank);
		}
	}

	@Override
	public Integer getMaxOrder() {
		return vTRecommendDao.getMaxOrder();
	}

}
