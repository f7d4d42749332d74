/*
 * Keeps one state-machine instance per model code and business id in rows reached through
 * MsTables, and the create, single-transfer and batch-transfer endpoints share the private
 * instance lookup and move. A move runs in a fixed order: it resolves the target state, updates
 * MS_FSM_INSTANCE, inserts the log row, calls sync, sends the exchange message and then rereads
 * the instance it answers with. The state update and the log row are therefore written before sync
 * runs, and the message goes out only after sync returns. In a batch, records before the first one
 * without an instance have already been moved when the error comes back. The http sync builds a
 * new Feign client for each call, with the move carried in the URL's query. A bean receiver gets
 * five strings, without the executor's name.
 */
package com.calrenor.ms.replacement.fsm;

import static com.calrenor.ms.replacement.MsTables.params;

import java.text.MessageFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import com.calrenor.kcloud.core.message.MessageSender;
import com.calrenor.ms.replacement.MsAnswer;
import com.calrenor.ms.replacement.MsTables;
import org.springframework.amqp.core.FanoutExchange;
import org.springframework.cloud.openfeign.FeignClientBuilder;
import org.springframework.context.ApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.util.ReflectionUtils;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * Stand-in for the ms-fsm service (state machine instances of business records), serving the
 * endpoints the project's Feign clients call, over the tables MS_FSM_*. An instance starts in its
 * model's START_STATE (MS_FSM_MODEL, empty when the model has none); an action moves it to the
 * state MS_FSM_TRANSITION names for its model, current state and action, or else to the state the
 * action code names. Every move is kept in MS_FSM_INSTANCE_LOG, handed to the model's SYNC_URL (an http URL,
 * placeholders such as ${server.port} resolved, is POSTed to with the move as query; any other value names the bean
 * whose receive(modelCode, businessID, fromState, toState, executorID) is called; a failing call fails the transfer)
 * and announced on the exchange fsmStateExchange as {modelCode, businessID, toState}; the moves are listed as the
 * instance's flow details.
 */
@RestController
@RequestMapping("/ms-fsm/workbench/instance")
public class FsmReplacementController {

    private static final String STATE_EXCHANGE = "fsmStateExchange";
    private static final String SYNC_QUERY = "?modelCode={0}&businessID={1}&fromState={2}&toState={3}&executorID={4}&executorName={5}";
    private static final String INSTANCE_COLUMNS = "SELECT INSTANCE_ID AS \"instanceID\", MODEL_CODE,"
            + " BUSINESS_ID AS \"businessID\", INSTANCE_NAME, STATE_CODE, CREATE_USER_ID AS \"createUserID\","
            + " CREATE_USER_NAME, CREATE_DATE FROM MS_FSM_INSTANCE";

    private final MsTables tables;

    private final MessageSender messageSender;

    private final ApplicationContext context;

    public FsmReplacementController(MsTables tables, MessageSender messageSender, ApplicationContext context) {
        this.tables = tables;
        this.messageSender = messageSender;
        this.context = context;
    }

    /** The exchange the moves are announced on; the parts bind their queues to it. */
    @Bean
    public static FanoutExchange fsmStateExchange() {
        return new FanoutExchange(STATE_EXCHANGE);
    }

