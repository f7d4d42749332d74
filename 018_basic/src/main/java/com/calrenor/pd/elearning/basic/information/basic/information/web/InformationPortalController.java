/*
 * Serves the portal's information endpoints under /portal/information. Listing endpoints overwrite
 * the state with "5" and the range with 1, query InformationService, then fetch the creators in
 * one MsOuserFeignClient call and copy each matching user's name and head image onto the items.
 * Category listings first resolve a category code to the first matching category ID through
 * MsBasicFeignClient. The two browse-count endpoints load a record, increment its count, save it,
 * and then call MsTrainingClassFeignClient.addPoints for the caller. Single-record lookups return
 * the service result unchanged.
 */
package com.calrenor.pd.elearning.basic.information.basic.information.web;

import com.calrenor.kcloud.core.json.JsonObject;
import com.calrenor.kcloud.core.json.JsonQueryObject;
import com.calrenor.kcloud.core.json.JsonSuccessObject;
import com.calrenor.pd.elearning.basic.information.basic.information.feign.Category;
import com.calrenor.pd.elearning.basic.information.basic.information.feign.MsBasicFeignClient;
import com.calrenor.pd.elearning.basic.information.basic.information.feign.MsOuserFeignClient;
import com.calrenor.pd.elearning.basic.information.basic.information.feign.UserModel;
import com.calrenor.pd.elearning.basic.information.basic.information.feign.UserResultModel;
import com.calrenor.pd.elearning.basic.information.basic.information.service.Information;
import com.calrenor.pd.elearning.basic.information.basic.information.service.InformationQuery;
import com.calrenor.pd.elearning.basic.information.basic.information.service.InformationService;
import com.calrenor.pd.elearning.basic.information.client.classes.MsTrainingClassFeignClient;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.Collections;
import java.util.List;
import java.util.Optional;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import springfox.documentation.annotations.ApiIgnore;

/**
 * 资讯控制器。
 */
@RestController
@RequestMapping("/portal/information")
@Api(tags = "资讯管理")
public class InformationPortalController {
	
	private String url;

	private String replaceUrl ;

	@Autowired
	private InformationService informationService;

	/**
	 * Looks up creator users in batches to fill createUserName and headImg on listed items.
	 */
	@Autowired
	private MsOuserFeignClient msouserFeignClient;
	/**
	 * Resolves category codes into category IDs for the category listings.
	 */
	@Autowired
	private MsBasicFeignClient msBasicFeignClient;
	/**
	 * Called after each browse-count update to request points for the viewer.
	 */
	@Autowired
	private MsTrainingClassFeignClient msTrainingClassFeignClient;

	@ApiOperation(value = "根据资讯管理ID查询资讯管理信息")
	@ApiImplicitParams({
			@ApiImplicitParam(name = "informationID", value = "资讯管理ID", paramType = "path")})
	@GetMapping("/noCategory/{informationID}")
	public JsonObject<Information> getInformationNoCategory(@PathVariable("informationID") String informationID
			, HttpServletRequest request
	) {
		// Returns the record as the service gives it, with no user data and no isLike state.
		Information information = this.informationService.getInformationNoCategory(informationID);
		return new JsonSuccessObject(information);
	}

	/**
	 * 根据资讯管理ID查询资讯管理信息
	 * 
	 * @param informationID String
	 * @return JsonObject<Information>
	 */
	@ApiOperation(value = "根据资讯管理ID查询资讯管理信息", notes = "不关联分类")
	@ApiImplicitParams({
			@ApiImplicitParam(name = "informationID", value = "资讯管理ID", paramType = "path")})
	@GetMapping("/{informationID}")
	public JsonObject<Information> getInformation(@PathVariable("informationID") String informationID
			, HttpServletRequest request
	) {
		// Uses the category-aware getInformation. Unlike the basic controller's handler, it takes
		// no user header and sets no isLike.
		Information information = this.informationService.getInformation(informationID);
		return new JsonSuccessObject(information);
	}

	@ApiOperation(value = "根据资讯管理ID查询资讯管理信息", notes = "不关联分类")
	@ApiImplicitParams({
			@ApiImplicitParam(name = "informationID", value = "资讯管理ID", paramType = "path")})
	@GetMapping("/open/{informationID}")
	public JsonObject<Information> getOpenInformation(@PathVariable("informationID") String informationID
			, HttpServletRequest request
	) {
		// Same lookup as getInformation, served under the /open path.
		Information information = this.informationService.getInformation(informationID);
		return new JsonSuccessObject(information);
	}




