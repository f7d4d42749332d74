/*
 * Exposes every InformationBasicController handler under /mobile/open/information and adds
 * nothing; because that path lacks "workbench", its listing always forces state "5".
 */
package com.calrenor.pd.elearning.basic.information.basic.information.web;

import io.swagger.annotations.Api;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/mobile/open/information")
@Api(tags = "资讯移动端接口")
public class InformationMobileOpenController extends InformationBasicController {
    

}
