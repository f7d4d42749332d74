/*
 * REST endpoints under /workbench/information for creating, editing, pinning, publishing,
 * reordering and listing information items, with every read and write going through
 * InformationService. Creation checks that the title is unique, fills creator fields from the auth
 * headers, saves the item and reads it back by title to learn its ID. It then starts an
 * "infoaudit" workflow through the Feign client and deletes the item again if the workflow call
 * does not return code "2000". The list endpoints take the scope code from the request header, and
 * checkUserIsOneLevel looks for the configured role's ID in the roles header to tell first-level
 * from second-level users. The fields hold only injected collaborators and one configured role
 * code, so no per-request state is shared between calls.
 */
package com.calrenor.pd.elearning.basic.information.basic.information.web;

import com.calrenor.kcloud.core.json.JsonErrorObject;
import com.calrenor.kcloud.core.json.JsonObject;
import com.calrenor.kcloud.core.json.JsonQueryObject;
import com.calrenor.kcloud.core.json.JsonSuccessObject;
import com.calrenor.pd.elearning.basic.information.basic.information.feign.FsmInstanceData;
import com.calrenor.pd.elearning.basic.information.basic.information.feign.MsFsmFeignClient;
import com.calrenor.pd.elearning.basic.information.basic.information.service.AuthUser;
import com.calrenor.pd.elearning.basic.information.basic.information.service.Information;
import com.calrenor.pd.elearning.basic.information.basic.information.service.InformationQuery;
import com.calrenor.pd.elearning.basic.information.basic.information.service.InformationService;
import com.calrenor.pd.elearning.basic.roleauth.role.service.Role;
import com.calrenor.pd.elearning.basic.roleauth.role.service.RoleService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

import springfox.documentation.annotations.ApiIgnore;

/**
 * 资讯管理 前端控制层
 */
@RestController
@RequestMapping(value = {"/workbench/information"})
@Api(tags = {"资讯管理"})
public class InformationController extends InformationBasicController {

	// Performs every query, insert, update and delete this controller makes.
	@Autowired
	private InformationService informationService;

	// Used only by addInformation, to start the audit workflow for a newly created item.
	@Autowired
	private MsFsmFeignClient msFsmFeignClient;

	// Resolves oneLevelRoleCode to a role ID in checkUserIsOneLevel.
	@Autowired
	private RoleService roleService;

	// Role code read from the information.oneLevelRoleCode property; users holding the matching
	// role ID get creator level 1 and unfiltered submit lists.
	@Value("${information.oneLevelRoleCode}")
	private String oneLevelRoleCode;

