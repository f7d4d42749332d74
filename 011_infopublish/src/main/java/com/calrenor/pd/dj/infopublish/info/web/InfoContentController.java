/*
 * Serves the article-publishing HTTP API under /infoPublish. Maintenance endpoints create, update,
 * delete, move and list articles. Audit endpoints list reviewable articles and record a review.
 * Public endpoints read published content by category id or code. Each handler binds query
 * parameters, often straight into an InfoContent or InfoAudit, hands the work to
 * InfoContentService and wraps the result in JsonObject, or in JsonPageObject for paged lists. The
 * handlers share no mutable state; the instance holds only the two injected services and the
 * configured default category code.
 */
package com.calrenor.pd.dj.infopublish.info.web;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.calrenor.kduck.dao.ParamMap;
import com.calrenor.kduck.service.Page;
import com.calrenor.kduck.web.json.JsonObject;
import com.calrenor.kduck.web.json.JsonPageObject;
import com.calrenor.kduck.web.swagger.ApiField;
import com.calrenor.kduck.web.swagger.ApiJsonResponse;
import com.calrenor.kduck.web.swagger.ApiParamRequest;
import com.calrenor.pd.dj.infopublish.category.service.InfoCategory;
import com.calrenor.pd.dj.infopublish.category.service.InfoCategoryService;
import com.calrenor.pd.dj.infopublish.handler.annotations.DictField;
import com.calrenor.pd.dj.infopublish.handler.annotations.DictFields;
import com.calrenor.pd.dj.infopublish.info.service.InfoAudit;
import com.calrenor.pd.dj.infopublish.info.service.InfoContent;
import com.calrenor.pd.dj.infopublish.info.service.InfoContentService;
import com.calrenor.pd.dj.infopublish.info.web.model.ContentAuditModel;
import com.calrenor.pd.dj.infopublish.info.web.model.InfoContentModel;

import io.micrometer.core.instrument.util.StringUtils;
import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.text.ParseException;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

import springfox.documentation.annotations.ApiIgnore;

@RestController
@Api(tags = "信息发布相关接口--信息维护")
@RequestMapping("/infoPublish")
public class InfoContentController {
	/**
	 * Does all article, audit and public-listing work; the controller adds no persistence logic of
	 * its own.
	 */
	@Autowired
	private InfoContentService infoService;
	/**
	 * Used only by the two single-article views, to look up the article's category.
	 */
	@Autowired
	private InfoCategoryService infoCategoryService;
	/**
	 * Default category code, read from configuration, for the mixed-info listing whose code
	 * parameter is optional; it is used when the caller sends a blank code.
	 */
	@Value("${boe.infoPublicCode}")
	private String  publicCode;

	/**
	 * Creates an article. categoryId is a required parameter and is passed to the service on its
	 * own, while the other query parameters are bound by field name into the InfoContent argument.
	 */
	@PostMapping("/info/add")
	@ApiOperation(value = "新增信息文章")
	@ApiParamRequest({
			@ApiField(name ="categoryId", value ="分类ID,必填", paramType = "query"),
			@ApiField(name ="title", value ="标题", paramType = "query"),
			@ApiField(name ="infoType", value ="信息类型（BOE61）1图文，2图片，3视频，4日报，5制度", paramType = "query"),
			@ApiField(name ="keyword", value ="关键字", paramType = "query"),
			@ApiField(name ="infoSource", value ="信息来源", paramType = "query"),
			@ApiField(name ="tags", value ="标签（逗号分隔）", paramType = "query"),
			@ApiField(name ="summary", value ="概述", paramType = "query"),
			@ApiField(name ="infoContent", value ="信息内容（富文本）", paramType = "query"),
			@ApiField(name ="guideInfo", value ="导读信息（富文本）", paramType = "query"),
			@ApiField(name ="guideBgImg", value ="导读背景图", paramType = "query"),
			@ApiField(name ="author", value ="作者（录入）", paramType = "query"),
			@ApiField(name ="isOriginal", value ="是否原创", paramType = "query"),
			@ApiField(name ="coverPicId", value ="封面图", paramType = "query"),
			@ApiField(name ="bigCoverPicId", value ="大封面图", paramType = "query"),
			@ApiField(name ="infoState", value ="信息状态（）", paramType = "query"),
			@ApiField(name ="attachmentId", value ="附件组ID", paramType = "query")
	})
	public JsonObject addInfoContent(@RequestParam("categoryId") String categoryId, @ApiIgnore InfoContent info) {
		infoService.addInfoContent(categoryId, info);
		// Returns the shared SUCCESS object; an exception thrown by the service leaves the handler
		// before this line, so it reaches the caller instead.
		return JsonObject.SUCCESS;
	}

