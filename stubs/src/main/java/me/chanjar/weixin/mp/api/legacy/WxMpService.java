package me.chanjar.weixin.mp.api.legacy;

import me.chanjar.weixin.common.bean.WxJsapiSignature;
import me.chanjar.weixin.common.error.WxErrorException;
import me.chanjar.weixin.common.util.RandomUtils;
import me.chanjar.weixin.common.util.crypto.SHA1;
import me.chanjar.weixin.mp.api.impl.WxMpKefuServiceImpl;
import me.chanjar.weixin.mp.api.impl.WxMpServiceImpl;
import me.chanjar.weixin.mp.api.impl.WxMpTemplateMsgServiceImpl;
import me.chanjar.weixin.mp.bean.kefu.WxMpKefuMessage;
import me.chanjar.weixin.mp.bean.template.WxMpTemplateMessage;
import me.chanjar.weixin.mp.bean.result.WxMpOAuth2AccessToken;
import me.chanjar.weixin.mp.bean.result.WxMpUser;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the WeChat web sign-in of the older weixin-java-mp API (oauth2buildAuthorizationUrl, oauth2getAccessToken,
 * oauth2getUserInfo), the page signature and the customer-service and template messages: no call to WeChat; the
 * authorization code names the signed-in openId, a sent message is kept in this service's outbox.
 */
public class WxMpService extends WxMpServiceImpl {

    private final Map<String, String> jsapiTickets = new ConcurrentHashMap<>();

    private final List<String> outbox = new CopyOnWriteArrayList<>();

    public WxMpService() {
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

    public String oauth2buildAuthorizationUrl(String redirectUri, String scope, String state) {
        return getOAuth2Service().buildAuthorizationUrl(redirectUri, scope, state);
    }

    public WxMpOAuth2AccessToken oauth2getAccessToken(String code) {
        WxMpOAuth2AccessToken token = new WxMpOAuth2AccessToken();
        token.setAccessToken(UUID.randomUUID().toString());
        token.setOpenId(code);
        token.setScope("snsapi_userinfo");
        return token;
    }

    public WxMpUser oauth2getUserInfo(WxMpOAuth2AccessToken token, String lang) {
        WxMpUser user = new WxMpUser();
        user.setOpenId(token.getOpenId());
        user.setUnionId(token.getUnionId());
        user.setNickname(token.getOpenId());
        return user;
    }

    @Override
    public WxJsapiSignature createJsapiSignature(String url) throws WxErrorException {
        String appId = getWxMpConfigStorage() == null ? null : getWxMpConfigStorage().getAppId();
        String ticket = jsapiTickets.computeIfAbsent(String.valueOf(appId), key -> UUID.randomUUID().toString());
        long timestamp = System.currentTimeMillis() / 1000;
        String nonceStr = RandomUtils.getRandomStr();
        WxJsapiSignature signature = new WxJsapiSignature();
        signature.setAppId(appId);
        signature.setTimestamp(timestamp);
        signature.setNonceStr(nonceStr);
        signature.setUrl(url);
        signature.setSignature(SHA1.genWithAmple("jsapi_ticket=" + ticket, "noncestr=" + nonceStr,
                "timestamp=" + timestamp, "url=" + url));
        return signature;
    }
}
