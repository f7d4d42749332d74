/*
 * Stores and orders the columns shown by a dynamic table, in the dfs_table_property entity, using
 * DefaultService CRUD calls and SQL builders. Columns are added one at a time or in bulk by
 * copying the enabled properties of a form fetched from FormGroupService; both paths number them
 * after the table's current highest order via getNextOrderNum. Drag sorting hands an anonymous
 * OrderExecutor to UpdateOrderUtils, which reads the two rows and calls back to shift siblings and
 * rewrite the moved row.
 */
package com.calrenor.pd.dj.dynamicform.table.service.impl;

import com.calrenor.kduck.dao.ParamMap;
import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.query.QuerySupport;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.kduck.dao.sqlbuilder.UpdateBuilder;
import com.calrenor.kduck.dao.sqlbuilder.template.update.UpdateFragmentTemplate;
import com.calrenor.kduck.dao.sqlbuilder.template.update.impl.FieldIncrease;
import com.calrenor.kduck.module.utils.UpdateOrderUtils;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.service.ValueMap;
import com.calrenor.kduck.utils.BeanDefUtils;
import com.calrenor.pd.dj.dynamicform.constant.DynamicFormConstant;
import com.calrenor.pd.dj.dynamicform.form.service.FormGroupService;
import com.calrenor.pd.dj.dynamicform.form.service.FormProperty;
import com.calrenor.pd.dj.dynamicform.table.query.TablePropertyQuery;
import com.calrenor.pd.dj.dynamicform.table.service.TableProperty;
import com.calrenor.pd.dj.dynamicform.table.service.TablePropertyService;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;

@Service("dfsTablePropertyServiceImpl")
public class TablePropertyServiceImpl extends DefaultService implements TablePropertyService {
	@Autowired
	private FormGroupService formGroupService;

	@Override
	public List<TableProperty> listTableProperty(String tableId) {
		// Only the table id is passed as a parameter; the SQL it feeds comes from
		// TablePropertyQuery.
		QuerySupport query = super.getQuery(TablePropertyQuery.class, ParamMap.create("tableId", tableId).toMap());
		return super.listForBean(query, null, TableProperty::new);
	}

	@Override
	public void batchAddTablePropertyByFormId(String tableId, String formId) {
		// Loads every property of the form; the filter below keeps only those whose isEnabled
		// equals the YES value, so a null flag counts as disabled.
		List<FormProperty> formPropertyList = formGroupService.listPropertyByFormId(formId);
		// 过滤未启用的字段
		List<FormProperty> enabledPropertyList = formPropertyList.stream()
				.filter(formProperty -> DynamicFormConstant.YesOrNo.YES.getValue().equals(formProperty.getIsEnabled()))
				.collect(Collectors.toList());
		// The starting order is read before the emptiness check, so this query runs even when
		// nothing is added; AtomicInteger lets the lambda below advance a counter it could not
		// reassign.
		AtomicInteger nextOrderNum = new AtomicInteger(getNextOrderNum(tableId));
		// When no enabled property remains, nothing is inserted.
		if (!CollectionUtils.isEmpty(enabledPropertyList)) {
			List<TableProperty> tablePropertyList = enabledPropertyList.stream().map(formProperty -> {
				TableProperty tableProperty = new TableProperty();
				tableProperty.setTableId(tableId);
				tableProperty.setPropertyName(formProperty.getPropertyName());
				tableProperty.setPropertyConfig(formProperty.getPropertyConfig());
				tableProperty.setPropertyCode(formProperty.getPropertyCode());
				tableProperty.setWidgetType(formProperty.getWidgetType());
				// getAndIncrement hands out consecutive numbers: with a current max of 2 and three
				// properties, they get 3, 4 and 5.
				tableProperty.setOrderNum(nextOrderNum.getAndIncrement());
				// Each copied column starts out enabled.
				tableProperty.setIsEnabled(DynamicFormConstant.YesOrNo.YES.getValue());
				tableProperty.setDisplayName(formProperty.getDisplayName());
				tableProperty.setDescription(formProperty.getDescription());
				return tableProperty;
			}).collect(Collectors.toList());
			// All rows go in through one batchAdd call.
			super.batchAdd("dfs_table_property", tablePropertyList);
		}
	}

	@Override
	public String addTableProperty(TableProperty tableProperty) {
		// 补充排序
		Integer nextOrderNum = getNextOrderNum(tableProperty.getTableId());
		// Any incoming orderNum is replaced with max plus one for the table, placing the new
		// column last.
		tableProperty.setOrderNum(nextOrderNum);

		Serializable serializable = super.add("dfs_table_property", tableProperty);
		// Returns the generated key in string form.
		return serializable.toString();
	}

