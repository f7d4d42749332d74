package com.calrenor.kduck.module.todo.service.impl;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.calrenor.kduck.dao.ParamMap;
import com.calrenor.kduck.dao.query.QuerySupport;
import com.calrenor.kduck.domain.todo.entity.TodoItem;
import com.calrenor.kduck.domain.todo.entity.valueobject.AssignUser;
import com.calrenor.kduck.domain.todo.entity.valueobject.CustomFieldValue;
import com.calrenor.kduck.domain.todo.entity.valueobject.FunctionOperate;
import com.calrenor.kduck.domain.todo.entity.valueobject.ItemState;
import com.calrenor.kduck.domain.todo.entity.valueobject.ProcessUser;
import com.calrenor.kduck.domain.todo.entity.valueobject.TodoUser;
import com.calrenor.kduck.domain.todo.repository.po.TodoItemPo;
import com.calrenor.kduck.domain.todo.repository.query.TodoItemQuery;
import com.calrenor.kduck.domain.todo.service.TodoItemDomainService;
import com.calrenor.kduck.domain.todo.service.TodoItemFactory;
import com.calrenor.kduck.domain.todoconfig.entity.valueobject.CustomField;
import com.calrenor.kduck.event.Event;
import com.calrenor.kduck.event.EventPublisher;
import com.calrenor.kduck.module.message.sender.MessageSenderFactoryBean;
import com.calrenor.kduck.module.todo.entity.BusinessFields;
import com.calrenor.kduck.module.todo.entity.BusinessTodoConfig;
import com.calrenor.kduck.module.todo.entity.BusinessTodoItem;
import com.calrenor.kduck.module.todo.event.ToDoEventObject;
import com.calrenor.kduck.module.todo.service.BusinessTodoItemService;
import com.calrenor.kduck.module.todo.service.TodoConfigService;
import com.calrenor.kduck.module.todo.service.handler.TodoItemAfterHandler;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.service.Page;
import com.calrenor.kduck.utils.SpringBeanUtils;
import com.calrenor.uum.proxy.service.SerialNumberServiceProxy;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

@Service
public class BusinessTodoItemServiceImpl extends DefaultService implements BusinessTodoItemService {

    /**
     * Used only to turn the business fields into JSON for the creation event.
     */
    private ObjectMapper objectMapper = new ObjectMapper();

    @Autowired
    private TodoItemDomainService todoItemDomainService;

    @Autowired
    private TodoConfigService todoConfigService;

    @Autowired
    private MessageSenderFactoryBean messageSenderFactoryBean;

    /**
     * Optional injection: with no handler beans the list stays null, which is why every use checks
     * for null as well as for empty.
     */
    @Autowired(required = false)
    private List<TodoItemAfterHandler> todoItemAfterHandlers;

    @Autowired
    private SerialNumberServiceProxy serialNumberServiceProxy;

    /**
     * Defaults to empty. The event's system code and type are set only when it has text, but the
     * first addTodoItem stores it on the item in every case.
     */
    @Value("${systemCode:}")
    private String systemCode;

    @Value("${sendTodo.excludeTodo}")
    private String[] excludeTodoCode;

    public void completeTodoItem(String itemId, ProcessUser processUser) {
        TodoItem todoItem = getTodoItemById(itemId);
        if (todoItem != null && !isSendTodo(todoItem.getItemCode())) {
            return;
        }
        if (todoItem != null) {
            todoItemDomainService.updateTodoItemState(todoItem.getItemId(), processUser, new Date(), ItemState.DONE);
        } else {
            throw new RuntimeException("未找到待处理的事项:" + itemId);
        }
        // The event is filled from the item as loaded before the state update, so the process user
        // id and name are then set explicitly from the argument.
        TodoItemPo todoItemPo = TodoItemFactory.getTodoItemPo(todoItem);
        ToDoEventObject toDoEventObject = new ToDoEventObject();
        BeanUtils.copyProperties(todoItemPo, toDoEventObject);
        if (StringUtils.hasText(systemCode)) {
            toDoEventObject.setSystemCode(systemCode);
            toDoEventObject.setSystemType(systemCode);
        }
        toDoEventObject.setProcessUserId(processUser.getUserId());
        toDoEventObject.setProcessUser(processUser.getUserName());
        // The item number is read by key from the record's values rather than through a typed
        // getter.
        toDoEventObject.setItemNumber(todoItemPo.getValueAsString("itemNumber"));
        EventPublisher publisher = SpringBeanUtils.getBean(EventPublisher.class);
        publisher.publish(new Event("COMPLETE_TODO", toDoEventObject));

        //待办处理完成触发
        if (todoItemAfterHandlers != null && !todoItemAfterHandlers.isEmpty()) {
            for (TodoItemAfterHandler handler : todoItemAfterHandlers) {
                if (handler.support(todoItem.getItemCode())) {
                    handler.completeTodoItem(todoItem.getItemId(), todoItem.getBusinessId(), processUser);
                }
            }
        }
    }

