/*
 * REST endpoints under /workbench/recommend create, update, delete, fetch, list and reorder
 * recommendation records, and most of them hand their arguments straight to RecommendService. The
 * list endpoints first copy the caller id from the "authService.USERID" header into the query.
 * listRecommend then passes the label's records through addSystemData, which either tops up course
 * labels from CourseFeignClient or attaches Information records. listClassRecommend joins
 * recommendations with class data from MsTrainingClassFeignClient and copies that service's paging
 * back into the response.
 */
package com.calrenor.pd.elearning.basic.information.recommend.web;

import com.calrenor.kcloud.core.json.JsonObject;
import com.calrenor.kcloud.core.json.JsonQueryObject;
import com.calrenor.kcloud.core.json.JsonSuccessObject;
import com.calrenor.pd.elearning.basic.information.basic.information.service.Information;
import com.calrenor.pd.elearning.basic.information.basic.information.service.InformationQuery;
import com.calrenor.pd.elearning.basic.information.basic.information.service.InformationService;
import com.calrenor.pd.elearning.basic.information.recommend.client.classes.MsTrainingClassFeignClient;
import com.calrenor.pd.elearning.basic.information.recommend.client.classes.TrainingClass;
import com.calrenor.pd.elearning.basic.information.recommend.client.classes.TrainingClassQuery;
import com.calrenor.pd.elearning.basic.information.recommend.client.course.Course;
import com.calrenor.pd.elearning.basic.information.recommend.client.course.CourseFeignClient;
import com.calrenor.pd.elearning.basic.information.recommend.service.Recommend;
import com.calrenor.pd.elearning.basic.information.recommend.service.RecommendBusiness;
import com.calrenor.pd.elearning.basic.information.recommend.service.RecommendQuery;
import com.calrenor.pd.elearning.basic.information.recommend.service.RecommendService;
import com.calrenor.pd.elearning.basic.information.recommendlabel.service.RecommendLabel;
import com.calrenor.pd.elearning.basic.information.recommendlabel.service.RecommendLabelQuery;
import com.calrenor.pd.elearning.basic.information.recommendlabel.service.RecommendLabelService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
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

@RestController
@RequestMapping("/workbench/recommend")
@Api("推荐信息")
public class RecommendController {

	@Autowired
	private RecommendService recommendService;

	@Autowired
	private RecommendLabelService recommendLabelService;

	/**
	 * Class data source, used only by listClassRecommend.
	 */
	@Autowired
	private MsTrainingClassFeignClient msTrainingClassFeignClient;

	/**
	 * Course data source, used only by addSystemData to top up labels whose content type is 2.
	 */
	@Autowired
	private CourseFeignClient courseFeignClient;
	/**
	 * Used only by addSystemData, for labels whose code starts with INDEX_INFO.
	 */
	@Autowired
	private InformationService informationService;

	/**
	 * 新增推荐信息
	 *
	 * @param businessIDs
	 *            业务IDs
	 * @param recommendLabelID
	 *            推荐标签ID
	 * @return
	 */
	@ApiOperation(value = "新增推荐信息")
	@ApiImplicitParams({ @ApiImplicitParam(name = "businessIDs", value = "业务IDs", paramType = "query", allowMultiple = true),
			@ApiImplicitParam(name = "recommendLabelID", value = "推荐标签ID", paramType = "query") })
	@PostMapping
	public JsonObject<Object> addRecommend(@RequestParam("businessIDs") String[] businessIDs,
			@RequestParam("recommendLabelID") String recommendLabelID,
			@RequestHeader(name = "authService.USERID") String userID) {

		// Every business id is stored under the same label with the caller as adder. The header is
		// required by default, so a request without it is rejected before the service is called.
		// The success response carries no data.
		recommendService.addRecommend(businessIDs, userID, recommendLabelID);
		return new JsonSuccessObject();
	}

	/**
	 * 修改推荐信息
	 *
	 * @param recommend
	 * @return
	 */
	@ApiOperation("更新推荐信息")
	@ApiImplicitParams({ @ApiImplicitParam(name = "recommendID", value = "推荐信息ID", paramType = "query"),
			@ApiImplicitParam(name = "businessID", value = "业务ID", paramType = "query"),
			@ApiImplicitParam(name = "orderNum", value = "排序Num", paramType = "query"),
			@ApiImplicitParam(name = "addTime", value = "添加时间", paramType = "query"),
			@ApiImplicitParam(name = "addUserID", value = "添加用户Id", paramType = "query"),
			@ApiImplicitParam(name = "recommendLabelID", value = "推荐标签ID", paramType = "query") })
	@PutMapping
	public JsonObject<Object> updateRecommend(Recommend recommend) {
		// The Recommend is bound from request parameters, and that same object is returned after
		// the service call.
		recommendService.updateRecommend(recommend);
		return new JsonSuccessObject(recommend);
	}

