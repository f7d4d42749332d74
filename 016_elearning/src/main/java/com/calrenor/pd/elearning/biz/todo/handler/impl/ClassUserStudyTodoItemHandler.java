/*
 * Supplies the content of the to-do item asking a trainee to study a special training they were
 * named for. It sets fixed texts, two operations sharing one link, and the assignees.
 * buildTodoItem calls getTodoItem and then adds the common fields. Unlike the approval handlers,
 * the description here is fixed text, and the link goes to a non-admin page.
 */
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

@Service
public class ClassUserStudyTodoItemHandler extends BizTodoItemHandler {

    @Autowired
    private UserFeignClient userFeignClient;

    @Override
    public String getItemCode() {
        // buildTodoItem copies this value into the item's itemCode.
        return "DB-ZXXX01-5";
    }

    /**
     * The successUrl %2F%23%2FonLine%2FonLine-detail%3FclassID%3D${classID} decodes to
     * /#/onLine/onLine-detail?classID=${classID}. Only ${scope} and ${classID} are needed from
     * paramMap; this template has no system parameter.
     */
    String url = "user/oauth/dj/token?scope=${scope}&successUrl=%2F%23%2FonLine%2FonLine-detail%3FclassID%3D${classID}";

    @Override
    public TodoItemObject getTodoItem(String businessId, String userCode, String userName, Map<String, String> paramMap, String[] userCodes) {
        TodoItemObject todoItemObject = new TodoItemObject();
        todoItemObject.setItemName("学员参加点名调训的专题培训学习");
        todoItemObject.setItemGroup("专题培训学习");

        BusinessField[] businessField = {
                new BusinessField("submitter", userName),
                new BusinessField("taskName", "学员参加点名调训的专题培训学习"),
                new BusinessField("businessDesc", String.format("请查看点名调训并参加学习" , userName))
        };
        todoItemObject.setBusinessFields(JSONUtil.toJsonStr(businessField));

        OperateInfo[] operateInfos = {
                new OperateInfo("办理", new String[]{"TODO"}, StringUtils.replace(url, paramMap)),
                new OperateInfo("查看", new String[]{"DONE"}, StringUtils.replace(url, paramMap))
        };
        todoItemObject.setOperateInfo(JSONUtil.toJsonStr(operateInfos));

        List<TodoUser> todoUsers = new ArrayList<>();
        // Assignees are taken from the user service's reply, not from userCodes directly, so a
        // code it does not return gets no entry. Each entry gets paramMap's scope and a null
        // fourth value.
        List<User> userList = userFeignClient.msListUser(userCodes).getData();
        for (User user : userList) {
            TodoUser todoUser = new TodoUser(user.getUserCode(), user.getName(),paramMap.get("scope"),null);
            todoUsers.add(todoUser);
        }
        todoItemObject.setTodoUser(JSONUtil.toJsonStr(todoUsers));
        return todoItemObject;
    }
}