    @Override
    public void completeTodoByBizIds(String businessId, ProcessUser processUser) {
        Map<String, Object> map = ParamMap.create()
                .set("businessId", businessId)
                .set("itemState", ItemState.TODO.getValue()).toMap();
        List<TodoItem> todoItems = todoItemDomainService.listTodoItem(map, null);
        String itemId = todoItems.stream().map(TodoItem::getItemId)
                .findFirst().orElse(null);
        if (itemId != null) {
            completeTodoItem(itemId, processUser);
        } else {
            throw new RuntimeException("未找到待处理的事项，业务主键:" + businessId);
        }
    }

    private TodoItem getTodoItemById(String itemId) {
        Map<String, Object> paramMap = ParamMap.create("itemId", itemId)
                .set("itemState", ItemState.TODO.getValue())
                .toMap();

        QuerySupport query = super.getQuery(TodoItemQuery.class, paramMap);
        TodoItemPo itemPo = super.getForBean(query, TodoItemPo::new);
        return TodoItemFactory.getTodoItem(itemPo);
    }

    @Override
    @Transactional
    public void addTodoItem(String itemCode, String businessId, AssignUser assignUser, TodoUser[] todoUsers,
                            BusinessFields[] businessFields, FunctionOperate[] functionOperates) {

        String itemNumber = serialNumberServiceProxy.generateSerialNumber();
        if (!isSendTodo(itemCode)) {
            return;
        }
        BusinessTodoConfig todoConfig = todoConfigService.getTodoConfigByCode(itemCode);
        // The built item carries a freshly generated id; system code and serial number are set on
        // it afterwards, before it is saved.
        TodoItem todoItem = getTodoItem(todoConfig, businessId, assignUser, todoUsers, businessFields, functionOperates);
        todoItem.setSystemCode(systemCode);
        todoItem.setItemNumber(itemNumber);
        todoItemDomainService.addTodoItem(todoItem);
        //触发待办事项创建事件
        TodoItemPo todoItemPo = TodoItemFactory.getTodoItemPo(todoItem);
        ToDoEventObject toDoEventObject = new ToDoEventObject();
        BeanUtils.copyProperties(todoItemPo, toDoEventObject);
        // Business id and item code are set from the arguments after the property copy.
        toDoEventObject.setBusinessId(businessId);
        toDoEventObject.setItemCode(itemCode);
        try {
            toDoEventObject.setBusinessFields(objectMapper.writeValueAsString(businessFields));
        } catch (JsonProcessingException e) {
            throw new RuntimeException("转换业务字段为Json错误", e);
        }
        if (StringUtils.hasText(systemCode)) {
            toDoEventObject.setSystemCode(systemCode);
            toDoEventObject.setSystemType(systemCode);
        }
        toDoEventObject.setItemNumber(todoItem.getItemNumber());
        EventPublisher publisher = SpringBeanUtils.getBean(EventPublisher.class);
        publisher.publish(new Event("CREATE_TODO", toDoEventObject));

        //待办处理创建触发
        if (todoItemAfterHandlers != null && !todoItemAfterHandlers.isEmpty()) {

            for (TodoItemAfterHandler handler : todoItemAfterHandlers) {
                if (handler.support(todoItem.getItemCode())) {
                    handler.addTodoItem(todoItem.getItemId(), todoItem.getBusinessId(), assignUser, todoUsers, businessFields);
                }
            }
        }
        //添加消息
        if ((todoConfig.getTodoMessage() != null) &&
                todoConfig.getTodoMessage().getIsSendMessage() == 1) {
            if (StringUtils.isEmpty(todoConfig.getTodoMessage().getMessageCode())) {
                throw new RuntimeException(todoConfig.getItemName() + " 待办事项的消息编码为空");
            }
            List<TodoUser> todoUserList = Arrays.asList(todoUsers);
            messageSenderFactoryBean.sendMessage(todoConfig.getTodoMessage().getMessageCode(),
                    todoUserList.stream().map(TodoUser::getUserId).collect(Collectors.toList()).toArray(new String[0]), new HashMap<>(), true);
        }
    }

