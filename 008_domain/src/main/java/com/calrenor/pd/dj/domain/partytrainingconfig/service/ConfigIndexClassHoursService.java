package com.calrenor.pd.dj.domain.partytrainingconfig.service;

import com.calrenor.kduck.service.Page;
import com.calrenor.pd.dj.domain.partytrainingconfig.entity.ConfigIndexClassHours;
import com.calrenor.pd.dj.domain.partytrainingconfig.entity.ConfigIndexClassHoursCondition;

import java.util.List;

/**
 * 指标课程配置 （配置在课程指标- ）服务接口
 */
public interface ConfigIndexClassHoursService  {
	/**
	 * Entity code the implementation passes to every DefaultService call, to getEntityDef for
	 * ordering, and to the UpdateBuilder in updateConfigIndexClassHoursByIndexType. Changing it
	 * moves all of them together.
	 */
	String TABLE_CODE = "CONFIG_INDEX_CLASS_HOURS";

	/**
	 * 新增指标课程配置
	 *
	 * @param param param
	 */
	void addConfigIndexClassHours(ConfigIndexClassHours param);

	/**
	 * 删除指标课程配置
	 *
	 * @param indexConfigIds indexConfigIds
	 */
	void deleteConfigIndexClassHours(String[] indexConfigIds);

	/**
	 * 修改指标课程配置
	 *
	 * @param param param
	 */
	void updateConfigIndexClassHours(ConfigIndexClassHours param);

	/**
	 * 根据模块类型修改课时
	 * @param param
	 */
	void updateConfigIndexClassHoursByIndexType(ConfigIndexClassHours param);

	/**
	 * 通过查询过滤器和分页信息查询指标课程配置
	 *
	 * @param param param
	 * @param page  page
	 * @return List
	 */
	List<ConfigIndexClassHours> listConfigIndexClassHours(ConfigIndexClassHoursCondition param, Page page);

	/**
	 * 获取指标课程配置
	 *
	 * @param indexConfigId indexConfigId
	 * @return ConfigIndexClassHours
	 */
	ConfigIndexClassHours getConfigIndexClassHours(String indexConfigId);

	/**
	 * 更新排序.
	 *
	 * @param id1 id1
	 * @param id2 id2
	 */
	void updateOrder(String id1, String id2);

}
