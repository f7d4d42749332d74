/*
 * Computes and rewrites order values for rows of one entity grouped under a parent attribute,
 * where the order column is either an integer or an underscore-separated string of zero-padded
 * segments such as "003_001" that extends the parent's own order. An instance is bound by its
 * public constructor to an entity definition, the id, parent and order attribute names, a sort
 * direction and a DefaultService, and its queries sort siblings in that direction through a
 * dynamic ORDER BY parameter. The add methods give a new row a value past the last sibling, save
 * it through a caller callback, then pass the new id and the first sibling's id to a move
 * callback, which updateOrder can serve by rotating values across the range between two rows.
 */
package com.calrenor.pd.dj.infopublish.utils;

import static com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder.ConditionType.EQUALS;

import com.calrenor.kduck.dao.ParamMap;
import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder.ConditionType;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.kduck.dao.sqlbuilder.SelectConditionBuilder;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.service.Page;
import com.calrenor.kduck.service.ValueMap;
import com.calrenor.kduck.service.ValueMapList;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;

import org.springframework.util.StringUtils;

/**
 * 工具类。排序字符串工具类
 */
public class OrderUtils {

	public static OrderUtils.Order defaultOrder = Order.ASC;

	/**
	 * 枚举，排序方式
	 * 
	 */
	public enum Order {
		ASC, DESC;
	}

	private OrderUtils() {

	}

	/**
	 * Separator between segments of a string order value; every string helper splits on it and
	 * joins with it.
	 */
	private static String split = "_";
	/**
	 * Sort direction used by every sibling query; calculate also reads it, stepping ASC values
	 * down and DESC values up so the result lands ahead of the current first row.
	 */
	private Order order;
	private BeanEntityDef entityDef;
	private String idAttrName;
	/**
	 * addUpdateOrderNumber and updateOrder skip the parent condition when this is null; the other
	 * queries always filter on it.
	 */
	private String parentIdAttrName;
	private String orderNumAttrName;
	private DefaultService defaultService;

	/**
	 * 新增时获取对应顺序
	 * 
	 * @param bean                实体对象
	 * @param saveFunction        保存实体方法
	 * @param getParentOrderStr   获取父结构排序值
	 * @param updateOrderFunction 更新顺序方法
	 */
	public void addUpdateOrder(ValueMap bean, Consumer<ValueMap> saveFunction, Function<ValueMap, String> getParentOrderStr, BiConsumer<String, String> updateOrderFunction) {
		// The parameter map carries the parent id for the WHERE clause and the direction name
		// under orderNumAttrName, which orderByDynamic maps onto the order column, so siblings
		// come back sorted in the configured direction.
		SelectBuilder selectBuilder = new SelectBuilder(entityDef, ParamMap.create(parentIdAttrName, bean.get(parentIdAttrName)).set(orderNumAttrName, order.toString()).toMapBean(ValueMap::new));
		selectBuilder.where().and(defaultService.getFieldDef(entityDef, parentIdAttrName).getFieldName(), EQUALS, parentIdAttrName)
				.orderByDynamic().mapping(defaultService.getFieldDef(entityDef, orderNumAttrName).getFieldName(), orderNumAttrName);
		ValueMapList list = defaultService.list(selectBuilder.build());
		String order = null;
		if (list.size() == 0) {
			ParamMap.create(idAttrName, bean.get(parentIdAttrName)).toMap();
			String parentOrder = getParentOrderStr.apply(bean);
			// No siblings: derive the first child of the parent's string order, e.g. parent "03"
			// gives "03_01".
			order = OrderUtils.calculateString(null, parentOrder, 0);
		} else {
			// Otherwise step the last segment of the last row in sorted order by one, keeping its
			// width: "03_09" becomes "03_10".
			order = OrderUtils.calculateString(list.get(list.size() -1 ).getValueAsString(orderNumAttrName), null,1);
		}

		bean.put(orderNumAttrName, order);
		saveFunction.accept(bean);;
		// The id is read from bean only after saveFunction runs, so the save must leave the row's
		// id in the map; the move callback then shifts the new row into the first sibling's place.
		if (list.size() > 0) {
			// 更新顺序
			updateOrderFunction.accept(bean.getValueAsString(idAttrName), list.get(0).getValueAsString(idAttrName));
		}
	}

