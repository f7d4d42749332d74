package com.calrenor.kduck.domain.todo.service;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import com.calrenor.kduck.domain.todo.entity.TodoItem;
import com.calrenor.kduck.domain.todo.entity.valueobject.AssignUser;
import com.calrenor.kduck.domain.todo.entity.valueobject.CustomFieldValue;
import com.calrenor.kduck.domain.todo.entity.valueobject.FunctionOperate;
import com.calrenor.kduck.domain.todo.entity.valueobject.ItemState;
import com.calrenor.kduck.domain.todo.entity.valueobject.ProcessUser;
import com.calrenor.kduck.domain.todo.entity.valueobject.TodoUser;
import com.calrenor.kduck.module.support.JdbcRows;
import com.calrenor.kduck.service.Page;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

/**
 * Stand-in for the kduck todo domain service: todo items in K_TODO_ITEM (users, fields and operations as
 * JSON) and the users each is handed to in K_TODO_USER.
 */
@Service
public class TodoItemDomainService {

    private final ObjectMapper objectMapper = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    @Autowired
    private JdbcTemplate jdbcTemplate;

    public void addTodoItem(TodoItem item) {
        AssignUser assignUser = item.getAssignUser();
        jdbcTemplate.update("INSERT INTO K_TODO_ITEM (ITEM_ID, ITEM_NAME, ITEM_ICON, ITEM_CODE, ITEM_GROUP, ITEM_TYPE,"
                        + " ITEM_STATE, BUSINESS_ID, TODO_USER, FIELD_INFO, OPERATE_INFO, ASSIGN_USER_ID, ASSIGN_USER,"
                        + " ASSIGN_DATE, SYSTEM_CODE, ITEM_NUMBER, BPM_STATE) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                item.getItemId(), item.getItemName(), item.getItemIcon(), item.getItemCode(), item.getItemGroup(),
                item.getItemType(), (item.getState() == null ? ItemState.TODO : item.getState()).getValue(),
                item.getBusinessId(), json(item.getTodoUsers()), json(item.getFieldValues()), json(item.getOperates()),
                assignUser == null ? null : assignUser.getUserId(), assignUser == null ? null : assignUser.getUserName(),
                timestamp(item.getAssignDate()), item.getSystemCode(), item.getItemNumber(), item.getBpmState());
        insertUsers(item.getItemId(), item.getTodoUsers());
    }

    /** Sets the item's state and who dealt with it when (processUser may be null). */
    public void updateTodoItemState(String itemId, ProcessUser processUser, Date processDate, ItemState state) {
        jdbcTemplate.update("UPDATE K_TODO_ITEM SET ITEM_STATE = ?, PROCESS_USER_ID = ?, PROCESS_USER = ?, PROCESS_DATE = ?"
                        + " WHERE ITEM_ID = ?", state.getValue(), processUser == null ? null : processUser.getUserId(),
                processUser == null ? null : processUser.getUserName(), timestamp(processDate), itemId);
    }

    /** Writes the item's names, fields, operations and users back. */
    public void updateTodoItem(TodoItem item) {
        jdbcTemplate.update("UPDATE K_TODO_ITEM SET ITEM_NAME = ?, ITEM_ICON = ?, ITEM_GROUP = ?, ITEM_TYPE = ?,"
                        + " FIELD_INFO = ?, OPERATE_INFO = ?, TODO_USER = ? WHERE ITEM_ID = ?",
                item.getItemName(), item.getItemIcon(), item.getItemGroup(), item.getItemType(),
                json(item.getFieldValues()), json(item.getOperates()), json(item.getTodoUsers()), item.getItemId());
    }

    public TodoItem getTodoItem(String itemId) {
        return JdbcRows.first(jdbcTemplate, this::toItem, "SELECT * FROM K_TODO_ITEM WHERE ITEM_ID = ?", itemId);
    }

    /**
     * Items filtered by the keys given: itemId, itemCode, businessId, itemState, todoUserId (an item
     * handed to that user); newest first. A page limits the rows and gets the count.
     */
    public List<TodoItem> listTodoItem(Map<String, Object> paramMap, Page page) {
        StringBuilder where = new StringBuilder(" WHERE 1 = 1");
        List<Object> args = new ArrayList<>();
        Map<String, String> columns = new LinkedHashMap<>();
        columns.put("itemId", "ITEM_ID");
        columns.put("itemCode", "ITEM_CODE");
        columns.put("businessId", "BUSINESS_ID");
        columns.put("itemState", "ITEM_STATE");
        for (Map.Entry<String, String> column : columns.entrySet()) {
            Object value = paramMap == null ? null : paramMap.get(column.getKey());
            if (value != null && !"".equals(value)) {
                where.append(" AND i.").append(column.getValue()).append(" = ?");
                args.add(value instanceof ItemState ? ((ItemState) value).getValue() : value);
            }
        }
        Object todoUserId = paramMap == null ? null : paramMap.get("todoUserId");
        if (todoUserId != null && !"".equals(todoUserId)) {
            where.append(" AND EXISTS (SELECT 1 FROM K_TODO_USER u WHERE u.ITEM_ID = i.ITEM_ID AND u.USER_ID = ?)");
            args.add(todoUserId);
        }
        String sql = "SELECT i.* FROM K_TODO_ITEM i" + where + " ORDER BY i.ASSIGN_DATE DESC, i.ITEM_ID";
        if (page != null && page.isPaging()) {
            page.calculate(jdbcTemplate.queryForObject("SELECT COUNT(*) FROM K_TODO_ITEM i" + where, Long.class, args.toArray()));
            sql += " LIMIT ? OFFSET ?";
            args.add(page.getPageSize());
            args.add(page.getFirstResult());
        }
        return JdbcRows.query(jdbcTemplate, this::toItem, sql, args.toArray());
    }

