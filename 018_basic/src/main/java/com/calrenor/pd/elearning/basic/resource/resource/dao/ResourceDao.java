package com.calrenor.pd.elearning.basic.resource.resource.dao;

import com.calrenor.pd.elearning.basic.resource.resource.service.Resource;
import com.calrenor.pd.elearning.basic.resource.resource.service.ResourceQuery;
import com.calrenor.pd.elearning.basic.resource.resource.service.ResourceUser;
import com.calrenor.pd.elearning.basic.resource.resource.web.model.ResourceModel;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface ResourceDao{

	/**
	 * 添加资源文件
	 * 
	 * @param resource
	 */
	public void addResource(Resource resource);

	/**
	 * 修改资源文件
	 * 
	 * @param resource
	 */
	public void updateResource(Resource resource);

	/**
	 * 删除资源文件
	 * 
	 * @param ids
	 * @return
	 */
	public int deleteResource(@Param("ids") String[] ids);

	/**
	 * 获取资源文件
	 * 
	 * @param id
	 * @return
	 */
	public Resource getResource(String id);

	/**
	 * 获取资源文件列表
	 * 
	 * @param query
	 * @return
	 */
	public List<ResourceModel> listResource(@Param("query") ResourceQuery<ResourceModel> query);

	/**
	 * 设置资源状态
	 * 
	 * @param ids
	 * @param state 1 未发布 2已发布
	 */
	public void updateResourceState(@Param("ids") String[] ids, @Param("state") Integer state);

	/**
	 * 获取公共的资源文件列表
	 * 
	 * @param query
	 * @return
	 */
	public List<ResourceModel> listPcResource(@Param("query") ResourceQuery<ResourceModel> query);

	/**
	 * 获取最大顺序号
	 * 
	 * @param categoryId
	 * @return
	 */
	public Integer getMaxOrderNum(@Param("categoryId") String categoryId);

	/**
	 * 获取顺序号
	 * 
	 * @param id
	 * @return
	 */
	public Integer getOrderNum(@Param("id") String id);

	/**
	 * 增加顺序号
	 * 
	 * @param categoryId
	 * @param startNum
	 * @param endNum
	 */
	public void increaseOrderNum(@Param("categoryId") String categoryId, @Param("from") int startNum,
			@Param("to") int endNum);

	/**
	 * 修改顺序号
	 * 
	 * @param id
	 * @param orderNum
	 */
	public void updateOrderNum(@Param("id") String id, @Param("orderNum") int orderNum);

	/**
	 * 根据row获取ID
	 * 
	 * @param categoryId
	 * @param row
	 * @return
	 */
	public String getIdByRow(@Param("categoryId") String categoryId, @Param("row") Integer row);

	/**
	 * 添加资源可见范围
	 *
	 * @param resourceId
	 * @param orgId
	 */
	public void addResourceRange(@Param("resourceId") String resourceId, @Param("orgId") String orgId);

	/**
	 * 删除资源可见范围
	 *
	 * @param resourceId
	 */
	public void deleteResourceRange(String resourceId);

	/**
	 * 获取资源可见范围列表
	 *
	 * @param resourceId
	 */
	public List<String> listResourceRange(String resourceId);

	/**
	 * 添加资源标签
	 *
	 * @param resourceId
	 * @param labelId
	 */
	public void addResourceLabel(@Param("resourceId") String resourceId, @Param("labelId") String labelId);

	/**
	 * 删除资源标签
	 *
	 * @param resourceId
	 */
	public void deleteResourceLabel(String resourceId);

	/**
	 * 获取资源标签列表
	 *
	 * @param resourceId
	 */
	public List<String> listResourceLabel(String resourceId);

	/**
	 * 推荐的资源列表
	 *
	 * @param query
	 * @return
	 */
	public List<ResourceModel> listRecommendResource(@Param("query") ResourceQuery<ResourceModel> query);

	/**
	 * 获取资源汇总数据
	 *
	 * @return
	 */
	public List<Resource> listResourceSum();

	/**
	 * 获取资源统计信息
	 *
	 * @param query
	 * @return
	 */
	public List<Resource> listResourceStatistic(@Param("query") ResourceQuery<Resource> query);

	/**
	 * 获取资源预览信息
	 *
	 * @param userID
	 * @param resourceID
	 * @return
	 */
	public String getResourceUser(@Param("userID") String userID, @Param("resourceID") String resourceID);

	/**
	 * 新增资源预览信息
	 *
	 * @param resourceUser
	 */
	public void addResourceUser(ResourceUser resourceUser);

	/**
	 * 增加资源预览数
	 *
	 * @param resource
	 */
	public void increasePreviewNum(Resource resource);
}