	/**
	 * 增加排序值
	 * 
	 * @param bean
	 * @param saveFunction
	 * @param updateOrderFunction
	 */
	public void addUpdateOrderNumber(ValueMap bean, Consumer<ValueMap> saveFunction, BiConsumer<String, String> updateOrderFunction) {

		SelectBuilder selectBuilder = new SelectBuilder(entityDef, ParamMap.create(parentIdAttrName,
				bean.get(parentIdAttrName)).set(orderNumAttrName, order.toString()).toMapBean(ValueMap::new));
		SelectConditionBuilder where = selectBuilder.where();
		// Without a parent attribute, every row of the entity counts as a sibling.
		if (parentIdAttrName != null) {
			where.and(defaultService.getFieldDef(entityDef, parentIdAttrName).getFieldName(), EQUALS,
					parentIdAttrName);
		}
		where.orderByDynamic().mapping(defaultService.getFieldDef(entityDef, orderNumAttrName).getFieldName(),
				orderNumAttrName);

		ValueMapList list = defaultService.list(selectBuilder.build());

		Integer order = 0;
		// Numbering starts at 0 with no siblings; otherwise it is one past the last row's value,
		// e.g. siblings 0, 1, 2 give 3.
		if (list.size() != 0) {
			order = list.get(list.size() - 1).getValueAsInteger(orderNumAttrName) + 1;
		}
		bean.put(orderNumAttrName, order);
		saveFunction.accept(bean);

		if (list.size() > 0) {
			// 更新顺序
			updateOrderFunction.accept(bean.getValueAsString(idAttrName), list.get(0).getValueAsString(idAttrName));
		}
	}

	/**
	 * 初始化参数
	 * 
	 * @param order            排序，正排还是倒序
	 * @param entityDef        实体定义
	 * @param idAttrName       主字段名
	 * @param groupAttrName    父结构字段名
	 * @param orderNumAttrName 排序字段
	 * @param defaultService
	 */
	public OrderUtils(Order order, BeanEntityDef entityDef, String idAttrName, String groupAttrName, String orderNumAttrName, DefaultService defaultService) {
		this.order = order;
		this.entityDef = entityDef;
		this.idAttrName = idAttrName;
		this.parentIdAttrName = groupAttrName;
		this.orderNumAttrName = orderNumAttrName;
		this.defaultService = defaultService;
	}

	/**
	 * 获取下个即将生成的值
	 * 
	 * @param parentId
	 * @return
	 */
	public <T> T getNextOrder(String parentId) {
		// Here the dynamic ORDER BY parameter is named orderNumStrSort, unlike the add methods
		// that reuse orderNumAttrName.
		Map valueMap = ParamMap.create(parentIdAttrName, parentId).set("orderNumStrSort", order.toString()).toMap();
		SelectBuilder selectBuilder = new SelectBuilder(entityDef, valueMap);
		SelectConditionBuilder where = selectBuilder.where();
		where.and(entityDef.getFieldDef(parentIdAttrName).getFieldName(), EQUALS, parentIdAttrName)
				.orderByDynamic()//
				.mapping(entityDef.getFieldDef(orderNumAttrName).getFieldName(), "orderNumStrSort");
		ValueMapList valueMaps = defaultService.list(selectBuilder.build(), new Page(false));
		// Only the first row in sorted order matters: the next value must come ahead of it.
		Object order = valueMaps.size() == 0 ? null : valueMaps.get(0).get(orderNumAttrName);
		if (Number.class.isAssignableFrom(entityDef.getFieldDef(orderNumAttrName).getJavaType())) {
			// Integer columns start at 1 when there are no siblings; otherwise calculate steps the
			// first value, e.g. ASC with 3, 5, 9 gives 2.
			return (T) new Integer(order == null ? 1
					: calculate(valueMaps.get(0).getValueAsInteger(orderNumAttrName)).intValue());
		} else if (entityDef.getFieldDef(orderNumAttrName).getJavaType().isAssignableFrom(String.class)) {
			if (order == null) {
				// No children yet, so parentId is looked up as a row of the same table and its
				// order value becomes the prefix of the first child, e.g. parent "003" gives
				// "003_001".
				ValueMap source = defaultService.get(entityDef.getTableName(), parentId);
				String newOrder = source.getValueAsString(orderNumAttrName) + OrderUtils.split;
				String[] split = newOrder.split(OrderUtils.split);
				for (int i = 1; i < split[0].length(); i++) {
					// The separator is already added, then zeros pad the new level
					// to the width of the first segment.
					newOrder += "0";
				}
				return (T) new String(newOrder + "1");
			}
			// Existing children: step the first value's last segment, e.g. ASC turns "003_005"
			// into "003_004".
			return (T) calculate(order.toString());
		} else {
			throw new RuntimeException("不支持的排序字段类型");
		}
	}

