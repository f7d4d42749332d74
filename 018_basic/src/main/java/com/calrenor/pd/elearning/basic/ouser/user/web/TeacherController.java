/*
 * Serves the teacher and volunteer workbench endpoints under /workbench/user/teacher. Most
 * handlers pass request-bound or locally built TeacherQuery objects to TeacherService and wrap the
 * outcome in JsonSuccessObject, JsonErrorObject or JsonQueryObject. Several handlers then enrich
 * the results from other sources: ID card values decrypted through IDCardAES, face-course counts
 * from ClassesFeignClient, the recommended set from VTRecommendService, and questionnaire results
 * joined to org users from UserService. The class holds no request state; only the injected
 * collaborators and the logger are shared. Calls that need the complete result set build their
 * query with a page size of -1.
 */
package com.calrenor.pd.elearning.basic.ouser.user.web;

import com.calrenor.kcloud.core.json.JsonErrorObject;
import com.calrenor.kcloud.core.json.JsonObject;
import com.calrenor.kcloud.core.json.JsonQueryObject;
import com.calrenor.kcloud.core.json.JsonSuccessObject;
import com.calrenor.kcloud.core.validation.ValidGroups;
import com.calrenor.ms.api.excel.down.ExcelTempletExport;
import com.calrenor.pd.elearning.basic.ouser.user.client.ClassQuestionnaireModel;
import com.calrenor.pd.elearning.basic.ouser.user.client.ClassesFeignClient;
import com.calrenor.pd.elearning.basic.ouser.user.client.questionaire.QuestionaireFeignClient;
import com.calrenor.pd.elearning.basic.ouser.user.client.questionaire.QuestionnaireResult;
import com.calrenor.pd.elearning.basic.ouser.user.client.questionaire.QuestionnaireResultModel;
import com.calrenor.pd.elearning.basic.ouser.user.exception.CustomerUserException;
import com.calrenor.pd.elearning.basic.ouser.user.service.teacher.TeacherQuery;
import com.calrenor.pd.elearning.basic.ouser.user.service.teacher.TeacherService;
import com.calrenor.pd.elearning.basic.ouser.user.service.user.UserQuery;
import com.calrenor.pd.elearning.basic.ouser.user.service.user.UserService;
import com.calrenor.pd.elearning.basic.ouser.user.web.model.OrgUserModel;
import com.calrenor.pd.elearning.basic.ouser.user.web.model.TeacherEvaluateModel;
import com.calrenor.pd.elearning.basic.ouser.user.web.model.TeacherModel;
import com.calrenor.pd.elearning.basic.teacher.vtrecommend.service.VTRecommend;
import com.calrenor.pd.elearning.basic.teacher.vtrecommend.service.VTRecommendQuery;
import com.calrenor.pd.elearning.basic.teacher.vtrecommend.service.VTRecommendService;
import com.calrenor.pd.elearning.basic.utils.IDCardAES;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;
import org.springframework.validation.annotation.Validated;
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

/**
 * Stateless Spring REST controller, so concurrent requests share only the injected beans. The
 * caller's identity arrives in the "authService.USERID" request header rather than being looked up
 * here. The endpoints that take it use it for creator stamping, list scoping and admin-level
 * checks.
 */
@RestController
@RequestMapping("/workbench/user/teacher")
@Api(value = "教师")
public class TeacherController {
    /**
     * Main backend for saving, listing, deleting and state changes, and for the one-level-admin
     * check that decides the admin flag and the export template.
     */
    @Autowired
    private TeacherService teacherService;

    /**
     * Remote client used for two things: per-teacher face-course counts in listUser, and the
     * questionnaire IDs behind a teacher's evaluations.
     */
    @Autowired
    private ClassesFeignClient classesFeignClient;

    /**
     * Remote client that turns questionnaire IDs into per-user QuestionnaireResult entries for
     * teacherEvaluate.
     */
    @Autowired
    private QuestionaireFeignClient questionaireFeignClient;

    /**
     * Supplies the full list of recommendations whose sysIdentityId values split teachers into
     * recommended and not recommended.
     */
    @Autowired
    private VTRecommendService vtRecommendService;

    /**
     * Used only by teacherEvaluate, to load the org users who answered a teacher's questionnaires.
     */
    @Autowired
    private UserService userService;

    /**
     * Used only by exportTeacher. The other handlers print caught decryption errors to standard
     * error instead.
     */
    private Log logger = LogFactory.getLog(getClass());

