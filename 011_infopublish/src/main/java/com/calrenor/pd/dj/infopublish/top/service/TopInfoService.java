package com.calrenor.pd.dj.infopublish.top.service;

import java.util.List;

/**
 * 置顶信息处理服务接口
 */
public interface TopInfoService {
	/**
	 * Entity code the implementation passes to its add, update and delete calls for top records.
	 * Every write also publishes an event for the affected category.
	 */
	String CODE_INFO_TOP = "INFO_TOP";

	/**
	 * 保存置顶信息
	 * @param categoryId	栏目Id
	 * @param infoIds		信息Ids
	 */
	void saveTopInfo(String categoryId, String[] infoIds);

	/**
	 * 添加置顶信息
	 * @param categoryId	栏目ID
	 * @param infoId		信息ID
	 * @return 置顶ID
	 */
	String addLastTopInfo(String categoryId, String infoId);

	/**
	 * 添加置顶信息
	 * @param categoryId	栏目ID
	 * @param infoId		信息ID
	 * @param orderNum		排序号
	 */
	void addTopInfo(String categoryId, String infoId, Integer orderNum);

	/**
	 * 修改置顶信息
	 * @param topId		置顶ID
	 * @param orderNum	排序号
	 */
	void updateTopInfo(String topId, Integer orderNum);

	/**
	 * 删除置顶信息
	 * @param topId	置顶ID
	 */
	void deleteTopInfo(String[] topId);

	/**
	 * 删除栏目下置顶信息
	 * @param categoryId	栏目ID
	 */
	void deleteTopInfoByCategoryId(String categoryId);

	/**
	 * 删除栏目下信息的置顶信息
	 * @param categoryId	栏目ID
	 * @param infoId		信息ID
	 */
	void deleteTopInfo(String categoryId, String infoId);

	/**
	 * 获取某指定栏目下的置顶信息最大顺序号的值
	 * @param categoryId 栏目ID
	 * @return 栏目下的置顶信息最大顺序号的值
	 */
	Integer getMaxTopInfoNum(String categoryId);


	/**
	 * 获取指定的置顶信息
	 * @param categoryId	栏目Id
	 * @param infoId		信息Id
	 * @return 置顶信息
	 */
	TopInfo getTopInfo(String categoryId, String infoId);

	/**
	 * 获取指定栏目下指定顺序号的置顶信息
	 * @param categoryId	栏目Id
	 * @param orderNum		顺序号
	 * @return 置顶信息
	 */
	TopInfo getTopInfoByOrderNum(String categoryId, Integer orderNum);

	/**
	 * 获取指定的置顶信息
	 * @param topId	置顶ID
	 * @return 置顶信息
	 */
	TopInfo getTopInfo(String topId);

	/**
	 * 获取指定栏目的置顶信息列表
	 * @param categoryId	栏目ID
	 * @return 置顶信息列表
	 */
	List<TopInfo> listTopInfo(String categoryId);
}
