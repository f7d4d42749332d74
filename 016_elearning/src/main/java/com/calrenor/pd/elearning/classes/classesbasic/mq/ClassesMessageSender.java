/*
 * Publishes ClassesMessage objects to the classesExchange exchange through the shared
 * MessageSender.
 */
package com.calrenor.pd.elearning.classes.classesbasic.mq;

import com.calrenor.kcloud.core.message.MessageSender;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 把培训班消息发到交换机 classesExchange
 */
@Component
public class ClassesMessageSender {

    @Autowired
    private MessageSender sender;

    public void sendToExchange(ClassesMessage message) {
        // The empty routing key leaves delivery to however classesExchange is bound.
        sender.convertAndSend("classesExchange", "", message);
    }
}
