package com.calrenor.pd.elearning.biz.todo.handler.impl;

import cn.hutool.json.JSONUtil;

import com.calrenor.pd.elearning.biz.todo.entity.BusinessField;
import com.calrenor.pd.elearning.biz.todo.entity.OperateInfo;
import com.calrenor.pd.elearning.biz.todo.entity.TodoItemObject;
import com.calrenor.pd.elearning.biz.todo.entity.TodoUser;
import com.calrenor.pd.elearning.biz.todo.handler.BizTodoItemHandler;
import com.calrenor.pd.elearning.feign.UserFeignClient;
import com.calrenor.pd.elearning.feign.entity.User;
import com.calrenor.pd.elearning.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 学员参加点名调训的在线答题待办OnlineAnswerTodoItemHandler
 */
@Service
public class OnlineAnswerTodoItemHandler extends BizTodoItemHandler {
    @Autowired
    private UserFeignClient userFeignClient;

    @Override
    public String getItemCode() {
        return "DB-ZXXX01-6";
    }
    /**
     * The successUrl value is percent-encoded, so its own ?, = and & stay inside that one query
     * parameter rather than splitting the outer URL.
     */
    String url="user/oauth/dj/token?scope=${scope}&successUrl=%2F%23%2Fpaper%3Fid%3D${id}%26paperID%3D${paperID}%26state%3D1";
    @Override
    public TodoItemObject getTodoItem(String businessId, String userCode, String userName, Map<String, String> paramMap, String[] userCodes) {
        TodoItemObject todoItemObject = new TodoItemObject();
        todoItemObject.setItemName("学员参加点名调训的在线答题");
        todoItemObject.setItemGroup("在线答题");
        BusinessField[] businessField = {new BusinessField("submitter", userName),
                new BusinessField("taskName", "学员参加点名调训的在线答题"),
                new BusinessField("businessDesc", String.format("请查看并参与在线答题", userName))};
        todoItemObject.setBusinessFields(JSONUtil.toJsonStr(businessField));

        // Both operations get the same resolved link: paramMap is passed to StringUtils.replace
        // with a template holding ${scope}, ${id} and ${paperID}.
        OperateInfo[] operateInfos = {new OperateInfo("办理", new String[]{"TODO"}, StringUtils.replace(url,paramMap)),
                new OperateInfo("查看", new String[]{"DONE"}, StringUtils.replace(url,paramMap))};
        todoItemObject.setOperateInfo(JSONUtil.toJsonStr(operateInfos));
        List<TodoUser> todoUsers = new ArrayList<>();
        List<User> userList = userFeignClient.msListUser(userCodes).getData();
        for (User user : userList) {
            // Each to-do user takes the scope entry from paramMap, and the fourth constructor
            // argument is always null.
            TodoUser todoUser = new TodoUser(user.getUserCode(), user.getName(), paramMap.get("scope"), null);
            todoUsers.add(todoUser);
        }
        todoItemObject.setTodoUser(JSONUtil.toJsonStr(todoUsers));
        return todoItemObject;
    }
}