	/**
	 * 根据推荐信息ID删除推荐信息
	 *
	 * @param ids
	 *
	 */
	@ApiOperation("批量删除推荐信息")
	@ApiImplicitParams(value = {
			@ApiImplicitParam(name = "ids", value = "推荐信息ID", paramType = "query", allowMultiple = true) })
	@DeleteMapping
	public JsonObject<Object> deleteRecommend(String[] ids) {
		// Here the ids are recommendation primary keys; the next endpoint treats the same
		// parameter name as business ids.
		recommendService.deleteRecommend(ids);
		return JsonSuccessObject.SUCCESS;
	}

	/**
	 * 根据推荐信息ID删除推荐信息(根据business_id)
	 *
	 * @param ids
	 *
	 */
	@ApiOperation("批量删除推荐信息")
	@ApiImplicitParams(value = {
			@ApiImplicitParam(name = "ids", value = "推荐信息ID", paramType = "query", allowMultiple = true) })
	@DeleteMapping("/delByBusinessID")
	public JsonObject<Object> deleteRecommendByBusinessID(String[] ids) {
		// Removes recommendations by their business id rather than by recommendation key.
		recommendService.deleteByBusinessID(ids);
		return JsonSuccessObject.SUCCESS;
	}

	/**
	 * 根据objectId批量删除业务id对应的推荐信息
	 * @return
	 */
	@ApiOperation("根据objectId批量删除推荐信息")
	@ApiImplicitParams(value = {
			@ApiImplicitParam(name = "ids", value = "业务id", paramType = "query", allowMultiple = true),
			@ApiImplicitParam(name = "objectId", value = "objectId", paramType = "query")})
	@DeleteMapping("/deleteByBusinessIDsAndObjectID")
	public JsonObject<Object> deleteByBusinessIDsAndObjectID(String[] ids, String objectId){
		// Deletion is limited to recommendations of the given business ids that also belong to
		// objectId.
		recommendService.deleteByBusinessIDsAndObjectID(ids, objectId);
		return JsonSuccessObject.SUCCESS;
	}

	/**
	 * 根据推荐信息ID查询推荐信息信息
	 *
	 * @param id
	 * @return
	 */
	@ApiOperation("根据推荐信息ID查询推荐信息信息")
	@ApiImplicitParams(value = {
			@ApiImplicitParam(name = "recommendID", value = "推荐信息ID", paramType = "path") })
	@GetMapping("/{recommendID}")
	public JsonObject<Recommend> getRecommend(@PathVariable("recommendID") String id) {
		Recommend recommend = recommendService.getRecommend(id);
		return new JsonSuccessObject(recommend);
	}

	/**
	 * 分页查询推荐信息信息
	 *
	 * @param query
	 * @return
	 */
	@GetMapping
	@ApiOperation(value = "分页查询推荐信息信息")
	@ApiImplicitParams({ @ApiImplicitParam(name = "searchRecommendLabelID", value = "推荐标签ID", paramType = "query"),
			@ApiImplicitParam(name = "searchType", value = "推荐对象类型 ", paramType = "query") })
	public JsonQueryObject<RecommendBusiness> listRecommend(
			@ApiIgnore RecommendQuery<RecommendBusiness> query,
			@RequestHeader(name = "authService.USERID", required = false) String userID) {

		// 用户id
		query.setSearchUserID(userID);

		// 查询已选择的推荐数据信息
		if (query.getSearchRecommendLabelID() != null && !"".equals(query.getSearchRecommendLabelID())) {
			// Runs only when a non-empty label id is given; otherwise the response has an empty
			// result list and the count is left as it was.
			List<RecommendBusiness> list = recommendService.listRecommend(query);
			// 查询推荐标签信息
			RecommendLabel label = recommendLabelService.getRecommendLabel(query.getSearchRecommendLabelID());
			// 只有在课程时需要的数据不足多，从系统自动获取
			list = addSystemData(label, list, query, userID);
			// The count is the size of the list after top-up and trimming, so it reports returned
			// items rather than a total across pages.
			query.setCount(list.size());
			query.setResultList(list);
		} else {
			query.setResultList(new ArrayList<>());
		}
		return new JsonQueryObject<>(query);
	}

