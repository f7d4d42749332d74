/*
 * Receives state-change notifications over POST and acts only on those for information items: when
 * modelCode is informationState, the business ID and target state go to
 * InformationService.updateInformationRecommendState. Any other model code is ignored, and the
 * reply is a plain success in every case.
 */
package com.calrenor.pd.elearning.basic.information.basic.information.web;

import com.calrenor.kcloud.core.json.JsonObject;
import com.calrenor.kcloud.core.json.JsonSuccessObject;
import com.calrenor.pd.elearning.basic.information.basic.information.service.InformationService;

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
@RequestMapping("/workbench/message")
@Api(tags = "资讯管理")
public class MessageReciverController {
	@Autowired
	private InformationService informationService;
		@PostMapping("/inforamtionState")
	    @ApiOperation(value = "修改资讯状态")
	    @ApiImplicitParams({
	            @ApiImplicitParam(name = "modelCode", value = "类型编码", paramType = "query"),
	            @ApiImplicitParam(name = "businessID", value = "考试ID", paramType = "query"),
	            @ApiImplicitParam(name = "fromState", value = "起始状态", paramType = "query"),
	            @ApiImplicitParam(name = "toState", value = "下一状态", paramType = "query")
	    })
	    public JsonObject<Object> changExanState(
	    		@RequestParam("modelCode")String modelCode,
	    		@RequestParam("businessID") String businessID,
	    		@RequestParam("fromState") String fromState,
	    		@RequestParam("toState") String toState) {
	        // Comparing from the literal side means a null modelCode would simply not match
	        // instead of throwing.
	        if("informationState".equals(modelCode)) {
	        	informationService.updateInformationRecommendState(businessID,toState);
	        }
	        // Success is returned even when no update ran, so a caller cannot tell a skipped code
	        // from an applied one.
	        return new JsonSuccessObject();
	    }
}
