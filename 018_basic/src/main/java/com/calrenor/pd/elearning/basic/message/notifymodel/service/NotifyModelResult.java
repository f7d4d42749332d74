/*
 * One notify model row as a Lombok data class: id, code and name.
 */
package com.calrenor.pd.elearning.basic.message.notifymodel.service;

import lombok.Data;

/**
 * 通知模型 (table MES_NOTIFY_MODEL).
 */
@Data
public class NotifyModelResult {
    private String notifyModelId;
    private String modelCode;
    private String modelName;
}
