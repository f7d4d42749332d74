/*
 * Re-exposes every handler inherited from PcRecommendController under the /mobile/open/recommend
 * prefix, with no changes to its behaviour.
 */
package com.calrenor.pd.elearning.basic.information.recommend.web;

import io.swagger.annotations.Api;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/mobile/open/recommend")
@Api(value = "移动端推荐信息")
public class MobileRecommendController extends PcRecommendController {
}