    /**
     * Soft-deletes each item by setting it to DELETED with no process user and the current date.
     * Only when handlers exist is the item reloaded, by primary key and regardless of state, so
     * that handlers receive the item after the deletion.
     */
    @Transactional
    public void deleteTodoItem(String[] itemIds) {
        for (String itemId : itemIds) {
            todoItemDomainService.updateTodoItemState(itemId, null, new Date(), ItemState.DELETED);

            if (todoItemAfterHandlers != null && !todoItemAfterHandlers.isEmpty()) {
                TodoItem todoItem = getTodoItem(itemId);
                for (TodoItemAfterHandler handler : todoItemAfterHandlers) {
                    if (handler.support(todoItem.getItemCode()))
                        //待办处理删除触发
                        handler.deleteTodoItem(todoItem);
                }
            }
        }
    }

    /**
     * Loads by primary key from K_TODO_ITEM without a state filter. Unlike getTodoItemById, this
     * still finds the item after deleteTodoItem has set it to DELETED.
     */
    private TodoItem getTodoItem(String itemId) {
        TodoItemPo itemPo = super.getForBean("K_TODO_ITEM", itemId, TodoItemPo::new);
        return TodoItemFactory.getTodoItem(itemPo);
    }

    @Override
    @Transactional
    public void deleteTodoByBizIds(String[] businessIds) {
        List<String> itemIds = new ArrayList<>();
        for (String businessId : businessIds) {
            Map<String, Object> map = ParamMap.create()
                    .set("businessId", businessId)
                    .set("itemState", ItemState.TODO.getValue()).toMap();
            List<TodoItem> todoItems = todoItemDomainService.listTodoItem(map, null);
            String itemId = todoItems.stream().map(TodoItem::getItemId)
                    .findFirst().orElse(null);
            if (itemId != null) {
                itemIds.add(itemId);
            }
        }
        if (!itemIds.isEmpty()) {
            deleteTodoItem(itemIds.toArray(new String[0]));
        }
    }

    /**
     * Wraps each domain item matching the raw parameter map and page in a BusinessTodoItem.
     */
    public List<BusinessTodoItem> listBusinessTodoItem(Map paramMap, Page page) {
        List<TodoItem> todoItems = todoItemDomainService.listTodoItem(paramMap, page);
        return todoItems.stream().map(p -> new BusinessTodoItem(p)).collect(Collectors.toList());
    }

    @Override
    public void addTodoUser(String todoItemId, TodoUser[] todoUsers) {

        todoItemDomainService.addTodoUser(todoItemId, todoUsers);
    }

    public void deleteTodoUser(String todoItemId, String[] userIds) {

        todoItemDomainService.deleteTodoUser(todoItemId, userIds);
    }

    /**
     * Replaces the item's custom field values with those rebuilt from businessFields, so fields
     * that are not passed end up empty, then adds the given users. Existing users are not removed
     * here. itemCode is used only to pick the field definitions.
     */
    @Transactional
    public void delegateTodoItem(String itemCode, String todoItemId, TodoUser[] todoUsers, BusinessFields[] businessFields) {
        TodoItem todoItem = todoItemDomainService.getTodoItem(todoItemId);
        BusinessTodoConfig todoConfig = todoConfigService.getTodoConfigByCode(itemCode);
        CustomField[] fields = todoConfig.getFields();
        List<CustomFieldValue> fieldValues = new ArrayList<>();
        // Every config field is paired with each business field of the same code. Values follow
        // config field order, and a code passed twice yields two values.
        for (CustomField field : fields) {
            for (BusinessFields businessField : businessFields) {
                if (businessField.getFieldCode().equals(field.getFieldCode())) {
                    fieldValues.add(new CustomFieldValue(field.getFieldName(), businessField.getFieldValue(), field.getFieldCategory(), field.getFieldColumn()));
                }
            }
        }
        todoItem.setFieldValues(fieldValues.toArray(new CustomFieldValue[0]));
        todoItemDomainService.updateTodoItem(todoItem);

        if (todoUsers != null && todoUsers.length > 0) {
            addTodoUser(todoItemId, todoUsers);
        }

    }

    public List<TodoItem> getNoHandleInfo(String userId) {
        Map<String, Object> paramMap = ParamMap.create("todoUserId", userId)
                .set("itemState", ItemState.TODO.getValue())
                .toMap();
        return todoItemDomainService.listTodoItem(paramMap, null);
    }


