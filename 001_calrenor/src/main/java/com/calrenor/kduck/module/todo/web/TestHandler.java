/*
 * A Spring-managed handler for item code CCTV-1. As a BizToDoItemHandler bean it joins the handler
 * list injected into BizToDoItemFactory, which matches it by getItemCode() and then calls its
 * other methods to assemble a to-do item. Each answer it gives ignores the business id and the
 * submitter.
 */
package com.calrenor.kduck.module.todo.web;

import com.calrenor.kduck.domain.todo.entity.valueobject.FunctionOperate;
import com.calrenor.kduck.domain.todo.entity.valueobject.ItemState;
import com.calrenor.kduck.domain.todo.entity.valueobject.TodoUser;
import com.calrenor.pd.component.simpleprocess.UserType;
import com.calrenor.pd.component.simpleprocess.service.Submitter;
import com.calrenor.pd.component.simpleprocess.todo.service.BizToDoItemHandler;

import org.springframework.stereotype.Service;

@Service
public class TestHandler implements BizToDoItemHandler<TestFieldObject> {
    @Override
    public String getItemCode() {
        return "CCTV-1";
    }

    @Override
    public TestFieldObject getCustomFieldObject(String toDoItemId, Submitter submitter) {
        return TestFieldObject.builder().cctv("hahahahahaha").build();
    }

    @Override
    public FunctionOperate[] getOperates(String businessId, Submitter submitter) {
        return new FunctionOperate[]{new FunctionOperate("办理","www.baidu.com",new ItemState[]{ItemState.TODO}),new FunctionOperate("查看","www.baidu.com",new ItemState[]{ItemState.DONE})};
    }


    @Override
    public TodoUser[] getTodoUsers(String businessId, Submitter submitter, UserType toDoUserType, String[] todoUserIds) {
        // Whatever type and ids are passed, this returns no to-do users, so items added through
        // addTodoItemToCustom for this code get an empty user array.
        return new TodoUser[0];
    }

    @Override
    public TodoUser[] getTodoUsers(String businessId, Submitter submitter, UserType toDoUserType, TodoUser[] todoUserIds) {
        return todoUserIds;
    }
}
