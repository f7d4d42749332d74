package com.calrenor.pd.elearning.basic.message.sms.service;

/**
 * 短信发送.
 */
public interface ISmsSender {

    /** sends a template message: the sign, the template code and its parameters (JSON) */
    void send(String phoneNumber, String signName, String templateCode, String templateParam);

    /** sends a plain message on the given channel */
    void send(String phoneNumber, String message, String channel);
}
