package com.calrenor.pd.elearning.biz.todo.service;

import cn.hutool.http.HttpUtil;
import cn.hutool.json.JSONUtil;

import com.calrenor.pd.elearning.biz.boe.properties.BoeModule;
import com.calrenor.pd.elearning.biz.boe.properties.BoeProperties;
import com.calrenor.pd.elearning.biz.boe.util.RequestParamsEncry;
import com.calrenor.pd.elearning.biz.todo.dao.TodoItemDao;
import com.calrenor.pd.elearning.biz.todo.entity.TodoItemObject;
import com.calrenor.pd.elearning.biz.todo.handler.BizTodoItemHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TodoItemService {
    /**
     * Because this is optional, the context can start even when no handler beans exist.
     */
    @Autowired(required = false)
    private List<BizTodoItemHandler> bizTodoItemHandlerList;

    @Autowired
    private TodoItemDao todoItemDao;

    @Autowired
    private BoeProperties boeProperties;

    private final Log log = LogFactory.getLog(getClass());

    /**
     * 新增待办
     *
     * @param itemCode  业务类型代码
     * @param businessId 业务ID
     * @param userCode 操作用户
     * @param userName 操作用户姓名
     * @param paramMap 业务数据参数
     * @param userCodes 主送用户
     */
    public void addTodoItem(String itemCode, String businessId, String userCode, String userName, Map<String, String> paramMap, String[] userCodes) {
        // With no recipients, nothing is stored or sent.
        if (userCodes == null || userCodes.length == 0) {
            return;
        }
        // If no handler has this item code, get() throws NoSuchElementException before anything is
        // stored.
        BizTodoItemHandler bizToDoItemHandler = bizTodoItemHandlerList.stream().filter(t -> itemCode.equals(t.getItemCode())).findFirst().get();

        TodoItemObject todoItemObject = bizToDoItemHandler.buildTodoItem(businessId, userCode, userName, paramMap, userCodes);
        TodoItem todoItem = new TodoItem();
        todoItem.setItemId(UUID.randomUUID().toString());
        todoItem.setItemCode(itemCode);
        todoItem.setItemState(TodoItem.ITEM_STATE_TODO);
        todoItem.setBusinessId(businessId);
        // The generated id is copied into the object, so the stored JSON and the posted payload
        // carry the same id.
        todoItemObject.setItemId(todoItem.getItemId());
        todoItem.setItemObject(JSONUtil.toJsonStr(todoItemObject));
        todoItemDao.addTodoItem(todoItem);
        // Only RuntimeExceptions are caught. A missing "uum" module also lands here, because its
        // get() throws inside this try.
        try {
            BoeModule boeModule = boeProperties.getModules().stream().filter(t -> t.getOrgCode().equals("uum")).findFirst().get();
            String url = buildUrl(boeProperties.getDomainName(), boeModule.getModuleUrlPrefix(), boeProperties.getAddTodoAddress(), boeProperties.getElearningToken());
            HttpUtil.post(url, JSONUtil.toJsonStr(todoItemObject));
        } catch (RuntimeException e) {
            log.error("新增待办错误", e);
        }
    }

    /**
     * 完成待办
     * @param itemCode 业务类型代码
     * @param businessId 业务Id
     * @param userCode 处理用户
     * @param userName 处理用户名称
     */
    public void completeTodoItem(String itemCode, String businessId, String userCode, String userName) {
        TodoItem todoItem = todoItemDao.getTodoItem(itemCode, businessId, TodoItem.ITEM_STATE_TODO);
        if (todoItem == null) {
            return;
        }
        //更新待办主表状态
        todoItemDao.updateItemState(todoItem.getItemId(), TodoItem.ITEM_STATE_DONE);

        String itemObject = todoItem.getItemObject();
        // The payload is rebuilt from the stored JSON and has the processor's code and name added.
        // The stored itemObject itself is not rewritten.
        TodoItemObject todoItemObject = JSONUtil.toBean(itemObject, TodoItemObject.class);
        todoItemObject.setProcessUserId(userCode);
        todoItemObject.setProcessUser(userName);
        try {
            BoeModule boeModule = boeProperties.getModules().stream().filter(t -> t.getOrgCode().equals("uum")).findFirst().get();
            String url = buildUrl(boeProperties.getDomainName(), boeModule.getModuleUrlPrefix(), boeProperties.getCompleteTodoAddress(), boeProperties.getElearningToken());
            HttpUtil.post(url, JSONUtil.toJsonStr(todoItemObject));
        } catch (RuntimeException e) {
            log.error("完成待办错误", e);
        }
    }

    /**
     * 撤回待办
     * @param itemCode 业务代码
     * @param businessId 业务Id
     */
    public void revokeTodoItem(String itemCode, String businessId) {
        TodoItem todoItem = todoItemDao.getTodoItem(itemCode, businessId, TodoItem.ITEM_STATE_TODO);
        if (todoItem != null) {
            todoItemDao.updateItemState(todoItem.getItemId(), TodoItem.ITEM_STATE_DELETE);
            try {
                BoeModule boeModule = boeProperties.getModules().stream().filter(t -> t.getOrgCode().equals("uum")).findFirst().get();
                String url = buildUrl(boeProperties.getDomainName(), boeModule.getModuleUrlPrefix(), boeProperties.getRevokeTodoAddress(), boeProperties.getElearningToken());
                // The stored JSON is sent as it is, without processor fields.
                HttpUtil.post(url, todoItem.getItemObject());
            } catch (RuntimeException e) {
                log.error("撤回待办错误", e);
            }
        }
    }

    /**
     * 构建待办接口URL
     * @param domainName 平台地址
     * @param moduleUrlPrefix 模块URL前缀
     * @param interfaceAddress 接口地址
     * @param elearningToken 接口签名密钥
     * @return URL
     */
    private String buildUrl(String domainName, String moduleUrlPrefix, String interfaceAddress, String elearningToken) {
        // Unix time in whole seconds, for example 1700000000123 ms becomes "1700000000".
        String timestamp = (System.currentTimeMillis() / 1000) + "";
        List<String> paramList = new ArrayList<>();
        paramList.add(timestamp);
        // The signature is computed from the token, the timestamp, and a list that holds only that
        // timestamp. The same timestamp value is put in the query string.
        String ecrpty = RequestParamsEncry.ecrpty(elearningToken, timestamp, paramList);
        return String.format("%s%s%s?timestamp=%s&elearningToken=%s", domainName, moduleUrlPrefix, interfaceAddress, timestamp, ecrpty);
    }
}
