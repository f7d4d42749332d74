/*
 * Exposes the open preview-count endpoint and hands all of its work to a
 * ResourceApiControllerProxy injected through the constructor. The handler binds the resourceID
 * query parameter into an IncreasePreviewNumModel. It passes that model with the raw request and
 * response to the proxy and wraps whatever the proxy returns in a JsonObject.
 */
package com.calrenor.pd.elearning.basic.resource.resource.web;

import com.calrenor.kduck.web.annotation.ModelOperate;
import com.calrenor.kduck.web.annotation.ModelResource;
import com.calrenor.kduck.web.exception.JsonException;
import com.calrenor.kduck.web.json.JsonObject;
import com.calrenor.kduck.web.swagger.ApiField;
import com.calrenor.kduck.web.swagger.ApiParamRequest;
import com.calrenor.pd.elearning.basic.resource.resource.web.model.IncreasePreviewNumModel;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping
@Api(tags = "")
@ModelResource
public class ResourceApiController {

	/**
	 * Assigned only by the constructor, so every request path goes through the same proxy
	 * instance.
	 */
	private ResourceApiControllerProxy resourceApiControllerProxy;

	@Autowired
	public ResourceApiController(ResourceApiControllerProxy resourceApiControllerProxy){
		this.resourceApiControllerProxy = resourceApiControllerProxy;
	}
	/**
	 * 更新资源预览次数
	 */
	@PutMapping("/portal/api/open/resource/increasePreviewNum")
	@ApiOperation(value = "增加预览次数")
	@ModelOperate(name = "增加预览次数")
	@ApiParamRequest(@ApiField(name = "resourceID",value = "资源id",paramType = "query"))
	public JsonObject increasePreviewNum(IncreasePreviewNumModel increasePreviewNumModel,
            HttpServletRequest request,
            HttpServletResponse response){
		try{
	    	return new JsonObject(resourceApiControllerProxy.increasePreviewNum( increasePreviewNumModel,
		                request,
		                response));
		}catch(JsonException e){
		    // A JsonException from the proxy becomes a normal JsonObject carrying the exception's
		    // data, code and message, so that error is reported in the response body. Other
		    // exception types are not caught here.
		    return new JsonObject(e.getData(),e.getCode(), e.getMessage());
		}
	}


}
