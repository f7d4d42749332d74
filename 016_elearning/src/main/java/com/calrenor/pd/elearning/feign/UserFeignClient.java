package com.calrenor.pd.elearning.feign;

import com.calrenor.pd.elearning.classes.classesbasic.feignclient.FeignDate;
import com.calrenor.pd.elearning.feign.entity.User;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * @Description 用户服务的feign
 */
@FeignClient(name = "ms-ouser", url = "${client.ms-ouser}")
public interface UserFeignClient {

    /**
     * 根据用户ID集合获取人员信息
     *
     * @param searchUserCodes 用户ID集合
     * @return 用户集合
     */
    @RequestMapping(method = RequestMethod.GET, value = "/workbench/user/listUser", consumes = MediaType.APPLICATION_JSON_VALUE)
    FeignDate<List<User>> msListUser(@RequestParam(name = "searchUserCodes", required = false) String[] searchUserCodes);

}
