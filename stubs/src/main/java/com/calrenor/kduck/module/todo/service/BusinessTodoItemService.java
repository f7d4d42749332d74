package com.calrenor.kduck.module.todo.service;

import com.calrenor.kduck.domain.todo.entity.valueobject.AssignUser;
import com.calrenor.kduck.domain.todo.entity.valueobject.FunctionOperate;
import com.calrenor.kduck.domain.todo.entity.valueobject.ProcessUser;
import com.calrenor.kduck.domain.todo.entity.valueobject.TodoUser;
import com.calrenor.kduck.module.todo.entity.BusinessFields;

/**
 * Stand-in for the kduck todo service the business side calls (implemented in the program).
 */
public interface BusinessTodoItemService {

    void addTodoItem(String itemCode, String businessId, AssignUser assignUser, TodoUser[] todoUsers,
                     BusinessFields[] businessFields, FunctionOperate[] functionOperates);

    void completeTodoByBizIds(String businessId, ProcessUser processUser);

    void deleteTodoByBizIds(String[] businessIds);

    void addTodoUser(String todoItemId, TodoUser[] todoUsers);
}
