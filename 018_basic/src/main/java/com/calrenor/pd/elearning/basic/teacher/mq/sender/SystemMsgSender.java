/*
 * Publishes a SystemMsgMessage as a JSON string to the messageExchange exchange with an empty
 * routing key. Serialization errors reach the caller as JsonProcessingException before anything is
 * sent.
 */
package com.calrenor.pd.elearning.basic.teacher.mq.sender;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.calrenor.kcloud.core.message.MessageSender;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("teacherSystemMsgSender")
public class SystemMsgSender {

    @Autowired
    private MessageSender sender;

    public void send(SystemMsgMessage systemMsgMessage) throws JsonProcessingException {
        sender.convertAndSend("messageExchange", "", new ObjectMapper().writeValueAsString(systemMsgMessage));
    }
}
