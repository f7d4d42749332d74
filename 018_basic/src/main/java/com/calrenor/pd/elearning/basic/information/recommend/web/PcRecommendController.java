/*
 * Serves recommendation endpoints under /portal/open/recommend. Each endpoint takes a query object
 * bound from request parameters, fills its result list and returns it wrapped in a
 * JsonQueryObject. The class-joined endpoint loads recommendations for the requesting user and
 * fetches their training classes through the Feign client in one batched call by ID. It then
 * attaches each class to its recommendation, drops recommendations left without a class, and
 * copies the class service's paging figures back onto the query. The label endpoints read from
 * RecommendLabelService and sort by label code, and the overridden root endpoint queries only when
 * a label ID or type is given.
 */
package com.calrenor.pd.elearning.basic.information.recommend.web;

import com.calrenor.kcloud.core.json.JsonQueryObject;
import com.calrenor.pd.elearning.basic.information.basic.information.feign.MsOuserFeignClient;
import com.calrenor.pd.elearning.basic.information.recommend.client.classes.MsTrainingClassFeignClient;
import com.calrenor.pd.elearning.basic.information.recommend.client.classes.TrainingClass;
import com.calrenor.pd.elearning.basic.information.recommend.client.classes.TrainingClassQuery;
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
import java.util.Comparator;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import springfox.documentation.annotations.ApiIgnore;

@RestController
@RequestMapping("/portal/open/recommend")
@Api(value = "pc推荐信息")
public class PcRecommendController extends RecommendController {
    @Autowired
    private RecommendService recommendService;
    @Autowired
    private MsTrainingClassFeignClient msTrainingClassFeignClient;
    @Autowired
    private MsOuserFeignClient ouserClient;
    @Autowired
    private RecommendLabelService recommendLabelService;

