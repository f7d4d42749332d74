/*
 * Service layer for recommend labels. Most methods delegate directly to RecommendLabelDao. Delete
 * first asks RecommendService for business IDs tied to the given labels and refuses when any
 * exist.
 */
package com.calrenor.pd.elearning.basic.information.recommendlabel.service.impl;

import com.calrenor.pd.elearning.basic.information.recommend.exception.CustomerRecommendException;
import com.calrenor.pd.elearning.basic.information.recommend.service.RecommendService;
import com.calrenor.pd.elearning.basic.information.recommendlabel.dao.RecommendLabelDao;
import com.calrenor.pd.elearning.basic.information.recommendlabel.service.RecommendLabel;
import com.calrenor.pd.elearning.basic.information.recommendlabel.service.RecommendLabelQuery;
import com.calrenor.pd.elearning.basic.information.recommendlabel.service.RecommendLabelService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Both dependencies are field-injected, so they are set only when Spring creates this bean.
 */
@Service
public class RecommendLabelServiceImpl implements RecommendLabelService {
	@Autowired
    private RecommendLabelDao recommendLabelDao;

    @Autowired
    private RecommendService recommendService;


	@Override
	public void addRecommendLabel(RecommendLabel recommendlabel) {

        recommendLabelDao.addRecommendLabel(recommendlabel);
	}

	@Override
	public void updateRecommendLabel(RecommendLabel recommendlabel) {

        recommendLabelDao.updateRecommendLabel(recommendlabel);
	}

	@Override
	public void deleteRecommendLabel(String[] ids) throws CustomerRecommendException {
	    // This lookup must run before the delete, or labels still referenced by recommend entries
	    // would be removed.
	    List<String> businessIDs = recommendService.getBusinessIDs(ids);

        // A null result and an empty list both mean nothing refers to these labels, so deletion
        // continues.
        if (businessIDs != null && !businessIDs.isEmpty()){

            // Stops the delete for the whole batch, even if only one ID is still referenced. The
            // controller returns this message as the error text.
            throw new CustomerRecommendException("推荐标签下存在推荐信息不能删除");
        }

        // Reached only when nothing refers to any of the given IDs.
        recommendLabelDao.deleteRecommendLabel(ids);
	}

	@Override
	public RecommendLabel getRecommendLabel(String id) {
        return recommendLabelDao.getRecommendLabel(id);
	}

	@Override
	public List<RecommendLabel> listRecommendLabel(RecommendLabelQuery query) {
		return recommendLabelDao.listRecommendLabel(query);
	}

}
