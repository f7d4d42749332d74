/*
 * Exposes every handler inherited from PCTeacherRecommendController, and from its parent, under
 * the /mobile/teacherRecommend prefix, and adds no handlers of its own.
 */
package com.calrenor.pd.elearning.basic.teacher.teacherrecommend.web;

import io.swagger.annotations.Api;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/mobile/teacherRecommend")
@Api("师资推荐移动端")
public class TeacherRecommendMobileController extends PCTeacherRecommendController {
}