	/**
	 * 分页查询资讯管理信息。
	 * 
	 * @param query InformationQuery
	 * @return JsonQueryObject<Information>
	 */
	@GetMapping
	@ApiOperation(value = "分页查询资讯管理信息")
    @ApiImplicitParams({
        @ApiImplicitParam(name = "searchCategoryID", value = "查询分类ID", paramType = "query"),
        @ApiImplicitParam(name = "searchTitle", value = "查询标题", paramType = "query"),
        @ApiImplicitParam(name = "searchKeyWords", value = "查询关键字", paramType = "query"),
        @ApiImplicitParam(name = "searchScopeCode", value = "查询权限编码", paramType = "query")})
	public JsonQueryObject<Information> listInformation(@ApiIgnore InformationQuery query) {
		// The caller's state and range are always overwritten here, whatever the request sent.
		query.setSearchState("5");
		query.setSearchInformationRange(1);
		List<Information> list = this.informationService.listInfo(query);
		if(!list.isEmpty()){
			// Creator IDs are collected in list order, duplicates included, and sent in a single
			// listUser call.
			String[] ids = list.stream().map(Information::getCreateUser).toArray(String[]::new);
			UserResultModel data = this.msouserFeignClient.listUser(ids);
			List<UserModel> userList = data.getData();
			// When no users come back, the items keep the creator name and head image the service
			// returned.
			if(!userList.isEmpty()){
				list.stream().forEach(item -> {
					// Each item scans the user list for the first userId equal to its createUser,
					// so 20 items and 5 users take up to 100 comparisons. An unmatched item gets
					// the name and head image of a new, empty UserModel.
					Optional<UserModel> optional = userList.stream().filter(user -> item.getCreateUser().equals(user.getUserId())).findFirst();
					item.setCreateUserName(optional.orElse(new UserModel()).getName());
					item.setHeadImg(optional.orElse(new UserModel()).getHeadImg());
				});
			}
		}

		query.setResultList(list);
		return new JsonQueryObject<>(query);
	}
	/**
	 * Service-to-service variant, mapped at /ms/lisyInformation, unlike the basic controller's
	 * /ms/listInformation. It reads a JSON body, applies the same forced filters and creator
	 * enrichment, queries listInformationNoCategory, and wraps the query in a JsonSuccessObject.
	 */
	@PostMapping("/ms/lisyInformation")
	@ApiOperation(value = "分页查询资讯管理信息", notes = "服务间调用")
	@ApiImplicitParams({
			@ApiImplicitParam(name = "searchCategoryID", value = "查询分类ID", paramType = "query"),
			@ApiImplicitParam(name = "searchTitle", value = "查询标题", paramType = "query"),
			@ApiImplicitParam(name = "searchKeyWords", value = "查询关键字", paramType = "query"),
			@ApiImplicitParam(name = "searchScopeCode", value = "查询权限编码", paramType = "query")})
	public JsonObject<Object> mslistInformation(@RequestBody InformationQuery query) {
		query.setSearchState("5");
		query.setSearchInformationRange(1);
		List<Information> list = this.informationService.listInformationNoCategory(query);
		if(!list.isEmpty()){
			String[] ids = list.stream().map(Information::getCreateUser).toArray(String[]::new);
			UserResultModel data = this.msouserFeignClient.listUser(ids);
			List<UserModel> userList = data.getData();
			if(!userList.isEmpty()){
				list.stream().forEach(item -> {
					Optional<UserModel> optional = userList.stream().filter(user -> item.getCreateUser().equals(user.getUserId())).findFirst();
					item.setCreateUserName(optional.orElse(new UserModel()).getName());
					item.setHeadImg(optional.orElse(new UserModel()).getHeadImg());
				});
			}
		}

		query.setResultList(list);
		return new JsonSuccessObject(query);
	}

	@GetMapping("/getSpecificCategory")
	@ApiOperation(value = "分页查询指定分类下的资讯管理信息")
	@ApiImplicitParams({
			@ApiImplicitParam(name = "searchCategoryCode", value = "查询分类编码", paramType = "query"),
			@ApiImplicitParam(name = "searchHasChild", value = "查询包含子分类", paramType = "query")})
	public JsonQueryObject<Information> listInformationByCode(@ApiIgnore InformationQuery query, HttpServletRequest request) {

		// searchHasChild is ignored here, because the child flag is always sent as "2".
		List<Category> categoryList = msBasicFeignClient.listCategory("2"
				, query.getSearchCategoryCode()
				, "informationCategory").getData();

		// Only emptiness is checked, so this expects the category service to return a list rather
		// than null. An empty list returns an empty result without querying.
		if (categoryList.isEmpty()) {
			query.setResultList(Collections.emptyList());
			return new JsonQueryObject<>(query);
		}
		// The first category wins, and its ID replaces any searchCategoryID in the query.
		String cateID = categoryList.get(0).getCategoryID();
		query.setSearchCategoryID(cateID);
		query.setSearchState("5");
		query.setSearchInformationRange(1);

		// No sort is forced, unlike the basic controller's version of this endpoint, so the
		// caller's sort fields apply.
		List<Information> list = this.informationService.listInformation(query);
		if(!list.isEmpty()){
			String[] ids = list.stream().map(Information::getCreateUser).toArray(String[]::new);
			UserResultModel data = this.msouserFeignClient.listUser(ids);
			List<UserModel> userList = data.getData();
			if(!userList.isEmpty()){
				list.stream().forEach(item -> {
					Optional<UserModel> optional = userList.stream().filter(user -> item.getCreateUser().equals(user.getUserId())).findFirst();
					item.setCreateUserName(optional.orElse(new UserModel()).getName());
					item.setHeadImg(optional.orElse(new UserModel()).getHeadImg());
				});
			}
		}

		query.setResultList(list);

		return new JsonQueryObject<>(query);
	}

