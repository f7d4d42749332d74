package com.calrenor.pd.elearning.basic.resource.resource.service;

import com.calrenor.pd.elearning.basic.resource.exception.CustomerResourceException;
import com.calrenor.pd.elearning.basic.resource.resource.web.model.ResourceModel;

import java.util.List;

/**
 * Resource operations. addMutiImage, saveResource and updateResource throw the checked
 * CustomerResourceException, while addResource does not. Both moveToRow overloads work inside one
 * categoryId: one moves the resource to a row number, the other places it in front of targetId.
 * updateResourceState takes the state codes 1 or 2, and updateTop takes Resource.TOP_Y (1) or
 * TOP_N (2).
 */
public interface ResourceService {

	/**
	 * 获取资源内容
	 * 
	 * @param id
	 * @return
	 */
	public Resource getResourceInfo(String id);

	/**
	 * 保存/上架资源
	 * 
	 * @param resource
	 */
	public void addResource(Resource resource);

	/**
	 * 添加多图资源
	 * 
	 * @param resource
	 */
	public void addMutiImage(Resource resource) throws CustomerResourceException;

	/**
	 * 保存资源
	 * 
	 * @param resource
	 */
	public void saveResource(Resource resource) throws CustomerResourceException;

	/**
	 * 修改资源
	 * 
	 * @param resource 保存资源文件
	 *
	 */
	public void updateResource(Resource resource) throws CustomerResourceException ;

	/**
	 * 删除资源
	 * 
	 * @param ids
	 */
	public void deleteResource(String[] ids);

	/**
	 * 获取资源
	 * 
	 * @param id
	 * @return
	 */
	public ResourceModel getResource(String id);

	/**
	 * 获取资源队列
	 * 
	 * @param query
	 * @return
	 */
	public List<ResourceModel> listResource(ResourceQuery<ResourceModel> query);

	/**
	 * 获取公共资源队列
	 * 
	 * @param query
	 * @return
	 */
	public List<ResourceModel> listPcResource(ResourceQuery<ResourceModel> query);

	/**
	 * 已推荐的资源列表
	 * 
	 * @param query 分页参数
	 * @return 需要被返回给用户资源列表
	 */
	public List<ResourceModel> listRecommendResource(ResourceQuery<ResourceModel> query);

	/**
	 * 获取资源统计信息
	 * 
	 * @param query
	 * @return
	 */
	public List<Resource> listResourceStatistic(ResourceQuery<Resource> query);

	/**
	 * 设置状态
	 * 
	 * @param ids
	 * @param state
	 */
	public void updateResourceState(String[] ids, Integer state);

	/**
	 * 是否置顶
	 * 
	 * @param ids
	 * @param top
	 */
	public void updateTop(String[] ids, Integer top);

	/**
	 * 下载资源后增加下载量
	 * 
	 * @param resourceID
	 */
	public void updateDownload(String resourceID);

	/**
	 * 修改多图大小
	 * 
	 * @param resourceID
	 * @param resourceSize
	 */
	public void updateMutiImageSize(String resourceID, Long resourceSize);

	/**
	 * 添加资源可见范围
	 *
	 * @param resourceId
	 * @param orgId
	 */
	public void addResourceRange(String resourceId, String orgId);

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
	public void addResourceLabel(String resourceId, String labelId);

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
	 * 移动到某行
	 * 
	 * @param resourceId
	 * @param row
	 * @param categoryId
	 */
	public void moveToRow(String resourceId, int row, String categoryId);

	/**
	 * 把源节点移动到目标节点前面
	 * 
	 * @param resourceId
	 * @param targetId
	 * @param categoryId
	 */
	public void moveToRow(String resourceId, String targetId, String categoryId);

	/**
	 * 增加预览数
	 * 
	 * @param resource
	 * @param userID
	 */
	public void increasePreviewNum(Resource resource, String userID);

}
