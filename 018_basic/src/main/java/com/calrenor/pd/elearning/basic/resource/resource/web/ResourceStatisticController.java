/*
 * Builds two workbench statistics from the same ResourceService.listResource query. Each is
 * returned as a list of two ResourceStatisticBean rows inside a JsonSuccessObject. The first
 * splits resources by resourceType, putting type 1 in one row and every other type in the other.
 * The second splits them by useScope and counts only scopes 2 and 3. Each handler counts in one
 * loop, then divides each row's count by a total and formats the share with a percent NumberFormat
 * limited to two fraction digits.
 */
package com.calrenor.pd.elearning.basic.resource.resource.web;

import com.calrenor.kcloud.core.json.JsonObject;
import com.calrenor.kcloud.core.json.JsonSuccessObject;
import com.calrenor.pd.elearning.basic.resource.resource.service.ResourceQuery;
import com.calrenor.pd.elearning.basic.resource.resource.service.ResourceService;
import com.calrenor.pd.elearning.basic.resource.resource.service.statistic.ResourceStatisticBean;
import com.calrenor.pd.elearning.basic.resource.resource.web.model.ResourceModel;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import springfox.documentation.annotations.ApiIgnore;

/**
 * 资源统计
 */
@RestController
@RequestMapping("/workbench/resource/statistic")
@Api(tags="workbench资源统计")
public class ResourceStatisticController {
    @Autowired
    private ResourceService resourceService;


    /**
     * 资源统计
     * @param query
     * @return
     */
    @GetMapping(value = "/resourceStatistic")
    @ApiOperation(value = "资源标签统计")
    public JsonObject<Object> resourceStatistic(@ApiIgnore ResourceQuery<ResourceModel> query){
        // Every matching resource is loaded and counted in memory, so the query's filters alone
        // decide what is counted.
        List<ResourceModel> list=resourceService.listResource(query);
        List<ResourceStatisticBean> resourceStatisticBeanList = new ArrayList<ResourceStatisticBean>();
		ResourceStatisticBean resourceStatisticMp = new ResourceStatisticBean();//组装视频数据
		ResourceStatisticBean resourceStatisticTxt = new ResourceStatisticBean();
		int numM = 0;
		int numT = 0;
		for (int i = 0; i < list.size(); i++) {
			if(list.get(i).getResourceType()==1){
				numM++;
				// Both counts are overwritten with the running total on each hit, so each row ends
				// up holding its final count. A row whose branch never runs keeps the bean's
				// default of 0.
				resourceStatisticMp.setEmployNum(numM);
				resourceStatisticMp.setResourceNum(numM);
			}else{
				numT++;
				resourceStatisticTxt.setEmployNum(numT);
				resourceStatisticTxt.setResourceNum(numT);
			}
		}
		//返回百分比
		NumberFormat format = NumberFormat.getPercentInstance();
		format.setMaximumFractionDigits(2);
		Double num1 = 0.00;
		Double num2 = 0.00;
		// With an empty list both shares stay 0.0 and format as 0%, which avoids dividing by zero.
		if(list.size()>0){
			int numResM = resourceStatisticMp.getResourceNum();
			// Example: 3 type-1 resources out of 4 give 0.75, formatted as 75%; 1 out of 3 gives
			// 0.3333…, formatted as 33.33%.
			num1 = numResM* 1.0/ list.size();
			int numResT = resourceStatisticTxt.getResourceNum();
			num2 = numResT* 1.0/ list.size();
		}
		String result1 = format.format(num1);
		resourceStatisticMp.setProportion(result1);//设置百分比
		String result2 = format.format(num2);
		resourceStatisticTxt.setProportion(result2);//设置百分比
		// Row order is fixed: the video row comes first and the document row second.
		resourceStatisticMp.setResourceType("视频");
		resourceStatisticTxt.setResourceType("文档");
		resourceStatisticBeanList.add(resourceStatisticMp);
		resourceStatisticBeanList.add(resourceStatisticTxt);

        return new JsonSuccessObject(resourceStatisticBeanList);
    }


    /**
     * 学习资源情况统计
     * @param query
     * @return
     */
    @GetMapping(value = "/studyResourceStatistic")
    @ApiOperation(value = "学习资源情况统计")
    public JsonObject<Object> studyResourceStatistic(@ApiIgnore ResourceQuery<ResourceModel> query){
        List<ResourceModel> list=resourceService.listResource(query);
        List<ResourceStatisticBean> resourceStatisticBeanList = new ArrayList<ResourceStatisticBean>();
        ResourceStatisticBean resourceStatisticMp = new ResourceStatisticBean();
        ResourceStatisticBean resourceStatisticTxt = new ResourceStatisticBean();
        int numM = 0;
        int numT = 0;
		int sum=0;
        // Resources with a useScope other than 2 or 3 are skipped and not added to sum. The two
        // shares therefore add up to 100%, apart from rounding, whenever sum is positive.
        for (int i = 0; i < list.size(); i++) {
            if(list.get(i).getUseScope()==2){
                numM++;
                sum++;
                resourceStatisticMp.setEmployNum(numM);
                resourceStatisticMp.setResourceNum(numM);
            }else if(list.get(i).getUseScope()==3){
                numT++;
                sum++;
                resourceStatisticTxt.setEmployNum(numT);
                resourceStatisticTxt.setResourceNum(numT);
            }
        }
		//返回百分比
		NumberFormat format = NumberFormat.getPercentInstance();
		format.setMaximumFractionDigits(2);
		Double num1 = 0.00;
		Double num2 = 0.00;
		// Dividing by sum rather than list.size() leaves out skipped scopes. For example, 2
		// resources with scope 2, 6 with scope 3 and 4 with other scopes give sum 8 and shares of
		// 25% and 75%.
		if(sum>0){
			int numResM = resourceStatisticMp.getResourceNum();
			 num1 = numResM* 1.0/ sum;

			int numResT = resourceStatisticTxt.getResourceNum();
			 num2 = numResT* 1.0/ sum;
		}

        String result1 = format.format(num1);
        resourceStatisticMp.setProportion(result1);//设置百分比

        String result2 = format.format(num2);
        resourceStatisticTxt.setProportion(result2);//设置百分比

        // Scope 2 maps to the course-material row and scope 3 to the training-project row, in that
        // fixed order.
        resourceStatisticMp.setResourceType("课程资料");
        resourceStatisticTxt.setResourceType("培训项目资料");
        resourceStatisticBeanList.add(resourceStatisticMp);
        resourceStatisticBeanList.add(resourceStatisticTxt);
        return new JsonSuccessObject(resourceStatisticBeanList);
    }
}
