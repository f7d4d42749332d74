package com.calrenor.pd.elearning.basic.information.flash.web;

import io.swagger.annotations.Api;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * PC端视频信息
 */
@RestController
@RequestMapping("/portal/open/info/flash")
@Api(value = "信息-视频(pc)")
public class InformationFlashPcOpenController extends InformationFlashPcController {
}
