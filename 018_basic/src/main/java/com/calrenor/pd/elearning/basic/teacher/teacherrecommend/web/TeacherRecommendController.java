/*
 * Implements the workbench endpoints for creating, editing, auditing, deleting and listing teacher
 * recommendations. Creation stamps the recommender's ID, Base64-decoded name and department from
 * auth headers. preAdd fetches the department's name through UserFeignClient to prefill a new
 * model. updateRecommendState changes one record's state directly, while checkAudit and
 * auditRecommend turn a non-empty message list from the service into one comma-joined error.
 * PCTeacherRecommendController extends this class, so these handlers are also mapped under its
 * prefix and under those of its subclasses.
 */
package com.calrenor.pd.elearning.basic.teacher.teacherrecommend.web;

import com.calrenor.kcloud.core.json.JsonErrorObject;
import com.calrenor.kcloud.core.json.JsonObject;
import com.calrenor.kcloud.core.json.JsonQueryObject;
import com.calrenor.kcloud.core.json.JsonSuccessObject;
import com.calrenor.pd.elearning.basic.teacher.client.ouser.OrganizationModel;
import com.calrenor.pd.elearning.basic.teacher.client.ouser.UserFeignClient;
import com.calrenor.pd.elearning.basic.teacher.teacherrecommend.service.TeacherRecommendQuery;
import com.calrenor.pd.elearning.basic.teacher.teacherrecommend.service.TeacherRecommendService;
import com.calrenor.pd.elearning.basic.teacher.teacherrecommend.web.model.TeacherRecommendModel;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;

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
@RequestMapping("/workbench/teacherRecommend")
@Api("师资推荐")
public class TeacherRecommendController {

    /**
     * Every handler except preAdd delegates its work to this service.
     */
    @Autowired
    private TeacherRecommendService teacherRecommendService;

    /**
     * Used only by preAdd, to resolve the department's organization name.
     */
    @Autowired
    private UserFeignClient userFeignClient;

