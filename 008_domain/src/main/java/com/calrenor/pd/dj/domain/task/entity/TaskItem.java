/*
 * Converts a task item between its domain form and a flat ValueMap record. toPO lets the base
 * class copy the plain fields while skipping the nested objects. It then writes the attachment
 * pair, the custom-requirement kind with its rule as JSON, and the parent's id under their own
 * keys. valueOf reverses the nested part: the base class fills the plain fields, then the
 * requirement objects are rebuilt from those keys. Any exception in either direction is rethrown
 * wrapped in a RuntimeException.
 */
package com.calrenor.pd.dj.domain.task.entity;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.calrenor.kduck.service.ValueMap;
import com.calrenor.pd.dj.domain.core.entity.BaseEntity;
import com.calrenor.pd.dj.domain.task.entity.valueobject.CustomRequirement;
import com.calrenor.pd.dj.domain.task.fillingrule.ItemCustomRule;
import com.calrenor.pd.dj.domain.task.fillingrule.org.OrgItemCustomRule;
import com.calrenor.pd.dj.domain.task.fillingrule.user.UserItemCustomRule;
import lombok.Data;

import java.util.List;

@Data
public class TaskItem extends BaseEntity<TaskItem, ValueMap> {
    private String taskItemId;
    private String taskId;
    /**
     * Stored as a whole object but persisted only as its taskItemId under "parentId"; valueOf does
     * not rebuild it from that key.
     */
    private TaskItem parent;
    private String taskItemName;
    private String taskItemContent;
    /**
     * Excluded from both toPO and valueOf, so limits are neither written to nor read from the
     * record by this class.
     */
    private List<TaskItemLimit> limits;
    private ItemAttachmentRequirement attachmentRequirement;
    private ItemCustomRequirement customRequirement;
    private Integer orderNum;
    private String taskItemPath;

    private String taskItemNumber;
    private String itemFirst;
    private String itemSecond;
    private String itemThree;
    private String orgId;
    private String orgName;
    private String leaderName;
    private String userId;
    private String userName;
    private String dutyDep;
    private String coordinateDep;
    private String coordinateLeader;
    private String coordinateUser;
    private Integer advanceDay;
    private Double stateEnd;
    private Integer stateNear;
    private Integer stateTimeout;
    private String taskItemViewState;

    /**
     * Builds the record in two stages: base copy of simple fields, then the excluded nested values
     * written by hand under their own keys.
     */
    public ValueMap toPO(){
        try{
            // Nested value objects are flattened into separate columns below
            ValueMap valueMap = super.toPO(map -> new ValueMap(map), "parent",
                    "attachmentRequirement", "customRequirement", "limits");

            // When null, no attachment keys are written at all, rather than keys holding null.
            if (this.attachmentRequirement != null) {
                valueMap.setValue("attachmentRequirement", this.attachmentRequirement.getAttachmentRequirement());
                valueMap.setValue("attachmentTemplate", this.attachmentRequirement.getAttachmentTemplate());
            }
            if (this.customRequirement != null) {
                valueMap.setValue("customRequirement", this.customRequirement.getCustomRequirement());

                ObjectMapper objectMapper = new ObjectMapper();
                // The rule object is stored as a JSON string; a null rule is written by Jackson as
                // the text "null".
                valueMap.setValue("customRequirementContent", objectMapper.writeValueAsString(this.customRequirement.getCustomRequirementContent()));

            }
            if (this.parent != null) {
                // Only the id is kept, so the parent's other fields never reach the record.
                valueMap.setValue("parentId", parent.getTaskItemId());
            }
            return valueMap;
        } catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * The listed keys are excluded from the base copy because their values do not match the field
     * types here and are rebuilt below.
     */
    public void valueOf(ValueMap po){
        try {
            super.valueOf(po, "parentId", "attachmentRequirement", "attachmentTemplate",
                       "customRequirement", "customRequirementContent", "limits");

            Integer attachmentRequirement = po.getValueAsInteger("attachmentRequirement");
            String attachmentTemplate = po.getValueAsString("attachmentTemplate");

            // Always creates the holder, even when both keys are absent, so after valueOf
            // attachmentRequirement is non-null with null contents.
            this.setAttachmentRequirement(new ItemAttachmentRequirement(attachmentRequirement, attachmentTemplate));

            // Without a stored kind, customRequirement is left untouched and no rule is parsed.
            if (po.getValueAsString("customRequirement") != null) {
                CustomRequirement customRequirement = CustomRequirement.valueOf(po.getValueAsString("customRequirement"));
                String customRequirementContent = po.getValueAsString("customRequirementContent");
                ItemCustomRequirement itemCustomRequirement = new ItemCustomRequirement();
                itemCustomRequirement.setCustomRequirement(customRequirement);
                // The kind picks the concrete rule class for Jackson: org gives OrgItemCustomRule,
                // user gives UserItemCustomRule, and any other kind leaves the content null.
                if(CustomRequirement.org.equals(customRequirement)) {
                    itemCustomRequirement.setCustomRequirementContent(new ObjectMapper().readValue(customRequirementContent, OrgItemCustomRule.class));
                } else if(CustomRequirement.user.equals(customRequirement)){
                    itemCustomRequirement.setCustomRequirementContent(new ObjectMapper().readValue(customRequirementContent, UserItemCustomRule.class));
                }
                this.setCustomRequirement(itemCustomRequirement);
            }

        } catch (Exception e){
            throw new RuntimeException(e);
        }
    }


    /**
     * Pairs the integer attachment setting with its template; toPO writes these two values as
     * separate columns.
     */
    @Data
    public static class ItemAttachmentRequirement {
        private Integer attachmentRequirement;
        private String attachmentTemplate;

        public ItemAttachmentRequirement() {

        }

        public ItemAttachmentRequirement(Integer attachmentRequirement, String attachmentTemplate) {
            this.attachmentRequirement = attachmentRequirement;
            this.attachmentTemplate = attachmentTemplate;
        }

        public Integer getAttachmentRequirement() {
            return attachmentRequirement;
        }

        public String getAttachmentTemplate() {
            return attachmentTemplate;
        }
    }

    /**
     * Holds the requirement kind and a rule typed as ItemCustomRule, whose concrete class valueOf
     * chooses from that kind.
     */
    @Data
    public static class ItemCustomRequirement {
        private CustomRequirement customRequirement;
        private ItemCustomRule customRequirementContent;

        public CustomRequirement getCustomRequirement() {
            return customRequirement;
        }

        public ItemCustomRule getCustomRequirementContent() {
            return customRequirementContent;
        }

        public void setCustomRequirement(CustomRequirement customRequirement) {
            this.customRequirement = customRequirement;
        }

        public void setCustomRequirementContent(ItemCustomRule customRequirementContent) {
            this.customRequirementContent = customRequirementContent;
        }
    }
}
