/*
 * Workbench endpoint that lists opinions: filters bind from request parameters into an
 * OpinionQuery, the service fetches matches, and the same query returns with its result list set.
 */
package com.calrenor.pd.elearning.basic.core.opinion.web;

import com.calrenor.kcloud.core.json.JsonQueryObject;
import com.calrenor.pd.elearning.basic.core.opinion.service.Opinion;
import com.calrenor.pd.elearning.basic.core.opinion.service.OpinionQuery;
import com.calrenor.pd.elearning.basic.core.opinion.service.OpinionService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import springfox.documentation.annotations.ApiIgnore;

@RestController
@RequestMapping("/workbench/opinion")
@Api(tags ="workbench意见建议")
public class OpinionController {

	@Autowired
	private OpinionService opinionService;
	
	/**
	 *意见建议查询
	 * @param query
	 * @return
	 */
	@GetMapping
	@ApiOperation("列表查询")
	@ApiImplicitParams({
		// These entries only shape the generated API documentation; the actual filters are
		// whichever OpinionQuery properties match request parameter names.
		@ApiImplicitParam(name = "appType" , value ="APP类型", paramType ="query"),
		@ApiImplicitParam(name = "addUrl" , value ="全量下载地址", paramType ="query"),
		@ApiImplicitParam(name = "updateUrl" , value ="增量下载地址", paramType ="query")
	})
	public JsonQueryObject<Opinion> listOpinion( @ApiIgnore OpinionQuery query) {
		// The list is stored on the query and JsonQueryObject serializes the query, so filters and
		// results return together.
		List<Opinion> listOpinion = opinionService.listOpinion(query);
		query.setResultList(listOpinion);
		
		return new JsonQueryObject<>(query);
	}
}
