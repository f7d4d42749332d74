/*
 * Serves the public portal's two home-page feeds as lists of title, date and link entries, each
 * capped at six. Latest information comes from InformationService and links either to the item's
 * own URL or to the configured information prefix plus its ID. Recommended courses for label 1
 * come from RecommendService, pass through InformationService.addSystemData with that label, and
 * link to the configured course prefix plus the business ID.
 */
package com.calrenor.pd.elearning.basic.information.basic.information.web;

import com.calrenor.kcloud.core.json.JsonObject;
import com.calrenor.kcloud.core.json.JsonSuccessObject;
import com.calrenor.pd.elearning.basic.information.basic.information.service.Information;
import com.calrenor.pd.elearning.basic.information.basic.information.service.InformationService;
import com.calrenor.pd.elearning.basic.information.basic.information.web.model.InfoModel;
import com.calrenor.pd.elearning.basic.information.recommend.service.RecommendBusiness;
import com.calrenor.pd.elearning.basic.information.recommend.service.RecommendQuery;
import com.calrenor.pd.elearning.basic.information.recommend.service.RecommendService;
import com.calrenor.pd.elearning.basic.information.recommendlabel.service.RecommendLabel;
import com.calrenor.pd.elearning.basic.information.recommendlabel.service.RecommendLabelService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/portal/open/information")
@Api(tags = "资讯PC端接口")
public class InformationPortalOpenController extends InformationBasicController{
	@Autowired
	private InformationService informationService;
	@Autowired
	private RecommendService recommendService;
	@Autowired
	private RecommendLabelService recommendLabelService;
	/**
	 * The ID is appended directly with no separator, so the configured value must end exactly
	 * where the ID begins.
	 */
	@Value("${information.linkAddress}")
	private String informationLinkAddress;
	@Value("${course.linkAddress}")
	private String courseLinkAddress;
	@GetMapping("/listNewInfo")
	@ApiOperation(value = "listNewInfo")
	@ApiImplicitParams({})
	public JsonObject<Object> listNewInfo(){
		List<Information> information = informationService.listNewInfo();
		List<InfoModel> list = new ArrayList<>();
		// A new formatter is built on each call, so SimpleDateFormat, which is not thread-safe, is
		// never shared between requests.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		for (int i = 0; i < information.size(); i++) {
			Information info = information.get(i);
			//传6条数据，多出来的不要，跳出循环
			if(i >= 6) {
				break;
			}
			InfoModel model = new InfoModel();
			model.setTitle(info.getTitle());
			model.setDate(sdf.format(info.getPublishDate()));
			// Type 3 items carry their own URL; a null type or any other value falls back to the
			// portal link built from the ID.
			if(info.getInformationType() != null && info.getInformationType().intValue() == 3) {
				model.setLinkAddress(info.getInformationUrl());
			}else {
				model.setLinkAddress(informationLinkAddress + info.getInformationID());
			}
			
			list.add(model);
		}
		return new JsonSuccessObject(list);
	}
	
	@GetMapping("/listNewCourse")
	@ApiOperation(value = "listNewCourse")
	@ApiImplicitParams({})
	public JsonObject listNewCourse(){
		  //查询课程的推荐列表信息
		RecommendQuery query = new RecommendQuery();
		// The fixed label ID 1 and type course choose which recommendation list feeds this
		// endpoint, and the same ID is reused to load the label.
		query.setSearchRecommendLabelID("1");
		query.setSearchType("course");
 		List<RecommendBusiness> list = recommendService.listRecommend(query);
 		RecommendLabel label = recommendLabelService.getRecommendLabel(query.getSearchRecommendLabelID());
 		// The returned list replaces the queried one, so the six-item cap and the mapping below
 		// apply to whatever addSystemData produces.
 		list = informationService.addSystemData(label, list, query, null);
 		List<InfoModel> result = new ArrayList<InfoModel>();//返回前台对象
		for (int i = 0; i < list.size(); i++) {
			//传6条数据，多出来的不要，跳出循环
			if(i >= 6) {
				break;
			}
			RecommendBusiness item =list.get(i);
			InfoModel model = new InfoModel();
			model.setTitle(item.getCourse().getCourseName());
			// The course year string is sent as the date as-is, not run through a date format as
			// in listNewInfo.
			model.setDate(item.getCourse().getCourseYear());
			model.setLinkAddress(courseLinkAddress + item.getBusinessID());
			result.add(model);
		   
		}
		return new JsonSuccessObject(result);
	}
}
