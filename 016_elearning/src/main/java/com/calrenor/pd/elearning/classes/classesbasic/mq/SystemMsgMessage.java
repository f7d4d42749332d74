/*
 * Payload that SystemMsgSender publishes: a template code and the NotifyRecord whose recipients
 * and values fill that template.
 */
package com.calrenor.pd.elearning.classes.classesbasic.mq;

import com.calrenor.pd.elearning.classes.classesbasic.feignclient.message.NotifyRecord;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 发往消息服务的系统消息：消息模板编码及消息内容
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class SystemMsgMessage {
    private String templateCode;
    private NotifyRecord notifyRecord;
}
