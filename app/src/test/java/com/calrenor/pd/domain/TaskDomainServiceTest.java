/*
 * Spring Boot integration tests for the task domain through TaskDomainService,
 * CommonTaskFillingRuleHandler and UserTaskItemService. createTask stores a task built by newTask
 * and sets its ids on the passed object; createUserTask then makes user tasks from its recipients,
 * and later calls use those ids. The tests cover the stored paths and flags, and the publish,
 * stop, terminal and delete states. They also cover how a filling rule inserted by SQL overrides a
 * task, and how user tasks are handled, approved and filled. Random task types keep rules and
 * lookups by type apart.
 */
package com.calrenor.pd.domain;

import com.calrenor.kduck.service.ValueMap;
import com.calrenor.pd.dj.domain.task.entity.Task;
import com.calrenor.pd.dj.domain.task.entity.TaskItem;
import com.calrenor.pd.dj.domain.task.entity.TaskItemLimit;
import com.calrenor.pd.dj.domain.task.entity.TaskRecipient;
import com.calrenor.pd.dj.domain.task.entity.UserTask;
import com.calrenor.pd.dj.domain.task.entity.UserTaskItem;
import com.calrenor.pd.dj.domain.task.entity.valueobject.ApprovalState;
import com.calrenor.pd.dj.domain.task.entity.valueobject.HandleApprovalState;
import com.calrenor.pd.dj.domain.task.entity.valueobject.UserItemCustomContent;
import com.calrenor.pd.dj.domain.task.entity.valueobject.UserTaskState;
import com.calrenor.pd.dj.domain.task.entity.valueobject.CustomRequirement;
import com.calrenor.pd.dj.domain.task.entity.valueobject.TaskRecipientType;
import com.calrenor.pd.dj.domain.task.entity.valueobject.TaskState;
import com.calrenor.pd.dj.domain.task.fillingrule.org.OrgItemCustomRule;
import com.calrenor.pd.dj.domain.task.fillingrule.user.UserItemCustomRule;
import com.calrenor.pd.dj.domain.task.service.TaskDomainService;
import com.calrenor.pd.dj.domain.task.service.UserTaskItemService;
import com.calrenor.pd.dj.domain.task.service.impl.CommonTaskFillingRuleHandler;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The task domain: a task is stored with its recipients and items, moves through its states, and
 * is filled from the filling rule of its type.
 */
@SpringBootTest
@AutoConfigureMockMvc
class TaskDomainServiceTest {

    @Autowired
    private TaskDomainService taskDomainService;

    @Autowired
    private CommonTaskFillingRuleHandler fillingRuleHandler;

    @Autowired
    private UserTaskItemService userTaskItemService;

    @Autowired
    private JdbcTemplate jdbcTemplate;

    /**
     * Builds an unsaved task of the given type with one org recipient and one item. The item has
     * an org custom rule (true, 3) and attachment requirement 1 with template "tpl-1". Approval,
     * evaluation and evaluation method are all 0; the filling rule test compares against these
     * values.
     */
    private static Task newTask(String taskType) {
        TaskRecipient recipient = new TaskRecipient();
        recipient.setTaskRecipientType(TaskRecipientType.org);
        recipient.setRecipient(new TaskRecipient.Recipient("org-1", "第一支部"));
        recipient.setOrderNum(1);
        TaskItem item = new TaskItem();
        item.setTaskItemName("上报学习记录");
        item.setOrderNum(1);
        TaskItem.ItemCustomRequirement requirement = new TaskItem.ItemCustomRequirement();
        requirement.setCustomRequirement(CustomRequirement.org);
        requirement.setCustomRequirementContent(new OrgItemCustomRule(true, 3));
        item.setCustomRequirement(requirement);
        item.setAttachmentRequirement(new TaskItem.ItemAttachmentRequirement(1, "tpl-1"));
        Task task = Task.builder().taskType(taskType).taskName("学习任务").isApproval(0).isEvaluate(0).evaluateMethod(0).build();
        List<TaskRecipient> recipients = new ArrayList<>();
        recipients.add(recipient);
        List<TaskItem> items = new ArrayList<>();
        items.add(item);
        task.setRecipients(recipients);
        task.setTaskItems(items);
        return task;
    }

    /**
     * GregorianCalendar months start at 0, so month 3 gives 1 March at local midnight.
     */
    private static TaskItemLimit limit(int year, int month, int day) {
        TaskItemLimit limit = new TaskItemLimit();
        limit.setLimitTime(new GregorianCalendar(year, month - 1, day).getTime());
        return limit;
    }

