/*
 * Exposes a GET endpoint at /test/sendMessage that triggers a message send by calling the course
 * controller's exam-state change directly with fixed arguments, then answers with a success
 * object.
 */
package com.calrenor.pd.elearning.biz;

import com.calrenor.kcloud.core.json.JsonObject;
import com.calrenor.kcloud.core.json.JsonSuccessObject;
import com.calrenor.pd.elearning.course.vod.course.web.CourseController;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 推送消息测试接口
 */
@RestController
@RequestMapping(value = "/test/sendMessage")
@Api(value = "BOE-测试消息发送")
public class TestController {
    @Autowired
    private CourseController courseController;

    @GetMapping
    @ApiOperation("消息发送")
    public JsonObject<Object> sync() {

        // The two identifiers and the state value 3 are hardcoded and every other argument is
        // null; an exception thrown here propagates, otherwise success is returned whatever the
        // call did.
        courseController.changExanState(null, "b9ebf365-4a09-11ed-87b0-c2587daf5c73", null, 3, "ff5b1709-fe2c-4512-a710-887164cdfc53",null);
        return new JsonSuccessObject();
    }
}
