package me.chanjar.weixin.mp.bean.result;

import lombok.Data;

/**
 * Stand-in for the web sign-in access token of the older weixin-java-mp API (gone from 4.x): the signed-in openId.
 */
@Data
public class WxMpOAuth2AccessToken {

    private String accessToken;
    private String openId;
    private String unionId;
    private String scope;
}
