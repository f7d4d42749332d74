/*
 * Serves the public portal's learning star pages. The recommendation list asks the recommend
 * service for entries of type "star" and returns the Information object from each entry, in order.
 * The star list forces state "5" and uses the service's listInfo. The detail view adds one to the
 * record's browse count, saves only that count, and returns the loaded record with the new value.
 */
package com.calrenor.pd.elearning.basic.elearningstar.web;

import com.calrenor.kcloud.core.json.JsonObject;
import com.calrenor.kcloud.core.json.JsonQueryObject;
import com.calrenor.kcloud.core.json.JsonSuccessObject;
import com.calrenor.pd.elearning.basic.elearningstar.service.ElearningStar;
import com.calrenor.pd.elearning.basic.elearningstar.service.ElearningStarQuery;
import com.calrenor.pd.elearning.basic.elearningstar.service.ElearningStarService;
import com.calrenor.pd.elearning.basic.information.basic.information.service.Information;
import com.calrenor.pd.elearning.basic.information.recommend.service.RecommendBusiness;
import com.calrenor.pd.elearning.basic.information.recommend.service.RecommendQuery;
import com.calrenor.pd.elearning.basic.information.recommend.service.RecommendService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import springfox.documentation.annotations.ApiIgnore;

@RestController
@RequestMapping("/portal/open/elearningstar")
@Api(tags = "学习之星管理")
public class ElearningStarPortalController {

    @Autowired
    private RecommendService recommendService;

    @Autowired
    private ElearningStarService elearningStarService;

    @GetMapping("/listRecommend")
    @ApiOperation("学习之星推荐列表")
    @ApiImplicitParams({
    })
    public JsonQueryObject<RecommendBusiness> listRecommend() {
        RecommendQuery query = new RecommendQuery();
        query.setPageSize(-1);
        // Limits the recommendation query to entries of the "star" type.
        query.setSearchType("star");
        List<RecommendBusiness> list = recommendService.listRecommend(query);

        List<Information> result = new ArrayList<>();
        // Each recommendation is unwrapped to its Information object, and the list keeps the
        // recommendation order.
        for (RecommendBusiness recommendBusiness : list) {
            result.add(recommendBusiness.getInformation());
        }

        // The returned query holds the unwrapped Information list, not the recommendation entries.
        query.setResultList(result);
        return new JsonQueryObject(query);
    }

    @GetMapping("/listStar")
    @ApiOperation("学习之星列表")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "searchTitle", value = "姓名",
                    paramType = "query")
    })
    public JsonQueryObject<ElearningStar> listStar(@ApiIgnore ElearningStarQuery query) {
        // Overrides any state the caller sent, so only state "5" records are listed.
        query.setSearchState("5");

        // listInfo widens the category filter and adds like and share counts.
        List<ElearningStar> list = elearningStarService.listInfo(query);
        query.setResultList(list);
        return new JsonQueryObject(query);
    }

    @GetMapping("/getStar")
    @ApiOperation("学习之星详情")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "informationID", value = "学习之星主键",
                    paramType = "query")
    })
    public synchronized JsonObject getStar(String informationID) {
        ElearningStar star = elearningStarService.getElearningStar(informationID);
        Integer num = star.getBrowserNum();
        // A null count counts as 0, so the first view stores 1. A count of 9 becomes 10.
        if (num == null) {
            num = 0;
        }
        num++;
        star.setBrowserNum(num);
        // The update object carries only the ID and the new count; the fully loaded record is what
        // gets returned.
        ElearningStar es = new ElearningStar();
        es.setInformationID(informationID);
        es.setBrowserNum(num);
        elearningStarService.updateElearningStar(es);
        return new JsonSuccessObject(star);
    }
}
