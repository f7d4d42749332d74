/*
 * Serves HTTP endpoints under /infoPublish for managing pinned items: adding or moving an item in
 * a category's pinned list, removing pin records by id, and listing a category's pins. Each
 * handler passes its request parameters unchanged to the injected TopInfoService and wraps the
 * result in a JsonObject, so the controller keeps no state and does no ordering itself.
 */
package com.calrenor.pd.dj.infopublish.top.web;

import com.calrenor.kduck.web.json.JsonObject;
import com.calrenor.kduck.web.swagger.ApiField;
import com.calrenor.kduck.web.swagger.ApiParamRequest;
import com.calrenor.pd.dj.infopublish.top.service.TopInfo;
import com.calrenor.pd.dj.infopublish.top.service.TopInfoService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@Api(tags = "信息发布相关接口--置顶管理")
@RequestMapping("/infoPublish")
public class TopInfoController {

	@Autowired
	private TopInfoService topInfoService;

	@PostMapping("/top/add")
	@ApiOperation(value = "新增置顶。", notes = "添加置顶信息，如果指定的信息不在置顶中，则将该信息添加到置顶的最后，如果此时orderNum已经被占用，否则将该信息置顶到orderNum指定位置；如果指定的信息存在于置顶信息中，则将该信息移动到orderNum指定位置。")
	@ApiParamRequest({
			@ApiField(name = "categoryId", value = "栏目ID", paramType = "query"),
			@ApiField(name = "infoId", value = "信息ID", paramType = "query"),
			@ApiField(name = "orderNum", value = "顺序", paramType = "query")
	})
	public JsonObject addTopInfo(@RequestParam("categoryId") String categoryId,
                                 @RequestParam("infoId") String infoId,
                                 @RequestParam("orderNum") Integer orderNum){
		// All three parameters are required, so Spring rejects a request missing any of them
		// before this call; where the item lands relative to orderNum is decided by the service.
		topInfoService.addTopInfo(categoryId, infoId, orderNum);
		return JsonObject.SUCCESS;
	}

	@DeleteMapping("/top/delete")
	@ApiOperation("删除指定。不会删除实际文章")
	@ApiParamRequest(@ApiField(name = "ids", value = "置顶ID", paramType = "query", allowMultiple = true))
	public JsonObject deleteTopInfo(@RequestParam("ids")String[] ids){
		// Spring binds repeated ids parameters or one comma-separated value into this array; per
		// the operation note, only pin records are removed, not the articles.
		topInfoService.deleteTopInfo(ids);
		return JsonObject.SUCCESS;
	}

	@GetMapping("/top/list")
	@ApiOperation("指定列表。")
	@ApiParamRequest(@ApiField(name = "categoryId", value = "栏目ID", paramType = "query"))
	public JsonObject listTopInfo(@RequestParam("categoryId")String categoryId){
		List<TopInfo> topInfoList = topInfoService.listTopInfo(categoryId);
		// The service's list becomes the response data in the order the service returned it.
		return new JsonObject(topInfoList);
	}

}
