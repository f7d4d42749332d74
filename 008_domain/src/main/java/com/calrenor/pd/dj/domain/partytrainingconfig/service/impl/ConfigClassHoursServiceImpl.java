/*
 * Stores, edits, lists and reorders class-hour configuration rows in the CONFIG_CLASS_HOURS table
 * through the inherited DefaultService data calls. Each public method converts between the
 * ConfigClassHours entity and its PO before or after touching the table. The orderNum attribute is
 * the sort key. An add without it hands numbering to a freshly built OrderUtils, edits drop it,
 * and only updateOrder changes it afterwards. Listings come back sorted ascending on ORDER_NUM.
 */
package com.calrenor.pd.dj.domain.partytrainingconfig.service.impl;

import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.service.Page;
import com.calrenor.pd.dj.domain.partytrainingconfig.entity.ConfigClassHours;
import com.calrenor.pd.dj.domain.partytrainingconfig.entity.ConfigClassHoursCondition;
import com.calrenor.pd.dj.domain.partytrainingconfig.repository.po.ConfigClassHoursPO;
import com.calrenor.pd.dj.domain.partytrainingconfig.service.ConfigClassHoursService;
import com.calrenor.pd.dj.domain.util.OrderUtils;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

/**
 * 活动场次课程配置 （必学|选学）服务实现类
 */
@Service
public class ConfigClassHoursServiceImpl extends DefaultService implements ConfigClassHoursService {

	@Override
	@Transactional(rollbackFor = Exception.class)
	public void addConfigClassHours(ConfigClassHours param) {
		ConfigClassHoursPO po = param.toPO(ConfigClassHoursPO::new);
		//动态排序
		if(StringUtils.isEmpty(po.getOrderNum())){
			// With no orderNum given, OrderUtils receives the PO, the insert as a callback, and
			// updateOrder as the callback for reordering two rows by ID.
			getOrderUtils().addUpdateOrderNumber(po, (valueMap)->{
				// The last argument is true only when the caller supplied no classHoursId.
				return super.add(TABLE_CODE, po, StringUtils.isEmpty(po.getClassHoursId()));
			}, (index1, index2)->{
				updateOrder(index1,index2);
			});
		}else {
			super.add(TABLE_CODE, po, StringUtils.isEmpty(po.getClassHoursId()));
		}
		// Copies the PO's key back to the caller's object, so the caller can read classHoursId
		// after the insert.
		param.setClassHoursId(po.getClassHoursId());
	}

	@Override
	public void deleteConfigClassHours(String[] classHoursIds) {
		super.delete(TABLE_CODE, classHoursIds);
	}

	@Override
	public void deleteConfigClassHoursByIndexClassIds(String[] indexClassIds) {
		// Deletes every row whose indexConfigId matches any of the given IDs, not rows matched by
		// primary key.
		super.delete(TABLE_CODE, "indexConfigId", indexClassIds);
	}

	@Override
	public void updateConfigClassHours(ConfigClassHours param) {
		ConfigClassHoursPO po = param.toPO(ConfigClassHoursPO::new);
		// Removing the sort field keeps an edit from writing orderNum, so position changes go only
		// through updateOrder.
		po.remove("orderNum");
		super.update(TABLE_CODE, po);
	}

	@Override
	public List<ConfigClassHours> listConfigClassHours(ConfigClassHoursCondition param, Page page) {
		// The condition object builds the filtered query, and the callback appends ascending
		// ORDER_NUM ordering so rows come back in their configured order.
		SelectBuilder selectBuilder = param.selectBuilder(TABLE_CODE, (where) -> {
			where.orderBy().asc("ORDER_NUM");
		});
		List<ConfigClassHoursPO> rs = super.listForBean(selectBuilder.build(), page,
				ConfigClassHoursPO::new);
		// Each PO row becomes a new entity through valueOf; an empty result yields an empty list.
		return rs.stream().map((s)->{
			ConfigClassHours configClassHours = new ConfigClassHours();
			configClassHours.valueOf(s);
			return configClassHours;
		}).collect(Collectors.toList());
	}

	@Override
	public ConfigClassHours getConfigClassHours(String classHoursId) {
		ConfigClassHoursPO po = super.getForBean(TABLE_CODE, classHoursId, ConfigClassHoursPO::new);
		ConfigClassHours configClassHours = new ConfigClassHours();
		configClassHours.valueOf(po);
		return configClassHours;
	}

	/**
	 * 获取排序工具类
	 *
	 * @return
	 */
	private OrderUtils getOrderUtils() {
		BeanEntityDef entityDef = super.getEntityDef(TABLE_CODE);
		// A new OrderUtils is built on every call, keyed on classHoursId with orderNum as the sort
		// attribute.
		OrderUtils orderUtils = new OrderUtils(OrderUtils.defaultOrder, entityDef, "classHoursId",
				null, "orderNum");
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
		// here are undone together if one fails.
		getOrderUtils().updateOrder(id1, id2, null);
	}

}