	/**
	 * 获取字符串的最后的数字
	 * 
	 * @param orderNumStr
	 * @return
	 */
	public static Integer getOrderInteger(String orderNumStr) {
		// Parses only the last segment, e.g. "003_012" gives 12; a non-numeric segment throws
		// NumberFormatException.
		String[] s = orderNumStr.toString().split(split);
		return Integer.parseInt(s[s.length - 1]);
	}

	/**
	 * 根据顺序获取下一个排序值
	 * 
	 * @param order
	 * @return
	 */
	@SuppressWarnings({ "hiding", "unchecked" })
	public <T> T calculate(T order) {
		// order must be non-null; a String has only its last segment stepped, while any other
		// value is parsed from its text and returned as an Integer.
		if (order.getClass().isAssignableFrom(String.class)) {
			String[] s = order.toString().split(split);
			String corder = s[s.length - 1];
			Integer od = Integer.parseInt(corder);
			od += this.order == Order.ASC ? -1 : 1;
			String newOrder = od.toString();
			// Left-pads with zeros back to the original width, e.g. ASC "010" becomes "009"; a
			// result wider than the segment, such as DESC "999" to "1000", is left as is and the
			// segment grows.
			for (int i = corder.length() - od.toString().length(); i > 0; i--) {
				newOrder = "0" + newOrder;
			}
			s[s.length - 1] = newOrder;
			return (T) join(Arrays.asList(s), OrderUtils.split);
		} else {
			Integer od = Integer.parseInt(order.toString());
			od += this.order == Order.ASC ? -1 : 1;
			return (T) od;
		}
	}

	/**
	 * 获取下一个排序值，用于子结构的排序
	 * 
	 * @param order
	 *            当前排序值
	 * @param parentOrder
	 *            父结构排序
	 * @return
	 */
	public static String calculateString(String order, String parentOrder, int add) {
		// With a null or empty order, add is ignored and parentOrder, which must be non-null, gets
		// a new child segment.
		if(StringUtils.isEmpty(order)){
			String[] s = parentOrder.toString().split(split);
			parentOrder += split;
			// The new segment is padded to the width of the parent's first segment, e.g. "12"
			// gives "12_01".
			for (int i = 1; i < s[0].length(); i++) {
				parentOrder += "0";
			}
			return parentOrder += "1";
		}

		String[] s = order.toString().split(split);
		String corder = s[s.length - 1];
		Integer od = Integer.parseInt(corder);
		od += add;
		String newOrder = od.toString();
		// Keeps the segment width while the sum fits, e.g. "01_09" with add 1 gives "01_10".
		for (int i = corder.length() - od.toString().length(); i > 0; i--) {
			newOrder = "0" + newOrder;
		}
		s[s.length - 1] = newOrder;
		return OrderUtils.join(Arrays.asList(s), OrderUtils.split);
	}

	private static String join(List<String> array, String split) {
		return String.join(split, array);
	}

