/*
 * Publishes InteractionStarMessage objects to interactionStarExchange through the shared
 * MessageSender.
 */
package com.calrenor.pd.elearning.classes.classesbasic.mq;

import com.calrenor.kcloud.core.message.MessageSender;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 把互动消息发到交换机 interactionStarExchange
 */
@Component
public class InteractionStarMessageSender {

    @Autowired
    private MessageSender sender;

    public void send(InteractionStarMessage message) {
        // The empty routing key leaves delivery to the bindings of the exchange.
        sender.convertAndSend("interactionStarExchange", "", message);
    }
}
