/*
 * A plain request to send a system message: message code, recipient user codes and parameters. The
 * array and map are stored and returned as the same objects, without copying or checks.
 */
package com.calrenor.pd.elearning;

import java.util.Map;

/**
 * 发送系统消息的请求：消息编码、接收人工号及消息参数
 */
public class MessageSendRequest {

    /** 消息编码 */
    private String msgCode;
    /** 用户工号 */
    private String[] userCodes;
    /** 参数 */
    private Map<String, Object> paramMap;

    public String getMsgCode() {
        return msgCode;
    }

    public void setMsgCode(String msgCode) {
        this.msgCode = msgCode;
    }

    public String[] getUserCodes() {
        return userCodes;
    }

    public void setUserCodes(String[] userCodes) {
        this.userCodes = userCodes;
    }

    public Map<String, Object> getParamMap() {
        return paramMap;
    }

    public void setParamMap(Map<String, Object> paramMap) {
        this.paramMap = paramMap;
    }
}
