package com.calrenor.pd.elearning.basic.message.message.feignclient;

import org.springframework.cloud.openfeign.FeignClient;

/**
 * ms-ouser as the SMS part reaches it.
 */
@FeignClient(name = "ms-ouser", contextId = "smsOuserFeignClient", url = "${client.ms-ouser}")
public interface MsOuserFeignClient {
}