	/**
	 * Same flow as listInformationByCode, served under the /open path.
	 */
	@GetMapping("/open/getSpecificCategory")
	@ApiOperation(value = "分页查询指定分类下的资讯管理信息")
	@ApiImplicitParams({
			@ApiImplicitParam(name = "searchCategoryCode", value = "查询分类编码", paramType = "query"),
			@ApiImplicitParam(name = "searchHasChild", value = "查询包含子分类", paramType = "query")})
	public JsonQueryObject<Information> listOpenInformationByCode(@ApiIgnore InformationQuery query, HttpServletRequest request) {

		List<Category> categoryList = msBasicFeignClient.listCategory("2"
				, query.getSearchCategoryCode()
				, "informationCategory").getData();

		if (categoryList.isEmpty()) {
			query.setResultList(Collections.emptyList());
			return new JsonQueryObject<>(query);
		}
		String cateID = categoryList.get(0).getCategoryID();
		query.setSearchCategoryID(cateID);
		query.setSearchState("5");
		query.setSearchInformationRange(1);
		List<Information> list = this.informationService.listInformation(query);
		if(!list.isEmpty()){
			String[] ids = list.stream().map(Information::getCreateUser).toArray(String[]::new);
			UserResultModel data = this.msouserFeignClient.listUser(ids);
			List<UserModel> userList = data.getData();
			if(!userList.isEmpty()){
				list.stream().forEach(item -> {
					Optional<UserModel> optional = userList.stream().filter(user -> item.getCreateUser().equals(user.getUserId())).findFirst();
					item.setCreateUserName(optional.orElse(new UserModel()).getName());
					item.setHeadImg(optional.orElse(new UserModel()).getHeadImg());
				});
			}
		}

		query.setResultList(list);

		return new JsonQueryObject<>(query);
	}

	@ApiOperation(value = "浏览量次数增加1")
	@ApiImplicitParams({
			@ApiImplicitParam(name = "informationID", value = "资讯ID", paramType = "query")
	})
	@PutMapping("/updateBrowserNum")
	public JsonObject<Object> updateBrowserNum(@ApiIgnore String informationID
			, @RequestHeader(name = "authService.USERID", required = false) String userID){
		// A missing count is treated as 0 before incrementing, and the incremented record is saved
		// before points are requested.
		Information information = informationService.getInformation(informationID);
		if(information.getBrowserNum() == null){
			information.setBrowserNum(0);
		}
		information.setBrowserNum(information.getBrowserNum()+1);
		informationService.updateInformation(information);
		//获取积分
		this.msTrainingClassFeignClient.addPoints("ZX","LL", userID, null, information.getTitle());
		return new JsonSuccessObject(information);
	}

	@ApiOperation(value = "浏览量次数增加1", notes = "不关联分类")
	@ApiImplicitParams({
			@ApiImplicitParam(name = "informationID", value = "资讯ID", paramType = "query")
	})
	@PutMapping("/noCategory/updateBrowserNum")
	public JsonObject<Object> updateBrowserNumNoCat(@ApiIgnore String informationID
			, @RequestHeader(name = "authService.USERID", required = false) String userID){
		// Same flow as updateBrowserNum, except that the record is loaded with
		// getInformationNoCategory.
		Information information = informationService.getInformationNoCategory(informationID);
		if(information.getBrowserNum() == null){
			information.setBrowserNum(0);
		}
		information.setBrowserNum(information.getBrowserNum()+1);
		informationService.updateInformation(information);
		//获取积分
		this.msTrainingClassFeignClient.addPoints("ZX","LL", userID, null, information.getTitle());
		return new JsonSuccessObject(information);
	}

	
	

}
