/*
 * Stores and orders the extra operations attached to a dynamic table, all in the dfs_table_operate
 * entity, through the generic DefaultService CRUD calls and SQL builders. A new operation is
 * appended after the current highest order number of its table, which getNextOrderNum finds. Drag
 * sorting hands an anonymous OrderExecutor to UpdateOrderUtils, which reads the source and target
 * rows and calls back to shift the order numbers of sibling rows and to rewrite the order of the
 * moved row.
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
import com.calrenor.pd.dj.dynamicform.table.query.TableOperateQuery;
import com.calrenor.pd.dj.dynamicform.table.service.TableOperate;
import com.calrenor.pd.dj.dynamicform.table.service.TableOperateService;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.ObjectUtils;

@Service("dfsTableOperateServiceImpl")
public class TableOperateServiceImpl extends DefaultService implements TableOperateService{

	/*
	 * 获取指定动态表的额外操作
	 * @param tableId 动态表id
	 * @param operatePlace 操作位置
	 */
	@Override
	public List<TableOperate> listTableOperate(String tableId, Integer operatePlace) {
		// Filters by table and by where the operation is placed; the SQL these parameters feed
		// comes from TableOperateQuery.
		QuerySupport query = super.getQuery(TableOperateQuery.class,
				ParamMap.create("tableId", tableId).set("operatePlace", operatePlace).toMap());
		return super.listForBean(query, null, TableOperate::new);
	}

	@Override
	public String addTableOperate(TableOperate tableOperate) {
		// 补充排序
		Integer nextOrderNum = getNextOrderNum(tableOperate.getTableId());
		// Any orderNum the caller set is overwritten, so a new operation lands after the existing
		// ones of the same table; e.g. a current max of 4 gives 5.
		tableOperate.setOrderNum(nextOrderNum);
		Serializable serializable = super.add("dfs_table_operate", tableOperate);
		// The generated primary key comes back as Serializable and is returned in string form.
		return serializable.toString();
	}

	@Override
	public TableOperate getTableOperate(String operateId) {
		return super.getForBean("dfs_table_operate", operateId, TableOperate::new);
	}

	@Override
	public void updateTableOperate(TableOperate tableOperate) {
		super.update("dfs_table_operate", tableOperate);
	}

	@Override
	public void deleteTableOperate(String[] ids) {
		super.delete("dfs_table_operate", ids);
	}

	/**
	 * 更新是否启用
	 */
	@Override
	public void updateEnabled(String[] ids, Integer isEnabled) {
		// A null or empty id array does nothing, so no update with an empty IN list is built.
		if (!ObjectUtils.isEmpty(ids)) {
			BeanEntityDef ed = super.getEntityDef("dfs_table_operate");
			Map<String, Object> paramMap = ParamMap.create("isEnabled", isEnabled)
					.set("operateIds", ids).toMap();
			UpdateBuilder updateBuilder = new UpdateBuilder(ed, paramMap);
			updateBuilder.where("OPERATE_ID", ConditionBuilder.ConditionType.IN, "operateIds");
			super.executeUpdate(updateBuilder.build());
		}
	}

	/**
	 * 拖拽排序
	 */
	@Override
	@Transactional(rollbackFor = Exception.class)
	public void sortTableOperate(String sourceId, String targetId, String tableId) {
		// The method runs in one transaction that rolls back on any Exception, so the sibling
		// shift and the moved row's new order commit or fail together and order numbers are not
		// left half rewritten.
		UpdateOrderUtils.OrderExecutor<TableOperate> orderExecutor = new UpdateOrderUtils.OrderExecutor<TableOperate>() {

			@Override
			public TableOperate getObject(Serializable id) {
				return TableOperateServiceImpl.this.getTableOperate(id.toString());
			}

			@Override
			public Integer getOrder(TableOperate obj) {
				return obj.getOrderNum();
			}

			@Override
			public String getParentId(TableOperate obj) {
				return obj.getTableId();
			}

			// Changes the order numbers of rows in the same table whose ORDER_NUM meets the
			// comparison UpdateOrderUtils passes against the given order, using a FieldIncrease
			// fragment on orderNum instead of a fixed value.
			public void updateTarget(String parentId, Integer order, ConditionBuilder.ConditionType conditionType) {
				Map<String, Object> valueMap = ParamMap.create("orderNum", order).set("tableId", parentId).toMap();
				BeanEntityDef ed = TableOperateServiceImpl.this.getEntityDef("dfs_table_operate");
				UpdateBuilder updateBuilder = new UpdateBuilder(ed, valueMap,
						new UpdateFragmentTemplate[]{new FieldIncrease("orderNum")});
				updateBuilder.where("TABLE_ID", ConditionBuilder.ConditionType.EQUALS, "tableId")
						.and("ORDER_NUM", conditionType, "orderNum");
				TableOperateServiceImpl.this.executeUpdate(updateBuilder.build());
			}

			// Writes the final order of the moved row, keyed by operateId.
			public void updateSource(String id, Integer order) {
				Map updateMap = ParamMap.create("operateId", id).set("orderNum", order).toMap();
				TableOperateServiceImpl.this.update("dfs_table_operate", "operateId", updateMap);
			}
		};
		UpdateOrderUtils.updateOrder(sourceId, targetId, orderExecutor);
	}

	/**
	 * 获取下一个顺序号（最大顺序号加一）
	 */
	private Integer getNextOrderNum(String tableId) {
		BeanEntityDef ed = super.getEntityDef("dfs_table_operate");
		SelectBuilder selectBuilder = new SelectBuilder(ed, ParamMap.create("tableId", tableId).toMap());
		// Selects MAX(ORDER_NUM) into the orderNum field, limited to the given table.
		selectBuilder.bindFields("", BeanDefUtils.includeField(ed.getFieldList(), "orderNum"));
		selectBuilder.bindAggregate("ORDER_NUM", SelectBuilder.AggregateType.MAX);
		selectBuilder.from("", ed).where().and("TABLE_ID", ConditionBuilder.ConditionType.EQUALS, "tableId");
		ValueMap valueMap = super.get(selectBuilder.build());
		// A null result map gives 0; otherwise the maximum plus one, e.g. 7 gives 8.
		return valueMap == null ? 0 : valueMap.getValueAsInt("orderNum") + 1;
	}

}
