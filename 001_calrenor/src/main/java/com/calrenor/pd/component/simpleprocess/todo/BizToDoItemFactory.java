/*
 * Other business modules use this to add, complete, delegate and delete supplementary to-do items.
 * For add and complete, the item code selects a BizToDoItemHandler from the Spring-injected list.
 * The add paths then ask that handler for to-do users, custom fields and operation buttons, and
 * pass them with the creator to the to-do item service. Complete, delegate and delete call the
 * service directly by business id or item id, and only complete checks first that a handler
 * exists.
 */
package com.calrenor.pd.component.simpleprocess.todo;

import com.calrenor.kduck.domain.todo.entity.valueobject.AssignUser;
import com.calrenor.kduck.domain.todo.entity.valueobject.ProcessUser;
import com.calrenor.kduck.domain.todo.entity.valueobject.TodoUser;
import com.calrenor.pd.component.simpleprocess.UserType;
import com.calrenor.pd.component.simpleprocess.service.Submitter;
import com.calrenor.pd.component.simpleprocess.todo.service.BizToDoItemHandler;

import java.util.List;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 用于其他业务模块添加流程附加待办的时候使用
 */
@Component
public class BizToDoItemFactory {
    private static final Logger log = LoggerFactory.getLogger(BizToDoItemFactory.class);

    private final com.calrenor.kduck.module.todo.service.BusinessTodoItemService todoItemService;
    private final List<BizToDoItemHandler> bizToDoItemHandlers;

    public BizToDoItemFactory(com.calrenor.kduck.module.todo.service.BusinessTodoItemService todoItemService,
                              List<BizToDoItemHandler> bizToDoItemHandlers) {
        this.todoItemService = todoItemService;
        this.bizToDoItemHandlers = bizToDoItemHandlers;
    }


    /**
     * 添加待办事项
     *
     * @param itemCode   事项代码
     * @param businessId 业务主键
     * @param creator    创建人
     */
    public void addTodoItemToCustom(String itemCode, String businessId, Submitter creator,
                                    UserType toDoUserType, String[] todoUserIds) {
        // getHandler logs an unknown item code, and the add is then skipped without any exception
        // reaching the caller.
        BizToDoItemHandler handler = getHandler(itemCode);
        if (handler == null) {
            return;
        }
        // creator must be non-null. Java evaluates arguments left to right, so the handler is
        // asked for users, then for the custom field object (which must not be null because
        // toFields() is called on it), then for operates.
        todoItemService.addTodoItem(itemCode, businessId, new AssignUser(creator.getSubmitterId(), creator.getSubmitterName()),
                handler.getTodoUsers(businessId, creator, toDoUserType, todoUserIds),
                handler.getCustomFieldObject(businessId, creator).toFields(), handler.getOperates(businessId, creator));
    }

    /**
     * 添加待办事项
     *
     * @param itemCode   事项代码
     * @param businessId 业务主键
     * @param creator    创建人
     */
    public void addTodoItem(String itemCode, String businessId, Submitter creator) {
        // Both the user type and the ids are null here, so the handler's String[] getTodoUsers
        // must accept nulls. TestHandler, for example, ignores them and returns an empty array.
        addTodoItemToCustom(itemCode, businessId, creator, null, null);
    }

    /**
     * 完成待办事项
     *
     * @param itemCode    事项代码
     * @param businessId  业务主键
     * @param processuser 处理人
     */
    public void completeTodoItem(String itemCode, String businessId, ProcessUser processuser) {
        BizToDoItemHandler handler = getHandler(itemCode);
        if (handler == null) {
            return;
        }
        // The handler lookup serves only as a guard: itemCode is not passed on, and the service
        // receives just the business id and the processor.
        todoItemService.completeTodoByBizIds(businessId,processuser);
    }


    /**
     * 委托/代理待办事项
     *
     * @param todoItemId 待办事项id
     * @param todoUsers  代办待办用户
     */
    public void delegateTodoItem(String todoItemId, TodoUser[] todoUsers) {
        todoItemService.addTodoUser(todoItemId, todoUsers);
    }

    /**
     * The handlers are scanned in injection order, so if two share a code the first one wins. A
     * null itemCode throws NullPointerException, because equals is called on it.
     */
    private BizToDoItemHandler getHandler(String itemCode) {
        Optional<BizToDoItemHandler> first = bizToDoItemHandlers.stream().filter(h -> itemCode.equals(h.getItemCode())).findFirst();
        if (first.isPresent()) {
            return first.get();
        }
        log.error("请先定义itemCode={}对应的处理器", itemCode);
        return null;
    }

    public void deleteToDo(String businessId){
        // The single id is wrapped in a one-element array so it can go through the batch delete.
        todoItemService.deleteTodoByBizIds(new String[]{businessId});
    }

    public void deleteToDos(String[] businessIds){
        todoItemService.deleteTodoByBizIds(businessIds);
    }

    public void addTodoItem(String itemCode, String businessId, Submitter creator,
                            UserType toDoUserType, TodoUser[] todoUsers) {
        BizToDoItemHandler handler = getHandler(itemCode);
        if (handler == null) {
            return;
        }
        todoItemService.addTodoItem(itemCode, businessId, new AssignUser(creator.getSubmitterId(), creator.getSubmitterName()),
                handler.getTodoUsers(businessId, creator, toDoUserType, todoUsers),
                handler.getCustomFieldObject(businessId, creator).toFields(),  handler.getOperates(businessId, creator));
    }

}