	/**
	 * 新增资讯管理
	 */
	@ApiOperation(value = "新增资讯管理")
	@ApiImplicitParams({ @ApiImplicitParam(name = "author", value = "作者", paramType = "query"),
			@ApiImplicitParam(name = "informationID", value = "资讯信息Id", paramType = "query"),
			@ApiImplicitParam(name = "title", value = "标题", paramType = "query"),
			@ApiImplicitParam(name = "titleLong", value = "长标题", paramType = "query"),
			@ApiImplicitParam(name = "titleEn", value = "标题EN", paramType = "query"),
			@ApiImplicitParam(name = "isShowCoverImg", value = "是否显示首页图", paramType = "query"),
			@ApiImplicitParam(name = "coverImgID", value = "封面图片ID", paramType = "query"),
			@ApiImplicitParam(name = "titleImgID", value = "标题图片ID", paramType = "query"), @ApiImplicitParam(name = "informationSource", value = "信息来源", paramType = "query"),
			@ApiImplicitParam(name = "informationUrl", value = "信息链接", paramType = "query"), @ApiImplicitParam(name = "keyWords", value = "关键字", paramType = "query"),
			@ApiImplicitParam(name = "informationDetail", value = "正文", paramType = "query"), @ApiImplicitParam(name = "informationDetailEn", value = "正文EN", paramType = "query"),
			@ApiImplicitParam(name = "introduction", value = "简介", paramType = "query"), @ApiImplicitParam(name = "introductionEn", value = "简介EN", paramType = "query"),
			@ApiImplicitParam(name = "isComment", value = "是否需要评论", paramType = "query"), @ApiImplicitParam(name = "browserNum", value = "浏览次数", paramType = "query"),
			@ApiImplicitParam(name = "commentNum", value = "评论数量", paramType = "query"), @ApiImplicitParam(name = "praiseNumber", value = "点赞数量", paramType = "query"),
			@ApiImplicitParam(name = "videoGroupID", value = "视频组ID", paramType = "query"), @ApiImplicitParam(name = "attGroupID", value = "附件组ID", paramType = "query"),
			@ApiImplicitParam(name = "updateTime", value = "最后操作日期", paramType = "query"), @ApiImplicitParam(name = "createUser", value = "创建用户", paramType = "query"),
			@ApiImplicitParam(name = "createDate", value = "创建日期", paramType = "query"), @ApiImplicitParam(name = "isEnable", value = "是否为启用", paramType = "query"),
			@ApiImplicitParam(name = "state", value = "状态", paramType = "query"), @ApiImplicitParam(name = "publishDate", value = "发布日期", paramType = "query"),
			@ApiImplicitParam(name = "scopeCode", value = "权限编码", paramType = "query"), @ApiImplicitParam(name = "categoryID", value = "资讯分类", paramType = "query") })
	@PostMapping
	public JsonObject<Object> addInformation(@ApiIgnore Information information,
			@ApiParam(name = "authService.USERID", value = "当前用户ID", required = true) @RequestHeader(name = "authService.USERID") String userID,
			@ApiParam(name = "authService.USERNAME", value = "当前用户姓名(base64)", required = true) @RequestHeader(name = "authService.USERNAME") String userName,
			@ApiParam(name = "authService.ROLES", value = "当前用户角色列表", required = true) @RequestHeader(name = "authService.ROLES") String roles,
			@ApiParam(name = "authService.SCOPECODE", value = "用户管理范围", required = true) @RequestHeader(name = "authService.SCOPECODE") String scopeCode,
			@ApiParam(name = "authService.DEPARTID", value = "用户单位id", required = true) @RequestHeader(name = "authService.DEPARTID") String orgId) throws Exception {
		// Stays true unless an existing item has exactly the same title; false turns the request
		// into the "title not unique" error.
		boolean flag = true;

		InformationQuery query = new InformationQuery();
		// Whatever the title search matches, the loop below re-checks with case-sensitive equals,
		// so only an identical title blocks creation; for example, an existing "News A" blocks a
		// new "News A" but not "news a".
		query.setSearchTitle(information.getTitle());
		List<Information> list = this.informationService.listInformation(query);
		for (Information in : list) {
			// Stored items without a title are skipped, and a null new title never equals an
			// existing one, so it is never reported as a duplicate.
			if (in.getTitle() != null) {
				if (in.getTitle().equals(information.getTitle())) {
					flag = false;
					break;
				}
			}
		}
		if (flag) {
			// Creator level is 1 when the roles header contains the first-level role ID and 2
			// otherwise; submitList later filters on level 2 for second-level users.
			boolean isOneLevel = checkUserIsOneLevel(roles);
			// Creator, organisation, scope, dates, level, state "0" and the enabled flag are set
			// on the server side, replacing any values bound from the request parameters.
			information.setCreateUser(userID);
			information.setCreateUserOrg(orgId);
			information.setScopeCode(scopeCode);
			information.setCreateDate(new Date());
			information.setUpdateTime(new Date());
			information.setCreateUserLevel(isOneLevel ? 1 : 2);
			information.setState("0");
			information.setIsEnable(Information.IS_ENABLE_TRUE);

			// The AuthUser passes the user ID, name and roles to the service, with null as its
			// third argument.
			informationService.addInformation(information, new AuthUser(userID, userName, null, roles));

			// 重新获取
			List<Information> list2 = this.informationService.listInformation(query);
			// The new ID is recovered by matching the exact title, which depends on the uniqueness
			// check above having found no other item with this title.
			for (Information in : list2) {
				if (in.getTitle() != null) {
					if (in.getTitle().equals(information.getTitle())) {
						information.setInformationID(in.getInformationID());
						break;
					}
				}
			}

			// 启动流程
			FsmInstanceData fsmInstanceData = msFsmFeignClient.fsmInstance("infoaudit", information.getInformationID(), information.getTitle(), userID, userName, roles);

			// Any code other than "2000" counts as a failed start; the item just inserted is
			// deleted so no record is left without a workflow, and the workflow's message is
			// returned as the error.
			if (!fsmInstanceData.getCode().equals("2000")) {
				// 流程启动异常
				this.informationService.deleteInformation(new String[] { information.getInformationID() });
				return new JsonErrorObject(fsmInstanceData.getMessage());
			}

			// The response carries the bound item with its new ID and the server-set fields filled
			// in.
			return new JsonSuccessObject(information);
		} else {
			return new JsonErrorObject("输入的标题不唯一");
		}

	}

