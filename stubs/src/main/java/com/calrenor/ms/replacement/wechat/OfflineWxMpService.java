/*
 * The fields are shared state between the overriding services: a code passed to
 * oauth2getAccessToken becomes a follower that userInfo and userList then report, and each message
 * sent is added to the outbox.
 */
package com.calrenor.ms.replacement.wechat;

import me.chanjar.weixin.common.bean.result.WxMediaUploadResult;
import me.chanjar.weixin.mp.api.impl.WxMpKefuServiceImpl;
import me.chanjar.weixin.mp.api.impl.WxMpMassMessageServiceImpl;
import me.chanjar.weixin.mp.api.impl.WxMpMaterialServiceImpl;
import me.chanjar.weixin.mp.api.impl.WxMpServiceImpl;
import me.chanjar.weixin.mp.api.impl.WxMpTemplateMsgServiceImpl;
import me.chanjar.weixin.mp.api.impl.WxMpUserServiceImpl;
import me.chanjar.weixin.mp.bean.WxMpMassNews;
import me.chanjar.weixin.mp.bean.WxMpMassOpenIdsMessage;
import me.chanjar.weixin.mp.bean.kefu.WxMpKefuMessage;
import me.chanjar.weixin.mp.bean.result.WxMpMassSendResult;
import me.chanjar.weixin.mp.bean.result.WxMpMassUploadResult;
import me.chanjar.weixin.mp.bean.result.WxMpOAuth2AccessToken;
import me.chanjar.weixin.mp.bean.result.WxMpUser;
import me.chanjar.weixin.mp.bean.result.WxMpUserList;
import me.chanjar.weixin.mp.bean.template.WxMpTemplateMessage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the WeChat sign-in service behind the weixin-java-mp client: the client's own work (authorization
 * URLs, page signatures) runs as written, but no call goes to WeChat: the authorization code names the signed-in
 * openId, each official account's page ticket is made here, customer-service, template and mass messages stay in this
 * service's outbox. Its followers are the openIds signed in through it; uploaded media and mass news are kept in memory
 * under the media ids given out here.
 */
public class OfflineWxMpService extends WxMpServiceImpl {

    private final Map<String, String> jsapiTickets = new ConcurrentHashMap<>();

    private final List<String> outbox = new CopyOnWriteArrayList<>();

    private final Set<String> followers = ConcurrentHashMap.newKeySet();

    private final Map<String, String> media = new ConcurrentHashMap<>();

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
                // Unlike the library, which returns WeChat's message id, this returns the outbox
                // length after adding, e.g. "3" for the third message.
                return String.valueOf(outbox.size());
            }
        });
        setUserService(new WxMpUserServiceImpl(this) {
            @Override
            public WxMpUser userInfo(String openid, String lang) {
                WxMpUser user = new WxMpUser();
                user.setOpenId(openid);
                user.setSubscribe(followers.contains(openid));
                if (user.getSubscribe()) {
                    user.setNickname(openid);
                }
                return user;
            }

            // nextOpenid is ignored, so all followers come back in one page.
            @Override
            public WxMpUserList userList(String nextOpenid) {
                WxMpUserList list = new WxMpUserList();
                list.setOpenids(new ArrayList<>(followers));
                list.setTotal(followers.size());
                list.setCount(followers.size());
                return list;
            }
        });
        setMaterialService(new WxMpMaterialServiceImpl(this) {
            @Override
            public WxMediaUploadResult mediaUpload(String mediaType, File file) {
                WxMediaUploadResult result = new WxMediaUploadResult();
                result.setType(mediaType);
                result.setMediaId(keep(file));
                result.setCreatedAt(System.currentTimeMillis() / 1000);
                return result;
            }
        });
        setMassMessageService(new WxMpMassMessageServiceImpl(this) {
            @Override
            public WxMpMassUploadResult massNewsUpload(WxMpMassNews news) {
                WxMpMassUploadResult result = new WxMpMassUploadResult();
                result.setType("news");
                result.setMediaId(keep(news.toJson()));
                result.setCreatedAt(System.currentTimeMillis() / 1000);
                return result;
            }

            @Override
            public WxMpMassSendResult massOpenIdsMessageSend(WxMpMassOpenIdsMessage message) {
                outbox.add(message.toJson());
                WxMpMassSendResult result = new WxMpMassSendResult();
                result.setErrorCode("0");
                result.setMsgId(String.valueOf(outbox.size()));
                return result;
            }
        });
    }

    private String keep(Object content) {
        String mediaId = UUID.randomUUID().toString();
        media.put(mediaId, String.valueOf(content));
        return mediaId;
    }

    @Override
    public WxMpOAuth2AccessToken oauth2getAccessToken(String code) {
        WxMpOAuth2AccessToken token = new WxMpOAuth2AccessToken();
        token.setAccessToken(UUID.randomUUID().toString());
        // The code itself becomes the openId with no exchange at WeChat, so any code is accepted.
        token.setOpenId(code);
        followers.add(code);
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

    /**
     * forceRefresh is ignored: each appId keeps one ticket for the service's life, and the key is
     * "null" when no config is set.
     */
    @Override
    public String getJsapiTicket(boolean forceRefresh) {
        String appId = getWxMpConfigStorage() == null ? null : getWxMpConfigStorage().getAppId();
        return jsapiTickets.computeIfAbsent(String.valueOf(appId), key -> UUID.randomUUID().toString());
    }
}
