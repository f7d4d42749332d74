/*
 * Registers one default RestTemplate for outbound HTTP calls and four Springfox Docket beans, one
 * for each client area. Each Docket is built the same way. An ApiOverview gets the shared title,
 * description and contact, then an ApiDocket takes a group name and a path pattern, and the result
 * of its build is returned. Only the group name and pattern differ across the four: workbench,
 * portal, mobile and wx.
 */
package com.calrenor.pd.elearning.basic;

import com.calrenor.kcloud.api.ApiDocket;
import com.calrenor.kcloud.api.ApiOverview;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.client.RestTemplate;

import springfox.documentation.spring.web.plugins.Docket;

@Configuration
public class MainConfiguration {
	// 客户端==================================================

	@Bean
	public RestTemplate restTemplate() {
		// Built with the no-argument constructor, so it carries the library defaults and no
		// interceptors or error handler of its own.
		return new RestTemplate();
	}

	// UI Doc==================================================

	@Bean
	public Docket apiWorkbenchDocket() {
		ApiOverview apiOverview = new ApiOverview("基础服务接口", "基础服务接口");
		apiOverview.setContact("xxx");
		ApiDocket apiDocket = new ApiDocket("基础服务-管理端", "/workbench/*.*");
		return apiDocket.build(apiOverview);
	}

	@Bean
	public Docket apiPortalDocket() {
		ApiOverview apiOverview = new ApiOverview("基础服务接口", "基础服务接口");
		apiOverview.setContact("xxx");
		ApiDocket apiDocket = new ApiDocket("基础服务-portal端", "/portal/*.*");
		return apiDocket.build(apiOverview);
	}

	@Bean
	public Docket apiMobileDocket() {
		ApiOverview apiOverview = new ApiOverview("基础服务接口", "基础服务接口");
		apiOverview.setContact("xxx");
		ApiDocket apiDocket = new ApiDocket("基础服务-移动端接", "/mobile/*.*");
		return apiDocket.build(apiOverview);
	}

	@Bean
	public Docket apiWechatDocket() {
		ApiOverview apiOverview = new ApiOverview("基础服务接口", "基础服务接口");
		apiOverview.setContact("xxx");
		ApiDocket apiDocket = new ApiDocket("基础服务-微信公众号", "/wx/*.*");
		return apiDocket.build(apiOverview);
	}

}
