/*
 * Builds the single WxMpService bean from the bound WxMpProperties, giving it one config storage
 * per listed account, keyed by app id.
 */
package com.calrenor.pd.elearning.basic.wechat.config;

import me.chanjar.weixin.mp.api.WxMpService;
import me.chanjar.weixin.mp.config.impl.WxMpDefaultConfigImpl;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

import java.util.HashMap;
import java.util.Map;

/**
 * The WeChat client (weixin-java-mp) of the official accounts in WxMpProperties; switchover(appId)
 * picks one. Without accounts set it has none to call.
 */
@Configuration
public class WxMpConfiguration {

	@Bean
	public WxMpService wxMpService(WxMpProperties properties) {
		Map<String, me.chanjar.weixin.mp.config.WxMpConfigStorage> storages = new HashMap<>();
		for (WxMpProperties.MpConfig config : properties.getConfigs()) {
			WxMpDefaultConfigImpl storage = new WxMpDefaultConfigImpl();
			storage.setAppId(config.getAppId());
			storage.setSecret(config.getSecret());
			storage.setToken(config.getToken());
			storage.setAesKey(config.getAesKey());
			// Keyed by appId, so a later account with the same appId replaces an earlier one.
			storages.put(config.getAppId(), storage);
		}
		WxMpService service = new com.calrenor.ms.replacement.wechat.OfflineWxMpService();
		// With no accounts, the service gets no storages at all rather than an empty map.
		if (!storages.isEmpty()) {
			service.setMultiConfigStorages(storages);
		}
		return service;
	}
}