	/**
	 * The whole article, infoId included, is bound from query parameters, and whatever fields the
	 * request carries go to the service as they are.
	 */
	@PutMapping("/info/update")
	@ApiOperation(value = "修改信息文章")
	@ApiParamRequest({
			@ApiField(name ="infoId", value ="信息ID", paramType = "query"),
			@ApiField(name ="categoryId", value ="分类ID,必填", paramType = "query"),
			@ApiField(name ="title", value ="标题", paramType = "query"),
			@ApiField(name ="infoType", value ="信息类型（BOE61）1图文，2图片，3视频，4日报，5制度", paramType = "query"),
			@ApiField(name ="keyword", value ="关键字", paramType = "query"),
			@ApiField(name ="infoSource", value ="信息来源", paramType = "query"),
			@ApiField(name ="tags", value ="标签（逗号分隔）", paramType = "query"),
			@ApiField(name ="summary", value ="概述", paramType = "query"),
			@ApiField(name ="infoContent", value ="信息内容（富文本）", paramType = "query"),
			@ApiField(name ="guideInfo", value ="导读信息（富文本）", paramType = "query"),
			@ApiField(name ="guideBgImg", value ="导读背景图", paramType = "query"),
			@ApiField(name ="author", value ="作者（录入）", paramType = "query"),
			@ApiField(name ="isOriginal", value ="是否原创", paramType = "query"),
			@ApiField(name ="coverPicId", value ="封面图", paramType = "query"),
			@ApiField(name ="bigCoverPicId", value ="大封面图", paramType = "query"),
			@ApiField(name ="infoState", value ="信息状态（）", paramType = "query"),
			@ApiField(name ="attachmentId", value ="附件组ID", paramType = "query")
	})
	public JsonObject updateInfoContent(@ApiIgnore InfoContent info) {
		infoService.updateInfoContent(info);
		return JsonObject.SUCCESS;
	}

	/**
	 * ids can repeat as a query parameter (ids=a&ids=b) and arrives as an array, which goes to the
	 * service in one call.
	 */
	@DeleteMapping("/info/delete")
	@ApiOperation(value = "删除信息文章")
	@ApiParamRequest(
			@ApiField(name = "ids", value = "信息ID数组", allowMultiple = true, paramType = "query")
	)
	public JsonObject deleteInfoContent(String[] ids) {
		infoService.deleteInfoContent(ids);
		return JsonObject.SUCCESS;
	}

	/**
	 * Looks the article up by the infoId parameter. Audit and category details are merged in only
	 * when its state equals INFO_STATE_REJECTED. A rejected article's response then also carries
	 * the review date, opinion, reviewer name and category name; an article in any other state is
	 * returned as stored.
	 */
	@GetMapping("/info/get")
	@ApiOperation(value = "查看信息文章")
	@ApiParamRequest(
			@ApiField(name = "ids", value = "信息ID", paramType = "query")
	)
	public JsonObject getInfoContent(String infoId) {
		InfoContent infoContent = infoService.getInfoContent(infoId);
		if (infoContent.getInfoState()==InfoContent.INFO_STATE_REJECTED) {
			InfoAudit infoAudit = infoService.getInfoAudit(infoId);
			InfoCategory infoCateGory = infoCategoryService.getCategory(infoContent.getCategoryId());
			// InfoContent is used as a map here, so the extra keys are written onto the article
			// object itself and appear in the serialized response without a separate model.
			infoContent.put("auditDate",infoAudit.getAuditDate());
			infoContent.put("auditOpinion",infoAudit.getAuditOpinion());
			infoContent.put("auditUserName",infoAudit.getAuditUserName());
			infoContent.put("categoryName",infoCateGory.getCategoryName());
		}
		return new JsonObject(infoContent);
	}