	/**
	 * 更新资讯管理
	 */
	@ApiOperation(value = "更新资讯管理")
	@ApiImplicitParams({ @ApiImplicitParam(name = "author", value = "作者", paramType = "query"),
			@ApiImplicitParam(name = "informationID", value = "资讯信息Id", paramType = "query"),
			@ApiImplicitParam(name = "title", value = "标题", paramType = "query"),
			@ApiImplicitParam(name = "titleLong", value = "长标题", paramType = "query"),
			@ApiImplicitParam(name = "titleEn", value = "标题EN", paramType = "query"),
			@ApiImplicitParam(name = "isShowCoverImg", value = "是否显示首页图", paramType = "query"),
			@ApiImplicitParam(name = "coverImgID", value = "封面图片ID", paramType = "query"),
			@ApiImplicitParam(name = "titleImgID", value = "标题图片ID", paramType = "query"),
			@ApiImplicitParam(name = "informationSource", value = "信息来源", paramType = "query"),
			@ApiImplicitParam(name = "informationUrl", value = "信息链接", paramType = "query"), 
			@ApiImplicitParam(name = "keyWords", value = "关键字", paramType = "query"),
			@ApiImplicitParam(name = "informationDetail", value = "正文", paramType = "query"),
			@ApiImplicitParam(name = "informationDetailEn", value = "正文EN", paramType = "query"),
			@ApiImplicitParam(name = "introduction", value = "简介", paramType = "query"),
			@ApiImplicitParam(name = "introductionEn", value = "简介EN", paramType = "query"),
			@ApiImplicitParam(name = "isComment", value = "是否需要评论", paramType = "query"), 
			@ApiImplicitParam(name = "browserNum", value = "浏览次数", paramType = "query"),
			@ApiImplicitParam(name = "commentNum", value = "评论数量", paramType = "query"),
			@ApiImplicitParam(name = "praiseNumber", value = "点赞数量", paramType = "query"),
			@ApiImplicitParam(name = "videoGroupID", value = "视频组ID", paramType = "query"),
			@ApiImplicitParam(name = "attGroupID", value = "附件组ID", paramType = "query"),
			@ApiImplicitParam(name = "updateTime", value = "最后操作日期", paramType = "query"),
			@ApiImplicitParam(name = "createUser", value = "创建用户", paramType = "query"),
			@ApiImplicitParam(name = "createDate", value = "创建日期", paramType = "query"),
			@ApiImplicitParam(name = "isEnable", value = "是否为启用", paramType = "query"), @ApiImplicitParam(name = "state", value = "状态", paramType = "query"),
			@ApiImplicitParam(name = "publishDate", value = "发布日期", paramType = "query"),
			@ApiImplicitParam(name = "scopeCode", value = "权限编码", paramType = "query") })
	@PutMapping
	public JsonObject<Object> updateInformation(@ApiIgnore Information information) {
		// Becomes false only when a different item already uses the title.
		boolean flag = true;

		InformationQuery query = new InformationQuery();
		query.setSearchTitle(information.getTitle());
		List<Information> list = this.informationService.listInformation(query);
		for (Information in : list) {
			if (in.getTitle() != null) {
				// A match counts only if its ID is non-null and differs from the edited item's ID,
				// so saving an item under its own unchanged title passes; for example, item X
				// titled "T" may save "T" again, but item Y may not take "T".
				if (in.getTitle().equals(information.getTitle()) && in.getInformationID() != null && !in.getInformationID().equals(information.getInformationID())) {
					flag = false;
					break;
				}

			}
		}
		if (flag) {
			// Only the update time is stamped here; every other field is passed to the service
			// exactly as bound from the request.
			information.setUpdateTime(new Date());
			this.informationService.updateInformation(information);

			return new JsonSuccessObject(information);
		} else {
			return new JsonErrorObject("输入的标题不唯一");
		}

	}

