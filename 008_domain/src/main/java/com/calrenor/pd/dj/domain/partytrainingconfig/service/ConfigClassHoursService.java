package com.calrenor.pd.dj.domain.partytrainingconfig.service;

import com.calrenor.kduck.service.Page;
import com.calrenor.pd.dj.domain.partytrainingconfig.entity.ConfigClassHours;
import com.calrenor.pd.dj.domain.partytrainingconfig.entity.ConfigClassHoursCondition;

import java.util.List;

/**
 * 活动场次课程配置 （必学|选学）服务接口
 */
public interface ConfigClassHoursService  {
	/**
	 * Entity code the implementation passes to every DefaultService call and to getEntityDef for
	 * ordering. Changing it changes which definition add, delete, update, list and updateOrder
	 * resolve against.
	 */
	String TABLE_CODE = "CONFIG_CLASS_HOURS";

	/**
	 * 新增活动场次课程配置 （必学|选学）
	 *
	 * @param param param
	 */
	void addConfigClassHours(ConfigClassHours param);

	/**
	 * 删除活动场次课程配置 （必学|选学）
	 *
	 * @param classHoursIds classHoursIds
	 */
	void deleteConfigClassHours(String[] classHoursIds);

	/**
	 * 根据课时指标配置ID删除课程配置
	 *
	 * @param indexClassIds indexClassIds
	 */
	void deleteConfigClassHoursByIndexClassIds(String[] indexClassIds);

	/**
	 * 修改活动场次课程配置 （必学|选学）
	 *
	 * @param param param
	 */
	void updateConfigClassHours(ConfigClassHours param);

	/**
	 * 通过查询过滤器和分页信息查询活动场次课程配置 （必学|选学）
	 *
	 * @param param param
	 * @param page  page
	 * @return List
	 */
	List<ConfigClassHours> listConfigClassHours(ConfigClassHoursCondition param, Page page);

	/**
	 * 获取活动场次课程配置 （必学|选学）
	 *
	 * @param classHoursId classHoursId
	 * @return ConfigClassHours
	 */
	ConfigClassHours getConfigClassHours(String classHoursId);

	/**
	 * 更新排序.
	 *
	 * @param id1 id1
	 * @param id2 id2
	 */
	void updateOrder(String id1, String id2);

}