	/**
	 * Moves every listed article into the target category in one service call; both parameters are
	 * required.
	 */
	@GetMapping("/info/move")
	@ApiOperation(value = "信息文章移动")
	@ApiParamRequest({
			@ApiField(name ="infoIds", value ="信息文章ID数组", paramType = "query"),
			@ApiField(name ="categoryId", value ="类别ID", paramType = "query")
	})
	public JsonObject moveInfoContent(@RequestParam("infoIds") String[] infoIds, @RequestParam("categoryId") String categoryId) {
		infoService.moveInfoContent(infoIds, categoryId);
		return JsonObject.SUCCESS;
	}

	/**
	 * Builds the filter map from the optional infoState and from fields bound into InfoContent:
	 * title, type, author, creator and modifier data. Fields the request omits still go into the
	 * map, with null values. The service gets that map together with categoryId and the Page.
	 */
	@GetMapping("/info/list")
	@ApiOperation(value = "查询信息文章")
	@ApiParamRequest(
			@ApiField(name = "categoryId", value = "信息分类ID", paramType = "query")
	)
	@DictFields({
			@DictField(field = "infoState", code = "BOE60"),
			@DictField(field = "infoType", code = "BOE61")
	})
	public JsonObject listInfoContent(@ApiIgnore InfoContent info, @RequestParam("categoryId") String categoryId,
									@RequestParam(value = "infoState", required = false) Integer infoState, @ApiIgnore Page page) {
		Map<String, Object> paramMap = ParamMap.create("infoState", infoState).set("title", info.getTitle())
				.set("infoType", info.getInfoType()).set("author", info.getAuthor()).set("createOrgName", info.getCreateOrgName())
				.set("createUserName", info.getCreateUserName()).set("createDate", info.getCreateDate()).set("modifyUserName", info.getModifyUserName())
				.set("modifyDate", info.getModifyDate()).toMap();
		List<InfoContent> infoContentList = infoService.listInfoContent(categoryId, paramMap, page);
		// The same Page instance goes to the service and then to the response, so whatever paging
		// data the service sets on it is what the caller receives.
		return new JsonPageObject(page, infoContentList);
	}

	/**
	 * Lists the articles of one category that can be chosen for pinning. Only categoryId and
	 * paging reach the service.
	 */
	@GetMapping("/info/forTop/list")
	@ApiOperation(value = "用于为选择置顶文章的列表接口")
	@ApiParamRequest({
			@ApiField(name ="infoIds", value ="信息文章ID数组", paramType = "query"),
			@ApiField(name ="categoryId", value ="类别ID", paramType = "query")
	})
	@DictFields({
			@DictField(field = "infoState", code = "BOE60"),
			@DictField(field = "infoType", code = "BOE61")
	})
	public JsonObject listInfoContentForTop(@RequestParam("categoryId") String categoryId, @ApiIgnore Page page){
		List<InfoContent> infoContentList = infoService.listInfoContentForTop(categoryId, page);
		return new JsonPageObject(page, infoContentList);
	}

