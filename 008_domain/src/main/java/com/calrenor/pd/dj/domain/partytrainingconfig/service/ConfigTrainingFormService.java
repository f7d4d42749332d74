package com.calrenor.pd.dj.domain.partytrainingconfig.service;

import com.calrenor.kduck.service.Page;
import com.calrenor.pd.dj.domain.partytrainingconfig.entity.ConfigTrainingForm;
import com.calrenor.pd.dj.domain.partytrainingconfig.entity.ConfigTrainingFormCondition;

import java.util.List;

/**
 * 活动配置  （报名表单配置）服务接口
 */
public interface ConfigTrainingFormService {
	/**
	 * Entity code the implementation passes to every DefaultService call, including the delete by
	 * configId and to getEntityDef for ordering. Changing it moves all of them together.
	 */
	String TABLE_CODE = "CONFIG_TRAINING_FORM";

	/**
	 * 新增活动配置  （报名表单配置）
	 *
	 * @param param param
	 */
	void addConfigTrainingForm(ConfigTrainingForm param);

	/**
	 * 删除活动配置  （报名表单配置）
	 *
	 * @param trainingFormIds trainingFormIds
	 */
	void deleteConfigTrainingForm(String[] trainingFormIds);

	/**
	 * 根据config_id删除对应的 表单
	 *
	 * @param configIds configIds
	 */
	void deleteConfigTrainingFromByConfigIds(String[] configIds);

	/**
	 * 修改活动配置  （报名表单配置）
	 *
	 * @param param param
	 */
	void updateConfigTrainingForm(ConfigTrainingForm param);

	/**
	 * 通过查询过滤器和分页信息查询活动配置  （报名表单配置）
	 *
	 * @param param param
	 * @param page  page
	 * @return List
	 */
	List<ConfigTrainingForm> listConfigTrainingForm(ConfigTrainingFormCondition param, Page page);

	/**
	 * 获取活动配置  （报名表单配置）
	 *
	 * @param trainingFormId trainingFormId
	 * @return ConfigTrainingForm
	 */
	ConfigTrainingForm getConfigTrainingForm(String trainingFormId);

	/**
	 * 更新排序.
	 *
	 * @param id1 id1
	 * @param id2 id2
	 */
	void updateOrder(String id1, String id2);

}
