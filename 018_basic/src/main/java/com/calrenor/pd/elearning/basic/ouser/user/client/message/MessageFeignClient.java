package com.calrenor.pd.elearning.basic.ouser.user.client.message;

import com.calrenor.pd.elearning.basic.ouser.user.client.FeignDate;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.stereotype.Component;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 短信服务FeignClient
 *
 */
@Component
@FeignClient(name = "ms-message", url = "${client.ms-message}")
public interface MessageFeignClient {
    /**
     * 根据用户的手机号和手机验证码来判断验证码是否正确
     * @param phone 电话号码
     * @param pvcode 手机验证码
     */
    @RequestMapping(method = RequestMethod.GET,
        value = "/portal/sms/open/msValidPhoneCode")
    FeignDate<String> msValidPhoneCode(@RequestParam(value = "phone")String phone,
                                       @RequestParam(value = "pvcode")String pvcode);

}