    /** The title comes as instanceName or businessName, the user in the authService headers or as userID, userName. */
    @PostMapping("/fsmInstance")
    public Map<String, Object> fsmInstance(@RequestParam(name = "modelCode") String modelCode,
                                           @RequestParam(name = "businessID") String businessID,
                                           @RequestParam(name = "instanceName", required = false) String instanceName,
                                           @RequestParam(name = "businessName", required = false) String businessName,
                                           @RequestHeader(name = "authService.USERID", required = false) String userId,
                                           @RequestHeader(name = "authService.USERNAME", required = false) String userName,
                                           @RequestParam(name = "userID", required = false) String userIdParam,
                                           @RequestParam(name = "userName", required = false) String userNameParam) {
        instanceName = instanceName != null ? instanceName : businessName;
        userId = userId != null ? userId : userIdParam;
        userName = userName != null ? userName : userNameParam;
        if (instance(modelCode, businessID) != null) {
            return MsAnswer.error("业务" + businessID + "已有" + modelCode + "流程实例");
        }
        String startState = tables.strings("SELECT START_STATE FROM MS_FSM_MODEL WHERE MODEL_CODE = :modelCode AND START_STATE IS NOT NULL",
                params("modelCode", modelCode)).stream().findFirst().orElse("");
        tables.update("INSERT INTO MS_FSM_INSTANCE (INSTANCE_ID, MODEL_CODE, BUSINESS_ID, INSTANCE_NAME, STATE_CODE,"
                + " CREATE_USER_ID, CREATE_USER_NAME, CREATE_DATE) VALUES (:instanceID, :modelCode, :businessID,"
                + " :instanceName, :state, :userId, :userName, :now)",
                params("instanceID", MsTables.newId(), "modelCode", modelCode, "businessID", businessID,
                        "instanceName", instanceName, "state", startState, "userId", userId, "userName", userName, "now", new Date()));
        return MsAnswer.ok(instance(modelCode, businessID));
    }

    /**
     * The action comes as actionCode or operationCode, its description as description or executeDesc,
     * the user in the authService headers or as executorID, executorName (kept as sent, Base64).
     */
    @PutMapping("/fsmInstance/transfer")
    public Map<String, Object> transfer(@RequestParam(name = "modelCode") String modelCode,
                                        @RequestParam(name = "businessID") String businessID,
                                        @RequestParam(name = "actionCode", required = false) String actionCode,
                                        @RequestParam(name = "operationCode", required = false) String operationCode,
                                        @RequestParam(name = "description", required = false) String description,
                                        @RequestParam(name = "executeDesc", required = false) String executeDesc,
                                        @RequestHeader(name = "authService.USERID", required = false) String userId,
                                        @RequestHeader(name = "authService.USERNAME", required = false) String userName,
                                        @RequestHeader(name = "authService.ROLES", required = false) String roles,
                                        @RequestParam(name = "executorID", required = false) String executorID,
                                        @RequestParam(name = "executorName", required = false) String executorName) {
        actionCode = actionCode != null ? actionCode : operationCode;
        description = description != null ? description : executeDesc;
        userId = userId != null ? userId : executorID;
        userName = userName != null ? userName : executorName;
        if (actionCode == null) {
            return MsAnswer.error("没有动作");
        }
        Map<String, Object> instance = instance(modelCode, businessID);
        if (instance == null) {
            return MsAnswer.error("业务" + businessID + "没有" + modelCode + "流程实例");
        }
        return MsAnswer.ok(move(instance, actionCode, description, userId, userName));
    }

    /** Every listed record takes the action; a record without instance stops the batch. Answers the last moved instance. */
    @PutMapping("/fsmInstance/transfer/batch")
    public Map<String, Object> transferBatch(@RequestParam(name = "modelCode") String modelCode,
                                             @RequestParam(name = "businessIDs") String[] businessIDs,
                                             @RequestParam(name = "actionCode") String actionCode,
                                             @RequestParam(name = "description", required = false) String description,
                                             @RequestHeader(name = "authService.USERID", required = false) String userId,
                                             @RequestHeader(name = "authService.USERNAME", required = false) String userName,
                                             @RequestHeader(name = "authService.ROLES", required = false) String roles) {
        Map<String, Object> moved = null;
        for (String businessID : businessIDs) {
            Map<String, Object> instance = instance(modelCode, businessID);
            if (instance == null) {
                return MsAnswer.error("业务" + businessID + "没有" + modelCode + "流程实例");
            }
            moved = move(instance, actionCode, description, userId, userName);
        }
        return MsAnswer.ok(moved);
    }