	/**
	 * 批量删除资讯管理
	 */
	@ApiOperation(value = "批量删除资讯管理")
	@ApiImplicitParams({ @ApiImplicitParam(name = "ids", value = "资讯管理ID", paramType = "query", allowMultiple = true) })
	@DeleteMapping
	public JsonObject<Object> deleteInformation(String[] ids) {
		// The ID array goes to the service as bound, with no check or filtering here.
		this.informationService.deleteInformation(ids);
		return JsonSuccessObject.SUCCESS;
	}

	/**
	 * 置顶资讯管理
	 */
	@ApiOperation(value = "置顶资讯管理")
	@ApiImplicitParams({ @ApiImplicitParam(name = "informationID", value = "资讯管理ID", paramType = "path") })
	@PutMapping("/informationIsTop")
	public JsonObject<Object> InformationTop(String informationID, Integer flag) {
		// flag 1 pins, flag 2 unpins and any other value gives the "type does not exist" error;
		// flag is unboxed for the comparison, so a request without it fails before any update.
		if (flag == 1) {
			InformationQuery query = new InformationQuery();
			// Before pinning, every item the service returns as currently pinned has isTop
			// cleared, so pinning one item unpins the others.
			query.setSearchIsTop("1");
			List<Information> intformationList = this.informationService.listInformation(query);
			for (Information infor : intformationList) {
				infor.setIsTop(null);
				informationService.updateInformationPrderNum(infor);
			}

			// A fresh object carrying only the ID and isTop = 1 is sent to
			// updateInformationPrderNum.
			Information information = new Information();
			information.setInformationID(informationID);
			information.setIsTop(1);
			this.informationService.updateInformationPrderNum(information);
			return JsonSuccessObject.SUCCESS;
		} else if (flag == 2) {
			Information information = new Information();
			information.setInformationID(informationID);
			// Unpinning sends the ID with a null isTop through the same update call used for
			// clearing pins above.
			information.setIsTop(null);
			this.informationService.updateInformationPrderNum(information);
			return JsonSuccessObject.SUCCESS;
		}
		return new JsonErrorObject("类型不存在");
	}

	/**
	 * 发布撤回资讯管理
	 */
	@ApiOperation(value = "发布撤回资讯管理")
	@ApiImplicitParams({ @ApiImplicitParam(name = "informationID", value = "资讯管理ID", paramType = "path") })
	@PutMapping("/informationIsState")
	public JsonObject<Object> InformationState(String informationID, String flag) {
		// Flag "5" publishes and stamps the publish date with the current time; flag "3" sets
		// state "3" and leaves the publish date unchanged; any other flag gives the "type does not
		// exist" error.
		if ("5".equals(flag)) {
			// 发布
			Information information = new Information();
			information.setInformationID(informationID);
			information.setState("5");
			information.setPublishDate(new Date());
			informationService.updateInformation(information);
			return JsonSuccessObject.SUCCESS;
		} else if ("3".equals(flag)) {
			Information information = new Information();
			information.setInformationID(informationID);
			information.setState("3");
			informationService.updateInformation(information);
			return JsonSuccessObject.SUCCESS;
		}
		return new JsonErrorObject("类型不存在");
	}

	/**
	 * 查询资讯分类下是否有管理信息
	 */
	@GetMapping("/getCategoryData")
	@ApiOperation(value = "查询资讯分类下是否有管理信息")
	@ApiImplicitParams({ @ApiImplicitParam(name = "searchCategoryIDs", value = "查询分类ID", paramType = "query") })
	public JsonQueryObject<Information> getListInformation(String[] searchCategoryIDs) {
		// One query object is reused, with its category ID overwritten on each pass.
		InformationQuery query = new InformationQuery();
		List<Information> list = new ArrayList<Information>();
		// Categories are tried in order and the loop stops at the first one that has items; for
		// example, if A is empty and B has two items, B's two items are returned and C is never
		// queried. If none has items, the last (empty) result is returned, and an empty array
		// returns an empty list.
		for (String id : searchCategoryIDs) {
			query.setSearchCategoryID(id);
			list = informationService.listInformation(query);
			if (list.size() != 0) {
				break;
			}
		}
		query.setResultList(list);
		return new JsonQueryObject<Information>(query);
	}

