package com.calrenor.ms.replacement.wechat;

import me.chanjar.weixin.mp.api.impl.WxMpKefuServiceImpl;
import me.chanjar.weixin.mp.api.impl.WxMpServiceImpl;
import me.chanjar.weixin.mp.api.impl.WxMpTemplateMsgServiceImpl;
import me.chanjar.weixin.mp.bean.kefu.WxMpKefuMessage;
import me.chanjar.weixin.mp.bean.result.WxMpOAuth2AccessToken;
import me.chanjar.weixin.mp.bean.result.WxMpUser;
import me.chanjar.weixin.mp.bean.template.WxMpTemplateMessage;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the WeChat sign-in service behind the weixin-java-mp client: the client's own work (authorization
 * URLs, page signatures) runs as written, but no call goes to WeChat: the authorization code names the signed-in
 * openId, each official account's page ticket is made here, customer-service and template messages stay in this
 * service's outbox.
 */
public class OfflineWxMpService extends WxMpServiceImpl {

    private final Map<String, String> jsapiTickets = new ConcurrentHashMap<>();

    private final List<String> outbox = new CopyOnWriteArrayList<>();

    public OfflineWxMpService() {
        setKefuService(new WxMpKefuServiceImpl(this) {
            @Override
            public boolean sendKefuMessage(WxMpKefuMessage message) {
                outbox.add(message.toJson());
                return true;
            }
        });
        setTemplateMsgService(new WxMpTemplateMsgServiceImpl(this) {
            @Override
            public String sendTemplateMsg(WxMpTemplateMessage message) {
                outbox.add(message.toJson());
                return String.valueOf(outbox.size());
            }
        });
    }

    @Override
    public WxMpOAuth2AccessToken oauth2getAccessToken(String code) {
        WxMpOAuth2AccessToken token = new WxMpOAuth2AccessToken();
        token.setAccessToken(UUID.randomUUID().toString());
        token.setOpenId(code);
        token.setScope("snsapi_userinfo");
        return token;
    }

    @Override
    public WxMpUser oauth2getUserInfo(WxMpOAuth2AccessToken token, String lang) {
        WxMpUser user = new WxMpUser();
        user.setOpenId(token.getOpenId());
        user.setUnionId(token.getUnionId());
        user.setNickname(token.getOpenId());
        return user;
    }

    @Override
    public String getJsapiTicket(boolean forceRefresh) {
        String appId = getWxMpConfigStorage() == null ? null : getWxMpConfigStorage().getAppId();
        return jsapiTickets.computeIfAbsent(String.valueOf(appId), key -> UUID.randomUUID().toString());
    }
}
