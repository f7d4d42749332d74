/*
 * Links a task to one recipient and maps itself to and from a flat ValueMap, where the nested
 * Recipient is stored under the recipientId and recipientName keys.
 */
package com.calrenor.pd.dj.domain.task.entity;

import com.calrenor.kduck.service.ValueMap;
import com.calrenor.pd.dj.domain.core.entity.BaseEntity;
import com.calrenor.pd.dj.domain.task.entity.valueobject.TaskRecipientType;

import lombok.Data;

/**
* 任务接收人
**/
@Data
public class TaskRecipient extends BaseEntity<TaskRecipient, ValueMap> {
    private String taskRecipientId;
    private String taskId;
    private TaskRecipientType taskRecipientType;
    private Recipient recipient;
    private Integer orderNum;

    public ValueMap toPO() {
        try {
            // The generic copy skips the nested object; when it is null, the two flat keys are
            // left out.
            ValueMap valueMap = super.toPO(ValueMap::new, "recipient");
            if (recipient != null) {
                valueMap.put("recipientId", recipient.getRecipientId());
                valueMap.put("recipientName", recipient.getRecipientName());
            }
            return valueMap;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void valueOf(ValueMap po) {
        try {
            super.valueOf(po, "recipientId", "recipientName");
            // A Recipient is always built, with null fields when the keys are absent.
            setRecipient(new Recipient(po.getValueAsString("recipientId"), po.getValueAsString("recipientName")));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The id and display name pair held in the recipient field.
     */
    @Data
    public static class Recipient {
        private String recipientId;
        private String recipientName;

        public Recipient() {

        }

        public Recipient(String recipientId, String recipientName) {
            this.recipientId = recipientId;
            this.recipientName = recipientName;
        }
    }
}