    /**
     * The moves of the record's instance, the latest first: flowdetailID, startStateCode, endStateCode,
     * executorID, executorName, executeDesc, executeDate.
     */
    @GetMapping("/fsmFlowdetail")
    public Map<String, Object> listFsmFlowdetail(@RequestParam(name = "modelCode") String modelCode,
                                                 @RequestParam(name = "businessID") String businessID) {
        return MsAnswer.ok(tables.rows("SELECT L.LOG_ID AS \"flowdetailID\", L.FROM_STATE AS \"startStateCode\","
                + " L.TO_STATE AS \"endStateCode\", L.USER_ID AS \"executorID\", L.USER_NAME AS \"executorName\","
                + " L.DESCRIPTION AS \"executeDesc\", L.CREATE_DATE AS \"executeDate\" FROM MS_FSM_INSTANCE_LOG L"
                + " JOIN MS_FSM_INSTANCE I ON I.INSTANCE_ID = L.INSTANCE_ID"
                + " WHERE I.MODEL_CODE = :modelCode AND I.BUSINESS_ID = :businessID ORDER BY L.CREATE_DATE DESC, L.LOG_ID",
                params("modelCode", modelCode, "businessID", businessID)));
    }

    private Map<String, Object> move(Map<String, Object> instance, String actionCode, String description, String userId,
                                     String userName) {
        String modelCode = (String) instance.get("modelCode");
        String fromState = (String) instance.get("stateCode");
        String toState = tables.strings("SELECT TO_STATE FROM MS_FSM_TRANSITION WHERE MODEL_CODE = :modelCode"
                        + " AND FROM_STATE = :fromState AND ACTION_CODE = :actionCode",
                params("modelCode", modelCode, "fromState", fromState, "actionCode", actionCode))
                .stream().findFirst().orElse(actionCode);
        Map<String, Object> row = params("instanceID", instance.get("instanceID"), "fromState", fromState, "toState", toState,
                "actionCode", actionCode, "description", description, "userId", userId, "userName", userName, "now", new Date());
        tables.update("UPDATE MS_FSM_INSTANCE SET STATE_CODE = :toState WHERE INSTANCE_ID = :instanceID", row);
        tables.update("INSERT INTO MS_FSM_INSTANCE_LOG (LOG_ID, INSTANCE_ID, FROM_STATE, TO_STATE, ACTION_CODE, DESCRIPTION,"
                + " USER_ID, USER_NAME, CREATE_DATE) VALUES (:logID, :instanceID, :fromState, :toState, :actionCode, :description,"
                + " :userId, :userName, :now)", with(row, "logID", MsTables.newId()));
        sync(modelCode, (String) instance.get("businessID"), fromState, toState, userId, userName);
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("modelCode", modelCode);
        message.put("businessID", instance.get("businessID"));
        message.put("toState", toState);
        messageSender.convertAndSend(STATE_EXCHANGE, "", message);
        return instance(modelCode, (String) instance.get("businessID"));
    }

    private void sync(String modelCode, String businessID, String fromState, String toState, String userId, String userName) {
        String syncUrl = tables.strings("SELECT SYNC_URL FROM MS_FSM_MODEL WHERE MODEL_CODE = :modelCode AND SYNC_URL <> ''",
                params("modelCode", modelCode)).stream().findFirst().orElse(null);
        if (syncUrl == null) {
            return;
        }
        if (syncUrl.startsWith("http")) {
            String url = context.getEnvironment().resolvePlaceholders(syncUrl)
                    + MessageFormat.format(SYNC_QUERY, modelCode, businessID, fromState, toState, userId, userName);
            new FeignClientBuilder(context).forType(SyncClient.class, "ms-fsm-sync").url(url).build().post();
        } else {
            Object receiver = context.getBean(syncUrl);
            ReflectionUtils.invokeMethod(ReflectionUtils.findMethod(receiver.getClass(), "receive", String.class, String.class,
                    String.class, String.class, String.class), receiver, modelCode, businessID, fromState, toState, userId);
        }
    }

    /** The POST to a model's http sync URL, through the program's Feign clients (in the tests through MockMvc). */
    interface SyncClient {
        @PostMapping
        void post();
    }

    private Map<String, Object> instance(String modelCode, String businessID) {
        return tables.row(INSTANCE_COLUMNS + " WHERE MODEL_CODE = :modelCode AND BUSINESS_ID = :businessID",
                params("modelCode", modelCode, "businessID", businessID));
    }

    private static Map<String, Object> with(Map<String, Object> params, String name, Object value) {
        params.put(name, value);
        return params;
    }
}