    /**
     * Creates a teacher from query parameters bound to TeacherModel and checked with default-group
     * bean validation before the body runs. On success it returns the object that saveTeacher
     * hands back, not the bound input. A CustomerUserException becomes a JSON error carrying only
     * the exception message. Other exceptions are not caught here.
     */
    @PostMapping
    @ApiOperation(value = "新增教师")
    @ApiImplicitParams({@ApiImplicitParam(name = "name", value = "姓名", paramType = "query", required = true),
                           @ApiImplicitParam(name = "gender", value = "性别", paramType = "query"),
                           @ApiImplicitParam(name = "mobileNumber", value = "手机", paramType = "query"),
                           @ApiImplicitParam(name = "position", value = "职务", paramType = "query", required = true),
                           @ApiImplicitParam(name = "headImg", value = "头像", paramType = "query"),
                           @ApiImplicitParam(name = "email", value = "邮箱", paramType = "query"),
                           @ApiImplicitParam(name = "idCard", value = "身份证", paramType = "query"),
                           @ApiImplicitParam(name = "company", value = "单位", paramType = "query"),
                           @ApiImplicitParam(name = "profession", value = "所属专业", paramType = "query", required = true),
                           @ApiImplicitParam(name = "teachingExpertise", value = "授课专长", paramType = "query", required = true),
                           @ApiImplicitParam(name = "teacherDesc", value = "简介", paramType = "query", required = true),
                           @ApiImplicitParam(name = "education", value = "学历", paramType = "query"),
                           @ApiImplicitParam(name = "company", value = "任职单位", paramType = "query"),
                           @ApiImplicitParam(name = "location", value = "常驻地址", paramType = "query"),
                           @ApiImplicitParam(name = "teachStyle", value = "讲课风格", paramType = "query"),
                           @ApiImplicitParam(name = "chargeStandard", value = "收费标准（元/小时）", paramType = "query"),
                           @ApiImplicitParam(name = "others", value = "其他事项", paramType = "query"),
                           @ApiImplicitParam(name = "teacherType", value = "教师类型", paramType = "query"),
                           @ApiImplicitParam(name = "state", value = "状态1.草稿 2.未审核 3.审核通过 4.审核不通过", paramType = "query"),
                           @ApiImplicitParam(name = "teachObjects", value = "适合授课对象层级", paramType = "query", allowMultiple = true),
                           @ApiImplicitParam(name = "businessLines", value = "适合业务条线", paramType = "query", allowMultiple = true),
                           @ApiImplicitParam(name = "positionClass", value = "职称", paramType = "query"),
                           @ApiImplicitParam(name = "bankCardId", value = "银行卡号", paramType = "query"),
                           @ApiImplicitParam(name = "bankName", value = "开户行", paramType = "query"),
                           @ApiImplicitParam(name = "roleType", value = "角色类型（1.教师 2.志愿者）", paramType = "query")
                            })

    public JsonObject<TeacherModel> addTeacher(

            @Valid @ApiIgnore TeacherModel teacher,
            @RequestHeader(name = "authService.USERID") @ApiParam(name = "authService.USERID", value = "用户ID", required = true) String userID
    ) {
        // The creator is taken from the trusted header, not from request parameters, so a
        // client-supplied createUser value is overwritten.
        teacher.setCreateUser(userID);
        // Every teacher created through this endpoint is stamped with origin 1.
        // addTeacherByRecommend goes through a different service path.
        teacher.setTeacherOrigin(1);
        try {
            // The bound variable is reassigned, so any values the service fills in during the save
            // are what the client receives.
            teacher = teacherService.saveTeacher(teacher);
        } catch (CustomerUserException e) {
            return new JsonErrorObject(e.getMessage());
        }
        return new JsonSuccessObject(teacher);
    }

