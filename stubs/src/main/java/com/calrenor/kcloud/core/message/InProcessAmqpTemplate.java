package com.calrenor.kcloud.core.message;

import java.lang.reflect.Proxy;

import org.springframework.amqp.core.AmqpTemplate;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * Stand-in for the AMQP broker's template (no broker runs here): an AmqpTemplate bean whose
 * convertAndSend(exchange, routingKey, message) delivers in-process through MessageSender; the
 * template's other operations (receiving, request/reply) are not offered.
 */
@Configuration
public class InProcessAmqpTemplate {

    @Bean
    public AmqpTemplate amqpTemplate(MessageSender messageSender) {
        return (AmqpTemplate) Proxy.newProxyInstance(AmqpTemplate.class.getClassLoader(), new Class<?>[]{AmqpTemplate.class},
                (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        return "toString".equals(method.getName()) ? "InProcessAmqpTemplate"
                                : "hashCode".equals(method.getName()) ? System.identityHashCode(proxy) : proxy == args[0];
                    }
                    if ("convertAndSend".equals(method.getName()) && args.length == 3 && args[0] instanceof String
                            && args[1] instanceof String) {
                        messageSender.convertAndSend((String) args[0], (String) args[1], args[2]);
                        return null;
                    }
                    throw new UnsupportedOperationException("AmqpTemplate." + method.getName() + " is not offered in process");
                });
    }
}
