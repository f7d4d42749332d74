/*
 * Spring component, registered as basicInteractionStarMessageSender, that sends a message as a
 * JSON string to interactionStarExchange.
 */
package com.calrenor.pd.elearning.basic.ouser.user.mq;

import com.calrenor.kcloud.core.message.MessageSender;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Sends an InteractionStarMessage, as JSON, to the exchange interactionStarExchange (RabbitMqConfiguration).
 */
@Component("basicInteractionStarMessageSender")
public class InteractionStarMessageSender {

	@Autowired
	private MessageSender sender;

	public void send(InteractionStarMessage message) throws JsonProcessingException {
		// Serializes with a new ObjectMapper on each call and sends with an empty routing key. A
		// JsonProcessingException is thrown before anything is sent.
		sender.convertAndSend("interactionStarExchange", "", new ObjectMapper().writeValueAsString(message));
	}
}
