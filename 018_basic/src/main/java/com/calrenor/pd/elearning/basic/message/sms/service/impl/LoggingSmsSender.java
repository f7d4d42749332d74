package com.calrenor.pd.elearning.basic.message.sms.service.impl;

import com.calrenor.pd.elearning.basic.message.sms.service.ISmsSender;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;

/**
 * Stand-in for the SMS gateway (an outside service that is not rebuilt): each message is written
 * to the log instead of being sent to a phone.
 */
@Service
public class LoggingSmsSender implements ISmsSender {

    private final Log logger = LogFactory.getLog(LoggingSmsSender.class);

    @Override
    public void send(String phoneNumber, String signName, String templateCode, String templateParam) {
        logger.info("SMS to " + phoneNumber + " [" + signName + "/" + templateCode + "] " + templateParam);
    }

    @Override
    public void send(String phoneNumber, String message, String channel) {
        logger.info("SMS to " + phoneNumber + " [" + channel + "] " + message);
    }
}
