/*
 * Accepts suggestions from the mobile app under /mobile/opinion. The opinion is bound from request
 * parameters, the submitter's ID and name are taken from the authService.USERID and
 * authService.USERNAME headers, and the submission time is set to the server's current time. The
 * filled object is then passed to OpinionService.addOpinion.
 */
package com.calrenor.pd.elearning.basic.core.opinion.web;

import com.calrenor.kcloud.core.json.JsonObject;
import com.calrenor.kcloud.core.json.JsonSuccessObject;
import com.calrenor.pd.elearning.basic.core.opinion.service.Opinion;
import com.calrenor.pd.elearning.basic.core.opinion.service.OpinionService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.Date;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/mobile/opinion")
@Api(tags = "app意见建议")
public class OpinionAppController {

    @Autowired
    private OpinionService opinionService;

    /**
     * Both headers are marked required, so Spring rejects a request that lacks either one before
     * this method runs.
     */
    @PostMapping
    @ApiOperation(value = "意见建议新增")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "opinionContent", value="意见内容", paramType="query")
    })
    public JsonObject<Object> addOpinion(@Valid Opinion opinion,
            @ApiParam(name = "authService.USERID", value = "当前用户ID", required = true) @RequestHeader(name = "authService.USERID")String userID,
            @ApiParam(name = "authService.USERNAME", value = "当前用户姓名(base64)", required = true) @RequestHeader(name = "authService.USERNAME")String userName){
        // The server's clock replaces any comeupDate the client sent.
        opinion.setComeupDate(new Date());
        opinion.setUserID(userID);
        // The name is stored exactly as received in the header, which its description gives as
        // base64; nothing here decodes it.
        opinion.setUserName(userName);
        opinionService.addOpinion(opinion);
        // The response is a success object with no data, whatever the service stored.
        return new JsonSuccessObject();
    }
}
