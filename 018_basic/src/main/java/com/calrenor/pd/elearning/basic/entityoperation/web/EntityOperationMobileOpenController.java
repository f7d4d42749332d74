package com.calrenor.pd.elearning.basic.entityoperation.web;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 移动端 开放 资源操作
 *
 */
@RestController
@RequestMapping("/mobile/open/entityOpertaion")
public class EntityOperationMobileOpenController extends EntityOperationOpenController {
}