    /**
     * Edits a teacher through the same saveTeacher call as creation. Validation here uses the
     * Update group instead of the default group. Unlike addTeacher, the service's return value is
     * discarded, so the response echoes the bound request model.
     */
    @PutMapping
    @ApiOperation(value = "编辑教师")
    @ApiImplicitParams({@ApiImplicitParam(name = "sysIdentityId", value = "身份id", paramType = "query", required = true),
                           @ApiImplicitParam(name = "name", value = "姓名", paramType = "query", required = true),
                           @ApiImplicitParam(name = "gender", value = "性别", paramType = "query"),
                           @ApiImplicitParam(name = "mobileNumber", value = "手机", paramType = "query"),
                           @ApiImplicitParam(name = "position", value = "职务", paramType = "query", required = true),
                           @ApiImplicitParam(name = "headImg", value = "头像", paramType = "query"),
                           @ApiImplicitParam(name = "email", value = "邮箱", paramType = "query"),
                           @ApiImplicitParam(name = "idCard", value = "身份证", paramType = "query"),
                           @ApiImplicitParam(name = "company", value = "单位", paramType = "query"),
                           @ApiImplicitParam(name = "profession", value = "所属专业", paramType = "query", required = true),
                           @ApiImplicitParam(name = "teachingExpertise", value = "授课专长", paramType = "query", required = true),
                           @ApiImplicitParam(name = "teacherDesc", value = "简介", paramType = "query", required = true),
                           @ApiImplicitParam(name = "education", value = "学历", paramType = "query"),
                           @ApiImplicitParam(name = "company", value = "任职单位", paramType = "query"),
                           @ApiImplicitParam(name = "location", value = "常驻地址", paramType = "query"),
                           @ApiImplicitParam(name = "teachStyle", value = "讲课风格", paramType = "query"),
                           @ApiImplicitParam(name = "chargeStandard", value = "收费标准（元/小时）", paramType = "query"),
                           @ApiImplicitParam(name = "others", value = "其他事项", paramType = "query"),
                           @ApiImplicitParam(name = "teacherType", value = "教师类型", paramType = "query"),
                           @ApiImplicitParam(name = "state", value = "状态1.草稿 2.未审核 3.审核通过 4.审核不通过", paramType = "query"),
                           @ApiImplicitParam(name = "teachObjects", value = "适合授课对象层级", paramType = "query", allowMultiple = true),
                           @ApiImplicitParam(name = "businessLines", value = "适合业务条线", paramType = "query", allowMultiple = true),
                           @ApiImplicitParam(name = "positionClass", value = "职称", paramType = "query"),
                           @ApiImplicitParam(name = "bankCardId", value = "银行卡号", paramType = "query"),
                           @ApiImplicitParam(name = "bankName", value = "开户行", paramType = "query"),
                           @ApiImplicitParam(name = "roleType", value = "角色类型（1.教师 2.志愿者）", paramType = "query")
    })
    public JsonObject<TeacherModel> updateTeacher(

            @Validated(ValidGroups.Update.class) @ApiIgnore TeacherModel teacher
    ) {
        // A CustomerUserException turns into an error response. In that case nothing about the
        // bound model is returned.
        try {
            teacherService.saveTeacher(teacher);
        } catch (CustomerUserException e) {
            return new JsonErrorObject(e.getMessage());
        }
        return new JsonSuccessObject(teacher);
    }

    /**
     * Loads one teacher for the header user and converts the stored ID card value before returning
     * it. If decryption or the lookup result fails, the stack trace is printed and the request
     * still succeeds. When getTeacher yields null, the getter throws inside the try, and the
     * response carries null data.
     */
    @GetMapping("/{teacherId}")
    @ApiOperation(value = "根据teacherId查询教师")
    @ApiImplicitParams({@ApiImplicitParam(name = "teacherId", value = "教师id", paramType = "path", required = true),
                           @ApiImplicitParam(name = "isShow", value = "isShow", paramType = "query")})

    public JsonObject<TeacherModel> getUser(
            @PathVariable("teacherId") String teacherId,
            @RequestParam(name = "isShow", required = false) String isShow,
            @RequestHeader(name = "authService.USERID", required = true) @ApiParam(name = "authService.USERID", value = "用户ID", required = true) String userID
    ) {
        // The header user is passed with the teacher ID, so the service may tailor the lookup to
        // the caller. getIdCardFull passes null here instead.
        TeacherModel teacher = teacherService.getTeacher(teacherId,userID);
        try {
            // hasText is false for null, empty and whitespace-only values. So "isShow=1" takes the
            // decrypt branch, while an absent or blank isShow takes decryptFull.
            if (StringUtils.hasText(isShow)) {
                teacher.setIdCard(IDCardAES.decrypt(teacher.getIdCard()));
            } else {
                teacher.setIdCard(IDCardAES.decryptFull(teacher.getIdCard()));
            }
        } catch (Exception e) {
            // The ID card field keeps its stored value when conversion fails, so callers cannot
            // tell a decrypted value from an undecrypted one.
            e.printStackTrace();
        }
        return new JsonSuccessObject(teacher);
    }

