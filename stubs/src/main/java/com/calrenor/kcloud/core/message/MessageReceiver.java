package com.calrenor.kcloud.core.message;

/**
 * Stand-in for the kcloud framework's message receiver: a Spring bean whose receive method names
 * the queues it takes messages from (@RabbitListener(queues = ...)); the broker hands it the
 * messages routed to those queues, and it passes their content to onReceive.
 */
public abstract class MessageReceiver {

    public void receive(KMessage message) {
        onReceive(message.getContent());
    }

    protected abstract void onReceive(String content);
}
