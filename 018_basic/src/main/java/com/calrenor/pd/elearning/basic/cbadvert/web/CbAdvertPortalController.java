/*
 * Serves open portal reads of adverts: a recommendation list of type "star", a state-5 listing,
 * and a detail view that also counts a view. Listings reuse the query object to carry results
 * back. The detail call writes the increased browse count through CbAdvertService before
 * returning.
 */
package com.calrenor.pd.elearning.basic.cbadvert.web;

import com.calrenor.kcloud.core.json.JsonObject;
import com.calrenor.kcloud.core.json.JsonQueryObject;
import com.calrenor.kcloud.core.json.JsonSuccessObject;
import com.calrenor.pd.elearning.basic.cbadvert.service.CbAdvert;
import com.calrenor.pd.elearning.basic.cbadvert.service.CbAdvertQuery;
import com.calrenor.pd.elearning.basic.cbadvert.service.CbAdvertService;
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

/**
 * 广告位管理
 */
@RestController
@RequestMapping("/portal/open/cbadvert")
@Api(tags = "广告位管理")
public class CbAdvertPortalController {

    @Autowired
    private RecommendService recommendService;

    @Autowired
    private CbAdvertService cbAdvertService;

    /**
     * 广告位推荐列表
     *
     * @return result
     */
    @GetMapping("/listRecommend")
    @ApiOperation("广告位推荐列表")
    @ApiImplicitParams({
    })
    public JsonQueryObject<RecommendBusiness> listRecommend() {

        // Fetches recommendations of type "star" with a page size of -1. It then returns each
        // recommendation's information object, in the order the service gave them.
        RecommendQuery query = new RecommendQuery();
        query.setPageSize(-1);
        query.setSearchType("star");
        List<RecommendBusiness> list = recommendService.listRecommend(query);

        // 返回的是每个推荐对应的资讯列表
        List<Information> result = new ArrayList<>();
        for (RecommendBusiness recommendBusiness : list) {
            result.add(recommendBusiness.getInformation());
        }

        query.setResultList(result);

        return new JsonQueryObject(query);
    }

    /**
     * 广告位列表
     *
     * @return result
     */
    @GetMapping("/listStar")
    @ApiOperation("广告位列表")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "searchTitle", value = "姓名", paramType = "query")
    })
    public JsonQueryObject<CbAdvert> listStar(@ApiIgnore CbAdvertQuery query) {

        // Only state "5" adverts are listed, whatever state the caller sent. listInfo also expands
        // the category and adds like and share counts.
        query.setSearchState("5");
        List<CbAdvert> list = cbAdvertService.listInfo(query);
        query.setResultList(list);
        return new JsonQueryObject(query);
    }

    /**
     * 广告位详情
     *
     * @return result
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    @GetMapping("/getStar")
    @ApiOperation("广告位详情")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "informationID", value = "广告位主键", paramType = "query")
    })
    public synchronized JsonObject getStar(String informationID) {


        // Each detail read increments the browse count, with null treated as 0, so a stored 4 is
        // returned and saved as 5. synchronized orders these calls only within this controller
        // instance.
        CbAdvert star = cbAdvertService.getCbAdvert(informationID);

        Integer num = star.getBrowserNum();
        if(num == null){
            num  = 0;
        }

        num= num+1;
        star.setBrowserNum(num);
        // The update sends a fresh object with only the ID and the count set, while the response
        // returns the fully loaded advert carrying the new count.
        CbAdvert es = new CbAdvert();
        es.setInformationID(informationID);
        es.setBrowserNum(num);
        cbAdvertService.updateCbAdvert(es);

        return  new JsonSuccessObject(star);
    }


}
