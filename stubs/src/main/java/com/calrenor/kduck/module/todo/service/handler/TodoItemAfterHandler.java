package com.calrenor.kduck.module.todo.service.handler;

import com.calrenor.kduck.domain.todo.entity.TodoItem;
import com.calrenor.kduck.domain.todo.entity.valueobject.AssignUser;
import com.calrenor.kduck.domain.todo.entity.valueobject.ProcessUser;
import com.calrenor.kduck.domain.todo.entity.valueobject.TodoUser;
import com.calrenor.kduck.module.todo.entity.BusinessFields;

/**
 * Stand-in for the kduck todo hook: told after an item of a code it supports is added, completed or deleted.
 */
public interface TodoItemAfterHandler {

    boolean support(String itemCode);

    void addTodoItem(String itemId, String businessId, AssignUser assignUser, TodoUser[] todoUsers,
                     BusinessFields[] businessFields);

    void completeTodoItem(String itemId, String businessId, ProcessUser processUser);

    void deleteTodoItem(TodoItem todoItem);
}
