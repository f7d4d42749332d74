package com.calrenor.kduck.module.todo.service;

import java.util.List;
import java.util.Map;

import com.calrenor.kduck.domain.todoconfig.entity.valueobject.CustomField;
import com.calrenor.kduck.module.support.JdbcRows;
import com.calrenor.kduck.module.todo.entity.BusinessTodoConfig;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

/**
 * Stand-in for the kduck todo config service: configs read from K_TODO_CONFIG and K_TODO_CONFIG_FIELD.
 */
@Service
public class TodoConfigService {

    @Autowired
    private JdbcTemplate jdbcTemplate;

    /** The config of the item code; an unknown code fails, since no item can be made without one. */
    public BusinessTodoConfig getTodoConfigByCode(String itemCode) {
        Map<String, Object> row = JdbcRows.first(jdbcTemplate, r -> r, "SELECT * FROM K_TODO_CONFIG WHERE ITEM_CODE = ?", itemCode);
        if (row == null) {
            throw new IllegalArgumentException("待办配置不存在: " + itemCode);
        }
        BusinessTodoConfig config = new BusinessTodoConfig();
        config.setItemCode(itemCode);
        config.setItemName((String) row.get("itemName"));
        config.setItemIcon((String) row.get("itemIcon"));
        config.setItemGroup((String) row.get("itemGroup"));
        config.setItemType((String) row.get("itemType"));
        BusinessTodoConfig.TodoMessage message = new BusinessTodoConfig.TodoMessage();
        message.setIsSendMessage(row.get("isSendMessage") == null ? 0 : ((Number) row.get("isSendMessage")).intValue());
        message.setMessageCode((String) row.get("messageCode"));
        config.setTodoMessage(message);
        List<CustomField> fields = JdbcRows.query(jdbcTemplate, r -> {
            CustomField field = new CustomField();
            field.setFieldCode((String) r.get("fieldCode"));
            field.setFieldName((String) r.get("fieldName"));
            field.setFieldCategory((String) r.get("fieldCategory"));
            field.setFieldColumn((String) r.get("fieldColumn"));
            return field;
        }, "SELECT * FROM K_TODO_CONFIG_FIELD WHERE ITEM_CODE = ? ORDER BY ORDER_NUM", itemCode);
        config.setFields(fields.toArray(new CustomField[0]));
        return config;
    }
}
