package com.calrenor.pd.elearning.biz.message;

import java.util.Map;

import lombok.Data;

/**
 * 消息发送请求：消息编码、接收用户编码及消息参数
 */
@Data
public class MessageSendRequest {
    /** 消息编码 */
    private String msgCode;
    /** 接收用户编码 */
    private String[] userCodes;
    /** 消息参数 */
    private Map<String, String> paramMap;
}