    /**
     * Creates the task and its user tasks and returns the first user task id; with newTask's
     * single recipient there is exactly one.
     */
    private String newUserTask(Task task) {
        taskDomainService.createTask(task, "creator-1");
        taskDomainService.createUserTask(task.getTaskId(), "creator-1");
        // listUserTaskIds returns ValueMap rows, which hold the id under "userTaskId".
        return taskDomainService.listUserTaskIds(task.getTaskId()).get(0).getValueAsString("userTaskId");
    }

    @Test
    void aCreatedTaskKeepsItsPartsAndMovesThroughItsStates() {
        Task task = newTask("type-" + UUID.randomUUID());
        // createTask sets the task id on the passed object, which is read on the next line.
        taskDomainService.createTask(task, "creator-1");
        String taskId = task.getTaskId();

        Task stored = taskDomainService.getTask(taskId);
        // A new task is stored unpublished with isDelete 1, and its path is its own id between
        // slashes; deleteTask later sets isDelete to 0.
        assertEquals(TaskState.not_publish, stored.getTaskState());
        assertEquals(1, stored.getIsDelete());
        assertEquals("/" + taskId + "/", stored.getTaskPath());
        assertEquals("creator-1", stored.getCreateUserId());
        assertEquals("第一支部", stored.getRecipients().get(0).getRecipient().getRecipientName());
        TaskItem item = stored.getTaskItems().get(0);
        // Each item's path has the same form, built from the item's own id.
        assertEquals("/" + item.getTaskItemId() + "/", item.getTaskItemPath());
        assertEquals(1, item.getAttachmentRequirement().getAttachmentRequirement());
        assertEquals(CustomRequirement.org, item.getCustomRequirement().getCustomRequirement());
        // The rule content round-trips through storage, so OrgItemCustomRule must compare by value
        // for this check.
        assertEquals(new OrgItemCustomRule(true, 3), item.getCustomRequirement().getCustomRequirementContent());

        // Publishing with an empty second argument sets the published state and a publish time.
        taskDomainService.publishTask(taskId, "");
        stored = taskDomainService.getTask(taskId);
        assertEquals(TaskState.published, stored.getTaskState());
        assertNotNull(stored.getPublishTime());

        // Stopping gives custom_stop with state order 2 and records a finish time.
        taskDomainService.stopTask(taskId, "admin");
        stored = taskDomainService.getTask(taskId);
        assertEquals(TaskState.custom_stop, stored.getTaskState());
        assertEquals(2, stored.getTaskStateOrder());
        assertNotNull(stored.getFinishTime());

        // Terminating is allowed after a stop and gives custom_terminal.
        taskDomainService.terminalTask(taskId, "admin");
        assertEquals(TaskState.custom_terminal, taskDomainService.getTask(taskId).getTaskState());

        // Deletion is soft: the task is still readable, with isDelete 0 and the deleting user
        // recorded as last modifier.
        taskDomainService.deleteTask(new String[]{taskId}, "admin");
        stored = taskDomainService.getTask(taskId);
        assertEquals(0, stored.getIsDelete());
        assertEquals("admin", stored.getLastModifyUserId());
    }

