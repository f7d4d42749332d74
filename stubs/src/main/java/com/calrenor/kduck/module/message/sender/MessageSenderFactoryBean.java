package com.calrenor.kduck.module.message.sender;

import java.sql.Timestamp;
import java.util.Map;
import java.util.UUID;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Component;

/**
 * Stand-in for the kduck message sender (site, mail and SMS channels): a message is not delivered, it is
 * recorded per receiver in K_MESSAGE_RECORD and logged.
 */
@Component("kduckMessageSenderFactoryBean")
public class MessageSenderFactoryBean {

    private final Log logger = LogFactory.getLog(getClass());

    private final ObjectMapper objectMapper = new ObjectMapper();

    @Autowired
    private JdbcTemplate jdbcTemplate;

    /** Records message messageCode with its parameters for each of userIds. */
    public void sendMessage(String messageCode, String[] userIds, Map<String, ?> paramMap, boolean async) {
        String params;
        try {
            params = objectMapper.writeValueAsString(paramMap);
        } catch (JsonProcessingException e) {
            params = String.valueOf(paramMap);
        }
        Timestamp now = new Timestamp(System.currentTimeMillis());
        for (String userId : userIds) {
            jdbcTemplate.update("INSERT INTO K_MESSAGE_RECORD (RECORD_ID, MESSAGE_CODE, USER_ID, PARAMS, SEND_TIME) VALUES (?, ?, ?, ?, ?)",
                    UUID.randomUUID().toString(), messageCode, userId, params, now);
        }
        logger.info("message " + messageCode + " recorded for " + userIds.length + " user(s)");
    }
}
