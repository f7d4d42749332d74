package com.calrenor.pd.component.simpleprocess.todo;

import com.calrenor.kduck.domain.todo.entity.TodoItem;
import com.calrenor.kduck.domain.todo.entity.valueobject.AssignUser;
import com.calrenor.kduck.domain.todo.entity.valueobject.FunctionOperate;
import com.calrenor.kduck.domain.todo.entity.valueobject.ProcessUser;
import com.calrenor.kduck.domain.todo.entity.valueobject.TodoUser;
import com.calrenor.kduck.module.todo.entity.BusinessFields;
import com.calrenor.kduck.module.todo.entity.BusinessTodoItem;
import com.calrenor.kduck.service.Page;

import java.util.List;
import java.util.Map;

/**
 * <p>
 * 业务待办事项<br>
 * </p>
 *
 */
public interface BusinessTodoItemService {

    /**
     * 添加待办事项
     *
     * @param itemCode    事项代码
     * @param businessId  工单ID
     * @param creator     创建人
     * @param todoUsers   当前待办用户
     * @param customField 自定义字段
     * @param operates    功能按钮
     */
    void addTodoItem(String itemCode, String businessId, AssignUser creator, TodoUser[] todoUsers, BusinessFields[] customField, FunctionOperate[] operates);

    /**
     * @param itemCode    事项代码
     * @param businessId  工单ID
     * @param creator     创建人
     * @param todoUsers   当前待办用户
     * @param customField 自定义字段
     * @param operates    功能按钮
     * @param extraParams 其他通用参数
     * @see BusinessTodoItemService#addTodoItem(String, String, AssignUser, TodoUser[], BusinessFields[], FunctionOperate[])
     */
    void addTodoItem(String itemCode, String businessId, AssignUser creator, TodoUser[] todoUsers, BusinessFields[] customField, FunctionOperate[] operates, Map<String, String> extraParams);

    /**
     * Takes an item code, whereas the next method is keyed by business id.
     */
    void completeTodoItem(String itemCode, ProcessUser processUser);

    /**
     * Completes by business id for the given processing user.
     */
    void completeTodoByBizIds(String businessId, ProcessUser processUser);

    void deleteTodoItem(String[] todoItemIds);

    void deleteTodoByBizIds(String[] businessIds);

    /**
     * businessParams is a raw Map, so its key and value types are not checked by the compiler.
     */
    List<BusinessTodoItem> listBusinessTodoItem(Map businessParams, Page page);

    /**
     * Adds users to an existing item identified by itemId.
     */
    void addTodoUser(String itemId, TodoUser[] todoUser);

    void deleteTodoUser(String itemId, String[] userIds);

    /**
     * Takes the current user's id together with the new users and fields.
     */
    void delegateTodoItem(String itemId, String currentUserId, TodoUser[] todoUser, BusinessFields[] fields);

    /**
     * Looked up by a WeChat id rather than a system user id.
     */
    List<TodoItem> getNoHandleInfo(String weChatId);
}