    /**
     * Paged teacher list for the workbench. It fills the query with the header user, fetches the
     * page, and decrypts each ID card. Every row gets the same admin flag, and each row gets a
     * face-course count from the classes service. The header is optional, so the user may be null
     * everywhere it is passed.
     */
    @GetMapping
    @ApiOperation(value = "分页查询教师列表", notes = "分页查询教师列表")
    @ApiImplicitParams({@ApiImplicitParam(name = "searchName", value = "姓名", paramType = "query"),
                            @ApiImplicitParam(name = "searchTeachingExpertise", value = "授课专长", paramType = "query"),
                            @ApiImplicitParam(name = "searchProfession", value = "职业", paramType = "query"),
                            @ApiImplicitParam(name = "searchGender", value = "性别", paramType = "query"),
                            @ApiImplicitParam(name = "searchState", value = "状态", paramType = "query"),
                            @ApiImplicitParam(name = "searchTeacherOrigin", value = "来源", paramType = "query"),
                            @ApiImplicitParam(name = "searchCompany", value = "单位", paramType = "query"),
                            @ApiImplicitParam(name = "searchOrder", value = "排序 1.性别 2.机构3.来源4.状态", paramType = "query"),
                            @ApiImplicitParam(name = "searchTeacherIDs", value = "教师Ids", paramType = "query", allowMultiple = true),
                            @ApiImplicitParam(name = "searchIsCollection", value = "收藏  1已收藏   2未收藏", paramType = "query"),
                            @ApiImplicitParam(name = "searchMobileNumber", value = "联系电话", paramType = "query"),
                            @ApiImplicitParam(name = "searchPositionClass", value = "职称", paramType = "query"),
                            @ApiImplicitParam(name = "searchRoleType", value = "角色  1教师   2志愿者", paramType = "query")})

