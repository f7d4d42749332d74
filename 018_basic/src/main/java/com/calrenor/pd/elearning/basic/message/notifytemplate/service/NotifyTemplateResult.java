/*
 * One notify template row as a Lombok data class; notifyModelId and senderId are plain strings,
 * not linked objects.
 */
package com.calrenor.pd.elearning.basic.message.notifytemplate.service;

import lombok.Data;

/**
 * 通知模板 (table MES_NOTIFY_TEMPLATE).
 */
@Data
public class NotifyTemplateResult {
    private String templateId;
    private String notifyModelId;
    private String senderId;
    private String templateName;
    private String templateContent;
}
