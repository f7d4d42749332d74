package com.calrenor.pd.dj.domain.util;

import com.calrenor.kduck.dao.ParamMap;
import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder.ConditionType;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.kduck.dao.sqlbuilder.SelectConditionBuilder;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.service.ValueMap;
import com.calrenor.kduck.service.ValueMapList;

import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

import javax.annotation.PostConstruct;

import org.springframework.stereotype.Component;

/**
 * Keeps the numeric order column of an entity: gives a new record the next number of its group
 * and moves a record to the place of another, shifting those between.
 */
public class OrderUtils {

    public static Order defaultOrder = Order.ASC;

    public enum Order {
        ASC, DESC
    }

    private static DefaultService defaultService;

    private final Order order;
    private final BeanEntityDef entityDef;
    private final String idAttrName;
    private final String groupAttrName;
    private final String orderNumAttrName;

    /**
     * @param order            sort direction of the group
     * @param entityDef        the entity
     * @param idAttrName       its key attribute
     * @param groupAttrName    the attribute that groups the records, null for one group
     * @param orderNumAttrName the order attribute
     */
    public OrderUtils(Order order, BeanEntityDef entityDef, String idAttrName, String groupAttrName, String orderNumAttrName) {
        this.order = order;
        this.entityDef = entityDef;
        this.idAttrName = idAttrName;
        this.groupAttrName = groupAttrName;
        this.orderNumAttrName = orderNumAttrName;
    }

    /**
     * Gives the bean the group's last order number plus one (0 in an empty group), saves it, then,
     * when the group had records, hands the new id and the first record's id to
     * updateOrderFunction.
     */
    public void addUpdateOrderNumber(ValueMap bean, Consumer<ValueMap> saveFunction, BiConsumer<String, String> updateOrderFunction) {
        ValueMapList list = listGroup(bean.get(groupAttrName), null);
        int next = list.isEmpty() ? 0 : list.get(list.size() - 1).getValueAsInteger(orderNumAttrName) + 1;
        bean.put(orderNumAttrName, next);
        saveFunction.accept(bean);
        if (!list.isEmpty()) {
            updateOrderFunction.accept(bean.getValueAsString(idAttrName), list.get(0).getValueAsString(idAttrName));
        }
    }

    /**
     * Moves the source record to the target's order number; the records between take the numbers
     * one step towards the source's old place. Each changed row is written by updateFunction, or,
     * when it is null, by an update of its id and order number.
     */
    public void updateOrder(String sourceId, String targetId, Consumer<ValueMap> updateFunction) {
        ValueMap source = defaultService.get(entityDef.getTableName(), sourceId);
        ValueMap target = defaultService.get(entityDef.getTableName(), targetId);
        Integer from = source.getValueAsInteger(orderNumAttrName);
        Integer to = target.getValueAsInteger(orderNumAttrName);
        Map<String, Object> range = ParamMap.create("lowOrder", Math.min(from, to)).set("highOrder", Math.max(from, to)).toMap();
        ValueMapList rows = listGroup(source.get(groupAttrName), range);
        if (rows.isEmpty()) {
            return;
        }
        ValueMap first = rows.get(0);
        ValueMap last = rows.get(rows.size() - 1);
        if (sourceId.equals(first.getValueAsString(idAttrName))) {
            Object lastOrder = last.get(orderNumAttrName);
            for (int i = rows.size() - 1; i > 0; i--) {
                rows.get(i).put(orderNumAttrName, rows.get(i - 1).get(orderNumAttrName));
            }
            first.put(orderNumAttrName, lastOrder);
        } else if (sourceId.equals(last.getValueAsString(idAttrName))) {
            Object firstOrder = first.get(orderNumAttrName);
            for (int i = 0; i < rows.size() - 1; i++) {
                rows.get(i).put(orderNumAttrName, rows.get(i + 1).get(orderNumAttrName));
            }
            last.put(orderNumAttrName, firstOrder);
        }
        for (ValueMap row : rows) {
            if (updateFunction != null) {
                updateFunction.accept(row);
            } else {
                ValueMap update = new ValueMap();
                update.put(idAttrName, row.get(idAttrName));
                update.put(orderNumAttrName, row.get(orderNumAttrName));
                defaultService.update(entityDef.getTableName(), update);
            }
        }
    }

    /**
     * The records of the group in order, limited to the range lowOrder..highOrder when given.
     */
    private ValueMapList listGroup(Object groupValue, Map<String, Object> range) {
        String orderColumn = entityDef.getFieldDef(orderNumAttrName).getFieldName();
        ParamMap.Param params = ParamMap.create("groupValue", groupValue).set("orderSort", order.toString());
        if (range != null) {
            params.set("lowOrder", range.get("lowOrder")).set("highOrder", range.get("highOrder"));
        }
        SelectBuilder builder = new SelectBuilder(entityDef, params.toMap());
        SelectConditionBuilder where = builder.where();
        if (groupAttrName != null) {
            where.and(entityDef.getFieldDef(groupAttrName).getFieldName(), ConditionType.EQUALS, "groupValue", true);
        }
        where.and(orderColumn, ConditionType.GREATER_OR_EQUALS, "lowOrder")
                .and(orderColumn, ConditionType.LESS_OR_EQUALS, "highOrder")
                .orderByDynamic().mapping(orderColumn, "orderSort");
        return defaultService.list(builder.build());
    }

    /**
     * Hands OrderUtils the data layer once Spring has built it.
     */
    @Component
    static class DataAccess extends DefaultService {
        @PostConstruct
        void register() {
            OrderUtils.defaultService = this;
        }
    }
}