	/**
	 * Lists articles for the audit view. A request whose infoState equals INFO_STATE_ROUGH_DRAFT
	 * fails with a RuntimeException before any query runs, so that state cannot be asked for here.
	 */
	@GetMapping("/audit/list")
	@ApiOperation(value = "查询文章信息发布列表")
	@ApiParamRequest(
			@ApiField(name = "categoryId", value = "信息分类ID", paramType = "query")
	)
	@DictFields({
			@DictField(field = "infoState", code = "BOE60"),
			@DictField(field = "infoType", code = "BOE61")
	})
	public JsonObject listInfoAudit(@RequestParam("categoryId") String categoryId,
				@RequestParam(value = "infoState", required = false) Integer infoState, InfoContentModel infoContentModel, @ApiIgnore Page page) {
		if (null != infoState && InfoContent.INFO_STATE_ROUGH_DRAFT == infoState) {
			throw new RuntimeException("不能查看该类型的信息:" + infoState);
		}
		// Unlike the maintenance list, the filters come from InfoContentModel, and the map also
		// carries infoStateText.
		Map<String, Object> infoStateMap = ParamMap.create("infoState", infoState).set("title", infoContentModel.getTitle())
				.set("infoType", infoContentModel.getInfoType()).set("author", infoContentModel.getAuthor()).set("infoStateText", infoContentModel.getInfoStateText())
				.set("createOrgName", infoContentModel.getCreateOrgName()).set("createUserName", infoContentModel.getCreateUserName()).set("createDate", infoContentModel.getCreateDate())
				.set("modifyUserName", infoContentModel.getModifyUserName()).set("modifyDate", infoContentModel.getModifyDate()).toMap();
		// With no state given, the single value is replaced by the array 2,3,4,5, so the same
		// service method the maintenance list uses is asked for several states at once. For
		// example, an absent infoState becomes [2,3,4,5], while infoState=3 stays the single value
		// 3.
		if (null == infoState) {
			infoStateMap.put("infoState", new Integer[]{2,3,4,5});
		}
		List<InfoContent> infoContentList = infoService.listInfoContent(categoryId, infoStateMap, page);
		return new JsonPageObject(page, infoContentList);
	}
	
	/**
	 * Records a review of one article. The article is updated first, and then the audit entry is
	 * added from the same content object, the infoId and the bound InfoAudit, which carries
	 * auditOpinion and auditResult.
	 */
	@PutMapping("/audit/submit")
	@ApiOperation(value = "信息发布")
	@ApiParamRequest({
			@ApiField(name ="infoId", value ="信息ID,必填", paramType = "query"),
			@ApiField(name ="title", value ="信息标题", paramType = "query"),
			@ApiField(name ="summary", value ="信息简述", paramType = "query"),
			@ApiField(name ="infoContent", value ="信息内容", paramType = "query"),
			@ApiField(name ="auditOpinion", value ="审核意见", paramType = "query"),
			@ApiField(name ="auditResult", value ="审核结果", paramType = "query")
	})
	public JsonObject submitInfoAudit(@RequestParam("infoId")String infoId, @ApiIgnore InfoContent infoContent,
																		@ApiIgnore InfoAudit infoAudit) {
		// Only the id, title, summary, body and state are copied into a fresh object. Other
		// request parameters that happen to match InfoContent properties therefore never reach the
		// update.
		InfoContent content = new InfoContent();
		content.setInfoId(infoId);
		content.setTitle(infoContent.getTitle());
		content.setSummary(infoContent.getSummary());
		content.setInfoContent(infoContent.getInfoContent());
		content.setInfoState(infoContent.getInfoState());
		//修改文章信息
		infoService.updateInfoContent(content);
		//审核信息
		infoService.addAuditInfo(content, infoId, infoAudit);
		return JsonObject.SUCCESS;
	}
		
