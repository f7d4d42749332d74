package com.calrenor.kduck.module.todo.web;

import com.calrenor.kduck.domain.todo.entity.valueobject.ProcessUser;
import com.calrenor.kduck.domain.todo.entity.valueobject.TodoUser;
import com.calrenor.kduck.web.json.JsonObject;
import com.calrenor.pd.component.simpleprocess.service.Submitter;
import com.calrenor.pd.component.simpleprocess.todo.BizToDoItemFactory;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/test/todo")
public class TodoTestController {

    @Autowired
    private BizToDoItemFactory bizToDoItemFactory;

    /**
     * Creates an item of code "diffcultiesHelp" for business id "123", submitted by user "10000".
     */
    @GetMapping("/sendTodo")
    @ResponseBody
    public JsonObject sendTodo(){
        // Only the id and name are set, so the submitter's organisation and submit time stay null.
        Submitter submitter = new Submitter();
        submitter.setSubmitterId("10000");
        submitter.setSubmitterName("SYSADMIN");
        bizToDoItemFactory.addTodoItem("diffcultiesHelp", "123",submitter, null,
                new TodoUser[]{new TodoUser("10491414","测试用户-959-9587","orgId",System.currentTimeMillis()+""),
                new TodoUser("10491414","测试用户-959-9587","orgId",System.currentTimeMillis()+"")});
        return new JsonObject();
    }

    @GetMapping("/complete")
    @ResponseBody
    public JsonObject complete(){
        // Same fixed submitter as sendTodo, but the complete call never uses it.
        Submitter submitter = new Submitter();
        submitter.setSubmitterId("10000");
        submitter.setSubmitterName("SYSADMIN");
        ProcessUser p = new ProcessUser();
        p.setUserName("测试用户-959-9587");
        p.setUserId("10491414");
        // "CCTV-1" matches TestHandler. The factory uses the item code only to find a handler, and
        // then passes just business id "123" and this user to the service.
        bizToDoItemFactory.completeTodoItem("CCTV-1", "123",p);
        return new JsonObject();
    }

}
