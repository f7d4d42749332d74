/*
 * Serves one GET endpoint that reports, for each category, its information count and share of the
 * total. It first fetches the category rows with their tree paths. Then, for each path, it runs
 * the classify lookup with that path set on the same query object, keeps the first result row and
 * relabels it with the category name. Finally it sums the counts and gives each row a percentage
 * string with up to two decimal places.
 */
package com.calrenor.pd.elearning.basic.information.statistic.web;

import com.calrenor.kcloud.core.json.JsonObject;
import com.calrenor.kcloud.core.json.JsonSuccessObject;
import com.calrenor.pd.elearning.basic.information.statistic.service.InformationStatisticBean;
import com.calrenor.pd.elearning.basic.information.statistic.service.InformationStatisticQuery;
import com.calrenor.pd.elearning.basic.information.statistic.service.InformationStatisticService;
import com.calrenor.pd.elearning.basic.statisticsconfig.service.StatisticsConfigService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.io.IOException;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import springfox.documentation.annotations.ApiIgnore;

@RestController
@RequestMapping("/workbench/information/statistic")
@Api(tags = {"workbench资讯统计"})
public class InformationStatisticController {
    @Autowired
    private InformationStatisticService statisticService;

    @Autowired
    private StatisticsConfigService statisticsConfigService;
    @GetMapping("/informationClassifyStatistic")
    @ApiOperation(value = "资讯分类统计")
    public JsonObject<Object> informationClassifyStatistic(@ApiIgnore InformationStatisticQuery<InformationStatisticBean> query) throws IOException {
        // The page size is set to -1 before the first lookup. The same query object, still holding
        // this value, is reused for every call below.
        query.setPageSize(-1);
        List<InformationStatisticBean> informationStatisticBeans = statisticService.getTreePath(query);
        List<InformationStatisticBean> informationStatisticBeanList = new ArrayList<>();
        for (InformationStatisticBean informationStatisticBean : informationStatisticBeans) {
            // The shared query is changed in place on each pass, so every classify call sees only
            // the current category's path.
            query.setSearchTreePath(informationStatisticBean.getTreePath());
            List<InformationStatisticBean> informationClassify = statisticService.getInformationClassify(query, null);
            // Relies on each path yielding at least one row. Only the first row is kept, and its
            // category name is replaced with the one from the tree-path row.
            InformationStatisticBean bean = informationClassify.get(0);
            bean.setCategoryName(informationStatisticBean.getCategoryName());
            informationStatisticBeanList.add(bean);
        }
        //获取总数
        int sum = 0;
        for (InformationStatisticBean informationStatisticBean : informationStatisticBeanList) {
            // The total is the sum of the kept rows only, so each share below is relative to these
            // categories.
            sum += informationStatisticBean.getInformationNum();
        }
        //计算占比
        NumberFormat format = NumberFormat.getPercentInstance();
        //精确到百分位
        format.setMaximumFractionDigits(2);
        for (int i = 0; i < informationStatisticBeanList.size(); i++) {
            // Dividing as doubles keeps the fraction. Counts 1 and 3 give sum 4, so the shares are
            // 0.25 → 25% and 0.75 → 75%, while 1 out of 3 gives 33.33%. A zero sum maps every
            // share to 0.0, which shows as 0%, and avoids dividing by zero.
            Double num = sum == 0 ? 0.0 : informationStatisticBeanList.get(i).getInformationNum() * 1.0 / (double)sum;
            String result = format.format(num);
            informationStatisticBeanList.get(i).setProportion(result);
        }
        return new JsonSuccessObject(informationStatisticBeanList);
    }



}
