/*
 * REST endpoints under /workbench/vTRecommend bind request parameters into VTRecommend or
 * VTRecommendQuery, call VTRecommendService, and wrap results in JsonSuccessObject or
 * JsonErrorObject. Adding looks up each teacher to copy its role type and appends each new row
 * after the current highest rank. Listing returns the query object with its rows attached.
 * Reordering either swaps the ranks of two rows or sets one row's rank directly, and service
 * failures come back as error responses.
 */
package com.calrenor.pd.elearning.basic.teacher.vtrecommend.web;

import com.calrenor.kcloud.core.json.JsonErrorObject;
import com.calrenor.kcloud.core.json.JsonObject;
import com.calrenor.kcloud.core.json.JsonSuccessObject;
import com.calrenor.pd.elearning.basic.ouser.user.client.ClassesFeignClient;
import com.calrenor.pd.elearning.basic.ouser.user.service.teacher.TeacherService;
import com.calrenor.pd.elearning.basic.ouser.user.web.model.TeacherModel;
import com.calrenor.pd.elearning.basic.teacher.vtrecommend.service.VTRecommend;
import com.calrenor.pd.elearning.basic.teacher.vtrecommend.service.VTRecommendQuery;
import com.calrenor.pd.elearning.basic.teacher.vtrecommend.service.VTRecommendService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

import springfox.documentation.annotations.ApiIgnore;

@RestController
@RequestMapping(value = "/workbench/vTRecommend")
@Api(tags = "志愿者教师推荐")
public class VTRecommendController {
	@Autowired
	private TeacherService teacherService;

	@Autowired
	private VTRecommendService vTRecommendService;
	@Autowired
	private ClassesFeignClient classesFeignClient;

	@ApiOperation(value = "新增志愿者教师推荐")
	@ApiImplicitParams({@ApiImplicitParam(name = "sysIdentityIds", value = "志愿者教师Id", paramType = "query", allowMultiple = true),
						@ApiImplicitParam(name = "rank", value = "排序", paramType = "query"),
						@ApiImplicitParam(name = "roleType", value = "角色（1.教师 2.志愿者）", paramType = "query")
	})
	@PostMapping(value = "/addVTRecommend")
	public JsonObject<Object> addVTRecommend(@ApiIgnore VTRecommend vTRecommend, @RequestHeader(name = "authService.USERID") String userID) {
		// One insert per id in sysIdentityIds; an empty array inserts nothing and returns the
		// bound object as sent.
		int i=0;
		for (i=0;i<vTRecommend.getSysIdentityIds().length;i++) {
			// The teacher record, fetched with the caller's user id from the request header,
			// supplies the role type, so any roleType sent in the request is overwritten.
			TeacherModel teacher=teacherService.getTeacher(vTRecommend.getSysIdentityIds()[i],userID);
			vTRecommend.setRoleType(teacher.getRoleType());
			// The maximum is reread on every pass, after the previous insert, so a batch gets
			// consecutive ranks: with a current maximum of 4, three ids receive 5, 6 and 7, and an
			// empty table starts at 1.
			Integer maxOrder = vTRecommendService.getMaxOrder();
			if (maxOrder == null) {
				maxOrder = 0;
			}
			vTRecommend.setRank(maxOrder + 1);
			vTRecommend.setSysIdentityId(vTRecommend.getSysIdentityIds()[i]);
			// The same object is reused for each insert, so the response carries the last id and
			// rank written.
			vTRecommendService.addVTRecommend(vTRecommend);
		}
		return new JsonSuccessObject(vTRecommend);
	}

	@DeleteMapping("/deleteVTRecommend")
	@ApiOperation(value = "批量删除志愿者教师推荐")
	@ApiImplicitParams({@ApiImplicitParam(name = "ids", value = "志愿者教师推荐ID", paramType = "query", allowMultiple = true)})
	public JsonObject<Object> deleteVTRecommend(String[] ids) {
		// Ids go straight to the mapper's batch delete; its affected row count is dropped and
		// success is returned whenever the delete does not throw.
		this.vTRecommendService.deleteVTRecommend(ids);
		return JsonSuccessObject.SUCCESS;
	}

	@ApiOperation(value = "根据志愿者教师推荐ID查询志愿者教师推荐信息")
	@ApiImplicitParams({@ApiImplicitParam(name = "vTRecommendID", value = "志愿者教师推荐ID", paramType = "query")})
	@GetMapping(value = "/getVTRecommend")
	public JsonObject<VTRecommend> getVTRecommend(@RequestParam(value = "vTRecommendID") String vTRecommendID){
		VTRecommend vTRecommend =  this.vTRecommendService.getVTRecommend(vTRecommendID);
		return new JsonSuccessObject(vTRecommend);
	}

	@GetMapping(value = "/listVTRecommend")
	@ApiOperation(value = "分页查询志愿者教师推荐信息")
	@ApiImplicitParams({
			@ApiImplicitParam(name = "searchRecommendId", value = "查询推荐ID", paramType = "query"),
			@ApiImplicitParam(name = "searchSysIdentityId", value = "查询志愿者教师Id", paramType = "query"),
			@ApiImplicitParam(name = "searchRank", value = "查询排序", paramType = "query"),
			@ApiImplicitParam(name = "searchRoleType", value = "查询角色（1.教师 2.志愿者）", paramType = "query"),
			})
	public JsonObject<VTRecommendQuery> listVTRecommend(@ApiIgnore VTRecommendQuery query){
		List<VTRecommend> list=this.vTRecommendService.listVTRecommend(query);
		// The list is stored on the query object and the query itself is returned, so the response
		// echoes the search fields alongside the rows.
		query.setResultList(list);
		return new JsonSuccessObject(query);
	}

	@PutMapping(value = "/updateOrderNum")
	@ApiOperation(value = "修改排序")
	@ApiImplicitParams({@ApiImplicitParam(name = "targetID", value = "目标id", paramType = "query"),
			@ApiImplicitParam(name = "currentID", value = "当前id", paramType = "query"),
			@ApiImplicitParam(name = "targetNum", value = "目标排序", paramType = "query")})
	public JsonObject<Object> updateOrderNum(@RequestParam(value = "targetID", required = false) String targetID,
											 @RequestParam(value = "currentID") String currentID,
											 @RequestParam(value = "targetNum", required = false) Integer targetNum) {
		// Any exception from the service, including the missing-target case, becomes an error
		// response carrying its message instead of propagating.
		try {
			this.vTRecommendService.updateOrderNum(currentID, targetID, targetNum);
		} catch (Exception e) {
			return (JsonObject) new JsonErrorObject(e.getMessage());
		}
		return new JsonSuccessObject();
	}
}
