package com.calrenor.pd.elearning.basic.information.flash.web;

import io.swagger.annotations.Api;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * APP端-视频
 * @ClassName InformationFlashMobileController
 */
@RestController
@RequestMapping(value = "/mobile/info/flash")
@Api(value = "信息-视频(移动)")

public class InformationFlashMobileController extends InformationFlashPcController {
}
