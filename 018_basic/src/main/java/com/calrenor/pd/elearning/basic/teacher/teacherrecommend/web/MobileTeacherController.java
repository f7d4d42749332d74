/*
 * Exposes every handler inherited from PCTeacherRecommendController, and from its parent, under
 * the /mobile/open/teacher prefix, and adds no handlers of its own.
 */
package com.calrenor.pd.elearning.basic.teacher.teacherrecommend.web;

import io.swagger.annotations.Api;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/mobile/open/teacher")
@Api(tags = "师资")
public class MobileTeacherController extends PCTeacherRecommendController {
}
