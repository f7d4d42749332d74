/*
 * MyBatis mapper that inserts a to-do item, fetches one by item code, business ID and state, and
 * sets an item's state by its ID.
 */
package com.calrenor.pd.elearning.biz.todo.dao;

import com.calrenor.pd.elearning.biz.todo.service.TodoItem;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface TodoItemDao {

    void addTodoItem(TodoItem todoItem);

    TodoItem getTodoItem(@Param("itemCode") String itemCode, @Param("businessId") String businessId, @Param("itemState") Integer itemState);

    void updateItemState(@Param("itemId") String itemId, @Param("itemState") Integer itemState);
}
