/*
 * Spring binds the wx.mp settings into this component through its setters, creating one MpConfig
 * per configs entry. WxMpConfiguration reads the list when it builds the WeChat service.
 */
package com.calrenor.pd.elearning.basic.wechat.config;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

import java.util.ArrayList;
import java.util.List;

/**
 * The WeChat official accounts of the settings wx.mp.configs[n] (appId, secret, token, aesKey).
 */
@Component
@ConfigurationProperties(prefix = "wx.mp")
public class WxMpProperties {

	/**
	 * Starts as an empty list, so with no accounts configured the loop in WxMpConfiguration runs
	 * zero times instead of failing on null.
	 */
	private List<MpConfig> configs = new ArrayList<>();

	public List<MpConfig> getConfigs() {
		return configs;
	}

	public void setConfigs(List<MpConfig> configs) {
		this.configs = configs;
	}

	/**
	 * One account; its appId becomes the key that WxMpConfiguration stores the account's settings
	 * under.
	 */
	public static class MpConfig {

		private String appId;
		private String secret;
		private String token;
		private String aesKey;

		public String getAppId() {
			return appId;
		}

		public void setAppId(String appId) {
			this.appId = appId;
		}

		public String getSecret() {
			return secret;
		}

		public void setSecret(String secret) {
			this.secret = secret;
		}

		public String getToken() {
			return token;
		}

		public void setToken(String token) {
			this.token = token;
		}

		public String getAesKey() {
			return aesKey;
		}

		public void setAesKey(String aesKey) {
			this.aesKey = aesKey;
		}
	}
}
