/*
 * Declares the contract that the preview-count controller delegates to: given the bound model plus
 * the servlet request and response, return an IncreasePreviewNumRespones or throw a JsonException,
 * which the controller turns into an error body.
 */
package com.calrenor.pd.elearning.basic.resource.resource.web;

import com.calrenor.kduck.web.exception.JsonException;
import com.calrenor.pd.elearning.basic.resource.resource.web.json.IncreasePreviewNumRespones;
import com.calrenor.pd.elearning.basic.resource.resource.web.model.IncreasePreviewNumModel;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public interface ResourceApiControllerProxy {

    /**
     * 更新资源预览次数
     */
    public IncreasePreviewNumRespones increasePreviewNum(
            IncreasePreviewNumModel increasePreviewNumModel,
            HttpServletRequest request,
            HttpServletResponse response)throws JsonException;
}
