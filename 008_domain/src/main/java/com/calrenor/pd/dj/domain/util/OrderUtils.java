/*
 * Maintains a sortable number column on one table described by a BeanEntityDef, optionally within
 * groups that share a parent id. addUpdateOrderNumber gives a new record the value after its
 * group's last one, saves it through the caller, then passes the new and first ids to the caller's
 * reorder function. updateOrder moves one record to another's position by rotating the order
 * values of the rows between them. Queries and default writes go through kduck's DefaultService.
 */
package com.calrenor.pd.dj.domain.util;

import static com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder.ConditionType.EQUALS;

import com.calrenor.kduck.dao.ParamMap;
import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder.ConditionType;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.kduck.dao.sqlbuilder.SelectConditionBuilder;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.service.ValueMap;
import com.calrenor.kduck.service.ValueMapList;
import com.calrenor.kduck.utils.SpringBeanUtils;

import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;

/**
 * 工具类。排序值工具类：新增时分配排序值，两条记录间调整顺序
 */
public class OrderUtils {

	/**
	 * A public static default of ASC; the constructor never falls back to it.
	 */
	public static OrderUtils.Order defaultOrder = Order.ASC;

	/**
	 * 枚举，排序方式
	 */
	public enum Order {
		/**
		 * Each constant's toString(), "ASC" or "DESC", is passed as the value of the dynamic
		 * order-by mapping.
		 */
		ASC, DESC;
	}

	private Order order;
	private BeanEntityDef entityDef;
	private String idAttrName;
	private String parentIdAttrName;
	private String orderNumAttrName;
	/**
	 * Fetched through SpringBeanUtils when the object is built, rather than injected.
	 */
	private DefaultService defaultService;

	/**
	 * 初始化参数
	 *
	 * @param order            排序，正排还是倒序
	 * @param entityDef        实体定义
	 * @param idAttrName       主字段名
	 * @param groupAttrName    父结构字段名，null 表示整表为一组
	 * @param orderNumAttrName 排序字段
	 */
	public OrderUtils(Order order, BeanEntityDef entityDef, String idAttrName, String groupAttrName, String orderNumAttrName) {
		this.order = order;
		this.entityDef = entityDef;
		this.idAttrName = idAttrName;
		this.parentIdAttrName = groupAttrName;
		this.orderNumAttrName = orderNumAttrName;
		this.defaultService = SpringBeanUtils.getBean(DefaultService.class);
	}

	/**
	 * 增加排序值：同组最后一个排序值加一（空组为 0），保存后把新记录移到同组第一个的位置
	 *
	 * @param bean                实体对象
	 * @param saveFunction        保存实体方法，须把生成的主键留在 bean 中
	 * @param updateOrderFunction 更新顺序方法
	 */
	public void addUpdateOrderNumber(ValueMap bean, Function<ValueMap, ?> saveFunction, BiConsumer<String, String> updateOrderFunction) {
		// The parameter map carries the group value under the group attribute name and the
		// direction under the order attribute name. The conditions below reference both by name.
		SelectBuilder selectBuilder = new SelectBuilder(entityDef, ParamMap.create(parentIdAttrName,
				bean.get(parentIdAttrName)).set(orderNumAttrName, order.toString()).toMapBean(ValueMap::new));
		SelectConditionBuilder where = selectBuilder.where();
		// Without a group attribute, the whole table is one group.
		if (parentIdAttrName != null) {
			where.and(entityDef.getFieldDef(parentIdAttrName).getFieldName(), EQUALS, parentIdAttrName);
		}
		where.orderByDynamic().mapping(entityDef.getFieldDef(orderNumAttrName).getFieldName(), orderNumAttrName);

		// The group's rows sorted by order value in the configured direction, for example ASC
		// 0,1,2.
		ValueMapList list = defaultService.list(selectBuilder.build());

		// This local shadows the order field; from here on, the name means the new number, which
		// stays 0 for an empty group.
		Integer order = 0;
		if (list.size() != 0) {
			// The last row's value plus one, so ASC 0,1,2 gives 3.
			order = list.get(list.size() - 1).getValueAsInteger(orderNumAttrName) + 1;
		}
		bean.put(orderNumAttrName, order);
		// The record is saved before reordering, so the new row exists when the reorder function
		// moves it.
		saveFunction.apply(bean);

		// Runs only when the group already had rows; the new id and the first row's id are passed
		// on, so updateOrder would move the new row to the front.
		if (list.size() > 0) {
			// 更新顺序
			updateOrderFunction.accept(bean.getValueAsString(idAttrName), list.get(0).getValueAsString(idAttrName));
		}
	}

