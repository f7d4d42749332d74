/*
 * Manages registration-form configuration rows in CONFIG_TRAINING_FORM through the inherited
 * DefaultService calls, converting ConfigTrainingForm entities to POs and back. fromOrderNum is
 * the sort key: an add without one hands numbering to OrderUtils, edits strip it, and updateOrder
 * moves rows afterwards. Forms can also be deleted as a group by their configId. Listings are
 * sorted ascending on FROM_ORDER_NUM.
 */
package com.calrenor.pd.dj.domain.partytrainingconfig.service.impl;

import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.service.Page;
import com.calrenor.pd.dj.domain.partytrainingconfig.entity.ConfigTrainingForm;
import com.calrenor.pd.dj.domain.partytrainingconfig.entity.ConfigTrainingFormCondition;
import com.calrenor.pd.dj.domain.partytrainingconfig.repository.po.ConfigTrainingFormPO;
import com.calrenor.pd.dj.domain.partytrainingconfig.service.ConfigTrainingFormService;
import com.calrenor.pd.dj.domain.util.OrderUtils;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

/**
 * 活动配置  （报名表单配置）服务实现类
 */
@Service
public class ConfigTrainingFormServiceImpl extends DefaultService implements ConfigTrainingFormService {

	@Override
	@Transactional(rollbackFor = Exception.class)
	public void addConfigTrainingForm(ConfigTrainingForm param) {
		ConfigTrainingFormPO po = param.toPO(ConfigTrainingFormPO::new);
		//动态排序
		if(StringUtils.isEmpty(po.getFromOrderNum())){
			// With fromOrderNum empty, OrderUtils receives the PO, the insert as a callback, and
			// updateOrder as the callback for reordering two forms.
			getOrderUtils().addUpdateOrderNumber(po, (valueMap)->{
				// The flag is true only when the caller supplied no trainingFormId.
				return super.add(TABLE_CODE, po, StringUtils.isEmpty(po.getTrainingFormId()));
			}, (index1, index2)->{
				updateOrder(index1,index2);
			});
		}else {
			super.add(TABLE_CODE, po, StringUtils.isEmpty(po.getTrainingFormId()));
		}
		// Copies the key back so the caller can read trainingFormId after the insert.
		param.setTrainingFormId(po.getTrainingFormId());
	}

	@Override
	public void deleteConfigTrainingForm(String[] trainingFormIds) {
		super.delete(TABLE_CODE, trainingFormIds);
	}

	@Override
	public void deleteConfigTrainingFromByConfigIds(String[] configIds) {
		// Deletes every form whose configId matches any of the given IDs, rather than by primary
		// key.
		super.delete(TABLE_CODE, "configId", configIds);
	}

	@Override
	public void updateConfigTrainingForm(ConfigTrainingForm param) {
		ConfigTrainingFormPO po = param.toPO(ConfigTrainingFormPO::new);
		// Stripping fromOrderNum stops an edit from moving the form; updateOrder is the way to
		// change its position.
		po.remove("fromOrderNum");
		super.update(TABLE_CODE, po);
	}

	@Override
	public List<ConfigTrainingForm> listConfigTrainingForm(ConfigTrainingFormCondition param, Page page) {
		// Appends ascending FROM_ORDER_NUM ordering to the filter the condition object builds.
		SelectBuilder selectBuilder = param.selectBuilder(TABLE_CODE, (where) -> {
			where.orderBy().asc("FROM_ORDER_NUM");
		});
		List<ConfigTrainingFormPO> rs = super.listForBean(selectBuilder.build(), page,
				ConfigTrainingFormPO::new);
		// Each PO row becomes a new entity through valueOf; no rows yields an empty list.
		return rs.stream().map((s)->{
			ConfigTrainingForm configTrainingForm = new ConfigTrainingForm();
			configTrainingForm.valueOf(s);
			return configTrainingForm;
		}).collect(Collectors.toList());
	}

	@Override
	public ConfigTrainingForm getConfigTrainingForm(String trainingFormId) {
		ConfigTrainingFormPO po = super.getForBean(TABLE_CODE, trainingFormId, ConfigTrainingFormPO::new);
		ConfigTrainingForm configTrainingForm = new ConfigTrainingForm();
		configTrainingForm.valueOf(po);
		return configTrainingForm;
	}

	/**
	 * 获取排序工具类
	 *
	 * @return
	 */
	private OrderUtils getOrderUtils() {
		BeanEntityDef entityDef = super.getEntityDef(TABLE_CODE);
		// Built on each call, keyed on trainingFormId with fromOrderNum as the sort attribute.
		OrderUtils orderUtils = new OrderUtils(OrderUtils.defaultOrder, entityDef, "trainingFormId",
				null, "fromOrderNum");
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
		// Transactional with rollback on any Exception, so the writes made for the two IDs are
		// undone together on failure.
		getOrderUtils().updateOrder(id1, id2, null);
	}

}
