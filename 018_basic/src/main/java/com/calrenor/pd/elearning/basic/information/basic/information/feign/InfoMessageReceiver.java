/*
 * Consumes messages from the RabbitMQ queue named queueInformation and turns state-machine notices
 * into state updates on information records. receive passes each KMessage straight to
 * MessageReceiver.receive. onReceive parses a JSON string into an FsmInstanceStateMessage and,
 * only when its model code equals Information.FSM_INFORMATION_RECOMMEND, hands the business ID and
 * target state to InformationService.updateInformationRecommendState.
 */
package com.calrenor.pd.elearning.basic.information.basic.information.feign;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.calrenor.kcloud.core.message.KMessage;
import com.calrenor.kcloud.core.message.MessageReceiver;
import com.calrenor.pd.elearning.basic.information.basic.information.service.Information;
import com.calrenor.pd.elearning.basic.information.basic.information.service.InformationService;

import org.springframework.amqp.rabbit.annotation.RabbitHandler;
import org.springframework.amqp.rabbit.annotation.RabbitListener;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class InfoMessageReceiver extends MessageReceiver {
    @Autowired
    private InformationService informationService;

    @Override
    @RabbitListener(queues = "queueInformation")
    @RabbitHandler
    public void receive(KMessage message) {
        super.receive(message);
    }

    public void onReceive(String message) {
        try {
            ObjectMapper objectMapper = new ObjectMapper();
            // Unknown properties are ignored, so a payload with extra fields still parses; only
            // the model code, business ID and target state are read from it.
            objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
            FsmInstanceStateMessage audit = objectMapper.readValue(message, FsmInstanceStateMessage.class);
            // The constant is the receiver of equals, so a null model code is skipped without an
            // exception, just as any other model code is.
            if (Information.FSM_INFORMATION_RECOMMEND.equals(audit.getModelCode())) {
                String informationID = audit.getBusinessID();
                String toState = audit.getToState();
                informationService.updateInformationRecommendState(informationID, toState);
            }
        } catch (Exception e) {
            // Any parse or update failure is printed here. A failed update is rethrown, so the message is not
            // treated as handled; a payload that cannot be parsed is not, as no retry can parse it.
            e.printStackTrace();
            if (!(e instanceof JsonProcessingException)) {
                throw new RuntimeException(e);
            }
        }
    }

}
