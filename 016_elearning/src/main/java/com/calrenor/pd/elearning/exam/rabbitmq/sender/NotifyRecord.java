/*
 * Recipients plus template values; SystemMsgMessage pairs this record with a template code.
 */
package com.calrenor.pd.elearning.exam.rabbitmq.sender;

import java.util.List;

import lombok.Data;

/**
 * 一条系统消息：接收人及填入消息模板的值
 */
@Data
public class NotifyRecord {
    private List<NotifyUserInfo> userList;
    private List<String> valuesList;
}