	/**
	 * Splits the comma-separated code into an array, so "a,b" gives ["a","b"]. String.split drops
	 * trailing empty pieces, so "a," gives ["a"], but "a,,b" keeps an empty middle entry. rowNum
	 * defaults to 5 when absent. The result is a map from key to list, as the response annotation
	 * shows for each code.
	 */
	@GetMapping("/info/public/byCode/list")
	@ApiOperation(value = "用于首页展现的数据查询。", notes = "默认仅返回标题，发布日期，大封面图，封面图，简述字段，不返回正文内容。")
	@ApiParamRequest({
			@ApiField(name ="code", value ="分类编码，如果多个，则以逗号（,）分隔。", paramType = "query"),
			@ApiField(name ="rowNum", value ="每个分类最多返回的记录数量,默认5条", paramType = "query")
	})
	@ApiJsonResponse({
			@ApiField(name ="codeName1[].infoId", value ="信息ID", paramType = "query"),
			@ApiField(name ="codeName1[].categoryId", value ="分类ID", paramType = "query"),
			@ApiField(name ="codeName1[].title", value ="标题", paramType = "query"),
			@ApiField(name ="codeName1[].summary", value ="概述", paramType = "query"),
			@ApiField(name ="codeName1[].bigCoverPicId", value ="大封面图", paramType = "query"),
			@ApiField(name ="codeName1[].coverPicId", value ="封面图", paramType = "query"),
			@ApiField(name ="codeName1[].publishDate", value ="发布日期", paramType = "query"),
			@ApiField(name ="codeName2[].infoId", value ="信息ID", paramType = "query"),
			@ApiField(name ="codeName2[].categoryId", value ="分类ID", paramType = "query"),
			@ApiField(name ="codeName2[].title", value ="标题", paramType = "query"),
			@ApiField(name ="codeName2[].summary", value ="概述", paramType = "query"),
			@ApiField(name ="codeName2[].bigCoverPicId", value ="大封面图", paramType = "query"),
			@ApiField(name ="codeName2[].coverPicId", value ="封面图", paramType = "query"),
			@ApiField(name ="codeName2[].publishDate", value ="发布日期", paramType = "query")
	})
	public JsonObject listPublicInfoByCategoryCode(@RequestParam("code") String code,
			Integer rowNum) {
		String[] split = code.split(",");
		// Passes true as the third argument. The mixInfo endpoint below passes false and is
		// otherwise the same.
		Map<String, List<InfoContent>> infoContentMap = infoService.listPublicInfoByCategoryCode(split, rowNum == null ? 5 : rowNum, true);
		return new JsonObject(infoContentMap);
	}

	@GetMapping("/info/public/mixInfo/list")
	@ApiOperation(value = "用于个人中心展现的数据查询。", notes = "默认仅返回标题，发布日期，大封面图，封面图，简述字段，不返回正文内容。")
	@ApiParamRequest({
			@ApiField(name ="code", value ="分类编码，如果多个，则以逗号（,）分隔。", paramType = "query"),
			@ApiField(name ="rowNum", value ="每个分类最多返回的记录数量,默认5条", paramType = "query")
	})
	public JsonObject listPublicInfoForMixInfo(@RequestParam("code") String code,
     Integer rowNum) {
		String[] split = code.split(",");
		Map<String, List<InfoContent>> infoContentMap = infoService.listPublicInfoByCategoryCode(split, rowNum == null ? 5 : rowNum, false);
		return new JsonObject(infoContentMap);
	}

	/**
	 * Here code is optional and failures do not propagate. Any exception from splitting or from
	 * the service call is printed and turned into a JsonObject with status 500 and a failure
	 * message. Success returns status 200 with a success message.
	 */
	@GetMapping("/info/public/mixInfo/boe/list")
	@ApiOperation(value = "用于Contoso个人中心展现的数据查询,放过拦截", notes = "默认仅返回标题，发布日期，不返回正文内容。")
	@ApiParamRequest({
			@ApiField(name ="code", value ="分类编码，如果多个，则以逗号（,）分隔。", paramType = "query"),
			@ApiField(name ="rowNum", value ="每个分类最多返回的记录数量,默认5条", paramType = "query")
	})
	public JsonObject listPublicInfoForMixInfoBoe(String code,Integer rowNum) {
		Map<String, List<InfoContent>> infoContentMap =null;
		try{
			String[]codes =null;
			// isNotBlank treats null, empty and whitespace-only strings as blank, so code=" "
			// falls back to the single configured publicCode.
			if(StringUtils.isNotBlank(code)){
				codes =code.split(",");
			}else{
				//默认查询内容分类配置的编码
				codes =new String[]{publicCode};
			}
			// rowNum defaults to 5 here, as in the other code-based listings.
			if(rowNum==null){
				rowNum =5;
			}
			infoContentMap = infoService.listBoePublicInfoByCategoryCode(codes, rowNum, false);
		}catch (Exception e){
			e.printStackTrace();
			return new JsonObject(null,500,"请求失败");
		}
		return new JsonObject(infoContentMap,200,"请求成功");
	}
	
