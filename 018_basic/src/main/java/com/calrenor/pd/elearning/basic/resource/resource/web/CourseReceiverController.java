/*
 * Exposes a POST endpoint that sets the state of one resource. It builds a new Resource holding
 * only the ID from businessID and the state from toState, passes it to ResourceDao.updateResource
 * and answers with a success object.
 */
package com.calrenor.pd.elearning.basic.resource.resource.web;

import com.calrenor.kcloud.core.json.JsonObject;
import com.calrenor.kcloud.core.json.JsonSuccessObject;
import com.calrenor.pd.elearning.basic.resource.resource.dao.ResourceDao;
import com.calrenor.pd.elearning.basic.resource.resource.service.Resource;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/workbench/resource/resourceState")
@Api(tags ="接收消息接口")
public class CourseReceiverController {
    /**
     * Writes go straight to the DAO; no service layer sits between this endpoint and the update.
     */
    @Autowired
    private ResourceDao resourceDao;

    @PostMapping
    @ApiOperation(value = "修改资源状态")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "modelCode",value = "类型编码",paramType = "query"),
            @ApiImplicitParam(name = "businessID",value = "课程ID",paramType = "query"),
            @ApiImplicitParam(name="fromState",value = "起始状态",paramType = "query"),
            @ApiImplicitParam(name="toState",value = "下一状态",paramType = "query")
    })
    public JsonObject<Object> changExanState(@RequestParam(value = "modelCode") String modelCode,@RequestParam(value = "businessID") String businessID,
                                             @RequestParam(value = "fromState") String fromState,@RequestParam(value = "toState") Integer toState) {
        // A fresh Resource is built instead of a loaded one, so it carries only the two values set
        // below.
        Resource resource=new Resource();
        resource.setResourceID(businessID);
        resource.setState(toState);
        resourceDao.updateResource(resource);
        // The response has no data and only signals that the update call returned without
        // throwing.
        return new JsonSuccessObject();
    }
}
