/*
 * Manages index class-hour configuration rows in CONFIG_INDEX_CLASS_HOURS through the inherited
 * DefaultService calls. Each ConfigIndexClassHours entity is converted to its PO before writing
 * and back after reading. serialNumber is the sort key: an add without one hands numbering to
 * OrderUtils, ordinary edits strip it, and updateOrder changes it later. Besides edits by primary
 * key, one update targets all rows that share an index type and a configuration ID. Listings are
 * sorted ascending on SERIAL_NUMBER.
 */
package com.calrenor.pd.dj.domain.partytrainingconfig.service.impl;

import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.kduck.dao.sqlbuilder.UpdateBuilder;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.service.Page;
import com.calrenor.pd.dj.domain.partytrainingconfig.entity.ConfigIndexClassHours;
import com.calrenor.pd.dj.domain.partytrainingconfig.entity.ConfigIndexClassHoursCondition;
import com.calrenor.pd.dj.domain.partytrainingconfig.repository.po.ConfigIndexClassHoursPO;
import com.calrenor.pd.dj.domain.partytrainingconfig.service.ConfigIndexClassHoursService;
import com.calrenor.pd.dj.domain.util.OrderUtils;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

/**
 * 指标课程配置 （配置在课程指标- ）服务实现类
 */
@Service
public class ConfigIndexClassHoursServiceImpl extends DefaultService implements ConfigIndexClassHoursService {

	@Override
	@Transactional(rollbackFor = Exception.class)
	public void addConfigIndexClassHours(ConfigIndexClassHours param) {
		ConfigIndexClassHoursPO po = param.toPO(ConfigIndexClassHoursPO::new);
		//动态排序
		if(StringUtils.isEmpty(po.getSerialNumber())){
			// With no serialNumber given, OrderUtils receives the PO, the insert as a callback,
			// and updateOrder as the callback for reordering two rows.
			getOrderUtils().addUpdateOrderNumber(po, (valueMap)->{
				// The flag is true only when the caller supplied no indexConfigId.
				return super.add(TABLE_CODE, po, StringUtils.isEmpty(po.getIndexConfigId()));
			}, (index1, index2)->{
				updateOrder(index1,index2);
			});
		}else {
			super.add(TABLE_CODE, po, StringUtils.isEmpty(po.getIndexConfigId()));
		}
		// Copies the PO's key back so the caller can read indexConfigId after the insert.
		param.setIndexConfigId(po.getIndexConfigId());
	}

	@Override
	public void deleteConfigIndexClassHours(String[] indexConfigIds) {
		super.delete(TABLE_CODE, indexConfigIds);
	}

	@Override
	public void updateConfigIndexClassHours(ConfigIndexClassHours param) {
		ConfigIndexClassHoursPO po = param.toPO(ConfigIndexClassHoursPO::new);
		// Stripping serialNumber keeps an ordinary edit from changing the row's position.
		po.remove("serialNumber");
		super.update(TABLE_CODE, po);
	}

	@Override
	public void updateConfigIndexClassHoursByIndexType(ConfigIndexClassHours param) {
		ConfigIndexClassHoursPO configIndexClassHoursPO = param.toPO(ConfigIndexClassHoursPO::new);
		BeanEntityDef entityDef = super.getEntityDef(TABLE_CODE);
		// The new values come from the whole PO, and the two conditions take their values from the
		// PO's indexType and configId attributes. One call therefore changes every row with that
		// INDEX_TYPE and that CONFIG_ID, not a single row by key. Unlike
		// updateConfigIndexClassHours, serialNumber is not stripped here.
		UpdateBuilder updateBuilder = new UpdateBuilder(entityDef, configIndexClassHoursPO);
		updateBuilder.where("INDEX_TYPE", ConditionBuilder.ConditionType.EQUALS, "indexType")
				.and("CONFIG_ID", ConditionBuilder.ConditionType.EQUALS, "configId");
		super.executeUpdate(updateBuilder.build());
	}

	@Override
	public List<ConfigIndexClassHours> listConfigIndexClassHours(ConfigIndexClassHoursCondition param, Page page) {
		// Ascending SERIAL_NUMBER ordering is appended to the filter that the condition object
		// builds.
		SelectBuilder selectBuilder = param.selectBuilder(TABLE_CODE, (where) -> {
			where.orderBy().asc("SERIAL_NUMBER");
		});
		List<ConfigIndexClassHoursPO> rs = super.listForBean(selectBuilder.build(), page,
				ConfigIndexClassHoursPO::new);
		// Each PO row is mapped to a fresh entity through valueOf; no rows gives an empty list.
		return rs.stream().map((s)->{
			ConfigIndexClassHours configIndexClassHours = new ConfigIndexClassHours();
			configIndexClassHours.valueOf(s);
			return configIndexClassHours;
		}).collect(Collectors.toList());
	}

	@Override
	public ConfigIndexClassHours getConfigIndexClassHours(String indexConfigId) {
		ConfigIndexClassHoursPO po = super.getForBean(TABLE_CODE, indexConfigId, ConfigIndexClassHoursPO::new);
		ConfigIndexClassHours configIndexClassHours = new ConfigIndexClassHours();
		configIndexClassHours.valueOf(po);
		return configIndexClassHours;
	}

	/**
	 * 获取排序工具类
	 *
	 * @return
	 */
	private OrderUtils getOrderUtils() {
		BeanEntityDef entityDef = super.getEntityDef(TABLE_CODE);
		// Built fresh on each call, keyed on indexConfigId with serialNumber as the sort
		// attribute.
		OrderUtils orderUtils = new OrderUtils(OrderUtils.defaultOrder, entityDef, "indexConfigId",
				null, "serialNumber");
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
		// Runs in a transaction that rolls back on any Exception, so the writes OrderUtils makes
		// for the two IDs are undone together on failure.
		getOrderUtils().updateOrder(id1, id2, null);
	}

}
