package com.calrenor.ms.replacement.uum;

import static com.calrenor.ms.replacement.MsTables.params;

import java.util.Map;

import com.calrenor.ms.replacement.MsAnswer;
import com.calrenor.ms.replacement.MsTables;
import com.calrenor.uum.proxy.service.SerialNumberServiceProxy;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Stand-in for the BOE platform's unified user management (uum), serving the to-do and serial number
 * endpoints the training platform calls (settings boe.*, module uum): the to-dos it hands over are kept in
 * the table MS_UUM_TODO_ITEM (open as TODO until completed, DONE, or revoked, DELETED), serial numbers come
 * from SerialNumberServiceProxy. The request's signature parameters (timestamp, elearningToken) are not
 * checked.
 */
@RestController
@RequestMapping("/uum")
public class UumReplacementController {

    private final MsTables tables;
    private final SerialNumberServiceProxy serialNumberServiceProxy;

    public UumReplacementController(MsTables tables, SerialNumberServiceProxy serialNumberServiceProxy) {
        this.tables = tables;
        this.serialNumberServiceProxy = serialNumberServiceProxy;
    }

    @GetMapping("/serialNumber/generate")
    public Map<String, Object> generateSerialNumber() {
        return MsAnswer.ok(serialNumberServiceProxy.generateSerialNumber());
    }

    /** The to-do as the system sent it (its users, business fields and operations as JSON texts), open. */
    @PostMapping("/todo/addTodo")
    public Map<String, Object> addTodo(@RequestBody Map<String, Object> item) {
        tables.update("INSERT INTO MS_UUM_TODO_ITEM (ITEM_ID, ITEM_CODE, ITEM_NAME, ITEM_NUMBER, BUSINESS_ID, SYSTEM_CODE,"
                + " ASSIGN_USER_ID, ASSIGN_USER, TODO_USER, BUSINESS_FIELDS, OPERATE_INFO, ITEM_STATE, ASSIGN_DATE)"
                + " VALUES (:itemId, :itemCode, :itemName, :itemNumber, :businessId, :systemCode, :assignUserId, :assignUser,"
                + " :todoUser, :businessFields, :operateInfo, 'TODO', CURRENT_TIMESTAMP)", fields(item));
        return MsAnswer.ok(item.get("itemId"));
    }

    /** Closes the open to-do itemId, by the process user the body names. */
    @PostMapping("/todo/completeTodo")
    public Map<String, Object> completeTodo(@RequestBody Map<String, Object> item) {
        return close(item, "DONE");
    }

    @PostMapping("/todo/revokeTodo")
    public Map<String, Object> revokeTodo(@RequestBody Map<String, Object> item) {
        return close(item, "DELETED");
    }

    private Map<String, Object> close(Map<String, Object> item, String state) {
        Map<String, Object> params = fields(item);
        params.put("state", state);
        int closed = tables.update("UPDATE MS_UUM_TODO_ITEM SET ITEM_STATE = :state, PROCESS_USER_ID = :processUserId,"
                + " PROCESS_USER = :processUser, PROCESS_DATE = CURRENT_TIMESTAMP WHERE ITEM_ID = :itemId AND ITEM_STATE = 'TODO'", params);
        return closed == 0 ? MsAnswer.error("no open to-do " + item.get("itemId")) : MsAnswer.ok(item.get("itemId"));
    }

    private static Map<String, Object> fields(Map<String, Object> item) {
        return params("itemId", item.get("itemId"), "itemCode", item.get("itemCode"), "itemName", item.get("itemName"),
                "itemNumber", item.get("itemNumber"), "businessId", item.get("businessId"), "systemCode", item.get("systemCode"),
                "assignUserId", item.get("assignUserId"), "assignUser", item.get("assignUser"), "todoUser", item.get("todoUser"),
                "businessFields", item.get("businessFields"), "operateInfo", item.get("operateInfo"),
                "processUserId", item.get("processUserId"), "processUser", item.get("processUser"));
    }
}
