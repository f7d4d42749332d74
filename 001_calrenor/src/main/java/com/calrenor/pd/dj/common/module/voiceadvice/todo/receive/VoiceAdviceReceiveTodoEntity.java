/*
 * Carries the custom fields shown on a voice-advice receive to-do item: the submitter name, a task
 * name and a description, all plain strings. The task name starts at a fixed label while the other
 * two start null, and the receive handler fills submitter and description from the stored advice.
 * Equality and hashing compare all three fields by value, treating two nulls as equal, and the
 * canEqual hook keeps equality symmetric when a subclass narrows it.
 */
package com.calrenor.pd.dj.common.module.voiceadvice.todo.receive;

import com.calrenor.pd.component.simpleprocess.todo.service.ToDoItemCustomFieldObject;

/**
 * @description: 心声建议接收自定义字段值
 */
public class VoiceAdviceReceiveTodoEntity extends ToDoItemCustomFieldObject {

    private String submitter;
    /**
     * Starts at a fixed label, so a fresh object already has a non-null task name; the receive
     * handler never overwrites it.
     */
    private String taskName = "心声建议处理";
    private String businessDesc;

    public String getSubmitter() {
        return this.submitter;
    }

    public String getTaskName() {
        return this.taskName;
    }

    public String getBusinessDesc() {
        return this.businessDesc;
    }

    public void setSubmitter(final String submitter) {
        this.submitter = submitter;
    }

    public void setTaskName(final String taskName) {
        this.taskName = taskName;
    }

    public void setBusinessDesc(final String businessDesc) {
        this.businessDesc = businessDesc;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof VoiceAdviceReceiveTodoEntity)) {
            return false;
        } else {
            VoiceAdviceReceiveTodoEntity other = (VoiceAdviceReceiveTodoEntity) o;
            // Asks the other object whether it accepts this class, so a subclass that overrides
            // canEqual can refuse the comparison and equals gives the same answer in both
            // directions.
            if (!other.canEqual(this)) {
                return false;
            } else {
                Object this$submitter = this.getSubmitter();
                Object other$submitter = other.getSubmitter();
                if (this$submitter == null) {
                    if (other$submitter != null) {
                        return false;
                    }
                } else if (!this$submitter.equals(other$submitter)) {
                    return false;
                }

                Object this$taskName = this.getTaskName();
                Object other$taskName = other.getTaskName();
                if (this$taskName == null) {
                    if (other$taskName != null) {
                        return false;
                    }
                } else if (!this$taskName.equals(other$taskName)) {
                    return false;
                }
                Object this$businessDesc = this.getBusinessDesc();
                Object other$businessDesc = other.getBusinessDesc();
                if (this$businessDesc == null) {
                    if (other$businessDesc != null) {
                        return false;
                    }
                } else if (!this$businessDesc.equals(other$businessDesc)) {
                    return false;
                }

                return true;
            }
        }
    }

    protected boolean canEqual(final Object other) {
        return other instanceof VoiceAdviceReceiveTodoEntity;
    }

    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $submitter = this.getSubmitter();
        // Each field folds in as result*59 plus its hash, with 43 standing for null; with all
        // three fields null the steps give 102, 6061 and then 357642.
        result = result * 59 + ($submitter == null ? 43 : $submitter.hashCode());
        Object $taskName = this.getTaskName();
        result = result * 59 + ($taskName == null ? 43 : $taskName.hashCode());
        Object $businessDesc = this.getBusinessDesc();
        result = result * 59 + ($businessDesc == null ? 43 : $businessDesc.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "VoiceAdviceReceiveTodoEntity(submitter=" + this.getSubmitter() + ", taskName=" + this.getTaskName() + ", businessDesc=" + this.getBusinessDesc() + ")";
    }
}