    public JsonQueryObject<TeacherModel> listUser(

            @ApiIgnore TeacherQuery<TeacherModel> query,

            @RequestHeader(name = "authService.USERID", required = false) @ApiParam(name = "authService.USERID", value = "用户ID", required = false) String userID
    ) {
        // The header user is written into the query before listing, so the service can scope
        // results to that user.
        query.setSearchUserID(userID);
        List<TeacherModel> listTeacher = teacherService.listTeacher(query);

        // Each row is decrypted on its own, so one bad value does not stop the others; that row
        // just keeps its stored text.
        listTeacher.stream().forEach(item -> {
            try {
                item.setIdCard(IDCardAES.decrypt(item.getIdCard()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        //添加上课班级数
        String[] teacherIDs = new String[listTeacher.size()];
        // Index into the teacherIDs array declared above. The array has exactly the list's size,
        // so each row fills one slot.
        int i = 0;
        // Checked once per request, not once per row, because the answer depends only on the
        // caller.
        boolean oneLevelAdmin = teacherService.isOneLevelAdmin(userID);
        for (TeacherModel teacherModel : listTeacher) {
            // The flag is 1 for a one-level admin and 2 otherwise. It describes the caller, not
            // the teacher.
            if(oneLevelAdmin){
                teacherModel.setIsAdmin(1);
            }else {
                teacherModel.setIsAdmin(2);
            }
            // Counts are keyed by user ID, not by sysIdentityId, so the same key is used for the
            // lookup below.
            teacherIDs[i++] = teacherModel.getUserId();
        }
        // One remote call covers the whole page. An empty page sends an empty array.
        JsonObject<Map<String, Integer>> result = this.classesFeignClient.teacherFaceCourseNum(teacherIDs);
        Map<String, Integer> map = result.getData();
        // A missing map leaves every faceCourseNum unset. A teacher absent from a present map gets
        // null from map.get.
        if (map != null) {
            for (TeacherModel teacherModel : listTeacher) {
                teacherModel.setFaceCourseNum(map.get(teacherModel.getUserId()));
            }
        }


        // The enriched list becomes the page contents. The query object carries the paging
        // information back in JsonQueryObject.
        query.setResultList(listTeacher);
        return new JsonQueryObject(query);
    }

    /**
     * Lists teachers whose sysIdentityId appears among all recommendations, applying the client's
     * other search filters too. Unlike listUser, rows are returned without ID card decryption,
     * admin flag or course counts.
     */
    @GetMapping("/listRecommendUser")
    @ApiOperation(value = "分页查询已选推荐教师列表")
    @ApiImplicitParams({@ApiImplicitParam(name = "searchName", value = "姓名", paramType = "query"),
                            @ApiImplicitParam(name = "searchTeachingExpertise", value = "授课专长", paramType = "query"),
                            @ApiImplicitParam(name = "searchProfession", value = "职业", paramType = "query"),
                            @ApiImplicitParam(name = "searchGender", value = "性别", paramType = "query"),
                            @ApiImplicitParam(name = "searchState", value = "状态", paramType = "query"),
                            @ApiImplicitParam(name = "searchTeacherOrigin", value = "来源", paramType = "query"),
                            @ApiImplicitParam(name = "searchCompany", value = "单位", paramType = "query"),
                            @ApiImplicitParam(name = "searchOrder", value = "排序 1.性别 2.机构3.来源4.状态", paramType = "query"),
                            @ApiImplicitParam(name = "searchTeacherIDs", value = "教师Ids", paramType = "query", allowMultiple = true),
                            @ApiImplicitParam(name = "searchIsCollection", value = "收藏  1已收藏   2未收藏", paramType = "query"),
                            @ApiImplicitParam(name = "searchMobileNumber", value = "联系电话", paramType = "query"),
                            @ApiImplicitParam(name = "searchPositionClass", value = "职称", paramType = "query"),
                            @ApiImplicitParam(name = "searchRoleType", value = "角色  1教师   2志愿者", paramType = "query"),
    })

    public JsonQueryObject<TeacherModel> listRecommendUser(

            @ApiIgnore TeacherQuery<TeacherModel> query,

            @RequestHeader(name = "authService.USERID", required = false) @ApiParam(name = "authService.USERID", value = "用户ID", required = false) String userID
    ) {
        // A fresh VTRecommendQuery with nothing set, so the recommendation list is requested
        // without any client filter.
        VTRecommendQuery vtRecommendQuery = new VTRecommendQuery();
        List<VTRecommend> vtRecommends = this.vtRecommendService.listVTRecommend(vtRecommendQuery);
        String[] ids = new String[vtRecommends.size()];
        for (int i = 0; i < vtRecommends.size(); i++) {
            // The recommendation's sysIdentityId is what identifies the teacher in
            // searchTeacherIDs.
            ids[i] = vtRecommends.get(i).getSysIdentityId();
        }
        // With no recommendations, the handler answers with an empty page at once. This way the
        // service is never given an empty ID array as an inclusion filter.
        if (ids.length < 1) {
            query.setResultList(new ArrayList<>());
            return new JsonQueryObject(query);
        }
        // Any searchTeacherIDs the client sent is replaced by the recommended IDs, so it cannot
        // widen the result.
        query.setSearchTeacherIDs(ids);
        //查找结果集
        query.setResultList(teacherService.listTeacher(query));
        return new JsonQueryObject(query);
    }

    /**
     * Complement of listRecommendUser: all recommended sysIdentityIds go into an exclusion filter
     * instead. This handler has no empty-list guard, so with no recommendations the service
     * receives an empty exclusion array.
     */
    @GetMapping("/listNotRecommendUser")
    @ApiOperation(value = "分页查询未选推荐教师列表")
    @ApiImplicitParams({@ApiImplicitParam(name = "searchName", value = "姓名", paramType = "query"),
                            @ApiImplicitParam(name = "searchTeachingExpertise", value = "授课专长", paramType = "query"),
                            @ApiImplicitParam(name = "searchProfession", value = "职业", paramType = "query"),
                            @ApiImplicitParam(name = "searchGender", value = "性别", paramType = "query"),
                            @ApiImplicitParam(name = "searchState", value = "状态", paramType = "query"),
                            @ApiImplicitParam(name = "searchTeacherOrigin", value = "来源", paramType = "query"),
                            @ApiImplicitParam(name = "searchCompany", value = "单位", paramType = "query"),
                            @ApiImplicitParam(name = "searchOrder", value = "排序 1.性别 2.机构3.来源4.状态", paramType = "query"),
                            @ApiImplicitParam(name = "searchTeacherIDs", value = "教师Ids", paramType = "query", allowMultiple = true),
                            @ApiImplicitParam(name = "searchIsCollection", value = "收藏  1已收藏   2未收藏", paramType = "query"),
                            @ApiImplicitParam(name = "searchMobileNumber", value = "联系电话", paramType = "query"),
                            @ApiImplicitParam(name = "searchPositionClass", value = "职称", paramType = "query"),
                            @ApiImplicitParam(name = "searchRoleType", value = "角色  1教师   2志愿者", paramType = "query"),
    })

    public JsonQueryObject<TeacherModel> listNotRecommendUser(

            @ApiIgnore TeacherQuery<TeacherModel> query,

            @RequestHeader(name = "authService.USERID", required = false) @ApiParam(name = "authService.USERID", value = "用户ID", required = false) String userID
    ) {
        // Built exactly as in listRecommendUser, so the two endpoints split teachers using the
        // same recommendation set.
        VTRecommendQuery vtRecommendQuery = new VTRecommendQuery();
        List<VTRecommend> vtRecommends = this.vtRecommendService.listVTRecommend(vtRecommendQuery);
        String[] ids = new String[vtRecommends.size()];
        for (int i = 0; i < vtRecommends.size(); i++) {
            ids[i] = vtRecommends.get(i).getSysIdentityId();
        }
        // Exclusion is set on its own field, so a client-sent searchTeacherIDs inclusion filter
        // still applies alongside it.
        query.setSearchNoTeacherIDs(ids);
        query.setResultList(teacherService.listTeacher(query));
        return new JsonQueryObject(query);
    }

    /**
     * Deletes the teachers with the given IDs and reports true unless the service throws. The
     * "ids" parameter is required.
     */
    @DeleteMapping
    @ApiOperation(value = "删除教师")
    @ApiImplicitParams({@ApiImplicitParam(name = "ids", value = "教师ids", paramType = "query", allowMultiple = true)})
    public JsonObject<Object> deleteUser(
            @RequestParam("ids") String[] ids
    ) {
        // The service's result is not inspected, so the response cannot report how many rows were
        // deleted.
        teacherService.deleteTeachers(ids);
        return new JsonSuccessObject(true);
    }

    /**
     * Applies one state value to several teachers. The documented states elsewhere in this
     * controller are 1 draft, 2 not reviewed, 3 approved, 4 rejected.
     */
    @PutMapping("/updateTeacherState")
    @ApiOperation(value = "修改教师状态")
    @ApiImplicitParams({
            // state has no @RequestParam, so Spring binds it by parameter name from the "state"
            // query value. It is optional and arrives as null when omitted.
            @ApiImplicitParam(name = "ids", value = "教师ids", paramType = "query", allowMultiple = true),
            @ApiImplicitParam(name = "state", value = "状态", paramType = "query")})
    public JsonObject<Object> updateTeacherState(
            @RequestParam("ids") String[] ids,
            Integer state) {
        // The response is true whenever this call returns without throwing.
        teacherService.updateTeacherState(ids, state);
        return new JsonSuccessObject(true);
    }

    /**
     * Fetches all teachers with the given IDs in one unpaged query and decrypts their ID cards the
     * same way listUser does. The result is a plain list rather than a paged JsonQueryObject.
     */
    @GetMapping("/listTeacher")
    @ApiOperation(value = "查询教师集合", notes = "查询教师集合")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "teacherIDs", value = "教师Ids", paramType = "query", allowMultiple = true)})
    public JsonObject<Object> listTeacher(
            @RequestParam("teacherIDs") String[] teacherIDs
    ) {
        TeacherQuery<TeacherModel> query = new TeacherQuery<TeacherModel>();
        query.setSearchTeacherIDs(teacherIDs);
        // A page size of -1 is used here to request the complete matching set in one call.
        query.setPageSize(-1);
        List<TeacherModel> listTeacher = teacherService.listTeacher(query);
        listTeacher.stream().forEach(item -> {
            try {
                // A failing row keeps its stored value and does not abort the loop.
                item.setIdCard(IDCardAES.decrypt(item.getIdCard()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        return new JsonSuccessObject(listTeacher);
    }

    /**
     * Creates teachers from recommendation records. The service returns a list of messages, and
     * the response is success only when that list is empty.
     */
    @PostMapping("/addTeacherByRecommend")
    @ApiOperation(value = "根据师资推荐新增师资", notes = "根据师资推荐新增师资")
    @ApiImplicitParams({@ApiImplicitParam(name = "recommendIDs", value = "推荐ID", paramType = "query", allowMultiple = true)})
    public JsonObject<Object> addTeacherByRecommend(
            @RequestParam("recommendIDs") String[] recommendIDs
    ) {
        List<String> messages = teacherService.addTeacherByRecommend(recommendIDs);
        // With messages present, the whole list is sent back in a JsonErrorObject.
        return messages.isEmpty() ? new JsonSuccessObject() : new JsonErrorObject(messages);
    }

    /**
     * Asks the service to check the audit state of one recommendation. It uses the same rule as
     * addTeacherByRecommend: no messages means success.
     */
    @GetMapping("/checkAudit")
    @ApiOperation(value = "根据师资推荐新增师资", notes = "根据师资推荐新增师资")
    @ApiImplicitParams({@ApiImplicitParam(name = "recommendID", value = "推荐ID", paramType = "query")})
    public JsonObject<Object> checkAudit(
            @RequestParam("recommendID") String recommendID
    ) {
        // The messages list is expected to be non-null, because isEmpty is called on it directly.
        List<String> messages = teacherService.checkAudit(recommendID);
        return messages.isEmpty() ? new JsonSuccessObject() : new JsonErrorObject(messages);
    }

    /**
     * Writes an Excel file straight to the servlet response, so the method returns nothing. Role
     * type 1 selects the teacher templates and 2 the volunteer templates. Callers who are not
     * one-level admins get the "less" template of each pair. Any other role type writes nothing.
     */
    @GetMapping("/exportTeacher")
    @ApiOperation(value = "导出教师列表", notes = "导出教师列表")
    @ApiImplicitParams({@ApiImplicitParam(name = "searchName", value = "姓名", paramType = "query"),
                            @ApiImplicitParam(name = "searchTeachingExpertise", value = "授课专长", paramType = "query"),
                            @ApiImplicitParam(name = "searchProfession", value = "职业", paramType = "query"),
                            @ApiImplicitParam(name = "searchGender", value = "性别", paramType = "query"),
                            @ApiImplicitParam(name = "searchState", value = "状态", paramType = "query"),
                            @ApiImplicitParam(name = "searchTeacherOrigin", value = "来源", paramType = "query"),
                            @ApiImplicitParam(name = "searchCompany", value = "单位", paramType = "query"),
                            @ApiImplicitParam(name = "searchOrder", value = "排序 1.性别 2.机构3.来源4.状态", paramType = "query"),
                            @ApiImplicitParam(name = "searchTeacherIDs", value = "教师Ids", paramType = "query", allowMultiple = true),
                            @ApiImplicitParam(name = "searchRoleType", value = "角色类型 (1教师，2志愿者)", paramType = "query")})
    public void exportTeacher(

            @ApiIgnore TeacherQuery<TeacherModel> query,

            HttpServletResponse response,

            @RequestHeader(name = "authService.USERID", required = false) @ApiParam(name = "authService.USERID", value = "用户ID", required = false) String userID
    ) {
        // Every failure in the export, including reading the role type, goes to the logger and
        // sets status 500 instead of a JSON error body.
        try {
            // Compared with ==, so a role type that is neither 1 nor 2 falls through both branches
            // and leaves the response untouched.
            if (query.getSearchRoleType() == 1) {
                query.setSearchUserID(userID);
                // The export ignores client paging and asks for every matching row.
                query.setPageSize(-1);
                // listTeacherExport is used instead of listTeacher, and no ID card decryption is
                // applied to the rows before export.
                List<TeacherModel> listTeacher = teacherService.listTeacherExport(query);
                boolean oneLevelAdmin = teacherService.isOneLevelAdmin(userID);
                // 教师信息
                String path = "/template/teacherlist.xlsx";
                // 教师简要信息
                if(!oneLevelAdmin){path = "/template/teacherlesslist.xlsx";}
                // The default path points to the full teacher template. It is swapped for the
                // brief one when the caller is not a one-level admin. The string is the sheet or
                // file label passed to the exporter.
                ExcelTempletExport.downloadExcel(path, listTeacher, "师资信息", response);
            } else if (query.getSearchRoleType() == 2) {
                // Identical to the teacher branch except for the template paths and the label, so
                // both branches must be changed together.
                query.setSearchUserID(userID);
                query.setPageSize(-1);
                List<TeacherModel> listTeacher = teacherService.listTeacherExport(query);
                boolean oneLevelAdmin = teacherService.isOneLevelAdmin(userID);
                // 志愿者信息
                String path = "/template/volunteerlist.xlsx";
                // 志愿者简要信息
                if(!oneLevelAdmin){path = "/template/volunteerlesslist.xlsx";}
                // Uses the volunteer templates, chosen by the same admin rule as the teacher
                // branch.
                ExcelTempletExport.downloadExcel(path, listTeacher, "志愿者信息", response);
            }

        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            // Setting the status only takes effect if the exporter has not already committed the
            // response.
            response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
        }
    }

    /**
     * Builds a teacher's evaluation list: questionnaire IDs from classes, then answers from the
     * questionnaire service, then the answering users from UserService, optionally filtered by
     * name. Paging is applied in memory over the joined list.
     */
    @GetMapping("/teacherEvaluate")
    @ApiOperation(value = "教师评价列表")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "teacherID", value = "教师Id", paramType = "query"),
            @ApiImplicitParam(name = "searchName", value = "姓名", paramType = "query")})
    public JsonQueryObject<Object> teacherEvaluate(
            @RequestParam("teacherID") String teacherID,
            @ApiIgnore TeacherQuery query
    ) {
        // The requested page size is read before any remote calls and is used for the slicing
        // below.
        int pageSize = query.getPageSize();
        // getData is called directly on the reply, so a null reply object throws out of the
        // handler.
        ClassQuestionnaireModel allQuestionnaireID = this.classesFeignClient.getAllQuestionnaireID(teacherID);
        List<String> data = allQuestionnaireID.getData();
        // With no questionnaires, the query is returned unchanged, with no result list and no
        // count set.
        if (data == null || data.size() == 0) {
            return new JsonQueryObject(query);
        }
        // The zero-length array argument lets toArray allocate a correctly sized String[].
        String[] questionnaireIDs = data.toArray(new String[0]);
        // All questionnaire IDs go out in one remote call. The results come back as individual
        // QuestionnaireResult entries carrying the user who answered.
        QuestionnaireResultModel questionnaireResult = this.questionaireFeignClient.getQuestionnaireResult(questionnaireIDs);
        List<QuestionnaireResult> list = questionnaireResult.getData();
        // No answers yields the same empty response as no questionnaires.
        if (list == null || list.size() == 0) {
            return new JsonQueryObject(query);
        }
        // May contain the same user more than once when a user answered several questionnaires.
        // The user query is given every entry.
        List<String> userIDlist = list.stream().map(item -> item.getUserID()).collect(Collectors.toList());

        // 初始化Map对象
        Map<String, QuestionnaireResult> map = new HashMap<>();
        // Stream流映射userId 有得自动覆盖
        list.stream().forEach((qresult) -> map.put(qresult.getUserID(), qresult));

        // The map above keeps the last QuestionnaireResult seen for each user, so each user
        // appears with exactly one result. For example, results A(u1), B(u2), C(u1) leave u1
        // mapped to C.
        UserQuery userQuery = new UserQuery();
        // Users are fetched unpaged, because paging happens here after the join.
        userQuery.setPageSize(-1);
        userQuery.setSearchUserIds(userIDlist.toArray(new String[0]));
        // An empty or null name adds no filter. A non-empty name can drop users, so the count
        // reflects the filtered set.
        if (query.getSearchName() != null && !query.getSearchName().equals("")) {
            userQuery.setSearchName(query.getSearchName());
        }
        // Only users returned by this call appear in the output. A result whose user is missing or
        // filtered out is dropped.
        List<OrgUserModel> orgUserList = userService.listUserOrgAll(userQuery);
        List<TeacherEvaluateModel> modelList = new ArrayList<>();

        for (OrgUserModel orgUserModel : orgUserList) {
            TeacherEvaluateModel model = new TeacherEvaluateModel();
            // Looked up by user ID in the last-wins map, so the model shows one questionnaire
            // result per user.
            model.setQuestionnaireResult(map.get(orgUserModel.getUserId()));
            model.setUser(orgUserModel.getUser());
            modelList.add(model);
        }

        // The count is the full joined size, set before slicing so the client sees the total
        // across pages.
        query.setCount(modelList.size());
        query.setPageSize(pageSize);
        // Slicing happens only when the list exceeds one page. A list of pageSize items or fewer
        // is returned whole whatever the currentPage. The arithmetic treats currentPage as
        // starting at 1.
        if (modelList.size() > pageSize) {
            // For 23 models with pageSize 10 on page 3, start is 20 and end is 30. End is then
            // capped to the count of 23, so the page holds 3 items.
            Integer start = (query.getCurrentPage() - 1) * pageSize;
            Integer end = query.getCurrentPage() * pageSize;
            Integer count = (int) query.getCount();
            if (end > count) {
                end = count;
            }
            // On a page past the end, for example page 5 of those 23, start is 40 and end is
            // capped to 23. Start is pulled down to 23, so subList returns an empty page instead
            // of throwing.
            if (start > end) {
                start = end;
            }
            // subList returns a view backed by the joined list, which is handed to the response.
            modelList = modelList.subList(start, end);
        }

        query.setResultList(modelList);
        return new JsonQueryObject(query);
    }

    /**
     * Endpoint meant for remote callers. It looks up teachers by user IDs instead of teacher IDs,
     * and returns them unpaged with ID cards left as stored.
     */
    @GetMapping("/listTeacherByUserIds")
    @ApiOperation(value = "根据用户ID查询教师集合", notes = "远程调用")
    @ApiImplicitParams({@ApiImplicitParam(name = "userIDs", value = "用户Ids", paramType = "query", allowMultiple = true)})
    public JsonObject<Object> listTeacherByUserIds(
            @RequestParam("userIDs") String[] userIDs
    ) {
        TeacherQuery<TeacherModel> query = new TeacherQuery<TeacherModel>();
        query.setSearchUserIDs(userIDs);
        query.setPageSize(-1);
        // listTeacherByUserID is used instead of listTeacher for this lookup.
        List<TeacherModel> listTeacher = teacherService.listTeacherByUserID(query);
        return new JsonSuccessObject(listTeacher);
    }

    /**
     * Returns only the decryptFull form of one teacher's ID card. Decryption failure and a null
     * teacher both produce the error message instead of data.
     */
    @GetMapping("/getIdCardFull")
    @ApiOperation(value = "获得完整身份证号", notes = "获得完整身份证号")
    @ApiImplicitParams({@ApiImplicitParam(name = "id", value = "id", paramType = "query")})
    public JsonObject<Object> getIdCardFull(
            @RequestParam("id") String id
    ) {
        // A null user is passed, unlike getUser, so the lookup has no caller to scope it.
        TeacherModel teacher = teacherService.getTeacher(id, null);
        try {
            return new JsonSuccessObject(IDCardAES.decryptFull(teacher.getIdCard()));
        } catch (Exception e) {
            // The failure is printed and the client gets a fixed error message. The exception text
            // is not exposed.
            e.printStackTrace();
            return new JsonErrorObject("解密失败");
        }
    }
}
