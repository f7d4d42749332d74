/*
 * MyBatis mapper for recommendation rows: each method is bound to a mapped statement of the same
 * name, and the @Param names are the keys those statements read. RecommendServiceImpl and the list
 * services use it to insert, update and delete rows by recommendation or business ID, to list
 * rows, and to read and rewrite per-parent order numbers when items are added or moved.
 */
package com.calrenor.pd.elearning.basic.information.recommend.dao;

import com.calrenor.pd.elearning.basic.information.recommend.service.Recommend;
import com.calrenor.pd.elearning.basic.information.recommend.service.RecommendBusiness;
import com.calrenor.pd.elearning.basic.information.recommend.service.RecommendQuery;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface RecommendDao
{
	void addRecommend(Recommend recommend);
	
	void updateRecommend(Recommend recommend);
	
	int deleteRecommend(@Param("ids")String[] ids);

	int deleteByBusinessID(@Param("ids")String[] businessIDs);
	
	Recommend getRecommend(String recommendID);
	
	List<RecommendBusiness> listRecommend(@Param("query")RecommendQuery<RecommendBusiness> query);

	Integer getOrderNum(@Param("id")String sourceID);

	/**
	 * Takes a parent ID and a from/to pair of order numbers; RecommendServiceImpl passes the
	 * target's number with either the source's number or -1.
	 */
	void increaseOrderNum(@Param("parentID")String parentID, @Param("from")int from, @Param("to")int to);
	
	void decreaseOrderNum(@Param("parentID")String parentID, @Param("from")int from, @Param("to")int to);

	void updateOrderNum(@Param("id")String sourceID, @Param("orderNum")int orderNum);

	Integer getMaxOrderNum(@Param("parentID")String recommendObjectID);

	/**
	 * Resolves a row number within a parent to a recommendation ID; a null result makes
	 * moveToRow(parentID, int, sourceID) return without moving anything.
	 */
	String getIdByRow(@Param("parentID")String parentID, @Param("row")Integer targetRow);

	List<String> getBusinessIDs(@Param("ids")String[] ids);

	int deleteByBusinessIDsAndLabelIDs(@Param("ids")String[] businesIDs, @Param("labelIds")String[] labelIds);

}