    @Test
    void theFillingRuleOfTheTypeOverridesAllButTheKeptSettings() {
        String taskType = "type-" + UUID.randomUUID();
        // The rule for this random type has recipient type 'user', approval 1, evaluate -1,
        // evaluate method -1, attachment 0 and item custom rule 4. Its content is JSON with
        // multiSelect true and limit 2.
        jdbcTemplate.update("insert into dj_task_filling_rule (TASK_FILLING_RULE_ID, TASK_TYPE, TASK_RECIPIENT_TYPE, APPROVAL_RULE,"
                        + " EVALUATE_RULE, EVALUATE_METHOD_RULE, ITEM_ATTACHMENT_RULE, ITEM_CUSTOM_RULE, ITEM_CUSTOM_CONTENT_RULE)"
                        + " values (?, ?, 'user', 1, -1, -1, 0, 4, ?)",
                UUID.randomUUID().toString(), taskType, "{\"multiSelect\":true,\"limit\":2}");
        Task task = newTask(taskType);

        // matchTaskRule finds the rule by the task's type, and fillingTask then changes the task
        // object in place without saving it.
        assertTrue(fillingRuleHandler.matchTaskRule(task));
        fillingRuleHandler.fillingTask(task);

        // The recipient type changes from org to user, and approval changes from 0 to 1.
        assertEquals(TaskRecipientType.user, task.getRecipients().get(0).getTaskRecipientType());
        assertEquals(1, task.getIsApproval());
        // -1 keeps the task's own settings
        assertEquals(0, task.getIsEvaluate());
        assertEquals(0, task.getEvaluateMethod());
        TaskItem item = task.getTaskItems().get(0);
        // Attachment requirement changes from 1 to 0, but the template "tpl-1" is kept, so the
        // rule sets only the flag.
        assertEquals(0, item.getAttachmentRequirement().getAttachmentRequirement());
        assertEquals("tpl-1", item.getAttachmentRequirement().getAttachmentTemplate());
        // Rule code 4 yields CustomRequirement.user, and the JSON is parsed into
        // UserItemCustomRule(true, 2), replacing the item's OrgItemCustomRule(true, 3).
        assertEquals(CustomRequirement.user, item.getCustomRequirement().getCustomRequirement());
        assertEquals(new UserItemCustomRule(true, 2), item.getCustomRequirement().getCustomRequirementContent());
    }

    @Test
    void eachRecipientGetsAUserTaskThatIsHandledApprovedAndFilled() {
        Task task = newTask("type-" + UUID.randomUUID());
        taskDomainService.createTask(task, "creator-1");
        taskDomainService.createUserTask(task.getTaskId(), "creator-1");
        // One user task is expected, made from the single org recipient.
        List<String> userTaskIds = taskDomainService.listUserTaskIds(task.getTaskId()).stream()
                .map(row -> row.getValueAsString("userTaskId")).collect(Collectors.toList());
        assertEquals(1, userTaskIds.size());
        String userTaskId = userTaskIds.get(0);

        // A new user task is received and not handled, and its handle org name comes from the
        // recipient.
        UserTask received = taskDomainService.getUserTask(userTaskId);
        assertEquals(UserTaskState.received, received.getUserTaskState());
        assertEquals(HandleApprovalState.not_handle, received.getHandleApprovalState());
        assertEquals("第一支部", received.getHandleUser().getHandleOrgName());

        // One call sets the handler, the handled state and the approved state; the third
        // HandleUser argument is passed as null.
        taskDomainService.updateUserTaskState(new String[]{userTaskId}, task.getTaskId(),
                new UserTask.HandleUser("u-9", "孙七", null, "org-1", "第一支部"), UserTaskState.handled, HandleApprovalState.approved);
        // One approval is recorded with state PASS; it is read back below as the current approval.
        taskDomainService.createUserTaskApprovalInfo("a-1", "审核人", ApprovalState.PASS, "同意", userTaskId, "org-0", "党委", "项目");
        UserTaskItem item = new UserTaskItem();
        item.setUserTaskId(userTaskId);
        item.setTaskItemId(task.getTaskItems().get(0).getTaskItemId());
        item.setOrderNum(1);
        UserItemCustomContent content = new UserItemCustomContent();
        content.setContent("已完成学习");
        item.setUserTaskItemContent(content);
        // One filled item with text content, linked to the task's only item.
        taskDomainService.createUserTaskItem(item);

        UserTask handled = taskDomainService.getUserTask(userTaskId);
        assertEquals(UserTaskState.handled, handled.getUserTaskState());
        assertEquals(HandleApprovalState.approved, handled.getHandleApprovalState());
        assertEquals("孙七", handled.getHandleUser().getHandleUserName());
        // A pass time is set by the time the handled and approved user task is read.
        assertNotNull(handled.getPassTime());
        assertEquals(ApprovalState.PASS, handled.getCurrentApprovalInfo().getApprovalState());
        assertEquals("审核人", handled.getCurrentApprovalInfo().getApprover().getApprovalUserName());
        assertEquals("已完成学习", handled.getUserTaskItems().get(0).getUserTaskItemContent().getContent());
    }