	/**
	 * 更新sourceId的指定到targetId的位置，其间的记录依次移动一位
	 *
	 * @param sourceId       当前指定位置
	 * @param targetId       目标指定位置
	 * @param updateFunction 保存每条记录的方法，null 时只更新主键与排序字段
	 */
	public void updateOrder(String sourceId, String targetId, Consumer<ValueMap> updateFunction) {
		// Both ids are looked up by table name and primary key; the code below reads values from
		// both results.
		ValueMap source = defaultService.get(entityDef.getTableName(), sourceId);
		ValueMap target = defaultService.get(entityDef.getTableName(), targetId);
		// The group is taken from the source only, so rows outside the source's group are never
		// selected, even if the target lies there.
		Object parentId = source.get(parentIdAttrName);
		// The default range is source ≤ value ≤ target, for a source before the target; the checks
		// below flip it when the source sorts after.
		ConditionType sourceType = ConditionType.GREATER_OR_EQUALS;
		ConditionType targetType = ConditionType.LESS_OR_EQUALS;
		Class<?> javaType = entityDef.getFieldDef(orderNumAttrName).getJavaType();
		if (Number.class.isAssignableFrom(javaType)) {
			if (source.getValueAsInteger(orderNumAttrName) > target.getValueAsInteger(orderNumAttrName)) {
				sourceType = ConditionType.LESS_OR_EQUALS;
				targetType = ConditionType.GREATER_OR_EQUALS;
			}
		} else if (String.class.isAssignableFrom(javaType)) {
			// String order values compare lexicographically, so "10" sorts before "9".
			if (source.getValueAsString(orderNumAttrName).compareTo(target.getValueAsString(orderNumAttrName)) > 0) {
				sourceType = ConditionType.LESS_OR_EQUALS;
				targetType = ConditionType.GREATER_OR_EQUALS;
			}
		} else {
			// Order fields that are neither Number nor String are rejected before any query runs.
			throw new RuntimeException("不支持的排序字段类型");
		}

		// Named parameters for the group, both range ends and the sort direction, referenced by
		// key in the conditions below.
		Map<String, Object> valueMap = ParamMap.create(parentIdAttrName, parentId)
				.set("sourceOrder", source.get(orderNumAttrName))
				.set("targetOrder", target.get(orderNumAttrName))
				.set("orderNumStrSort", order.toString())
				.toMap();
		SelectBuilder selectBuilder = new SelectBuilder(entityDef, valueMap);
		SelectConditionBuilder where = selectBuilder.where();
		if (parentIdAttrName != null) {
			where.and(entityDef.getFieldDef(parentIdAttrName).getFieldName(), EQUALS, parentIdAttrName);
		}
		where.and(entityDef.getFieldDef(orderNumAttrName).getFieldName(), sourceType, "sourceOrder")
				.and(entityDef.getFieldDef(orderNumAttrName).getFieldName(), targetType, "targetOrder")
				.orderByDynamic()
				.mapping(entityDef.getFieldDef(orderNumAttrName).getFieldName(), "orderNumStrSort");

		// Every group row from source to target inclusive, sorted in the configured direction.
		ValueMapList valueMaps = defaultService.list(selectBuilder.build());
		// 从小往大插入
		if (sourceId.equals(valueMaps.get(0).getValueAsString(idAttrName))) {
			// The source is first: it takes the last row's value and each other row takes its
			// predecessor's. With ASC S=1,2,3,T=4, the result is S=4 and T=3, with 2 and 3
			// becoming 1 and 2, so S ends just after T.
			Object orderNum = valueMaps.get(valueMaps.size() - 1).get(orderNumAttrName);
			for (int i = valueMaps.size() - 1; i > 0; i--) {
				valueMaps.get(i).setValue(orderNumAttrName, valueMaps.get(i - 1).get(orderNumAttrName));
			}
			valueMaps.get(0).setValue(orderNumAttrName, orderNum);
		}
		// 从大的往小中插入
		else if (sourceId.equals(valueMaps.get(valueMaps.size() - 1).getValueAsString(idAttrName))) {
			// The source is last: it takes the first row's value and each other row takes its
			// successor's. With ASC T=1,2,3,S=4, the result is S=1 and T=2, so S ends just before
			// T.
			Object orderNum = valueMaps.get(0).get(orderNumAttrName);
			for (int i = 0; i < valueMaps.size() - 1; i++) {
				valueMaps.get(i).setValue(orderNumAttrName, valueMaps.get(i + 1).get(orderNumAttrName));
			}
			valueMaps.get(valueMaps.size() - 1).setValue(orderNumAttrName, orderNum);
		}
		// Every selected row is written back, last first, even when the source was at neither end
		// (for example, behind a row with an equal order value) and nothing was renumbered.
		for (int i = valueMaps.size() - 1; i > -1; i--) {
			ValueMap vp = valueMaps.get(i);
			// Without a callback, only the id and the order value are written, leaving other
			// columns untouched; a callback receives the whole selected row.
			if (updateFunction == null) {
				ValueMap updateMap = new ValueMap();
				updateMap.put(idAttrName, vp.get(idAttrName));
				updateMap.put(orderNumAttrName, vp.get(orderNumAttrName));
				defaultService.update(entityDef.getTableName(), updateMap);
			} else {
				updateFunction.accept(vp);
			}
		}
	}
}