    @ApiOperation(value = "分页查询推荐信息信息")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "searchRecommendLabelID", value = "推荐标签ID", paramType = "query"),
            @ApiImplicitParam(name = "searchType", value = "推荐对象类型 ", paramType = "query"),
    })
    @GetMapping("/getPcClassByCateID")
    public JsonQueryObject<RecommendBusiness> getPcClassByCateID(@ApiIgnore RecommendQuery<RecommendBusiness> query,
                                                                 @RequestHeader(name = "authService.USERID",required = false) String userID) {
        // The page size is read before any service call and is what gets forwarded to the class
        // query below.
        int pageSize = query.getPageSize();

        // The user ID header is optional, so a null user ID may reach the service here.
        query.setSearchUserID(userID);
        List<RecommendBusiness> listRecommend = recommendService.listRecommend(query);
        TrainingClassQuery<TrainingClass> classQueryList = new TrainingClassQuery<>();
        // With no recommendations the Feign call is skipped, and classQueryList stays the freshly
        // built query whose paging fields are copied out at the end.
        if (listRecommend.size() > 0) {
//组建query 调用班级接口
            TrainingClassQuery<TrainingClass> classQuery = new TrainingClassQuery<>();
            List<String> businessIDs = listRecommend.stream().map(RecommendBusiness::getBusinessID).collect(Collectors.toList());
//信息设置到query中
            classQuery.setCount(query.getCount());
            classQuery.setCurrentPage(query.getCurrentPage());
            classQuery.setFirstResult(query.getFirstResult());
            classQuery.setMaxPage(query.getMaxPage());
            classQuery.setMinPage(query.getMinPage());
            classQuery.setPageSize(pageSize);
            // All recommendation business IDs go out in one request, so classes are fetched in a
            // single call rather than one per recommendation.
            classQuery.setSearchClassIDs(businessIDs.toArray(new String[businessIDs.size()]));
            classQuery.setSearchTrainingClassType(query.getSearchTrainingClassType());
            classQuery.setSearchClassName(query.getSearchClassName());
            classQueryList = msTrainingClassFeignClient.getClassInfo("/0", classQuery).getData();
            List<TrainingClass> classList = classQueryList.getResultList();
            // 拿到了班级        将班级和推荐模块对接一下
            listRecommend.stream().forEach(recommend -> {
                // Matching is by equality of classID with businessID, and the first match wins if
                // the class list holds duplicates.
                Optional<TrainingClass> findFirst = classList.stream().filter(classes -> classes.getClassID().equals(recommend.getBusinessID())).findFirst();
                // When no class matches, a new TrainingClass is attached instead, so every
                // recommendation handled here has a non-null getClasses() for the removal loop.
                TrainingClass orElse = findFirst.orElse(new TrainingClass());
                recommend.setClasses(orElse);
            });
        }
        // 去掉没有查到班级的推荐
        for (int i = 0; i < listRecommend.size(); i++) {
            // Index i is stepped back after a removal so the element that shifted into slot i is
            // checked too; for [A, B, C] with B unmatched, B is removed at i=1, i becomes 0, then
            // 1, and C is examined.
            if (listRecommend.get(i).getClasses().getClassID() == null) {
                listRecommend.remove(i);
                i--;
            }

        }
        // Paging figures come from the class service's result, not from the recommendation list,
        // so the count reflects the classes it reported.
        query.setCount(classQueryList.getCount());
        query.setCurrentPage(classQueryList.getCurrentPage());
        query.setFirstResult(classQueryList.getFirstResult());
        query.setMaxPage(classQueryList.getMaxPage());
        query.setMinPage(classQueryList.getMinPage());
        query.setPageSize(classQueryList.getPageSize());
        query.setResultList(listRecommend);
        return new JsonQueryObject(query);

    }

    /**
     * 分页查询推荐标签信息
     *
     * @param query
     * @return
     */
    @ApiOperation(value = "分页查询推荐标签信息")
    @ApiImplicitParams({

    })
    @GetMapping(value = "/recommendLabel")
    public JsonQueryObject<RecommendLabel> listRecommendLabel(@ApiIgnore RecommendLabelQuery query) {
        // The caller's object ID and page size are overwritten, so this endpoint always lists
        // labels for "info" with page size -1.
        query.setSearchRecommendObjectID("info");
        query.setPageSize(-1);
        List<RecommendLabel> list = recommendLabelService.listRecommendLabel(query);
        // Labels are sorted ascending by code; Comparator.comparing throws NullPointerException if
        // any code is null.
        list.sort(Comparator.comparing(RecommendLabel::getRecommendLabelCode));
        query.setResultList(list);
        return new JsonQueryObject(query);
    }

    /**
     * 分页查询推荐标签信息
     *
     * @param query
     * @return
     */
    @ApiOperation(value = "分页查询推荐标签信息")
    @ApiImplicitParams({

    })
    @GetMapping(value = "/listLabel")
    public JsonQueryObject<RecommendLabel> listLabel(@ApiIgnore RecommendLabelQuery query) {
        // Unlike /recommendLabel, the caller's query is passed through untouched, so its own
        // filters and paging apply.
        List<RecommendLabel> list = recommendLabelService.listRecommendLabel(query);
        list.sort(Comparator.comparing(RecommendLabel::getRecommendLabelCode));
        query.setResultList(list);
        return new JsonQueryObject(query);
    }

    /**
     * 查询推荐资源
     *
     * @param query
     * @return
     */
    @ApiOperation(value = "查询推荐资源")
    @ApiImplicitParams({})
    @GetMapping(value = "/listResource")
    public JsonQueryObject<RecommendBusiness> listResource(@ApiIgnore RecommendQuery<RecommendBusiness> query) {
        //查询推荐资源信息
        List<RecommendBusiness> list = recommendService.listRecommend(query);
        // Only the result list is filled here; no user ID is set and the count is left as the
        // query had it.
        query.setResultList(list);
        return new JsonQueryObject(query);
    }

    @Override
    @ApiOperation(value = "分页查询推荐信息信息")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "searchRecommendLabelID", value = "推荐标签ID", paramType = "query"),
            @ApiImplicitParam(name = "searchType", value = "推荐对象类型 ", paramType = "query"),
    })
    @GetMapping
    public JsonQueryObject<RecommendBusiness> listRecommend(@ApiIgnore RecommendQuery<RecommendBusiness> query,
                                                            @RequestHeader(name = "authService.USERID",required = false) String userID) {

        query.setSearchUserID(userID);
        // A search runs only if a label ID or a type is non-null and non-empty; otherwise an empty
        // result is returned without calling any service.
        if ((query.getSearchRecommendLabelID() != null && !"".equals(query.getSearchRecommendLabelID()))
                || (query.getSearchType() != null && !"".equals(query.getSearchType()))) {
            List<RecommendBusiness> list = recommendService.listRecommend(query);
            // The label is looked up by label ID even when only searchType was supplied.
            RecommendLabel label = recommendLabelService.getRecommendLabel(query.getSearchRecommendLabelID());
            list = addSystemData(label, list, query,userID);
            // Count is set from the list size after addSystemData, so it covers whatever that step
            // added or removed.
            query.setCount(list.size());
            query.setResultList(list);
        } else {
            List<RecommendBusiness> list = new ArrayList<>();
            // The else branch leaves the count untouched and only sets an empty result list.
            query.setResultList(list);
        }
        return new JsonQueryObject(query);
    }

}
