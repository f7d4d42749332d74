/*
 * Body handed to SystemMsgSender; the all-args constructor takes templateCode first, then
 * notifyRecord.
 */
package com.calrenor.pd.elearning.exam.rabbitmq.sender;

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
