/*
 * Implements the preview-count contract as a Spring service. It loads the resource by ID, raises
 * its preview count by one and saves it through ResourceService together with the caller's ID from
 * the authService.USERID header.
 */
package com.calrenor.pd.elearning.basic.resource.resource.web;

import com.calrenor.kduck.web.exception.JsonException;
import com.calrenor.pd.elearning.basic.resource.resource.service.Resource;
import com.calrenor.pd.elearning.basic.resource.resource.service.ResourceService;
import com.calrenor.pd.elearning.basic.resource.resource.web.json.IncreasePreviewNumRespones;
import com.calrenor.pd.elearning.basic.resource.resource.web.model.IncreasePreviewNumModel;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ResourceApiControllerProxyImpl  implements  ResourceApiControllerProxy{
    @Autowired
	private ResourceService resourceService;
  
    /**
     * 更新资源预览次数
     */
    @Override
	public IncreasePreviewNumRespones increasePreviewNum(
            IncreasePreviewNumModel increasePreviewNumModel,
            HttpServletRequest request,
            HttpServletResponse response)throws JsonException{
		String userID=request.getHeader("authService.USERID");
		// The loaded resource is used without a null check, so the model's resourceID must name an
		// existing resource.
		Resource resource=resourceService.getResourceInfo(increasePreviewNumModel.getResourceID());
		// A missing count is treated as zero: null becomes 1, and 5 becomes 6.
		resource.setPreviewNum((resource.getPreviewNum()==null)?1:(resource.getPreviewNum()+1));
		resourceService.increasePreviewNum(resource,userID);
    	// The controller wraps this null in its JsonObject, so callers receive no response data.
    	return null;
    	
    }


}
