/*
 * Supplies the content of the to-do item for approving trainees' sign-ups to a special training.
 * It sets fixed texts, a fixed description, two operations sharing one link, and the assignees.
 * buildTodoItem calls getTodoItem and then adds the common fields. The link's page needs the class
 * id from paramMap as well as scope and system.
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
public class ClassUserTodoItemHandler extends BizTodoItemHandler {

    @Autowired
    private UserFeignClient userFeignClient;

    @Override
    public String getItemCode() {
        // buildTodoItem copies this value into the item's itemCode.
        return "DB-ZXXX01-4";
    }

    /**
     * The successUrl %2Fadmin%2F%23%2Findex%2Fclassfaceuseraudit%3FclassID%3D${classID} decodes to
     * /admin/#/index/classfaceuseraudit?classID=${classID}. The template needs ${scope},
     * ${classID} and ${system} from paramMap.
     */
    String url = "user/oauth/dj/token?scope=${scope}&successUrl=%2Fadmin%2F%23%2Findex%2Fclassfaceuseraudit%3FclassID%3D${classID}&system=${system}";

    @Override
    public TodoItemObject getTodoItem(String businessId, String userCode, String userName, Map<String, String> paramMap, String[] userCodes) {
        TodoItemObject todoItemObject = new TodoItemObject();
        todoItemObject.setItemName("学员报名参加专题培训审批");
        todoItemObject.setItemGroup("专题培训审核");

        BusinessField[] businessField = {
                new BusinessField("submitter", userName),
                new BusinessField("taskName", "学员报名参加专题培训需要审批"),
                new BusinessField("businessDesc", String.format("请审批专题培训学员报名信息", userName))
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