	/**
	 * 分页查询资讯管理信息
	 */
	@GetMapping("/getHasChild")
	@ApiOperation(value = "分页查询资讯管理信息")
	@ApiImplicitParams({ @ApiImplicitParam(name = "searchCategoryID", value = "查询分类ID", paramType = "query"), @ApiImplicitParam(name = "searchTitle", value = "查询标题", paramType = "query"),
			@ApiImplicitParam(name = "searchKeyWords", value = "查询关键字", paramType = "query"), @ApiImplicitParam(name = "searchScopeCode", value = "查询权限编码", paramType = "query") })
	public JsonQueryObject<Information> listInformationHasChild(@ApiIgnore InformationQuery query) {
		// The bound query is passed to the service unchanged, and the paging query object comes
		// back with its result list set.
		List<Information> list = informationService.listInformationHasChild(query);
		query.setResultList(list);
		return new JsonQueryObject<Information>(query);
	}

	/**
	 * 分页查询资讯管理信息
	 */
	@GetMapping("/getPubHasChild")
	@ApiOperation(value = "分页查询资讯管理信息")
	@ApiImplicitParams({ @ApiImplicitParam(name = "searchCategoryID", value = "查询分类ID", paramType = "query"), @ApiImplicitParam(name = "searchTitle", value = "查询标题", paramType = "query"),
			@ApiImplicitParam(name = "searchKeyWords", value = "查询关键字", paramType = "query"), @ApiImplicitParam(name = "searchScopeCode", value = "查询权限编码", paramType = "query") })
	public JsonQueryObject<Information> listInformationPubHasChild(@ApiIgnore InformationQuery query) {
		// Forces state "5", the value the publish branches set, overriding any state filter sent
		// by the client.
		query.setSearchState("5");
		List<Information> list = informationService.listInformationHasChild(query);
		query.setResultList(list);
		return new JsonQueryObject<Information>(query);
	}

	/**
	 * 批量删除资讯管理
	 */
	@ApiOperation(value = "批量删除资讯管理")
	@ApiImplicitParams({ @ApiImplicitParam(name = "ids", value = "资讯管理ID", paramType = "query", allowMultiple = true) })
	@DeleteMapping("/getHasChild")
	public JsonObject<Object> deleteInformationHasChild(String[] ids) {
		// Identical to deleteInformation, reached through DELETE on /getHasChild.
		this.informationService.deleteInformation(ids);
		return JsonSuccessObject.SUCCESS;
	}

	/**
	 * 拖拽资讯管理信息
	 * 
	 * @param informationID    开始
	 * 
	 * @param endInforMationID 结束
	 */
	@PutMapping("/changOrderNum")
	@ApiOperation(value = "拖拽资讯管理信息")
	@ApiImplicitParams({ @ApiImplicitParam(name = "informationID", value = "资讯信息Id", paramType = "query"), @ApiImplicitParam(name = "endInforMationID", value = "结束位置的资讯ID", paramType = "query") })
	public JsonObject<Object> listInformationHasChild(String informationID, String endInforMationID) {
		// The dragged item must have a category, because only items in that same category are
		// renumbered.
		Information information = informationService.getInformation(informationID);
		String cateID = information.getInformationCateGory().getCategoryID();

		InformationQuery query = new InformationQuery();
		query.setSearchCategoryID(cateID);
		List<Information> informationList = informationService.listInformation(query);

		// i carries the previous item's orderNum and min tracks the smallest orderNum seen; min
		// starts at 0, so it can only become negative.
		int i = 0;
		int min = 0;
		for (Information infor : informationList) {
			// An item without an order number is given one less than the previous item's number
			// and saved; for example, orders [5, null, null] become [5, 4, 3], and a null first
			// item gets -1.
			if (infor.getOrderNum() == null) {
				i--;
				infor.setOrderNum(i);
				informationService.updateInformation(infor);
			}
			i = infor.getOrderNum();
			if (min > i) {
				min = i;
			}
		}

		// Once numbers fall below -10000, every item in the category is shifted up by -min so the
		// smallest becomes 0; for example, with min = -10001 each number gains 10001.
		if (min < -10000) {
			for (Information infor : informationList) {
				infor.setOrderNum(infor.getOrderNum() - min);
				informationService.updateInformation(infor);
			}
		}

		// Both items are re-read so their order numbers reflect the normalisation and shift saved
		// above.
		information = this.informationService.getInformation(informationID);
		Integer startOrderNum = information.getOrderNum();

		Information endInformation = informationService.getInformation(endInforMationID);
		Integer endOrderNum = endInformation.getOrderNum();
		// If either the dragged item or the target is pinned, nothing is moved and success is
		// returned.
		if ((null != information.getIsTop() && 1 == information.getIsTop()) || (null != endInformation.getIsTop() && 1 == endInformation.getIsTop())) {
			return new JsonSuccessObject();
		} else {
			// The same category query is narrowed with searchLessOrderNum set to the target's
			// order number to pick the items that get shifted.
			query.setSearchLessOrderNum(endOrderNum);
			informationList = informationService.listInformation(query);
		}

		// When the start number is larger than the target's (an upward drag), the first returned
		// entry is left out of the shift and the target slot is lowered by one; for example, start
		// 7 and end 4 put the dragged item at 3, while start 2 and end 6 put it at 6.
		if (startOrderNum > endOrderNum) {// 向上拖动
			informationList.remove(0);
			endOrderNum--;
		}

		// Each remaining entry with an order number is lowered by one and saved, opening the slot
		// for the dragged item.
		for (Information infor : informationList) {
			if (infor.getOrderNum() != null) {
				infor.setOrderNum(infor.getOrderNum() - 1);
				this.informationService.updateInformation(infor);
			}
		}

		// The dragged item is saved last, so its new position overrides any decrement applied to
		// it in the loop above.
		information.setOrderNum(endOrderNum);
		informationService.updateInformation(information);
		return new JsonSuccessObject();
	}

