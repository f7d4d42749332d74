/*
 * Serves every inherited EntityOperationController endpoint under the /mobile/entityOpertaion
 * prefix; inherited handlers work through the parent's own injected fields.
 */
package com.calrenor.pd.elearning.basic.entityoperation.web;

import com.calrenor.pd.elearning.basic.entityoperation.service.EntityOperationService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 移动端 资源操作
 *
 */
@RestController
@RequestMapping("/mobile/entityOpertaion")
public class EntityOperationMobileController extends EntityOperationController {
    @Autowired
    private EntityOperationService entityOperationService;

}
