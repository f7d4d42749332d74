/*
 * Holds a task filling rule and applies it to a Task. valueOf loads the rule from a stored map and
 * turns the stored custom content text into a rule object. fillingTask then copies the rule's
 * settings onto the task, its recipients and every task item. A value of -1 in an Integer rule
 * leaves the matching task setting unchanged.
 */
package com.calrenor.pd.dj.domain.task.entity;

import com.calrenor.kduck.service.ValueMap;
import com.calrenor.pd.dj.domain.core.entity.BaseEntity;
import com.calrenor.pd.dj.domain.task.entity.valueobject.CustomRequirement;
import com.calrenor.pd.dj.domain.task.entity.valueobject.TaskRecipientType;
import com.calrenor.pd.dj.domain.task.fillingrule.ItemCustomRule;
import com.calrenor.pd.dj.domain.task.fillingrule.ItemFillingRuleFactory;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import org.springframework.util.CollectionUtils;

/**
 * 任务填报规则
 */
@Getter
@Setter
public class TaskFillingRule extends BaseEntity<TaskFillingRule, ValueMap> {

    private String taskFillingRuleId;

    /**
     * 任务类型
     */
    private String taskType;
    /**
     * 任务接收人类型（人|组织|岗位等）
     */
    private TaskRecipientType taskRecipientType;
    /**
     * 审核规则 启用审核1｜不启用审核0
     */
    private Integer approvalRule;
    /**
     * 评价规则 启用评价 1｜不启用评价0
     */
    private Integer evaluateRule;
    /**
     * 评价方式 定性描述1｜定量评价0
     */
    private Integer evaluateMethodRule;

    /**
     * -1 leaves each item's attachment requirement alone; any other value is written into it.
     */
    private Integer itemAttachmentRule;

    /**
     * This code is resolved through CustomRequirement.getRequirement, and it also picks the
     * factory that parses itemCustomContentRule.
     */
    private Integer itemCustomRule;

    private ItemCustomRule itemCustomContentRule;

    public TaskFillingRule valueOf(ValueMap po) {
        try {
            // Copies the plain fields first, skipping the two named keys; itemCustomRule must
            // already be loaded when the next lines use it to pick the factory.
            super.valueOf(po, "itemCustomContentRule", "itemAttachmentTplRule");
            String customContentRule = po.getValueAsString("itemCustomContentRule");
            CustomRequirement requirement = CustomRequirement.getRequirement(getItemCustomRule());
            ItemFillingRuleFactory fillingRuleFactory = ItemFillingRuleFactory.getInstance(requirement);
            setItemCustomContentRule(fillingRuleFactory.transformToRuleObject(customContentRule));
            return this;
        } catch (Exception e) {
            // Any failure, including a parse error from the factory, is rethrown unchecked.
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns true for any task without reading it.
     */
    public boolean matchTaskRule(Task task) {
        return true;
    }

    /**
     * Returns true for any user task without reading it.
     */
    public boolean matchUserTaskRule(UserTask userTask) {
        return true;
    }

    /**
     * 按规则填充任务；规则值为-1时不覆盖任务原有设置
     */
    public void fillingTask(Task task) {
        List<TaskRecipient> recipients = task.getRecipients();
        if (!CollectionUtils.isEmpty(recipients)) {
            // A user rule marks every recipient as user, and any other type marks them org.
            // taskRecipientType must be non-null here, because switching on a null enum throws
            // NullPointerException.
            switch (this.taskRecipientType) {
                case user:
                    recipients.forEach(p -> p.setTaskRecipientType(TaskRecipientType.user));
                    break;
                default:
                    recipients.forEach(p -> p.setTaskRecipientType(TaskRecipientType.org));
            }
        }
        // For example, approvalRule 1 sets isApproval to 1, while -1 keeps the task's own value.
        // These Integer rules must be non-null, since comparing them with -1 unboxes them.
        if (approvalRule != -1)
            task.setIsApproval(this.approvalRule);
        if (evaluateRule != -1)
            task.setIsEvaluate(this.evaluateRule);
        if (evaluateMethodRule != -1)
            task.setEvaluateMethod(this.evaluateMethodRule);
        final List<TaskItem> items = task.getTaskItems();
        if (!CollectionUtils.isEmpty(items)) {
            items.forEach(p -> {
                if (itemAttachmentRule != -1) {
                    // An existing requirement object is reused, and only its attachment rule value
                    // is changed.
                    TaskItem.ItemAttachmentRequirement attachmentRequirement =
                            p.getAttachmentRequirement()!=null?p.getAttachmentRequirement():new TaskItem.ItemAttachmentRequirement();
                    attachmentRequirement.setAttachmentRequirement(this.itemAttachmentRule);
                    p.setAttachmentRequirement(attachmentRequirement);
                }
                if (itemCustomRule != -1) {
                    TaskItem.ItemCustomRequirement customRequirement =
                            p.getCustomRequirement()!=null?p.getCustomRequirement():new TaskItem.ItemCustomRequirement();
                    // Every item gets the same requirement and the same content rule object.
                    CustomRequirement requirement = CustomRequirement.getRequirement(this.itemCustomRule);
                    customRequirement.setCustomRequirement(requirement);
                    customRequirement.setCustomRequirementContent(this.itemCustomContentRule);
                    p.setCustomRequirement(customRequirement);
                }
            });

        }


    }
}