	/**
	 * 查询 课程ID 和 业务ID 是否有关联
	 *
	 * @param query
	 * @return
	 */
	@GetMapping(value = "/relevanceItem")
	@ApiOperation(value = "查询 课程ID 和 业务ID 是否有关联")
	@ApiImplicitParams({ @ApiImplicitParam(name = "searchBussinessID", value = "推荐对象ID ", paramType = "query"),
			@ApiImplicitParam(name = "searchType", value = "推荐对象类型 ", paramType = "query") })
	public JsonQueryObject<RecommendBusiness> listRelevance(
			@ApiIgnore RecommendQuery<RecommendBusiness> query,
			@RequestHeader(name = "authService.USERID", required = false) String userID) {

		// 用户id
		query.setSearchUserID(userID);
		// Unlike listRecommend there is no label check and no top-up; the query goes to the
		// service as given and the count is not set here.
		List<RecommendBusiness> list = recommendService.listRecommend(query);
		query.setResultList(list);

		return new JsonQueryObject<>(query);
	}

	/**
	 * 只有在课程时需要的数据不足多，从系统自动获取
	 *
	 * @param label
	 *            标签
	 * @param list
	 *            已推荐信息
	 * @param query
	 *            推荐信息查询对象,
	 * @param userID
	 *            用户ID
	 * @return
	 */
	public List<RecommendBusiness> addSystemData(RecommendLabel label, List<RecommendBusiness> list, RecommendQuery query, String userID) {
		// Content type 2 is the course branch: it tops the list up to the label's quota and then
		// trims it to that quota. Labels that are neither type 2 nor INDEX_INFO come back
		// unchanged.
		if (label.getRecommendContentType() == 2) {
			// Top-up happens only while fewer items are selected than RecommendContentNum allows.
			if (list.size() < label.getRecommendContentNum()) {
				// 待剔除数据
				List<String> notSelectID = new ArrayList<>();
				// 已选数据ID集合
				for (RecommendBusiness business : list) {
					// Already selected course ids are sent as exclusions, so a course that is
					// already chosen is not added a second time.
					notSelectID.add(business.getCourse().getCourseID());
				}
				// 待剔除数据
				String[] noSelects = notSelectID.toArray(new String[0]);
				// 最新 or 热门
				if (label.getRecommendLabelCode().contains("NEW")) {
					if ("classes".equals(query.getSearchType())) {// 获取班级
					} else if ("course".equals(query.getSearchType())) {//获取课程
						// For NEW labels with search type "course", the client is asked for course
						// infos without the excluded ids.
						List<Course> courseList = courseFeignClient.courseInfos(null, noSelects).getData();
						// Keeps only as many courses as the quota still allows. Example: quota 6
						// with 2 selected gives a need of 4, so 10 returned courses become
						// subList(0,4), while 3 returned courses are all kept.
						courseList = courseList.subList(0, courseList.size() > (label.getRecommendContentNum() - list.size()) ? (label.getRecommendContentNum() - list.size()): courseList.size());
						for (Course course : courseList) {
							// Each added course gets content type 2, matching the label's content
							// type, and is wrapped in a new RecommendBusiness that has only the
							// course set.
							course.setContentType(2);
							RecommendBusiness business = new RecommendBusiness();
							business.setCourse(course);
							list.add(business);
						}
					}
				} else if (label.getRecommendLabelCode().contains("HOT")) {
					if ("classes".equals(query.getSearchType())) { // 获取班级
					} else if ("course".equals(query.getSearchType())) { //获取课程
						// 查询热门课程（根据userid）
						List<Course> courseList = courseFeignClient.getHotCourseIDs(userID, noSelects).getData();
						// Same quota cap as the NEW branch: at most RecommendContentNum minus the
						// current size.
						courseList = courseList.subList(0, courseList.size() > (label.getRecommendContentNum() - list.size()) ? (label.getRecommendContentNum() - list.size()): courseList.size());
						for (Course course : courseList) {
							course.setContentType(2);
							RecommendBusiness business = new RecommendBusiness();
							business.setCourse(course);
							list.add(business);
						}
					}
				}
			}
			// Final trim, applied even when no top-up ran. Example: the service returns 8 selected
			// items and the quota is 5, so only the first 5 are kept. The result is a subList view
			// of the list.
			list = list.subList(0, list.size() > label.getRecommendContentNum() ? label.getRecommendContentNum() : list.size());
		} else if (label.getRecommendLabelCode().startsWith("INDEX_INFO") && list != null && !list.isEmpty()) {
			// For these labels each business id is an information id.
			String[] infoIds = list.stream().map((item) -> item.getBusinessID()).toArray(String[]::new);
			InformationQuery infoQuery = new InformationQuery();
			infoQuery.setSearchInformationIDs(infoIds);
			infoQuery.setPageSize(-1);
			List<Information> information = informationService.listInformation(infoQuery);
			// Maps information by informationID; if two entries share an id, the later one wins.
			Map<String, Information> collect = information.stream().collect(Collectors.toMap((k) -> k.getInformationID(), (v) -> v, (k1, k2) -> k2));
			// An item whose business id has no matching information gets null information.
			list.stream().forEach((item) -> item.setInformation(collect.get(item.getBusinessID())));
		}
		return list;
	}