	/**
	 * Needs either categoryId or categoryCode; with neither, it throws a RuntimeException. When
	 * both are present, categoryId wins and categoryCode is ignored. Both branches pass an empty
	 * filter map and the Page.
	 */
	@GetMapping("/info/public/list")
	@ApiOperation(value = "用于首页展现的数据查询。", notes = "默认仅返回标题，发布日期，大封面图，封面图，简述字段，不返回正文内容。")
	public JsonObject listPublicInfo(@RequestParam(value = "categoryId", required = false) String categoryId, 
			@RequestParam(value = "categoryCode", required = false) String categoryCode,@ApiIgnore Page page) throws JsonProcessingException {
		if (categoryId == null && categoryCode == null) {
			throw new RuntimeException("未传入参数");
		}
		List<InfoContent> infoContentList = null;
		if (categoryId != null) {
			infoContentList = infoService.listPublicInfoContent(categoryId, ParamMap.create().toMap(), page);
		} else {
			// categoryCode goes unsplit to the single-string overload of
			// listPublicInfoByCategoryCode, unlike the comma-separated code parameter of the
			// endpoints above.
			infoContentList = infoService.listPublicInfoByCategoryCode(categoryCode, ParamMap.create().toMap(), page);
		}
		return new JsonPageObject(page, infoContentList);
	}

	/**
	 * Unlike /info/get, always loads the audit record and the category whatever the state, and
	 * returns them combined in a ContentAuditModel instead of adding keys to the article.
	 */
	@GetMapping("/info/audit/get")
	@ApiOperation(value = "查看信息文章")
	@ApiParamRequest({
			@ApiField(name = "infoId", value = "信息ID", paramType = "query"),
	})
	public JsonObject getInfoContentAudit(@RequestParam("infoId") String infoId) {
		InfoContent infoContent = infoService.getInfoContent(infoId);
		InfoAudit infoAudit = infoService.getInfoAudit(infoId);
		InfoCategory infoCateGory = infoCategoryService.getCategory(infoContent.getCategoryId());
		ContentAuditModel contentAuditModel = new ContentAuditModel(infoContent, infoAudit, infoCateGory);
		return new JsonObject(contentAuditModel);
	}

	/**
	 * The service does all the revoking; the handler only forwards the required infoId.
	 */
	@GetMapping("/info/revoke")
	@ApiOperation(value = "撤销发布")
	@ApiParamRequest(
			@ApiField(name = "infoId", value = "信息ID", paramType = "query")
	)
	public JsonObject revokeInfoContent(@RequestParam("infoId") String infoId) {
		infoService.revokeInfoContent(infoId);
		return JsonObject.SUCCESS;
	}

	/**
	 * The category code is bound from the request parameter named code, and the current server
	 * time is passed along with it.
	 */
	@GetMapping("/info/public/guide/get")
	@ApiOperation(value = "获取导读信息")
	@ApiParamRequest(@ApiField(name = "categoryCode", value = "分类编码", paramType = "query"))
	public JsonObject getGuideInfo(@RequestParam("code") String categoryCode) throws ParseException {
		InfoContent guideInfo = infoService.getGuideInfo(categoryCode, new Date());
		return new JsonObject(guideInfo);
	}

	/**
	 * Returns one article through getPublicInfoContent, a different service call from the
	 * getInfoContent lookup used by the maintenance view.
	 */
	@GetMapping("/info/public/get")
	@ApiOperation(value = "获取发布信息文章")
	@ApiParamRequest(@ApiField(name = "infoId", value = "信息Id", paramType = "query"))
	public JsonObject getPublicInfo(@RequestParam("infoId") String infoId) throws ParseException {
		InfoContent info = infoService.getPublicInfoContent(infoId);
		return new JsonObject(info);
	}
}
