/*
 * Publishes SystemMsgMessage objects through the injected MessageSender; the bean is named
 * examSystemMsgSender.
 */
package com.calrenor.pd.elearning.exam.rabbitmq.sender;

import com.calrenor.kcloud.core.message.MessageSender;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 把系统消息发到消息交换机 messageExchange
 */
@Component("examSystemMsgSender")
public class SystemMsgSender {

    @Autowired
    private MessageSender sender;

    public void send(SystemMsgMessage systemMsgMessage) {
        // Sends with an empty routing key, and nothing is caught here, so any sending error
        // reaches the caller.
        sender.convertAndSend("messageExchange", "", systemMsgMessage);
    }
}