	/**
	 * 查询资讯管理信息
	 */
	@Override
	@ApiOperation(value = "根据资讯管理ID查询资讯管理信息")
	@ApiImplicitParams({ @ApiImplicitParam(name = "informationID", value = "资讯管理ID", paramType = "path") })
	@GetMapping("/noCategory/{informationID}")
	public JsonObject<Information> getInformationNoCategory(@PathVariable("informationID") String informationID, HttpServletRequest request) {
		// Reads through the service's no-category lookup and wraps the result, which may be
		// whatever the service returns for an unknown ID.
		Information information = this.informationService.getInformationNoCategory(informationID);
		return new JsonSuccessObject(information);
	}

	// Sets an item's state from a state-change call: the state becomes the decimal string of
	// toState, for example 5 becomes "5", and a value of 5 also stamps the publish date, as the
	// publish branch of InformationState does.
	@PostMapping("/informationState")
	@ApiOperation(value = "修改状态")
	@ApiImplicitParams({ @ApiImplicitParam(name = "modelCode", value = "类型编码", paramType = "query"), @ApiImplicitParam(name = "businessID", value = "课程ID", paramType = "query"),
			@ApiImplicitParam(name = "fromState", value = "起始状态", paramType = "query"), @ApiImplicitParam(name = "toState", value = "下一状态", paramType = "query") })
	public JsonObject<Object> informationState(@RequestParam("modelCode") String modelCode, @RequestParam("businessID") String businessID, @RequestParam("fromState") String fromState,
			@RequestParam("toState") Integer toState) {
		Information info = new Information();
		info.setInformationID(businessID);
		info.setState((toState) + "");
		if (toState == Integer.parseInt("5")) {
			// 发布
			info.setPublishDate(new Date());
		}
		informationService.updateInformation(info);
		return new JsonSuccessObject();
	}

	/**
	 * 判断用户角色中是否包含一级管理员角色
	 * 
	 * @param roleIds
	 * @return
	 */
	public boolean checkUserIsOneLevel(String roleIds) {
		// Resolves the configured role code to its role ID before searching the roles header for
		// it.
		Role role = roleService.getRoleByRoleCode(oneLevelRoleCode);
		String ids = role.getRoleID();
		// Looks for the role ID as a whole token: the lookarounds reject a word character or
		// hyphen on either side, and Pattern.quote makes regex symbols in the ID literal. For
		// example, ID "r1" matches in "r0,r1" and "r1 r2" but not in "r12", "xr1" or "r1-a".
		return Pattern.compile("(?<![\\w-])" + Pattern.quote(ids) + "(?![\\w-])").matcher(roleIds).find();
	}