    /** Hands the item to more users. */
    public void addTodoUser(String itemId, TodoUser[] todoUsers) {
        TodoItem item = getTodoItem(itemId);
        if (item == null || todoUsers == null) {
            return;
        }
        List<TodoUser> users = new ArrayList<>(item.getTodoUsers() == null ? new ArrayList<>() : Arrays.asList(item.getTodoUsers()));
        users.addAll(Arrays.asList(todoUsers));
        jdbcTemplate.update("UPDATE K_TODO_ITEM SET TODO_USER = ? WHERE ITEM_ID = ?", json(users.toArray(new TodoUser[0])), itemId);
        insertUsers(itemId, todoUsers);
    }

    /** Takes the item from these users. */
    public void deleteTodoUser(String itemId, String[] userIds) {
        TodoItem item = getTodoItem(itemId);
        if (item == null || userIds == null) {
            return;
        }
        List<String> removed = Arrays.asList(userIds);
        List<TodoUser> users = new ArrayList<>();
        if (item.getTodoUsers() != null) {
            for (TodoUser user : item.getTodoUsers()) {
                if (!removed.contains(user.getUserId())) {
                    users.add(user);
                }
            }
        }
        jdbcTemplate.update("UPDATE K_TODO_ITEM SET TODO_USER = ? WHERE ITEM_ID = ?", json(users.toArray(new TodoUser[0])), itemId);
        for (String userId : userIds) {
            jdbcTemplate.update("DELETE FROM K_TODO_USER WHERE ITEM_ID = ? AND USER_ID = ?", itemId, userId);
        }
    }

    private void insertUsers(String itemId, TodoUser[] todoUsers) {
        if (todoUsers == null) {
            return;
        }
        for (TodoUser user : todoUsers) {
            jdbcTemplate.update("INSERT INTO K_TODO_USER (TODO_USER_ID, ITEM_ID, USER_ID, USER_NAME, SCOPE_ID, ITEM_NUMBER)"
                            + " VALUES (?, ?, ?, ?, ?, ?)", UUID.randomUUID().toString(), itemId, user.getUserId(),
                    user.getUserName(), user.getScopeId(), user.getItemNumber());
        }
    }

    private TodoItem toItem(Map<String, Object> row) {
        TodoItem item = new TodoItem();
        item.setItemId((String) row.get("itemId"));
        item.setItemName((String) row.get("itemName"));
        item.setItemIcon((String) row.get("itemIcon"));
        item.setItemCode((String) row.get("itemCode"));
        item.setItemGroup((String) row.get("itemGroup"));
        item.setItemType((String) row.get("itemType"));
        item.setState(row.get("itemState") == null ? null : ItemState.valueOf((String) row.get("itemState")));
        item.setBusinessId((String) row.get("businessId"));
        item.setSystemCode((String) row.get("systemCode"));
        item.setItemNumber((String) row.get("itemNumber"));
        item.setBpmState((String) row.get("bpmState"));
        item.setTodoUsers(read((String) row.get("todoUser"), TodoUser[].class));
        item.setFieldValues(read((String) row.get("fieldInfo"), CustomFieldValue[].class));
        item.setOperates(read((String) row.get("operateInfo"), FunctionOperate[].class));
        item.setAssignUser(new AssignUser((String) row.get("assignUserId"), (String) row.get("assignUser")));
        item.setAssignDate((Date) row.get("assignDate"));
        item.setProcessUser(new ProcessUser((String) row.get("processUserId"), (String) row.get("processUser")));
        item.setProcessDate((Date) row.get("processDate"));
        return item;
    }

    private String json(Object value) {
        try {
            return value == null ? null : objectMapper.writeValueAsString(value);
        } catch (JsonProcessingException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private <T> T read(String json, Class<T> type) {
        try {
            return json == null ? null : objectMapper.readValue(json, type);
        } catch (JsonProcessingException e) {
            throw new IllegalStateException("待办事项数据有误: " + json, e);
        }
    }

    private static Timestamp timestamp(Date date) {
        return date == null ? null : new Timestamp(date.getTime());
    }
}
