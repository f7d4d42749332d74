/*
 * Builds to-do items for the e-learning system: each subclass supplies an item code and the
 * item-specific content through getTodoItem, and buildTodoItem then sets the shared fields on top.
 * The item number comes from generateSerialNumber. That method calls a remote service under the
 * configured module whose org code is "uum", and signs the request with the configured token and a
 * timestamp in seconds. Every build therefore makes one HTTP call, and an exception there ends the
 * build with no item returned.
 */
package com.calrenor.pd.elearning.biz.todo.handler;

import cn.hutool.http.HttpUtil;
import cn.hutool.json.JSONUtil;

import com.calrenor.kduck.dao.ParamMap;
import com.calrenor.pd.elearning.biz.boe.properties.BoeModule;
import com.calrenor.pd.elearning.biz.boe.properties.BoeProperties;
import com.calrenor.pd.elearning.biz.boe.util.RequestParamsEncry;
import com.calrenor.pd.elearning.biz.todo.entity.TodoItemObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 业务代办处理基类
 */
public abstract class BizTodoItemHandler {
    /**
     * Spring injects this into each concrete handler bean; it supplies the domain, the module
     * list, the serial-number address and the token used below.
     */
    @Autowired
    private BoeProperties boeProperties;
    /**
     * 事项代码
     */
    public abstract  String getItemCode();

    /**
     * 获取待办具体信息
     */
    protected abstract TodoItemObject getTodoItem(String businessId, String userCode, String userName, Map<String, String> paramMap, String[] userCodes);

    /**
     * 构建代办信息
     */
    public TodoItemObject buildTodoItem(String businessId, String userCode, String userName, Map<String, String> paramMap, String[] userCodes){
        // The subclass content is built first, so every field set after this line replaces any
        // value the subclass gave it; for example, itemCode always ends up as getItemCode().
        TodoItemObject todoItem = getTodoItem(businessId, userCode, userName, paramMap, userCodes);
        todoItem.setItemType("biztodo");
        todoItem.setAssignDate(new Date());
        todoItem.setAssignUserId(userCode);
        todoItem.setAssignUser(userName);
        todoItem.setSystemType("elearning");
        todoItem.setSystemCode("elearning");
        todoItem.setItemNumber(generateSerialNumber());
        todoItem.setBpmState("UNKNOWN");
        todoItem.setBusinessId(businessId);
        todoItem.setItemCode(getItemCode());
        return todoItem;
    }

    /**
     * 生成事项编号
     */

    public String generateSerialNumber(){
        //uum模块
        BoeModule boeModule = boeProperties.getModules().stream().filter(item -> item.getOrgCode().equals("uum")).findFirst().get();
        // The three parts are joined with no separator, so the configured values must carry their
        // own slashes.
        String url = String.format("%s%s%s", boeProperties.getDomainName(), boeModule.getModuleUrlPrefix(), boeProperties.getGenerateSerialNumberAddress());
        // Whole seconds: 1700000000123 ms becomes "1700000000". This same string is both signed
        // and sent as the timestamp parameter.
        String timestamp = System.currentTimeMillis() / 1000 + "";
        List<String> paramList = new ArrayList<>();
        paramList.add(timestamp);
        String ecrpty = RequestParamsEncry.ecrpty(boeProperties.getElearningToken(), timestamp, paramList);
        Map<String, Object> paramMap = ParamMap.create()
                .set("elearningToken", ecrpty)
                .set("timestamp", timestamp)
                .toMap();
        String response = HttpUtil.get(url, paramMap);
        System.out.println(String.format("url：%s", url));
        System.out.println(String.format("generateSerialNumber：%s", response));
        // If the response has no "data" entry, or it is null, the toString call below throws
        // instead of returning a number.
        Map map = JSONUtil.toBean(response, Map.class);
        return map.get("data").toString();
    }

}