	/**
	 * 分页查询推荐信息信息
	 *
	 * @param query
	 * @return
	 */
	@GetMapping(value = "/getClassByCateID")
	@ApiOperation(value = "分页查询推荐信息信息")
	@ApiImplicitParams({ @ApiImplicitParam(name = "searchRecommendLabelID", value = "推荐标签ID", paramType = "query"),
			@ApiImplicitParam(name = "searchType", value = "推荐对象类型 ", paramType = "query") })
	public JsonQueryObject<RecommendBusiness> listClassRecommend(
			@ApiIgnore RecommendQuery<RecommendBusiness> query,
			@RequestHeader(name = "authService.USERID", required = false) String userID) {

		// 记录每页条数
		int pageSize = query.getPageSize();

		// 用户id
		query.setSearchUserID(userID);

		// Recommendations are fetched with the caller's paging. pageSize was read before this call
		// and is passed unchanged to the class query.
		List<RecommendBusiness> listRecommend = recommendService.listRecommend(query);

		TrainingClassQuery<TrainingClass> classQuery = new TrainingClassQuery<TrainingClass>();

		// For these records the business ids are class ids; they restrict the class query below.
		List<String> businessIDs = listRecommend.stream().map(recommen -> recommen.getBusinessID())
				.collect(Collectors.toList());

		// Paging fields are copied from the recommendation query so the class service pages over
		// only the recommended classes.
		classQuery.setCount(query.getCount());
		classQuery.setCurrentPage(query.getCurrentPage());
		classQuery.setFirstResult(query.getFirstResult());
		classQuery.setMaxPage(query.getMaxPage());
		classQuery.setMinPage(query.getMinPage());
		classQuery.setPageSize(pageSize);
		classQuery.setSearchClassIDs(businessIDs.toArray(new String[businessIDs.size()]));
		classQuery.setSearchTrainingClassType(query.getSearchTrainingClassType());
		classQuery.setSearchClassName(query.getSearchClassName());
		classQuery.setSearchUserID(userID);

		// The result is a paged query object; its result list is joined below and its paging
		// fields become the response's paging.
		TrainingClassQuery<TrainingClass> classQueryList = msTrainingClassFeignClient.getClassInfo("/0", classQuery).getData();
		List<TrainingClass> classList = classQueryList.getResultList();

		listRecommend.stream().forEach(recommend -> {
			// Links each recommendation to the first class whose classID equals its business id.
			Optional<TrainingClass> findFirst = classList.stream().filter(classes->classes.getClassID().equals(recommend.getBusinessID())).findFirst();
			// When no class matches, an empty TrainingClass with a null classID is attached and
			// marked content type 1, so the loop below removes it.
			TrainingClass orElse = findFirst.orElse(new TrainingClass());
			orElse.setContentType(1);
			recommend.setClasses(orElse);
		});

		// Removes entries that had no matching class. The i-- keeps the index on the element that
		// moved into the removed slot. Example: [A, x, x, B] with i=1 becomes [A, x, B], i stays
		// 1, then [A, B], and B is kept.
		for (int i = 0; i < listRecommend.size(); i++) {
			//去除空数据
			if (listRecommend.get(i).getClasses().getClassID() == null) {
				listRecommend.remove(i);
				i--;
			}
		}

		// Paging comes from the class service result, so the count reflects that service's total
		// rather than the recommendation count.
		query.setCount(classQueryList.getCount());
		query.setCurrentPage(classQueryList.getCurrentPage());
		query.setFirstResult(classQueryList.getFirstResult());
		query.setMaxPage(classQueryList.getMaxPage());
		query.setMinPage(classQueryList.getMinPage());
		query.setPageSize(classQueryList.getPageSize());
		query.setResultList(listRecommend);
		return new JsonQueryObject<RecommendBusiness>(query);
	}