    /**
     * Builds an unsaved item: a new id from generateIdValue, the assign date set to now, name,
     * icon, group and type copied from the config, and field values matched by code as in
     * delegateTodoItem.
     */
    private TodoItem getTodoItem(BusinessTodoConfig todoConfig, String businessId, AssignUser assignUser, TodoUser[] todoUsers,
                                 BusinessFields[] businessFields, FunctionOperate[] functionOperates) {

        CustomField[] fields = todoConfig.getFields();
        List<CustomFieldValue> fieldValues = new ArrayList<>();
        for (CustomField field : fields) {
            for (BusinessFields businessField : businessFields) {
                if (businessField.getFieldCode().equals(field.getFieldCode())) {
                    fieldValues.add(new CustomFieldValue(field.getFieldName(), businessField.getFieldValue(), field.getFieldCategory(), field.getFieldColumn()));
                }
            }
        }
        TodoItem todoItem = new TodoItem();
        Serializable serializable = super.generateIdValue();
        todoItem.setItemId(serializable.toString());
        todoItem.setFieldValues(fieldValues.toArray(new CustomFieldValue[0]));
        todoItem.setAssignUser(assignUser);
        todoItem.setTodoUsers(todoUsers);
        todoItem.setAssignDate(new Date());
        todoItem.setBusinessId(businessId);
        todoItem.setItemCode(todoConfig.getItemCode());
        todoItem.setItemIcon(todoConfig.getItemIcon());
        todoItem.setItemName(todoConfig.getItemName());
        todoItem.setItemGroup(todoConfig.getItemGroup());
        todoItem.setItemType(todoConfig.getItemType());
        // Appends _itemId to each operate URL. With item id 42: /a becomes /a?_itemId=42, /a?
        // becomes /a?_itemId=42, and /a?x=1 becomes /a?x=1&_itemId=42. Blank URLs are left
        // unchanged. The caller's FunctionOperate objects are modified in place.
        for (FunctionOperate functionOperate : functionOperates) {
            String operateUrl = functionOperate.getOperateUrl();
            if (StringUtils.hasText(operateUrl)) {
                if (operateUrl.contains("?")) {
                    if (operateUrl.endsWith("?")) {
                        operateUrl = operateUrl + "_itemId=" + todoItem.getItemId();
                    } else {
                        operateUrl = operateUrl + "&_itemId=" + todoItem.getItemId();
                    }
                } else {
                    operateUrl = operateUrl + "?_itemId=" + todoItem.getItemId();
                }
            }
            functionOperate.setOperateUrl(operateUrl);
        }
        todoItem.setOperates(functionOperates);
        return todoItem;
    }

    /**
     * Overload that saves the item and sends the message with caller-supplied parameters. It skips
     * the exclusion check, serial number, system code, creation event and after-handlers that the
     * other overload performs.
     */
    @Transactional
    public void addTodoItem(String itemCode, String businessId, AssignUser assignUser, TodoUser[] todoUsers,
                            BusinessFields[] businessFields, FunctionOperate[] functionOperates, Map<String,String> messageParam) {

        BusinessTodoConfig todoConfig = todoConfigService.getTodoConfigByCode(itemCode);
        TodoItem todoItem = getTodoItem(todoConfig, businessId, assignUser, todoUsers, businessFields, functionOperates);
        todoItemDomainService.addTodoItem(todoItem);
        //添加消息
        if ((todoConfig.getTodoMessage() != null) &&
                todoConfig.getTodoMessage().getIsSendMessage() == 1) {
            if (StringUtils.isEmpty(todoConfig.getTodoMessage().getMessageCode())) {
                throw new RuntimeException(todoConfig.getItemName() + " 待办事项的消息编码为空");
            }
            List<TodoUser> todoUserList = Arrays.asList(todoUsers);
            messageSenderFactoryBean.sendMessage(todoConfig.getTodoMessage().getMessageCode(),
                    todoUserList.stream().map(TodoUser::getUserId).collect(Collectors.toList()).toArray(new String[0]), messageParam, true);
        }
    }

    /**
     * 判断是否要发送todo
     */
    private boolean isSendTodo(String itemCode) {
        //等于0的时候不需要判断
        if (excludeTodoCode != null && excludeTodoCode.length > 0) {
            // Exact, case-sensitive match against the configured codes; a null or empty list lets
            // every code through.
            if (Arrays.asList(excludeTodoCode).contains(itemCode)) {
                return false;
            }
        }
        return true;
    }

}
