package com.calrenor.kduck.module.todo.entity;

import com.calrenor.kduck.domain.todo.entity.TodoItem;

/**
 * Stand-in for the kduck todo item as listed to the business side.
 */
public class BusinessTodoItem {

    private final TodoItem todoItem;

    public BusinessTodoItem(TodoItem todoItem) {
        this.todoItem = todoItem;
    }

    public TodoItem getTodoItem() {
        return todoItem;
    }
}