	@Override
	public TableProperty getTableProperty(String propertyId) {
		return super.getForBean("dfs_table_property", propertyId, TableProperty::new);
	}

	@Override
	public void updateTableProperty(TableProperty tableProperty) {
		super.update("dfs_table_property", tableProperty);
	}

	@Override
	public void deleteTableProperty(String[] ids) {
		super.delete("dfs_table_property", ids);
	}

	/**
	 * 更新是否启用
	 */
	@Override
	public void updateEnabled(String[] ids, Integer isEnabled) {
		// A null or empty id array leaves everything unchanged, so no statement with an empty IN
		// list is run.
		if (!ObjectUtils.isEmpty(ids)) {
			BeanEntityDef ed = super.getEntityDef("dfs_table_property");
			Map<String, Object> paramMap = ParamMap.create("isEnabled", isEnabled)
					.set("propertyIds", ids).toMap();
			UpdateBuilder updateBuilder = new UpdateBuilder(ed, paramMap);
			updateBuilder.where("PROPERTY_ID", ConditionBuilder.ConditionType.IN, "propertyIds");
			super.executeUpdate(updateBuilder.build());
		}
	}

	/**
	 * 拖拽排序
	 */
	@Override
	@Transactional(rollbackFor = Exception.class)
	public void sortTableProperty(String sourceId, String targetId, String tableId) {
		// Transactional with rollback on any Exception, so the sibling shift and the moved row's
		// update commit or fail together.
		UpdateOrderUtils.OrderExecutor<TableProperty> orderExecutor = new UpdateOrderUtils.OrderExecutor<TableProperty>() {

			@Override
			public TableProperty getObject(Serializable id) {
				return TablePropertyServiceImpl.this.getTableProperty(id.toString());
			}

			@Override
			public Integer getOrder(TableProperty obj) {
				return obj.getOrderNum();
			}

			@Override
			public String getParentId(TableProperty obj) {
				return obj.getTableId();
			}

			// Changes the order numbers of rows in the same table whose ORDER_NUM meets the
			// comparison UpdateOrderUtils passes against the given order, through a FieldIncrease
			// fragment on orderNum.
			public void updateTarget(String parentId, Integer order, ConditionBuilder.ConditionType conditionType) {
				Map<String, Object> valueMap = ParamMap.create("orderNum", order).set("tableId", parentId).toMap();
				BeanEntityDef ed = TablePropertyServiceImpl.this.getEntityDef("dfs_table_property");
				UpdateBuilder updateBuilder = new UpdateBuilder(ed, valueMap,
						new UpdateFragmentTemplate[]{new FieldIncrease("orderNum")});
				updateBuilder.where("TABLE_ID", ConditionBuilder.ConditionType.EQUALS, "tableId")
						.and("ORDER_NUM", conditionType, "orderNum");
				TablePropertyServiceImpl.this.executeUpdate(updateBuilder.build());
			}

			// Stores the moved row's final order, keyed by propertyId.
			public void updateSource(String id, Integer order) {
				Map updateMap = ParamMap.create("propertyId", id).set("orderNum", order).toMap();
				TablePropertyServiceImpl.this.update("dfs_table_property", "propertyId", updateMap);
			}
		};
		UpdateOrderUtils.updateOrder(sourceId, targetId, orderExecutor);
	}

	/**
	 * 获取下一个顺序号（最大顺序号加一）
	 */
	private Integer getNextOrderNum(String tableId) {
		BeanEntityDef ed = super.getEntityDef("dfs_table_property");
		SelectBuilder selectBuilder = new SelectBuilder(ed, ParamMap.create("tableId", tableId).toMap());
		// Selects MAX(ORDER_NUM) into the orderNum field, limited to the given table.
		selectBuilder.bindFields("", BeanDefUtils.includeField(ed.getFieldList(), "orderNum"));
		selectBuilder.bindAggregate("ORDER_NUM", SelectBuilder.AggregateType.MAX);
		selectBuilder.from("", ed).where().and("TABLE_ID", ConditionBuilder.ConditionType.EQUALS, "tableId");
		ValueMap valueMap = super.get(selectBuilder.build());
		// A null result map yields 0, otherwise max plus one, e.g. 9 yields 10.
		return valueMap == null ? 0 : valueMap.getValueAsInt("orderNum") + 1;
	}

}