	/**
	 * 报送列表（仅二级管理员使用）
	 */
	@GetMapping("/submitList")
	@ApiOperation(value = "报送列表（仅二级管理员使用）")
	@ApiImplicitParams({ @ApiImplicitParam(name = "searchCategoryID", value = "查询分类ID", paramType = "query"), @ApiImplicitParam(name = "searchTitle", value = "查询标题", paramType = "query"),
			@ApiImplicitParam(name = "searchKeyWords", value = "查询关键字", paramType = "query"), @ApiImplicitParam(name = "searchScopeCode", value = "查询权限编码", paramType = "query") })
	public JsonQueryObject<Information> submitList(HttpServletRequest request, @ApiIgnore InformationQuery query,
			@ApiParam(name = "authService.SCOPECODE", value = "用户管理范围", required = true) @RequestHeader(name = "authService.SCOPECODE") String scopeCode,
			@ApiParam(name = "authService.ROLES", value = "当前用户角色列表", required = true) @RequestHeader(name = "authService.ROLES") String roles) {
		// First-level users see every item in their scope; everyone else sees only items whose
		// creator level is 2.
		boolean isOneLevel = checkUserIsOneLevel(roles);
		// 二级管理员，只筛选二级管理员创建的
		if (!isOneLevel) {
			query.setSearchCreateUserLevel(2);
		}
		// The scope filter always comes from the auth header and replaces any searchScopeCode
		// bound from the query string.
		query.setSearchScopeCode(scopeCode);
		List<Information> list = this.informationService.listInfo(query);
		query.setResultList(list);
		return new JsonQueryObject<Information>(query);
	}

	/**
	 * 资讯管理列表（一级管理员使用）
	 */
	@GetMapping("/adminList")
	@ApiOperation(value = "资讯管理列表（一级管理员使用）")
	@ApiImplicitParams({ @ApiImplicitParam(name = "searchCategoryID", value = "查询分类ID", paramType = "query"), @ApiImplicitParam(name = "searchTitle", value = "查询标题", paramType = "query"),
			@ApiImplicitParam(name = "searchKeyWords", value = "查询关键字", paramType = "query"), @ApiImplicitParam(name = "searchKeyWords", value = "查询关键字", paramType = "query") })
	public JsonQueryObject<Information> adminList(HttpServletRequest request, @ApiIgnore InformationQuery query,
			@ApiParam(name = "authService.SCOPECODE", value = "用户管理范围", required = true) @RequestHeader(name = "authService.SCOPECODE") String scopeCode) {
		// Scope comes from the header, and searchIsAdmin is fixed to 1 before listInfo is called.
		query.setSearchScopeCode(scopeCode);
		query.setSearchIsAdmin(1);
		List<Information> list = this.informationService.listInfo(query);
		query.setResultList(list);
		return new JsonQueryObject<Information>(query);
	}

	/**
	 * 审核列表（一级管理员使用）
	 */
	@GetMapping("/infoList")
	@ApiOperation(value = "审核列表（一级管理员使用）")
	@ApiImplicitParams({ @ApiImplicitParam(name = "searchCategoryID", value = "查询分类ID", paramType = "query"), @ApiImplicitParam(name = "searchTitle", value = "查询标题", paramType = "query"),
			@ApiImplicitParam(name = "searchKeyWords", value = "查询关键字", paramType = "query"), @ApiImplicitParam(name = "searchKeyWords", value = "查询关键字", paramType = "query") })
	public JsonQueryObject<Information> infoList(HttpServletRequest request, @ApiIgnore InformationQuery query,
			@ApiParam(name = "authService.SCOPECODE", value = "用户管理范围", required = true) @RequestHeader(name = "authService.SCOPECODE") String scopeCode) {
		// Only the header scope is applied here; other filters come from the bound query as sent.
		query.setSearchScopeCode(scopeCode);
		List<Information> list = this.informationService.listInfo(query);
		query.setResultList(list);
		return new JsonQueryObject<Information>(query);
	}

	@GetMapping("/saveQrCode")
	@ApiOperation(value = "分享二维码")
	@ApiImplicitParams({ @ApiImplicitParam(name = "id", value = "资讯id", paramType = "query") })
	public JsonObject<Object> saveQrCode(@RequestParam(value = "id") String id) {
		// Returns the string the service produces for the item ID, wrapped in a success response.
		String qrCode = informationService.saveQrCode(id);
		return new JsonSuccessObject(qrCode);
	}
}
