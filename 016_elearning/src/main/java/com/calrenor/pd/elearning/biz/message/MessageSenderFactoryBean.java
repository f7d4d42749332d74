/*
 * Sends a templated message to a set of users through a module's remote message endpoint.
 * sendMessage looks up the module whose orgCode matches, gets a signed URL from buildUrl and posts
 * the message code, user codes and parameters as JSON. Runtime failures are logged and swallowed,
 * so callers never learn whether delivery worked.
 */
package com.calrenor.pd.elearning.biz.message;

import cn.hutool.http.HttpUtil;
import cn.hutool.json.JSONUtil;

import com.calrenor.pd.elearning.biz.boe.properties.BoeModule;
import com.calrenor.pd.elearning.biz.boe.properties.BoeProperties;
import com.calrenor.pd.elearning.biz.boe.util.RequestParamsEncry;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 消息工具类
 */
@Component
public class MessageSenderFactoryBean {

    @Autowired
    private BoeProperties boeProperties;

    private final Log log = LogFactory.getLog(getClass());

    /**
     * 发送消息
     * @param moduleCode 模块编码
     * @param msgCode    消息编码
     * @param userCodes  接收用户编码
     * @param paramMap   消息参数
     */
    public void sendMessage(String moduleCode,String msgCode,String [] userCodes,Map<String, String> paramMap) {
        try {
            // A null or empty recipient array sends no request at all.
            if (userCodes != null && userCodes.length > 0){
                // If no module matches, get() throws NoSuchElementException, which the catch below
                // logs like any other failure.
                BoeModule boeModule = boeProperties.getModules().stream()
                        .filter((item) -> item.getOrgCode().equals(moduleCode)).findFirst().get();
                String messagePath = buildUrl(
                        boeProperties.getDomainName(), boeModule.getModuleUrlPrefix(),
                        boeProperties.getMessageAddress(), boeProperties.getElearningToken());
                MessageSendRequest messageSendRequest = new MessageSendRequest();
                messageSendRequest.setMsgCode(msgCode);
                messageSendRequest.setUserCodes(userCodes);
                messageSendRequest.setParamMap(paramMap);
                HttpUtil.post(messagePath, JSONUtil.toJsonStr(messageSendRequest));
            }
        } catch (RuntimeException e) {
            this.log.error("消息提醒发送失败", e);
        }
    }

    private String buildUrl(String domainName, String moduleUrlPrefix, String interfaceAddress, String elearningToken) {
        // Seconds since the epoch, so 1700000000123 ms becomes "1700000000". Only this timestamp
        // is signed with the token, and the signature is sent in place of the token.
        String timestamp = System.currentTimeMillis() / 1000 + "";
        List<String> paramList = new ArrayList<>();
        paramList.add(timestamp);
        String ecrpty = RequestParamsEncry.ecrpty(elearningToken, timestamp, paramList);
        return String.format("%s%s%s?timestamp=%s&elearningToken=%s",
                domainName, moduleUrlPrefix, interfaceAddress, timestamp, ecrpty);
    }
}
