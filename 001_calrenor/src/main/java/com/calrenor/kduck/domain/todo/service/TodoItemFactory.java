package com.calrenor.kduck.domain.todo.service;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.calrenor.kduck.domain.todo.entity.TodoItem;
import com.calrenor.kduck.domain.todo.entity.valueobject.AssignUser;
import com.calrenor.kduck.domain.todo.entity.valueobject.CustomFieldValue;
import com.calrenor.kduck.domain.todo.entity.valueobject.FunctionOperate;
import com.calrenor.kduck.domain.todo.entity.valueobject.ItemState;
import com.calrenor.kduck.domain.todo.entity.valueobject.ProcessUser;
import com.calrenor.kduck.domain.todo.entity.valueobject.TodoUser;
import com.calrenor.kduck.domain.todo.repository.po.TodoItemPo;
import com.calrenor.kduck.domain.todo.repository.po.TodoUserPo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TodoItemFactory {

    /**
     * Shared by all calls. Jackson's ObjectMapper can be used from several threads for readValue
     * and writeValueAsString once it is configured, and this class never reconfigures it.
     */
    private static ObjectMapper objectMapper = new ObjectMapper();

    private TodoItemFactory(){}

    /**
     * A null JSON column leaves the matching array on the item unset instead of empty. Every other
     * value is copied field by field.
     */
    public static TodoItem getTodoItem(TodoItemPo todoItemPo) {
        TodoItem todoItem = new TodoItem();
        String todoUserJson = todoItemPo.getTodoUser();
        if (todoUserJson != null) {
            try {
                TodoUser[] todoUsers = objectMapper.readValue(todoUserJson, TodoUser[].class);
                todoItem.setTodoUsers(todoUsers);
            } catch (IOException e) {
                throw new RuntimeException("创建待办事项待办人时发生json转换错误", e);
            }
        }
        String fieldInfoJson = todoItemPo.getFieldInfo();
        String operateInfoJson = todoItemPo.getOperateInfo();
        if (fieldInfoJson!=null) {
            try {
                CustomFieldValue[] fields = objectMapper.readValue(fieldInfoJson, CustomFieldValue[].class);
                todoItem.setFieldValues(fields);
            } catch (IOException e) {
                throw new RuntimeException("创建业务字段时发生json转换错误", e);
            }
        }
        // Resolved before the operations are parsed because the filter below needs it. For
        // example, if the JSON lists three operations and hasThisState accepts two of them, the
        // item gets a two-element array.
        ItemState itemState = ItemState.valueOf(todoItemPo.getItemState());
        if (operateInfoJson !=null){
            try {
                List<FunctionOperate> functionOperates = new ArrayList<>();
                FunctionOperate[] operates = objectMapper.readValue(operateInfoJson, FunctionOperate[].class);
                for (FunctionOperate functionOperate : operates) {
                    if (functionOperate.hasThisState(itemState)){
                        functionOperates.add(functionOperate);
                    }
                }
                // When no operation matches, the item gets an empty array rather than null. Null
                // arises only when the column itself is null.
                todoItem.setOperates(functionOperates.toArray(new FunctionOperate[]{}));
            } catch (IOException e) {
                throw new RuntimeException("创建功能操作待办人时发生json转换错误", e);
            }
        }
        // Both wrappers are created even when the id and the name are both null.
        todoItem.setAssignUser(new AssignUser(todoItemPo.getAssignUserId(), todoItemPo.getAssignUser()));
        todoItem.setAssignDate(todoItemPo.getAssignDate());
        todoItem.setProcessUser(new ProcessUser(todoItemPo.getProcessUserId(), todoItemPo.getProcessUser()));
        todoItem.setProcessDate(todoItemPo.getProcessDate());
        todoItem.setItemId(todoItemPo.getItemId());
        todoItem.setItemName(todoItemPo.getItemName());
        todoItem.setItemIcon(todoItemPo.getItemIcon());
        todoItem.setItemCode(todoItemPo.getItemCode());
        todoItem.setItemGroup(todoItemPo.getItemGroup());
        todoItem.setItemType(todoItemPo.getItemType());
        todoItem.setState(itemState);
        todoItem.setBusinessId(todoItemPo.getBusinessId());
        // These values come from the Po's generic value map. The comment below says they are
        // filled by joined queries, not by columns of the item row.
        todoItem.setBpmState(todoItemPo.getValueAsString("bpmState"));
        //连带查询的字段
        todoItem.setScopeId(todoItemPo.getValueAsString("scopeId"));
        todoItem.setSystemCode(todoItemPo.getValueAsString("systemCode"));
        todoItem.setItemNumber(todoItemPo.getValueAsString("itemNumber"));
        return todoItem;
    }

    /**
     * Inverse of getTodoItem. A null or empty array is stored as a null column, not as "[]", so
     * reading the row back gives a null array instead of an empty one. The item's state must be
     * non-null, because getValue is called on it without a check.
     */
    public static TodoItemPo getTodoItemPo(TodoItem item) {
        TodoItemPo todoItemPo = new TodoItemPo();
        // Unlike the field and operation columns below, the to-do user column is left untouched
        // when there are no users, rather than explicitly set to null.
        if (item.getTodoUsers() != null && item.getTodoUsers().length > 0) {
            try {
                String todoUsers = objectMapper.writeValueAsString(item.getTodoUsers());
                todoItemPo.setTodoUser(todoUsers);
            } catch (IOException e) {
                throw new RuntimeException("创建待办事项Po待办人时发生json转换错误", e);
            }
        }
        String fields = null;
        if (item.getFieldValues() != null && item.getFieldValues().length > 0) {
            try {
                fields = objectMapper.writeValueAsString(item.getFieldValues());
            } catch (IOException e) {
                throw new RuntimeException("创建业务字段Po待办人时发生json转换错误", e);
            }
        }
        todoItemPo.setFieldInfo(fields);

        String operates = null;
        if (item.getOperates()!=null && item.getOperates().length>0){
            try {
                operates = objectMapper.writeValueAsString(item.getOperates());
            } catch (IOException e) {
                throw new RuntimeException("创建功能操作Po待办人时发生json转换错误", e);
            }
        }
        todoItemPo.setOperateInfo(operates);

        AssignUser assignUser = item.getAssignUser();
        if (assignUser != null) {
            todoItemPo.setAssignUserId(assignUser.getUserId());
            todoItemPo.setAssignUser(assignUser.getUserName());
        }
        ProcessUser processUser = item.getProcessUser();
        if (processUser != null) {
            todoItemPo.setProcessUserId(processUser.getUserId());
            todoItemPo.setProcessUser(processUser.getUserName());
        }
        todoItemPo.setAssignDate(item.getAssignDate());
        todoItemPo.setProcessDate(item.getProcessDate());
        todoItemPo.setItemId(item.getItemId());
        todoItemPo.setItemName(item.getItemName());
        todoItemPo.setItemIcon(item.getItemIcon());
        todoItemPo.setItemIcon(item.getItemIcon());
        todoItemPo.setItemCode(item.getItemCode());
        todoItemPo.setItemGroup(item.getItemGroup());
        todoItemPo.setItemType(item.getItemType());
        todoItemPo.setItemState(item.getState().getValue());
        todoItemPo.setBusinessId(item.getBusinessId());
        // Written into the Po's map by key. scopeId is not written back, so it only flows from
        // rows to items.
        todoItemPo.put("systemCode",item.getSystemCode());
        todoItemPo.put("itemNumber",item.getItemNumber());
        todoItemPo.put("bpmState",item.getBpmState());
        return todoItemPo;
    }

    /**
     * Converts each row in list order. An empty list gives an empty ArrayList, and a null list
     * throws NullPointerException in the loop.
     */
    public static List<TodoItem> getTodoItemList(List<TodoItemPo> todoItemPo) {
        List<TodoItem> todoItemList = new ArrayList<>();
        for (TodoItemPo itemPo : todoItemPo) {
            todoItemList.add(getTodoItem(itemPo));
        }
        return todoItemList;
    }
    /**
     * Builds one row per user, each tagged with the given itemId. Only userId and userName are
     * copied.
     */
    public static List<TodoUserPo> getTodoUserPoList(String itemId,TodoUser[] todoUsers){
        if (todoUsers==null || todoUsers.length==0){
            // Collections.emptyList() is immutable, so a caller that adds to the result fails in
            // this case but not when the ArrayList below is returned.
            return Collections.emptyList();
        }
        List<TodoUserPo> list = new ArrayList<>();
        for (TodoUser todoUser : todoUsers) {
            TodoUserPo todoUserPo = new TodoUserPo();
            todoUserPo.setItemId(itemId);
            todoUserPo.setUserId(todoUser.getUserId());
            todoUserPo.setUserName(todoUser.getUserName());
            list.add(todoUserPo);
        }
        return list;

    }

}