    @Test
    void deletingATaskItemRemovesTheUserTasksThatFilledIt() {
        Task task = newTask("type-" + UUID.randomUUID());
        taskDomainService.createTask(task, "creator-1");
        taskDomainService.createUserTask(task.getTaskId(), "creator-1");
        String userTaskId = taskDomainService.listUserTaskIds(task.getTaskId()).get(0).getValueAsString("userTaskId");
        String taskItemId = task.getTaskItems().get(0).getTaskItemId();
        UserTaskItem item = new UserTaskItem();
        item.setUserTaskId(userTaskId);
        item.setTaskItemId(taskItemId);
        // An empty content object is enough for the item to be stored and listed.
        item.setUserTaskItemContent(new UserItemCustomContent());
        taskDomainService.createUserTaskItem(item);

        // The rows join each filled item to its user task, giving the user task id and its state
        // name.
        List<ValueMap> rows = userTaskItemService.listUserTaskItemByTaskItemIds(new String[]{taskItemId});
        assertEquals(1, rows.size());
        assertEquals(userTaskId, rows.get(0).getValueAsString("userTaskId"));
        assertEquals(UserTaskState.received.name(), rows.get(0).getValueAsString("userTaskState"));

        // Deleting by task item id removes the filled items and also the user tasks that filled
        // them, so the task then lists no user task ids.
        userTaskItemService.deleteUserTaskItem(new String[]{taskItemId});
        assertEquals(0, userTaskItemService.listUserTaskItemByTaskItemIds(new String[]{taskItemId}).size());
        assertEquals(0, taskDomainService.listUserTaskIds(task.getTaskId()).size());
    }

    @Test
    void anUpdatedTaskKeepsTheTimeLimitsOfItsOldAndNewItems() {
        Task task = newTask("type-" + UUID.randomUUID());
        // The limits are given in a mutable list, and getTask is expected to return a list that
        // accepts add as well.
        task.getTaskItems().get(0).setLimits(new ArrayList<>(List.of(limit(2024, 3, 1), limit(2024, 6, 1))));
        taskDomainService.createTask(task, "creator-1");
        Task stored = taskDomainService.getTask(task.getTaskId());
        // A third limit is appended to the item that is already stored.
        stored.getTaskItems().get(0).getLimits().add(limit(2024, 9, 1));
        TaskItem added = new TaskItem();
        added.setTaskItemName("上报学习总结");
        added.setOrderNum(2);
        // The new item has no id and one limit.
        added.setLimits(List.of(limit(2024, 12, 1)));
        stored.getTaskItems().add(added);

        // updateTask must keep the two old limits, add the third and store the new item's limit.
        taskDomainService.updateTask(task.getTaskId(), stored, "admin");

        List<TaskItem> items = taskDomainService.getTask(task.getTaskId()).getTaskItems();
        // Index 0 is the original item (order 1) with 3 limits, and index 1 is the added item
        // (order 2) with 1.
        assertEquals(3, items.get(0).getLimits().size());
        assertEquals(1, items.get(1).getLimits().size());
    }

    @Test
    void theLatestApprovalIsTheCurrentOne() {
        String userTaskId = newUserTask(newTask("type-" + UUID.randomUUID()));
        // OVERRULE is recorded first and PASS second, and the later one must become current.
        taskDomainService.createUserTaskApprovalInfo("a-1", "审核人", ApprovalState.OVERRULE, "退回", userTaskId, "org-0", "党委", "项目");
        taskDomainService.createUserTaskApprovalInfo("a-1", "审核人", ApprovalState.PASS, "同意", userTaskId, "org-0", "党委", "项目");

        assertEquals(ApprovalState.PASS, taskDomainService.getUserTask(userTaskId).getCurrentApprovalInfo().getApprovalState());
    }

    @Test
    void anOrgFindsItsHandledUserTasksWithTheirItemsOnly() {
        String taskType = "type-" + UUID.randomUUID();
        Task task = newTask(taskType);
        String userTaskId = newUserTask(task);
        // Before handling, the org finds no user task of this type.
        assertEquals(0, taskDomainService.findUserTaskByOrgIdAndTaskType("org-1", List.of(taskType)).size());

        taskDomainService.updateUserTaskState(new String[]{userTaskId}, task.getTaskId(),
                new UserTask.HandleUser("u-9", "孙七", null, "org-1", "第一支部"), UserTaskState.handled, HandleApprovalState.not_handle);
        // Once handled, with approval still not_handle, the user task is found; no item was
        // filled, so its item list is empty.
        List<UserTask> found = taskDomainService.findUserTaskByOrgIdAndTaskType("org-1", List.of(taskType));
        assertEquals(1, found.size());
        assertEquals(0, found.get(0).getUserTaskItems().size());
    }
}
