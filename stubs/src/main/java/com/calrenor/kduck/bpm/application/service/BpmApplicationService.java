package com.calrenor.kduck.bpm.application.service;

import java.lang.reflect.Proxy;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import com.calrenor.kduck.bpm.application.common.handler.CompleteTaskHandler;
import com.calrenor.kduck.bpm.application.common.handler.stepbystep.StepByStepAbstractHandler;
import com.calrenor.kduck.bpm.application.common.listener.custom.CustomListenerNotify;
import com.calrenor.kduck.bpm.application.common.listener.custom.CustomListenerParam;
import com.calrenor.kduck.bpm.core.entity.Submitter;
import com.calrenor.kduck.bpm.domain.entity.BpmTask;
import com.calrenor.kduck.bpm.domain.entity.BpmTaskComment;
import com.calrenor.kduck.module.support.JdbcRows;
import com.calrenor.kduck.service.Page;

import org.flowable.engine.delegate.DelegateExecution;
import org.springframework.beans.factory.ObjectProvider;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * Stand-in for the workflow engine (no BPMN is run): a process is a chain of approval tasks. Its first
 * approver, and each next one, is named by the {@link StepByStepAbstractHandler} that supports the process
 * code, starting from the applicant (variable applyId, else submitterOrgId); a rejected task goes back to
 * the applicant as a "modifyApply" task, whose completion restarts the chain; the process ends when no next
 * approver is named, when stopValue is "stop", or when an approved task was the applicant's own. The first
 * approval task of a chain is named as the process definition names it per the variable orgType, in the setting
 * kduck.bpm.listeners.&lt;code&gt;.first-task.&lt;orgType&gt; ("approve" when not set); later ones are "approve".
 * Each approver's organisation other than the applicant is marked once per business key as a PENDING row of
 * BPM_LEAVE_MARK (the trace of the organisations the process passed). On each completion the comment is
 * recorded and its decision kept in the variable approved; a completion through the task's form
 * ({@link #completeTaskForm}) also runs the supporting {@link CompleteTaskHandler}s; then the listener bean
 * named by kduck.bpm.listeners.&lt;code&gt;.task runs, and at the end the one named by .end. Processes, tasks and comments are rows of BPM_PROCESS, BPM_TASK, BPM_TASK_COMMENT; process
 * variables are kept in memory only.
 */
@Service
public class BpmApplicationService {

    private static final String APPROVE = "approve";
    private static final String MODIFY = "modifyApply";

    private final Map<String, Map<String, Object>> variablesByProcess = new ConcurrentHashMap<>();

    @Autowired
    private JdbcTemplate jdbcTemplate;

    @Autowired
    private ApplicationContext applicationContext;

    @Autowired
    private ObjectProvider<StepByStepAbstractHandler> stepHandlers;

    @Autowired
    private ObjectProvider<CompleteTaskHandler> completeTaskHandlers;

    /** Starts a process of the code for the business key; returns the process id. */
    public String startProcessInstanceByConfigCode(String configCode, String businessKey, Map<String, Object> variables,
                                                   Map<String, Object> transientVariables) {
        String processId = UUID.randomUUID().toString();
        Map<String, Object> processVariables = new ConcurrentHashMap<>();
        putAll(processVariables, variables);
        putAll(processVariables, transientVariables);
        processVariables.put("businessKey", businessKey);
        variablesByProcess.put(processId, processVariables);
        jdbcTemplate.update("INSERT INTO BPM_PROCESS (PROCESS_ID, CONFIG_CODE, BUSINESS_KEY, APPLY_USER_ID, STATE, START_TIME)"
                + " VALUES (?, ?, ?, ?, 'RUNNING', ?)", processId, configCode, businessKey, applicant(processVariables), now());
        String first = nextApprover(configCode, processId, businessKey, null);
        if (first == null) {
            end(configCode, processId, businessKey, null);
        } else {
            createTask(processId, configCode, businessKey, firstTask(configCode, processVariables), "审批", first);
        }
        return processId;
    }

    /** The open tasks of the code assigned to userId, of the given business keys when some are given. */
    public List<BpmTask> listTodoTask(String configCode, String userId, String[] businessKeys, Page page) {
        List<BpmTask> tasks = JdbcRows.query(jdbcTemplate, this::toTask,
                "SELECT * FROM BPM_TASK WHERE STATE = 'TODO' AND CONFIG_CODE = ? AND ASSIGNEE = ? ORDER BY CREATE_TIME",
                configCode, userId);
        if (businessKeys != null && businessKeys.length > 0) {
            List<String> keys = Arrays.asList(businessKeys);
            tasks = tasks.stream().filter(task -> keys.contains(task.getBusinessKey())).collect(Collectors.toList());
        }
        if (page != null && page.isPaging()) {
            page.calculate(tasks.size());
            tasks = tasks.stream().skip(page.getFirstResult()).limit(page.getPageSize()).collect(Collectors.toList());
        }
        return tasks;
    }

    /** The tasks of the business key's processes: open ones first, then newest first. */
    public List<BpmTask> listHistoryTask(String businessKey) {
        return JdbcRows.query(jdbcTemplate, this::toTask, "SELECT * FROM BPM_TASK WHERE BUSINESS_KEY = ?"
                + " ORDER BY CASE WHEN STATE = 'TODO' THEN 0 ELSE 1 END, CREATE_TIME DESC", businessKey);
    }

    /**
     * Completes the open task with the decision (see the class comment); variables join the process
     * variables, localVariables are seen by this completion only. nextUserId, when given, is the next
     * approver instead of the step handler's choice.
     */
    public void completeWithComment(String taskId, BpmTaskComment taskComment, String nextUserId,
                                    Map<String, Object> variables, Map<String, Object> localVariables) {
        complete(taskId, taskComment, nextUserId, variables, localVariables, false);
    }

    /**
     * Completes the open task as the workflow module's task page does: the form's fields join the process
     * variables and the supporting {@link CompleteTaskHandler}s run before the process moves on.
     */
    public void completeTaskForm(String taskId, BpmTaskComment taskComment, Map<String, Object> formVariables) {
        complete(taskId, taskComment, null, formVariables, null, true);
    }

    private void complete(String taskId, BpmTaskComment taskComment, String nextUserId, Map<String, Object> variables,
                          Map<String, Object> localVariables, boolean form) {
        BpmTask task = JdbcRows.first(jdbcTemplate, this::toTask, "SELECT * FROM BPM_TASK WHERE TASK_ID = ? AND STATE = 'TODO'", taskId);
        if (task == null) {
            throw new IllegalArgumentException("任务不存在或已办理: " + taskId);
        }
        String processId = task.getProcessInstanceId();
        String configCode = jdbcTemplate.queryForObject("SELECT CONFIG_CODE FROM BPM_PROCESS WHERE PROCESS_ID = ?", String.class, processId);
        Map<String, Object> processVariables = variablesByProcess.computeIfAbsent(processId, k -> new ConcurrentHashMap<>());
        putAll(processVariables, variables);
        Submitter submitter = taskComment.getSubmitter();
        jdbcTemplate.update("UPDATE BPM_TASK SET STATE = 'DONE', END_TIME = ? WHERE TASK_ID = ?", now(), taskId);
        jdbcTemplate.update("INSERT INTO BPM_TASK_COMMENT (COMMENT_ID, TASK_ID, APPROVED, COMMENT_TEXT, SUBMITTER_ID,"
                        + " SUBMITTER_ORG_ID, SUBMITTER_NAME, CREATE_TIME) VALUES (?, ?, ?, ?, ?, ?, ?, ?)",
                UUID.randomUUID().toString(), taskId, taskComment.getApproved(), taskComment.getComment(),
                submitter == null ? null : submitter.getSubmitterId(), submitter == null ? null : submitter.getSubmitterOrgId(),
                submitter == null ? null : submitter.getSubmitterName(), now());

        Map<String, Object> completion = new HashMap<>(processVariables);
        putAll(completion, localVariables);
        putAll(completion, Collections.singletonMap("approved", taskComment.getApproved()));
        List<CompleteTaskHandler> handlers = completeTaskHandlers.orderedStream()
                .filter(handler -> form && handler.supports(configCode, task.getTaskDefKey()))
                .sorted(Comparator.comparingInt(CompleteTaskHandler::orderStrategy))
                .collect(Collectors.toList());
        for (CompleteTaskHandler handler : handlers) {
            handler.execute(taskId, taskComment, completion);
        }
        completion.forEach((name, value) -> {
            if (localVariables == null || !localVariables.containsKey(name)) {
                putAll(processVariables, Collections.singletonMap(name, value));
            }
        });
        notifyListener(configCode, "task", processId, task.getBusinessKey(), task.getTaskDefKey(), completion);

        String applicant = applicant(processVariables);
        if (Boolean.FALSE.equals(taskComment.getApproved())) {
            createTask(processId, configCode, task.getBusinessKey(), MODIFY, "修改申请", applicant);
            return;
        }
        boolean stop = "stop".equals(String.valueOf(processVariables.get("stopValue")));
        boolean backAtApplicant = !MODIFY.equals(task.getTaskDefKey()) && task.getAssignee() != null
                && task.getAssignee().equals(applicant) && hasEarlierApproval(processId, taskId);
        String next = null;
        if (!stop && !backAtApplicant) {
            next = StringUtils.hasText(nextUserId) ? nextUserId
                    : nextApprover(configCode, processId, task.getBusinessKey(), MODIFY.equals(task.getTaskDefKey()) ? null : task.getAssignee());
        }
        if (next == null) {
            end(configCode, processId, task.getBusinessKey(), task.getTaskDefKey());
        } else {
            String taskDefKey = MODIFY.equals(task.getTaskDefKey()) ? firstTask(configCode, processVariables) : APPROVE;
            createTask(processId, configCode, task.getBusinessKey(), taskDefKey, "审批", next);
        }
    }

    /** The process definition's name of a chain's first approval task for the process's orgType. */
    private String firstTask(String configCode, Map<String, Object> processVariables) {
        String name = applicationContext.getEnvironment().getProperty("kduck.bpm.listeners." + configCode + ".first-task."
                + processVariables.get("orgType"));
        return StringUtils.hasText(name) ? name : APPROVE;
    }

    private boolean hasEarlierApproval(String processId, String taskId) {
        Integer count = jdbcTemplate.queryForObject("SELECT COUNT(*) FROM BPM_TASK WHERE PROCESS_ID = ? AND TASK_ID <> ?"
                + " AND TASK_DEF_KEY <> ?", Integer.class, processId, taskId, MODIFY);
        return count != null && count > 0;
    }

    private String nextApprover(String configCode, String processId, String businessKey, String previous) {
        Map<String, Object> processVariables = variablesByProcess.get(processId);
        DelegateExecution execution = execution(processId, businessKey, processVariables);
        for (StepByStepAbstractHandler handler : stepHandlers) {
            if (handler.supports(configCode, execution)) {
                return handler.nextApprovalUser(execution, applicant(processVariables), previous);
            }
        }
        return null;
    }

    private void createTask(String processId, String configCode, String businessKey, String taskDefKey, String name,
                            String assignee) {
        jdbcTemplate.update("INSERT INTO BPM_TASK (TASK_ID, PROCESS_ID, CONFIG_CODE, BUSINESS_KEY, TASK_DEF_KEY, TASK_NAME,"
                        + " ASSIGNEE, STATE, CREATE_TIME) VALUES (?, ?, ?, ?, ?, ?, ?, 'TODO', ?)",
                UUID.randomUUID().toString(), processId, configCode, businessKey, taskDefKey, name, assignee, now());
        Integer marks = jdbcTemplate.queryForObject("SELECT COUNT(*) FROM BPM_LEAVE_MARK WHERE BUSINESS_ID = ? AND LMARK_ORG_ID = ?",
                Integer.class, businessKey, assignee);
        Map<String, Object> processVariables = variablesByProcess.get(processId);
        boolean applicant = processVariables != null && assignee != null && assignee.equals(applicant(processVariables));
        if (!applicant && (marks == null || marks == 0)) {
            jdbcTemplate.update("INSERT INTO BPM_LEAVE_MARK (LEAVE_MARK_ID, BUSINESS_ID, LMARK_ORG_ID, LMARK_STATE, LMARK_TIME,"
                            + " LMARK_USER_ID, PROC_DEF_CONFIG_CODE) VALUES (?, ?, ?, 'PENDING', ?, ?, ?)",
                    UUID.randomUUID().toString(), businessKey, assignee, now(), assignee, configCode);
        }
    }

    private void end(String configCode, String processId, String businessKey, String taskDefKey) {
        jdbcTemplate.update("UPDATE BPM_PROCESS SET STATE = 'ENDED', END_TIME = ? WHERE PROCESS_ID = ?", now(), processId);
        notifyListener(configCode, "end", processId, businessKey, taskDefKey, variablesByProcess.get(processId));
    }

    private void notifyListener(String configCode, String when, String processId, String businessKey, String taskDefKey,
                                Map<String, Object> variables) {
        String beanName = applicationContext.getEnvironment().getProperty("kduck.bpm.listeners." + configCode + "." + when);
        if (!StringUtils.hasText(beanName)) {
            return;
        }
        CustomListenerParam param = new CustomListenerParam();
        param.setBusinessKey(businessKey);
        param.setProcessInstanceId(processId);
        param.setTaskDefKey(taskDefKey);
        param.setVariables(variables);
        applicationContext.getBean(beanName, CustomListenerNotify.class).listenerNotify(param);
    }

    private BpmTask toTask(Map<String, Object> row) {
        BpmTask task = new BpmTask();
        task.setId((String) row.get("taskId"));
        task.setName((String) row.get("taskName"));
        task.setTaskDefKey((String) row.get("taskDefKey"));
        task.setAssignee((String) row.get("assignee"));
        task.setBusinessKey((String) row.get("businessKey"));
        task.setProcessInstanceId((String) row.get("processId"));
        task.setCreateTime((Date) row.get("createTime"));
        task.setEndTime((Date) row.get("endTime"));
        Map<String, Object> variables = variablesByProcess.get(task.getProcessInstanceId());
        Map<String, Object> copy = new HashMap<>(variables == null ? Collections.emptyMap() : variables);
        copy.putIfAbsent("businessKey", task.getBusinessKey());
        task.setProcessVariables(copy);
        return task;
    }

    private static String applicant(Map<String, Object> variables) {
        Object applicant = variables.get("applyId") != null ? variables.get("applyId") : variables.get("submitterOrgId");
        return applicant == null ? null : applicant.toString();
    }

    /** ConcurrentHashMap takes no nulls: a null value removes the variable. */
    private static void putAll(Map<String, Object> target, Map<String, Object> values) {
        if (values != null) {
            values.forEach((name, value) -> {
                if (value == null) {
                    target.remove(name);
                } else {
                    target.put(name, value);
                }
            });
        }
    }

    private static Timestamp now() {
        return new Timestamp(System.currentTimeMillis());
    }

    /** The process as the step handlers see it: its id, business key and variables. */
    private static DelegateExecution execution(String processId, String businessKey, Map<String, Object> variables) {
        return (DelegateExecution) Proxy.newProxyInstance(DelegateExecution.class.getClassLoader(),
                new Class<?>[]{DelegateExecution.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getVariable":
                        case "getVariableLocal":
                            return variables.get((String) args[0]);
                        case "hasVariable":
                        case "hasVariableLocal":
                            return variables.containsKey((String) args[0]);
                        case "getVariables":
                        case "getVariablesLocal":
                            return new HashMap<>(variables);
                        case "setVariable":
                        case "setVariableLocal":
                            putAll(variables, Collections.singletonMap((String) args[0], args[1]));
                            return null;
                        case "getId":
                        case "getProcessInstanceId":
                        case "getRootProcessInstanceId":
                            return processId;
                        case "getProcessInstanceBusinessKey":
                            return businessKey;
                        case "toString":
                            return "DelegateExecution[" + processId + "]";
                        case "hashCode":
                            return processId.hashCode();
                        case "equals":
                            return proxy == args[0];
                        default:
                            throw new UnsupportedOperationException(method.getName());
                    }
                });
    }
}