	/**
	 * 更新sourceId的指定到targetId的位置
	 * 
	 * @param sourceId
	 *            当前指定位置
	 * @param targetId
	 *            目标指定位置
	 */
	@SuppressWarnings({ "unchecked" })
	public void updateOrder(String sourceId, String targetId, Consumer<ValueMap> updateFunction) {
		ValueMap source = defaultService.get(entityDef.getTableName(), sourceId);
		ValueMap target = defaultService.get(entityDef.getTableName(), targetId);
		Object parentId = source.get(parentIdAttrName);
		ConditionType sourceType = ConditionType.GREATER_OR_EQUALS;
		ConditionType targetType = ConditionType.LESS_OR_EQUALS;
		Class javaType = entityDef.getFieldDef(orderNumAttrName).getJavaType();
		// By default the window is source ≤ value ≤ target; when source sorts after target the
		// bounds flip, so the query always selects the inclusive range between the two rows.
		if (Number.class.isAssignableFrom(javaType)) {
			if (source.getValueAsInt(orderNumAttrName) > target.getValueAsInt(orderNumAttrName)) {
				sourceType = ConditionType.LESS_OR_EQUALS;
				targetType = ConditionType.GREATER_OR_EQUALS;
			}
		} else if (String.class.isAssignableFrom(javaType)) {
			// Comparing as text matches numeric order only while segments share a width, which the
			// zero padding in the helpers keeps.
			if (source.getValueAsString(orderNumAttrName).compareTo(target.getValueAsString(orderNumAttrName)) > 0) {
				sourceType = ConditionType.LESS_OR_EQUALS;
				targetType = ConditionType.GREATER_OR_EQUALS;
			}
		} else {
			throw new RuntimeException("不支持的排序字段类型");
		}

		Map valueMap = ParamMap.create(parentIdAttrName, parentId)
				.set("sourceOrder", source.get(orderNumAttrName))
				.set("targetOrder", target.get(orderNumAttrName))
				.set("orderNumStrSort", order.toString())
				.toMap();
		SelectBuilder selectBuilder = new SelectBuilder(entityDef, valueMap);
		SelectConditionBuilder where = selectBuilder.where();
		if (parentIdAttrName != null) {
			where.and(entityDef.getFieldDef(parentIdAttrName).getFieldName(), EQUALS, parentIdAttrName);
		}
		where.and(entityDef.getFieldDef(orderNumAttrName).getFieldName(), sourceType, "sourceOrder")//
				.and(entityDef.getFieldDef(orderNumAttrName).getFieldName(), targetType,"targetOrder")//
				.orderByDynamic()//
				.mapping(entityDef.getFieldDef(orderNumAttrName).getFieldName(), "orderNumStrSort");

		ValueMapList valueMaps = defaultService.list(selectBuilder.build());
		// 排序与交换。
		// 从小往大插入
		if (sourceId.equals(valueMaps.get(0).getValueAsString(idAttrName))) {
			Object orderNumStr = valueMaps.get(valueMaps.size() - 1).get(orderNumAttrName);
			for (int i = valueMaps.size() - 1; i > 0; i--) {
				valueMaps.get(i).setValue(orderNumAttrName, valueMaps.get(i - 1).get(orderNumAttrName));
			}
			valueMaps.get(0).setValue(orderNumAttrName, orderNumStr);
		}
		// 从大的往小中插入
		else if (sourceId.equals(valueMaps.get(valueMaps.size() - 1).getValueAsString(idAttrName))) {
			Object orderNumStr = valueMaps.get(0).get(orderNumAttrName);
			for (int i = 0; i < valueMaps.size() - 1; i++) {
				valueMaps.get(i).setValue(orderNumAttrName, valueMaps.get(i + 1).get(orderNumAttrName));
			}
			valueMaps.get(valueMaps.size() - 1).setValue(orderNumAttrName, orderNumStr);
		}
		// Every row in the range is written back, even if no rotation ran; with no updateFunction
		// only the id and order columns are sent to the update.
		for (int i = valueMaps.size() - 1; i > -1; i--) {
			ValueMap vp = valueMaps.get(i);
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
