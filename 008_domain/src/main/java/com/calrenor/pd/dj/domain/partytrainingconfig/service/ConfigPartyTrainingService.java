package com.calrenor.pd.dj.domain.partytrainingconfig.service;

import com.calrenor.kduck.service.Page;
import com.calrenor.pd.dj.domain.partytrainingconfig.entity.ConfigPartyTraining;
import com.calrenor.pd.dj.domain.partytrainingconfig.entity.ConfigPartyTrainingCondition;

import java.util.List;

/**
 * 党员教育培训配置 （根据活动配置项获取）服务接口
 */
public interface ConfigPartyTrainingService {
	/**
	 * Entity code the implementation uses for all DefaultService calls and for OrderUtils. For
	 * this entity the ordering attribute OrderUtils works on is startTime, not a number field.
	 */
	String TABLE_CODE = "CONFIG_PARTY_TRAINING";

	/**
	 * 新增党员教育培训配置
	 *
	 * @param param param
	 */
	void addConfigPartyTraining(ConfigPartyTraining param);

	/**
	 * 删除党员教育培训配置
	 *
	 * @param configIds configIds
	 */
	void deleteConfigPartyTraining(String[] configIds);

	/**
	 * 修改党员教育培训配置
	 *
	 * @param param param
	 */
	void updateConfigPartyTraining(ConfigPartyTraining param);

	/**
	 * 通过查询过滤器和分页信息查询党员教育培训配置
	 *
	 * @param param param
	 * @param page  page
	 * @return List
	 */
	List<ConfigPartyTraining> listConfigPartyTraining(ConfigPartyTrainingCondition param, Page page);

	/**
	 * 获取党员教育培训配置
	 *
	 * @param configId configId
	 * @return ConfigPartyTraining
	 */
	ConfigPartyTraining getConfigPartyTraining(String configId);

	/**
	 * 更新排序.
	 *
	 * @param id1 id1
	 * @param id2 id2
	 */
	void updateOrder(String id1, String id2);

}
