/*
 * REST endpoints under /teacherRecommendExt for adding, updating, fetching and listing extension
 * rows, each one a direct call to TeacherRecommendExtService. Request parameters are bound into
 * entity or query objects with Spring's form/query binding, not from a JSON body. Every result is
 * wrapped in the kcloud JSON success or query envelope.
 */
package com.calrenor.pd.elearning.basic.teacher.teacherrecommendext.web;

import com.calrenor.kcloud.core.json.JsonObject;
import com.calrenor.kcloud.core.json.JsonQueryObject;
import com.calrenor.kcloud.core.json.JsonSuccessObject;
import com.calrenor.pd.elearning.basic.teacher.teacherrecommendext.service.TeacherRecommendExt;
import com.calrenor.pd.elearning.basic.teacher.teacherrecommendext.service.TeacherRecommendExtQuery;
import com.calrenor.pd.elearning.basic.teacher.teacherrecommendext.service.TeacherRecommendExtService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import springfox.documentation.annotations.ApiIgnore;

/**
 * 教师推荐扩展表
 *
 */
@RestController
@RequestMapping("/teacherRecommendExt")
@Api(value = "教师推荐扩展表")
public class TeacherRecommendExtController{

	@Autowired
	private TeacherRecommendExtService teacherRecommendExtService;

	/**
	 * The Swagger annotations only document the query parameters. The actual binding is done by
	 * Spring, which matches parameter names to TeacherRecommendExt setters.
	 */
	@ApiImplicitParams({
			@ApiImplicitParam(name="extID", value="扩展id", paramType="query"),
			@ApiImplicitParam(name="extCode", value="扩展编码", paramType="query"),
			@ApiImplicitParam(name="extValue", value="扩展值", paramType="query"),
			@ApiImplicitParam(name="recommendID", value="推荐ID", paramType="query")
	})
	@PostMapping
	@ApiOperation(value = "新增教师推荐扩展表")
	public JsonObject<Object> addTeacherRecommendExt(TeacherRecommendExt teacherRecommendExt,
			@RequestHeader(name="authService.USERID") String userID){
		// The userID header is required by default, so a request without it is rejected before
		// this line runs. Its value is not passed to the service.
		teacherRecommendExtService.addTeacherRecommendExt(teacherRecommendExt);
		// The response echoes back the same object that was bound from the request and passed to
		// the insert.
		return new JsonSuccessObject(teacherRecommendExt);
	}

	@ApiImplicitParams({
			@ApiImplicitParam(name="extID", value="扩展id", paramType="query"),
			@ApiImplicitParam(name="extCode", value="扩展编码", paramType="query"),
			@ApiImplicitParam(name="extValue", value="扩展值", paramType="query"),
			@ApiImplicitParam(name="recommendID", value="推荐ID", paramType="query")
	})
	@PutMapping
	@ApiOperation(value = "更新教师推荐扩展表")
	public JsonObject<Object> updateTeacherRecommendExt(TeacherRecommendExt teacherRecommendExt){
		// Unlike add, this endpoint requires no user header. The bound object goes to the update,
		// and the same object is returned.
		teacherRecommendExtService.updateTeacherRecommendExt(teacherRecommendExt);
		return new JsonSuccessObject(teacherRecommendExt);
	}

	@ApiImplicitParams({
			@ApiImplicitParam(name = "teacherRecommendExtID", value = "教师推荐扩展表ID", paramType = "path")
	})
	@GetMapping("/{teacherRecommendExtID}")
	@ApiOperation(value = "根据教师推荐扩展表ID查询教师推荐扩展表信息")
	public JsonObject<TeacherRecommendExt> getTeacherRecommendExt(@PathVariable("teacherRecommendExtID")String id){
		// If no row has this ID, the entity is null and the success envelope wraps that null.
		TeacherRecommendExt teacherRecommendExt=teacherRecommendExtService.getTeacherRecommendExt(id);
		return new JsonSuccessObject(teacherRecommendExt);
	}

	@GetMapping
	@ApiOperation(value = "分页查询教师推荐扩展表信息")
	@ApiImplicitParams({
	})
	public JsonQueryObject<TeacherRecommendExt> listTeacherRecommendExt(@ApiIgnore TeacherRecommendExtQuery query){
		// The query is bound from request parameters and hidden from Swagger by ApiIgnore. The
		// service returns the matching rows.
		List<TeacherRecommendExt> list =teacherRecommendExtService.listTeacherRecommendExt(query);
		// The rows are stored back on the query object, so the single JsonQueryObject response
		// carries both the filter values and the results.
		query.setResultList(list);
		return new JsonQueryObject(query);
	}

}
