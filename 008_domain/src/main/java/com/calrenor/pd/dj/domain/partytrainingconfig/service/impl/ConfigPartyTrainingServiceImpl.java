/*
 * Manages party-training configuration rows in CONFIG_PARTY_TRAINING through the inherited
 * DefaultService calls, converting ConfigPartyTraining entities to POs and back. Here the
 * attribute handed to OrderUtils as the sort key is startTime. An add without a start time
 * delegates to OrderUtils, and listings are sorted with the latest START_TIME first. Unlike the
 * sibling services, edits keep the sort attribute in the PO.
 */
package com.calrenor.pd.dj.domain.partytrainingconfig.service.impl;

import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.service.Page;
import com.calrenor.pd.dj.domain.partytrainingconfig.entity.ConfigPartyTraining;
import com.calrenor.pd.dj.domain.partytrainingconfig.entity.ConfigPartyTrainingCondition;
import com.calrenor.pd.dj.domain.partytrainingconfig.repository.po.ConfigPartyTrainingPO;
import com.calrenor.pd.dj.domain.partytrainingconfig.service.ConfigPartyTrainingService;
import com.calrenor.pd.dj.domain.util.OrderUtils;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

/**
 * 党员教育培训配置 （根据活动配置项获取）服务实现类
 */
@Service
public class ConfigPartyTrainingServiceImpl extends DefaultService implements ConfigPartyTrainingService {

	@Override
	@Transactional(rollbackFor = Exception.class)
	public void addConfigPartyTraining(ConfigPartyTraining param) {
		ConfigPartyTrainingPO po = param.toPO(ConfigPartyTrainingPO::new);
		//动态排序
		if(StringUtils.isEmpty(po.getStartTime())){
			// Without a startTime, OrderUtils receives the PO, the insert as a callback, and
			// updateOrder for reordering, with startTime as its sort attribute.
			getOrderUtils().addUpdateOrderNumber(po, (valueMap)->{
				// The flag is true only when the caller gave no configId.
				return super.add(TABLE_CODE, po, StringUtils.isEmpty(po.getConfigId()));
			}, (index1, index2)->{
				updateOrder(index1,index2);
			});
		}else {
			super.add(TABLE_CODE, po, StringUtils.isEmpty(po.getConfigId()));
		}
		// Copies configId from the PO back to the caller after the insert.
		param.setConfigId(po.getConfigId());
	}

	@Override
	public void deleteConfigPartyTraining(String[] configIds) {
		super.delete(TABLE_CODE, configIds);
	}

	@Override
	public void updateConfigPartyTraining(ConfigPartyTraining param) {
		ConfigPartyTrainingPO po = param.toPO(ConfigPartyTrainingPO::new);
		// startTime stays in the PO, so an edit writes it along with the other fields.
		super.update(TABLE_CODE, po);
	}

	@Override
	public List<ConfigPartyTraining> listConfigPartyTraining(ConfigPartyTrainingCondition param, Page page) {
		// Descending START_TIME ordering is added to the condition's filter, so later start times
		// come first.
		SelectBuilder selectBuilder = param.selectBuilder(TABLE_CODE, (where) -> {
			where.orderBy().desc("START_TIME");
		});
		List<ConfigPartyTrainingPO> rs = super.listForBean(selectBuilder.build(), page,
				ConfigPartyTrainingPO::new);
		return rs.stream().map((s)->{
			ConfigPartyTraining configPartyTraining = new ConfigPartyTraining();
			configPartyTraining.valueOf(s);
			return configPartyTraining;
		}).collect(Collectors.toList());
	}

	@Override
	public ConfigPartyTraining getConfigPartyTraining(String configId) {
		ConfigPartyTrainingPO po = super.getForBean(TABLE_CODE, configId, ConfigPartyTrainingPO::new);
		ConfigPartyTraining configPartyTraining = new ConfigPartyTraining();
		configPartyTraining.valueOf(po);
		return configPartyTraining;
	}

	/**
	 * 获取排序工具类
	 *
	 * @return
	 */
	private OrderUtils getOrderUtils() {
		BeanEntityDef entityDef = super.getEntityDef(TABLE_CODE);
		// Built on each call, keyed on configId with startTime as the sort attribute.
		OrderUtils orderUtils = new OrderUtils(OrderUtils.defaultOrder, entityDef, "configId",
				null, "startTime");
		return orderUtils;
	}


	/**
	 * 更新排序.
	 *
	 * @param id1 id1
	 * @param id2 id2
	 */
	@Override
	@Transactional(rollbackFor = Exception.class)
	public void updateOrder(String id1, String id2) {
		// Transactional with rollback on any Exception, so the reorder's writes succeed or fail
		// together.
		getOrderUtils().updateOrder(id1, id2, null);
	}

}