    /**
     * Binds the form fields to a model, then sets the recommender ID, name and org ID from the
     * auth headers, so values bound from parameters of the same names are replaced. All three
     * headers are required, and Spring rejects a request that lacks any of them.
     */
    @ApiOperation("新增师资推荐")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "name", value = "姓名", paramType = "query"),
            @ApiImplicitParam(name = "company", value = "任职单位", paramType = "query"),
            @ApiImplicitParam(name = "location", value = "常驻地址", paramType = "query"),
            @ApiImplicitParam(name = "position", value = "职务", paramType = "query"),
            @ApiImplicitParam(name = "teachingExpertise", value = "授课专长", paramType = "query"),
            @ApiImplicitParam(name = "teachStyle", value = "讲课风格", paramType = "query"),
            @ApiImplicitParam(name = "mobileNumber", value = "手机", paramType = "query"),
            @ApiImplicitParam(name = "teacherDesc", value = "简介", paramType = "query"),
            @ApiImplicitParam(name = "chargeStandard", value = "收费标准（元/小时）", paramType = "query"),
            @ApiImplicitParam(name = "others", value = "其他事项", paramType = "query"),
            @ApiImplicitParam(name = "state", value = "状态1.草稿 2.未审核 3.审核通过 4.审核不通过", paramType = "query"),
            @ApiImplicitParam(name = "teachObjects", value = "适合授课对象层级", paramType = "query", allowMultiple = true),
            @ApiImplicitParam(name = "businessLines", value = "适合业务条线", paramType = "query", allowMultiple = true)
    })
    @PostMapping
    public JsonObject<Object> addTeacherRecommend(TeacherRecommendModel teacherRecommend,
                                                  @ApiParam(name = "authService.USERID", value = "用户ID", required = true) @RequestHeader(name = "authService.USERID") String userID,
                                                  @ApiParam(name = "authService.USERNAME", value = "用户姓名", required = true) @RequestHeader(name = "authService.USERNAME") String userName,
                                                  @ApiParam(name = "authService.DEPARTID", value = "单位ID", required = true) @RequestHeader(name = "authService.DEPARTID") String deptID) {
        teacherRecommend.setRecommendUserID(userID);
        // The USERNAME header is Base64-encoded and is decoded as UTF-8 bytes. An invalid Base64
        // value makes decode throw IllegalArgumentException before anything is saved.
        teacherRecommend.setRecommendUserName(new String(Base64.getDecoder().decode(userName), StandardCharsets.UTF_8));
        teacherRecommend.setRecommendOrgID(deptID);
        teacherRecommendService.addTeacherRecommend(teacherRecommend);
        // The same model object is returned, so whatever addTeacherRecommend set on it reaches the
        // caller.
        return new JsonSuccessObject(teacherRecommend);
    }

    /**
     * Unlike creation, recommender fields here come from the request itself, including
     * recommendUserID, and no header is read.
     */
    @ApiOperation("更新师资推荐")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "recommendID", value = "推荐ID", paramType = "query"),
            @ApiImplicitParam(name = "name", value = "姓名", paramType = "query"),
            @ApiImplicitParam(name = "company", value = "任职单位", paramType = "query"),
            @ApiImplicitParam(name = "location", value = "常驻地址", paramType = "query"),
            @ApiImplicitParam(name = "position", value = "职务", paramType = "query"),
            @ApiImplicitParam(name = "teachingExpertise", value = "授课专长", paramType = "query"),
            @ApiImplicitParam(name = "teachStyle", value = "讲课风格", paramType = "query"),
            @ApiImplicitParam(name = "mobileNumber", value = "手机", paramType = "query"),
            @ApiImplicitParam(name = "teacherDesc", value = "简介", paramType = "query"),
            @ApiImplicitParam(name = "chargeStandard", value = "收费标准（元/小时）", paramType = "query"),
            @ApiImplicitParam(name = "others", value = "其他事项", paramType = "query"),
            @ApiImplicitParam(name = "recommendUserID", value = "推荐人", paramType = "query"),
            @ApiImplicitParam(name = "state", value = "状态1.草稿 2.未审核 3.审核通过 4.审核不通过", paramType = "query"),
            @ApiImplicitParam(name = "teachObjects", value = "适合授课对象层级", paramType = "query", allowMultiple = true),
            @ApiImplicitParam(name = "businessLines", value = "适合业务条线", paramType = "query", allowMultiple = true)
    })
    @PutMapping
    public JsonObject<Object> updateTeacherRecommend(TeacherRecommendModel teacherRecommend) {
        // The bound model goes to the service unchanged. This layer checks no state code or ID.
        teacherRecommendService.updateTeacherRecommend(teacherRecommend);
        return new JsonSuccessObject(teacherRecommend);
    }

    /**
     * Builds an empty model whose only prefilled field is the recommending organization's name,
     * looked up from the DEPARTID header.
     */
    @ApiOperation("预新增")
    @ApiImplicitParams({
    })
    @GetMapping("/preAdd")
    public JsonObject<TeacherRecommendModel> preAdd(@ApiParam(name = "authService.DEPARTID", value = "单位ID", required = true) @RequestHeader(name = "authService.DEPARTID") String deptID) {
        OrganizationModel data = userFeignClient.getOrganization(deptID).getData();
        TeacherRecommendModel model = new TeacherRecommendModel();
        // A null organization leaves the name unset, and the empty model is still returned as
        // success.
        if (data != null) {
            model.setRecommendOrgName(data.getOrganizationName());
        }
        return new JsonSuccessObject(model);
    }

    /**
     * Sets one recommendation's state to the given code. This layer does not validate the code,
     * returns no messages and hands both values to the service as is.
     */
    @ApiOperation("提交/撤回师资推荐")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "recommendID", value = "推荐ID", paramType = "query"),
            @ApiImplicitParam(name = "state", value = "状态", paramType = "query")
    })
    @PutMapping("/updateRecommendState")
    public JsonObject<Object> updateRecommendState(@RequestParam("recommendID") String recommendID,
                                                   @RequestParam("state") Integer state) {
        teacherRecommendService.updateTeacherRecommendState(recommendID, state);
        return new JsonSuccessObject();
    }

    /**
     * Returns success when the service reports no audit messages for the recommendation.
     */
    @ApiOperation("检查审核信息")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "recommendID", value = "推荐ID", paramType = "query")
    })
    @GetMapping("/checkAudit")
    public JsonObject<Object> checkAudit(@RequestParam("recommendID") String recommendID) {
        List<String> messages = teacherRecommendService.checkAudit(recommendID);
        // Both null and an empty list count as success.
        if (messages != null && !messages.isEmpty()) {
            // Messages become a JsonErrorObject with an empty code and the texts joined by commas,
            // e.g. ["x","y"] gives "x,y". The raw JsonObject cast lets it be returned where
            // JsonObject<Object> is declared.
            return (JsonObject) new JsonErrorObject("", String.join(",", messages));
        }
        return new JsonSuccessObject();
    }

    /**
     * Audits several recommendations in one call with one shared state. recommendIDs binds from
     * repeated parameters.
     */
    @ApiOperation("审核师资推荐")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "recommendIDs", value = "推荐ID", paramType = "query", allowMultiple = true),
            @ApiImplicitParam(name = "state", value = "状态", paramType = "query")
    })
    @PutMapping("/auditRecommend")
    public JsonObject<Object> auditRecommend(@RequestParam("recommendIDs") String[] recommendIDs,
                                             @RequestParam("state") Integer state) {
        List<String> messages = teacherRecommendService.auditRecommend(recommendIDs, state);
        // Any messages from the batch audit are merged into a single error the same way as
        // checkAudit, so the caller cannot tell which ID produced which message.
        if (messages != null && !messages.isEmpty()) {
            return (JsonObject) new JsonErrorObject("", String.join(",", messages));
        }
        return new JsonSuccessObject();
    }


    /**
     * ids binds from repeated parameters and goes to the service in one call.
     */
    @ApiOperation("批量删除师资推荐")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "ids", value = "师资推荐ID", paramType = "query", allowMultiple = true)
    })
    @DeleteMapping
    public JsonObject<Object> deleteTeacherRecommend(String[] ids) {
        teacherRecommendService.deleteTeacherRecommend(ids);
        // Returns the shared SUCCESS instance rather than a new object.
        return JsonSuccessObject.SUCCESS;
    }

    /**
     * The service result for the path ID is wrapped in a success object without a null check.
     */
    @ApiOperation("根据师资推荐ID查询师资推荐信息")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "teacherRecommendID", value = "师资推荐ID", paramType = "path")
    })
    @GetMapping("/{teacherRecommendID}")
    public JsonObject<TeacherRecommendModel> getTeacherRecommend(@PathVariable("teacherRecommendID") String id) {
        TeacherRecommendModel teacherRecommend = teacherRecommendService.getTeacherRecommend(id);
        return new JsonSuccessObject(teacherRecommend);
    }

    /**
     * Lists recommendations with the bound search fields and returns them inside the query object.
     */
    @GetMapping
    @ApiOperation("分页查询师资推荐信息")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "searchName", value = "查询姓名", paramType = "query"),
            @ApiImplicitParam(name = "searchRecommendUserName", value = "查询推荐人", paramType = "query"),
            @ApiImplicitParam(name = "searchTeachingExpertise", value = "授课专长", paramType = "query"),
            @ApiImplicitParam(name = "searchPosition", value = "查询职务", paramType = "query"),
            @ApiImplicitParam(name = "searchRecommendIDs", value = "查询推荐ID", paramType = "query", allowMultiple = true)
    })
    public JsonQueryObject<TeacherRecommendModel> listTeacherRecommend(@ApiIgnore TeacherRecommendQuery<TeacherRecommendModel> query) {
        // searchIsAdmin is forced to 1 after binding, so any value the client sends for it is
        // ignored.
        query.setSearchIsAdmin(1);
        List<TeacherRecommendModel> list = teacherRecommendService.listTeacherRecommend(query);
        // The query object doubles as the response container once the list is stored in its
        // resultList, so its paging fields travel back with the results.
        query.setResultList(list);
        return new JsonQueryObject<>(query);
    }
}
