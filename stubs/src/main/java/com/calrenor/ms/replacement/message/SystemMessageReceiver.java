package com.calrenor.ms.replacement.message;

import static com.calrenor.ms.replacement.MsTables.params;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.calrenor.kcloud.core.message.KMessage;
import com.calrenor.kcloud.core.message.MessageReceiver;
import com.calrenor.ms.replacement.MsTables;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import org.apache.commons.logging.LogFactory;
import org.springframework.amqp.rabbit.annotation.RabbitListener;
import org.springframework.stereotype.Component;

/**
 * Stand-in for the ms-message service's receiving side: takes the system messages the parts send to the exchange
 * messageExchange (a template code, as templateCode or modelCode, and a notify record of receivers and values) from
 * the queue queueMessage bound to it (both declared by the basic service's RabbitMqConfiguration), finds the notify
 * model of that code (MES_NOTIFY_MODEL) with its templates and their senders (MES_NOTIFY_TEMPLATE, MES_NOTIFY_SENDER),
 * and records one notice per receiver and template in MES_NOTIFY_RECORD (the template's name as title, its content
 * with the values put in place of {0}, {1}, ..., visible and unread), which the basic service's portal lists. Nothing
 * is sent outside the program; a code without a model records nothing.
 */
@Component
public class SystemMessageReceiver extends MessageReceiver {

    private final MsTables tables;
    private final ObjectMapper objectMapper = new ObjectMapper();

    public SystemMessageReceiver(MsTables tables) {
        this.tables = tables;
    }

    @Override
    @RabbitListener(queues = "queueMessage")
    public void receive(KMessage message) {
        super.receive(message);
    }

    @Override
    protected void onReceive(String content) {
        try {
            JsonNode message = objectMapper.readTree(content);
            String code = message.path("templateCode").asText(message.path("modelCode").asText());
            JsonNode record = message.path("notifyRecord");
            List<String> values = new ArrayList<>();
            record.path("valuesList").forEach(value -> values.add(value.asText()));
            List<Map<String, Object>> templates = tables.rows("SELECT T.TEMPLATE_NAME, T.TEMPLATE_CONTENT, S.SENDER_CODE"
                    + " FROM MES_NOTIFY_MODEL M JOIN MES_NOTIFY_TEMPLATE T ON T.NOTIFY_MODEL_ID = M.NOTIFY_MODEL_ID"
                    + " LEFT JOIN MES_NOTIFY_SENDER S ON S.SENDER_ID = T.SENDER_ID WHERE M.MODEL_CODE = :code", params("code", code));
            for (JsonNode user : record.path("userList")) {
                for (Map<String, Object> template : templates) {
                    tables.update("INSERT INTO MES_NOTIFY_RECORD (MES_NOTIFY_ID, RECEIVER_ID, NOTIFY_SENDER_CODE, TITLE, CONTENT,"
                            + " SEND_TIME, VISIBLE, RECEIVER_STATE) VALUES (:id, :receiverId, :senderCode, :title, :content,"
                            + " CURRENT_TIMESTAMP, 1, 0)", params("id", MsTables.newId(), "receiverId", user.path("userId").asText(),
                            "senderCode", template.get("senderCode"), "title", template.get("templateName"),
                            "content", MessageFormat.format(String.valueOf(template.get("templateContent")), values.toArray())));
                }
            }
        } catch (Exception e) {
            LogFactory.getLog(getClass()).error("system message not recorded: " + content, e);
        }
    }
}
