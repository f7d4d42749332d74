/*
 * Feign client for the message service at client.ms-message. It lists the notifications that were
 * sent for one source object, such as a training class.
 */
package com.calrenor.pd.elearning.classes.classesbasic.feignclient.message;

import com.calrenor.pd.elearning.classes.classesbasic.feignclient.FeignListDate;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 消息服务：发给某业务对象（如培训班）的通知
 */
@FeignClient(name = "ms-message", url = "${client.ms-message}")
public interface MsMessageFeignClient {

    /**
     * sourceType and sourceID together select the business object, and pageSize sets the size of
     * the single page that is fetched.
     */
    @RequestMapping(value = "/workbench/notifyRecord", method = RequestMethod.GET)
    FeignListDate<NotifyRecord> listNotifyRecord(@RequestParam("sourceType") String sourceType, @RequestParam("sourceID") String sourceID,
                                                 @RequestParam("pageSize") Integer pageSize);
}
