/*
 * Serves teacher listing and detail endpoints under /portal/open/teacherRecommend, and inherits
 * the workbench recommendation handlers from TeacherRecommendController, which are mapped again
 * under this prefix. The list endpoint first reads the VTRecommend records to collect identity
 * IDs. It then queries teachers restricted to those IDs and reduces each match to its name,
 * description and head image. The detail endpoint hands the ID and the optional user header to
 * TeacherService. MobileTeacherController and TeacherRecommendMobileController extend this class,
 * so any change here also changes their routes.
 */
package com.calrenor.pd.elearning.basic.teacher.teacherrecommend.web;

import com.calrenor.kcloud.core.json.JsonQueryObject;
import com.calrenor.kduck.web.json.JsonObject;
import com.calrenor.pd.elearning.basic.ouser.user.service.teacher.TeacherQuery;
import com.calrenor.pd.elearning.basic.ouser.user.service.teacher.TeacherService;
import com.calrenor.pd.elearning.basic.ouser.user.web.model.TeacherModel;
import com.calrenor.pd.elearning.basic.teacher.teacherrecommend.service.TeacherRecommendService;
import com.calrenor.pd.elearning.basic.teacher.teacherrecommend.web.model.TeacherRecommendModel;
import com.calrenor.pd.elearning.basic.teacher.vtrecommend.service.VTRecommend;
import com.calrenor.pd.elearning.basic.teacher.vtrecommend.service.VTRecommendQuery;
import com.calrenor.pd.elearning.basic.teacher.vtrecommend.service.VTRecommendService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import springfox.documentation.annotations.ApiIgnore;

@RestController
@RequestMapping(value = "/portal/open/teacherRecommend")
@Api("师资推荐")
public class PCTeacherRecommendController extends TeacherRecommendController {

    @Autowired
    private TeacherRecommendService teacherRecommendService;

    @Autowired
    protected VTRecommendService vtRecommendService;

    @Autowired
    protected TeacherService teacherService;

    @GetMapping("/recommendList")
    @ApiOperation("前台分页查询师资推荐列表")
    @ApiImplicitParams({@ApiImplicitParam(name = "searchRoleType", value = "角色  1教师   2志愿者", paramType = "query")})
    public JsonQueryObject<TeacherRecommendModel> recommendList(@ApiIgnore TeacherQuery<TeacherModel> query,
                                                                @ApiParam(name = "authService.USERID", value = "用户ID", required = false) @RequestHeader(name = "authService.USERID", required = false) String userID){
        TeacherQuery<TeacherRecommendModel> result = new TeacherQuery<>();
        // A missing role type defaults to 2, which the API doc labels volunteer. A value the
        // client sends, such as 1 for teacher, passes through unchanged.
        query.setSearchRoleType(query.getSearchRoleType() == null? 2: query.getSearchRoleType());
        VTRecommendQuery vtRecommendQuery = new VTRecommendQuery();
        // No search fields are set on this query. The sysIdentityId of every returned record is
        // copied, in order, into ids.
        List<VTRecommend> vtRecommends = vtRecommendService.listVTRecommend(vtRecommendQuery);
        String[] ids = new String[vtRecommends.size()];
        for (int i = 0; i < vtRecommends.size(); i++) {
            ids[i] = vtRecommends.get(i).getSysIdentityId();
        }
        // With no recommended identities, TeacherService is never called. The result takes query's
        // properties through copyProperties and gets an explicitly empty list.
        if (ids.length < 1) {
            BeanUtils.copyProperties(query, result);
            result.setResultList(new ArrayList<>());
        } else {
            // The ID filter replaces any searchTeacherIDs the client bound, so only recommended
            // identities can match.
            query.setSearchTeacherIDs(ids);
            List<TeacherModel> list = teacherService.listTeacher(query);
            // The copy runs after listTeacher, so anything that call wrote back into query is
            // carried over to result.
            BeanUtils.copyProperties(query, result);
            // If no teacher matches, resultList is not reassigned here and keeps whatever
            // copyProperties carried over from query.
            if (list.size() > 0) {
                // Only name, teacherDesc and headImg are mapped, and the other model fields stay
                // at their defaults. For example, three matched teachers yield three models in the
                // same order.
                List<TeacherRecommendModel> resultList = list.stream().map(item -> {
                    TeacherRecommendModel model = new TeacherRecommendModel();
                    model.setName(item.getName());
                    model.setTeacherDesc(item.getTeacherDesc());
                    model.setHeadImg(item.getHeadImg());
                    return model;
                }).collect(Collectors.toList());
                result.setResultList(resultList);
            }
        }
        return new JsonQueryObject<>(result);
    }

    @GetMapping("/getTeacher")
    @ApiOperation("前台查询师资详情")
    public JsonObject  getTeacher(String id, @ApiParam(name = "authService.USERID", value = "用户ID", required = false) @RequestHeader(name = "authService.USERID", required = false) String userID) {
        // userID comes from an optional header and is null when the caller sends none. It is
        // passed on as is.
        TeacherModel teacherModel = teacherService.getTeacher(id, userID);

        return new JsonObject(teacherModel);
    }


}
