/*
 * Carries the payload that SystemMsgSender serializes to JSON: a model code naming the kind of
 * notice, plus the NotifyRecord to deliver. The no-argument constructor and setters let Jackson
 * rebuild the object when it is read back.
 */
package com.calrenor.pd.elearning.basic.teacher.mq.sender;

public class SystemMsgMessage {
    /**
     * Model code value used for teacher recommendation audit notices.
     */
    public static final String TEACHER_RECOMMEND_AUDIT = "TeacherRecommendAudit";

    public SystemMsgMessage(String modelCode, NotifyRecord notifyRecord) {
        this.notifyRecord = notifyRecord;
        this.modelCode = modelCode;
    }

    public SystemMsgMessage() {
    }

    private String modelCode;
    private NotifyRecord notifyRecord;

    public NotifyRecord getNotifyRecord() {
        return notifyRecord;
    }

    public void setNotifyRecord(NotifyRecord notifyRecord) {
        this.notifyRecord = notifyRecord;
    }

    public String getModelCode() {
        return modelCode;
    }

    public void setModelCode(String modelCode) {
        this.modelCode = modelCode;
    }
}
