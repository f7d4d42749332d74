package com.calrenor.pd.component.simpleprocess.todo.service;

import com.calrenor.kduck.domain.todo.entity.valueobject.FunctionOperate;
import com.calrenor.kduck.domain.todo.entity.valueobject.TodoUser;
import com.calrenor.pd.component.simpleprocess.UserType;
import com.calrenor.pd.component.simpleprocess.service.Submitter;

/**
 * 附加待办事项处理器,定义一些前置条件
 */
public interface BizToDoItemHandler<T extends ToDoItemCustomFieldObject> {

    /**
     * The factory compares this code with equals against the requested item code. It should be
     * unique across handlers.
     */
    String getItemCode();

    /**
     * Must not return null, because the factory calls toFields() on the result.
     */
    T getCustomFieldObject(String businessId, Submitter submitter);

    FunctionOperate[] getOperates(String businessId, Submitter submitter);


    TodoUser[] getTodoUsers(String businessId, Submitter submitter, UserType toDoUserType, final String[] todoUsers);

    /**
     * By default the given users are used unchanged. Override this to resolve or filter them.
     */
    default TodoUser[] getTodoUsers(String businessId, Submitter submitter, final UserType toDoUserType, final TodoUser[] todoUsers) {
        return todoUsers;
    }
}