	/**
	 * 查询所有
	 *
	 * @param query
	 * @return
	 */
	@GetMapping(value = "/getClassAll")
	@ApiOperation(value = "分页查询推荐信息信息")
	@ApiImplicitParams({ @ApiImplicitParam(name = "searchRecommendLabelID", value = "推荐标签ID", paramType = "query"),
			@ApiImplicitParam(name = "searchType", value = "推荐对象类型 ", paramType = "query") })
	public JsonQueryObject<RecommendBusiness> listClassRecommendAll(@ApiIgnore RecommendQuery<RecommendBusiness> query,
	@RequestHeader(name = "authService.USERID", required = false) String userID) {

		// 用户id
		query.setSearchUserID(userID);
		// 根据推荐对象id 获取 推荐标签信息
		RecommendLabelQuery labelQuery = new RecommendLabelQuery();
		// 设置推荐对象 --> 班级
		labelQuery.setSearchRecommendObjectID(RecommendLabel.CLASS_OBJECT_ID);

		// Loads every label whose recommend object is the class object id.
		List<RecommendLabel> labelList = recommendLabelService.listRecommendLabel(labelQuery);
		// 获取推荐标签ids
		String[] ids = new String[labelList.size()];
		// Collects the label ids so the next query covers all class labels at once.
		for (int i = 0; i < ids.length; i++) {
			ids[i] = labelList.get(i).getRecommendLabelID();
		}

		// Search type and label ids are forced, whatever the request sent.
		query.setSearchType("classes");
		query.setSearchRecommendLabelIDs(ids);
		List<RecommendBusiness> listRecommend = recommendService.listRecommend(query);

		// Only the result list is set; the count and paging fields stay as the service left them.
		query.setResultList(listRecommend);
		return new JsonQueryObject<RecommendBusiness>(query);
	}

	/**
	 * 修改排序到指定的行
	 *
	 * @param parentID
	 *            父（分组）ID，可不提供
	 * @param targetRow
	 *            移动到的行数
	 * @param sourceID
	 *            要移动的数据主键
	 * @return
	 */
	@PutMapping("/orderByRow")
	@ApiOperation("修改排序到指定的行")
	@ApiImplicitParams({
			@ApiImplicitParam(name = "parentID", value = "父（分组）ID，可不提供", paramType = "query"),
			@ApiImplicitParam(name = "targetRow", value = "移动到的行数", paramType = "query"),
			@ApiImplicitParam(name = "sourceID", value = "要移动的数据主键", paramType = "query") })
	public String orderNum(@RequestParam(name = "parentID", required = false) String parentID, int targetRow,
			String sourceID) {
		// Moves the source record to the target row within the parentID group, when one is given.
		// Unlike the JSON endpoints, the reply is the plain string "SUCCESS".
		recommendService.moveToRow(parentID, targetRow, sourceID);
		return "SUCCESS";
	}
	/**
	 * 修改排序到指定的记录位置
	 *
	 * @param parentID
	 *            父（分组）ID，可不提供
	 * @param targetID
	 *            移动到行的记录ID
	 * @param sourceID
	 *            要移动的数据主键
	 * @return
	 */
	@PutMapping("/orderByID")
	@ApiOperation("修改排序到指定的记录位置")
	@ApiImplicitParams({
		@ApiImplicitParam(name = "parentID", value = "父（分组）ID，可不提供", paramType = "query"),
		@ApiImplicitParam(name = "targetID", value = "移动到行的记录ID", paramType = "query"),
		@ApiImplicitParam(name = "sourceID", value = "要移动的数据主键", paramType = "query") })
	public String orderNum(@RequestParam(name = "parentID", required = false) String parentID, String targetID,
			String sourceID) {
		// This overload positions the source by a target record id instead of a row number,
		// through the service's moveToRow overload that takes a String.
		recommendService.moveToRow(parentID, targetID, sourceID);
		return "SUCCESS";
	}



	/**
	 * 获取已推荐IDs(根据 推荐标签ID)
	 *
	 * @param recommendLabelID
	 * @return
	 */
	@GetMapping("/getBusinessIDs")
	@ApiOperation("获取已推荐IDs")
	@ApiImplicitParams(@ApiImplicitParam(name = "recommendLabelID", value = "推荐标签ID", paramType = "query"))
	public JsonObject<Object> getBusinessIDs(@RequestParam("recommendLabelID") String recommendLabelID) {
		// The single label id is wrapped in a one-element array because the service accepts
		// several labels.
		List<String> businessIDs = recommendService.getBusinessIDs(new String[]{recommendLabelID});
		return new JsonSuccessObject(businessIDs);
	}
}
