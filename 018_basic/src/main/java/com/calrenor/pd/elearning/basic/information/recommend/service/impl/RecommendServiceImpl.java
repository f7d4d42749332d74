/*
 * Implements the recommendation service by handing storage to RecommendDao and listing to
 * whichever RecommendBusinessService supports the query's search type. New recommendations are
 * appended after the label's highest order number. A move passes order numbers to the DAO to
 * renumber other rows within the parent, and then gives the moved row its new number. Deleting by
 * business IDs and object ID first resolves the object's recommendation labels through
 * RecommendLabelService, then deletes only rows under those labels.
 */
package com.calrenor.pd.elearning.basic.information.recommend.service.impl;

import com.calrenor.pd.elearning.basic.information.recommend.dao.RecommendDao;
import com.calrenor.pd.elearning.basic.information.recommend.service.Recommend;
import com.calrenor.pd.elearning.basic.information.recommend.service.RecommendBusiness;
import com.calrenor.pd.elearning.basic.information.recommend.service.RecommendBusinessService;
import com.calrenor.pd.elearning.basic.information.recommend.service.RecommendQuery;
import com.calrenor.pd.elearning.basic.information.recommend.service.RecommendService;
import com.calrenor.pd.elearning.basic.information.recommendlabel.service.RecommendLabel;
import com.calrenor.pd.elearning.basic.information.recommendlabel.service.RecommendLabelQuery;
import com.calrenor.pd.elearning.basic.information.recommendlabel.service.RecommendLabelService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class RecommendServiceImpl implements RecommendService
{
	@Autowired
	private RecommendDao recommendDao;
	
	@Autowired
	private RecommendLabelService recommendLabelService;
	
	/**
	 * Spring fills this list with all RecommendBusinessService beans in the context, such as the
	 * course, classes, info and star services.
	 */
	@Autowired
	private List<RecommendBusinessService> businessServices;

	@Override
	public void addRecommend(String[] businessIDs, String userID, String recommendLabelID) {
		// One timestamp serves the whole batch, so every row added by this call has the same
		// addTime.
		Date now = new Date();
		// getMaxOrderNum returns null when the label has no rows yet, and numbering then starts
		// after 0. Example: a maximum of 5 and three IDs give order numbers 6, 7 and 8.
		Optional<Integer> max = Optional.ofNullable(recommendDao.getMaxOrderNum(recommendLabelID));
		Integer maxRow = max.orElse(0);
		
		// Each ID is inserted with its own DAO call; an empty array inserts nothing.
		for (String id : businessIDs) {
			maxRow++;
			Recommend recommend=new Recommend();
			recommend.setBusinessID(id);
			recommend.setAddUserID(userID);
			recommend.setAddTime(now);
			recommend.setOrderNum(maxRow);
			recommend.setRecommendLabelID(recommendLabelID);
			recommend.setIsTop(Recommend.IS_TOP_FALSE);
			
			recommendDao.addRecommend(recommend);
		}
	}

	@Override
	public void updateRecommend(Recommend recommend)
	{
		recommendDao.updateRecommend(recommend);
	}

	@Override
	public void deleteRecommend(String[] ids)
	{
		recommendDao.deleteRecommend(ids);
	}

	@Override
	public void deleteByBusinessID(String[] ids)
	{
		recommendDao.deleteByBusinessID(ids);
	}


	@Override
	public Recommend getRecommend(String recommendID)
	{
		return recommendDao.getRecommend(recommendID);
	}

	@Override
	public List<RecommendBusiness> listRecommend(RecommendQuery<RecommendBusiness> query)
	{
		List<RecommendBusiness> listRecommend = new ArrayList<>();
		// Every service is asked in turn. If more than one supported the same type, the last
		// result would replace the earlier ones, and a type that no service supports returns the
		// empty list created above.
		for (RecommendBusinessService service : businessServices) {
			if (service.isSupport(query.getSearchType()))
				listRecommend = service.listRecommend(query);
		}
		
		return listRecommend;
	}
	
	@Override
	@Transactional
	public void moveToRow(String parentID, int targetRow, String sourceID) {
		// The row number is resolved to a recommendation ID within parentID; a null result means
		// there is no row there, and nothing moves.
		String id = recommendDao.getIdByRow(parentID, targetRow);
		if (id == null) return;
		// When this method is called through the Spring proxy, the DAO calls of the ID-based
		// overload run inside the transaction opened for it.
		this.moveToRow(parentID, id, sourceID);
	}
	
	@Override
	public void moveToRow(String parentID, String targetID, String sourceID) {
		// Moving a row onto itself does nothing; targetID must be non-null, because equals is
		// called on it.
		if (targetID.equals(sourceID)) return;
		
		// Both current order numbers are read before any update, so the comparison below uses the
		// positions as they stood before the move.
		Integer tn = recommendDao.getOrderNum(targetID);Integer sn = recommendDao.getOrderNum(sourceID);
		
		// Equal order numbers match neither branch, and nothing changes.
		if (tn > sn) {
			// shift the rows after the target and place the source right behind it
			recommendDao.increaseOrderNum(parentID, tn + 1, -1);
			recommendDao.updateOrderNum(sourceID, tn + 1);
		} else if (tn < sn){
			// When the target sits above the source, the range from the target's number to the
			// source's number goes to increaseOrderNum, and the source then takes the target's old
			// number. Example: target at 2 and source at 5 give increaseOrderNum(parent, 2, 5),
			// and the source is set to 2.
			recommendDao.increaseOrderNum(parentID, tn, sn);
			recommendDao.updateOrderNum(sourceID, tn);
		}
	}

	@Override
	public List<String> getBusinessIDs(String[] ids) {
		return recommendDao.getBusinessIDs(ids);
	}

	@Override
	public void deleteByBusinessIDsAndObjectID(String[] ids, String objectId) {
		// All labels of the object are fetched, with the label query's page size set to -1.
		RecommendLabelQuery query = new RecommendLabelQuery();
		query.setSearchRecommendObjectID(objectId);
		query.setPageSize(-1);
		List<RecommendLabel> recommendLabels = recommendLabelService.listRecommendLabel(query);
		// When the object has no labels, nothing is deleted and the DAO is never called with an
		// empty label array.
		if (recommendLabels==null||recommendLabels.isEmpty()) return;
		String[] labelIds = recommendLabels.stream().map(item -> item.getRecommendLabelID()).toArray(String[]::new);
		recommendDao.deleteByBusinessIDsAndLabelIDs(ids,labelIds);
	}
	
}
