/*
 * Serves the course management REST endpoints under /workbench/course by passing requests to the
 * course services, DAOs and several remote Feign clients, then wrapping results in the JSON
 * envelope types. Adding a course saves it first and then opens a "courseaudit" workflow instance.
 * Publishing or unpublishing updates the database first and then moves the same workflow. The
 * workflow comes back through the courseState callback, which writes the new state and then sends
 * to-do items or messages. Listing endpoints can fill in organization names by scope code. The
 * statistic export is two calls in order: courseStatisticExport builds rows and caches them under
 * a random key, and exportRedisData later streams that cached data as Excel.
 */
package com.calrenor.pd.elearning.course.vod.course.web;

import cn.hutool.core.util.StrUtil;

import com.calrenor.kcloud.core.json.JsonErrorObject;
import com.calrenor.kcloud.core.json.JsonObject;
import com.calrenor.kcloud.core.json.JsonQueryObject;
import com.calrenor.kcloud.core.json.JsonSuccessObject;
import com.calrenor.pd.elearning.MessageConstant;
import com.calrenor.pd.elearning.biz.boe.properties.BoeProperties;
import com.calrenor.pd.elearning.biz.message.MessageSenderFactoryBean;
import com.calrenor.pd.elearning.biz.positionuser.BoePositionUserService;
import com.calrenor.pd.elearning.biz.todo.service.TodoItemService;
import com.calrenor.pd.elearning.classes.feignclient.FeignListDate;
import com.calrenor.pd.elearning.classes.feignclient.MsOuserFeignClient;
import com.calrenor.pd.elearning.classes.feignclient.OrgInfo;
import com.calrenor.pd.elearning.classes.feignclient.User;
import com.calrenor.pd.elearning.course.client.FeignDate;
import com.calrenor.pd.elearning.course.client.fsm.FsmInstance;
import com.calrenor.pd.elearning.course.client.fsm.MsFsmFeignClient;
import com.calrenor.pd.elearning.course.vod.client.basic.BasicFeignClient;
import com.calrenor.pd.elearning.course.vod.client.basic.CategoryNameModel;
import com.calrenor.pd.elearning.course.vod.client.basic.Dict;
import com.calrenor.pd.elearning.course.vod.client.course.CourseFeignClientVod;
import com.calrenor.pd.elearning.course.vod.client.exam.ExamFeignClient;
import com.calrenor.pd.elearning.course.vod.course.dao.CourseDao;
import com.calrenor.pd.elearning.course.vod.course.dao.cache.ExportCacheDao;
import com.calrenor.pd.elearning.course.vod.course.service.Course;
import com.calrenor.pd.elearning.course.vod.course.service.CourseAssessment;
import com.calrenor.pd.elearning.course.vod.course.service.CourseImportResult;
import com.calrenor.pd.elearning.course.vod.course.service.CourseImportService;
import com.calrenor.pd.elearning.course.vod.course.service.CourseQuery;
import com.calrenor.pd.elearning.course.vod.course.service.CourseService;
import com.calrenor.pd.elearning.course.vod.course.web.model.CourseComparModel;
import com.calrenor.pd.elearning.course.vod.course.web.model.CourseExportModel;
import com.calrenor.pd.elearning.course.vod.course.web.model.CourseExportQuery;
import com.calrenor.pd.elearning.course.vod.course.web.model.CourseModel;
import com.calrenor.pd.elearning.course.vod.course.web.model.CourseSearchModel;
import com.calrenor.pd.elearning.course.vod.course.web.model.ExportRedisModel;
import com.calrenor.pd.elearning.course.vod.coursecategory.service.CourseCategoryService;
import com.calrenor.pd.elearning.course.vod.courselabel.service.CourseLabel;
import com.calrenor.pd.elearning.course.vod.courselabel.service.CourseLabelService;
import com.calrenor.pd.elearning.course.vod.courseorg.service.CourseOrg;
import com.calrenor.pd.elearning.course.vod.courseorg.service.CourseOrgService;
import com.calrenor.pd.elearning.course.vod.courseteacher.service.CourseTeacher;
import com.calrenor.pd.elearning.course.vod.courseteacher.service.CourseTeacherService;
import com.calrenor.pd.elearning.course.vod.exception.CustomCourseException;
import com.calrenor.pd.elearning.exam.utils.excelexport.ExcelTempletExport;
import com.calrenor.pd.elearning.feign.OrganizationFeignClient;
import com.calrenor.pd.elearning.feign.entity.Organization;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.apache.commons.io.FilenameUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

import springfox.documentation.annotations.ApiIgnore;

/**
 * Every handler here keeps its data in locals and the request objects, and the fields hold only
 * injected collaborators, so concurrent requests share nothing but those beans.
 */
@RequestMapping("/workbench/course")
@RestController
@Api(value = "课程信息管理")
public class CourseController {

    /**
     * Used only by the direct Excel export and the import handler; the other handlers either
     * return error objects or let exceptions reach the framework.
     */
    Log logger = LogFactory.getLog(getClass());

    @Autowired
    private CourseService courseService;

    @Autowired
    private CourseOrgService courseOrgService;

    @Autowired
    private CourseTeacherService courseTeacherService;

    @Autowired
    private CourseCategoryService courseCategoryService;

    @Autowired
    private BasicFeignClient basicFeignClient;

    /**
     * Holds the export rows that courseStatisticExport stores under a UUID key until
     * exportRedisData reads them back with that key.
     */
    @Autowired
    private ExportCacheDao exportCacheDao;

    /**
     * Used only by addCourseExam, to fetch the users linked to a course so that each one can be
     * enrolled in the exam.
     */
    @Autowired
    private CourseFeignClientVod courseFeignClient;
    @Autowired
    private ExamFeignClient examFeignClient;

    /**
     * Workflow client. addCourse creates instances and editPublishState moves them, in both cases
     * with the model code "courseaudit".
     */
    @Autowired
    private MsFsmFeignClient msFsmFeignClient;

    /**
     * Used directly, bypassing the service, in two places: the top-flag toggle and the state write
     * in the workflow callback.
     */
    @Autowired
    private CourseDao courseDao;

    @Autowired
    private CourseImportService courseImportService;

    @Autowired
    private CourseLabelService courseLabelService;

    /**
     * Resolves organization names from scope codes for the list endpoints, and user details (code,
     * name) for the workflow callback.
     */
    @Autowired
    private MsOuserFeignClient msOuserFeignClient;

    /**
     * Used only by the workflow callback, to notify the course creator when the state becomes 3 or
     * 4.
     */
    @Autowired
    private MessageSenderFactoryBean messageSenderFactoryBean;

    /**
     * Used only by the workflow callback, to find the organization of a course's scope code and
     * its belongModule.
     */
    @Autowired
    private OrganizationFeignClient organizationFeignClient;

    /**
     * Its module list maps an organization's belongModule to a module URL prefix, which becomes
     * the "system" message parameter in the callback.
     */
    @Autowired
    private BoeProperties boeProperties;

    /**
     * Returns the user codes holding the positions in MessageConstant.POSITION_FUZE within an
     * organization; these receive the to-do created when the state becomes 1.
     */
    @Autowired
    private BoePositionUserService boePositionUserService;

    /**
     * Creates, completes and revokes the "DB-ZXXX01-1" to-do item for a course ID, depending on
     * the state the workflow callback receives.
     */
    @Autowired
    private TodoItemService todoItemService;

    /**
     * <p>Description: 新增课程信息</p>
     */
    @PostMapping
    @ApiOperation("新增课程信息")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "categoryID", value = "分类ID", paramType = "query"),
            @ApiImplicitParam(name = "courseName", value = "课程名称", paramType = "query"),
            @ApiImplicitParam(name = "courseYear", value = "年度", paramType = "query"),
            @ApiImplicitParam(name = "coverImage", value = "封面图", paramType = "query"),
            @ApiImplicitParam(name = "keyWords", value = "关键字", paramType = "query"),
            @ApiImplicitParam(name = "courseIntroduction", value = "课程简介", paramType = "query"),
            @ApiImplicitParam(name = "applyRange", value = "适用范围1：公开课2：内部课", paramType = "query"),
            @ApiImplicitParam(name = "onlineDate", value = "上线时间", paramType = "query"),
            @ApiImplicitParam(name = "expireDate", value = "预计失效日期", paramType = "query"),
            @ApiImplicitParam(name = "courseType", value = "课程类型1：选修2：必修", paramType = "query"),
            @ApiImplicitParam(name = "courseLearningHour", value = "课程学时", paramType = "query"),
            @ApiImplicitParam(name = "isContainExam", value = "是否包含考试0：无考核1：有考核", paramType = "query"),
            @ApiImplicitParam(name = "courseProvider", value = "课程提供单位", paramType = "query"),
            @ApiImplicitParam(name = "isTinyCourse", value = "是否微课", paramType = "query"),
            @ApiImplicitParam(name = "isSyncApp", value = "是否同步移动", paramType = "query"),
            @ApiImplicitParam(name = "courseLabel", value = "标签", paramType = "query"),
            @ApiImplicitParam(name = "courseOrgs[0].trainingOrgID", value = "培训机构编码", paramType = "query"),
            @ApiImplicitParam(name = "courseOrgs[0].trainingOrgName", value = "培训机构名称", paramType = "query"),
            @ApiImplicitParam(name = "courseTeachers[0].teacherID", value = "教师ID", paramType = "query"),
            @ApiImplicitParam(name = "courseTeachers[0].teacherName", value = "教师名称", paramType = "query"),
            @ApiImplicitParam(name = "courseTeachers[0].isKeySpeaker", value = "是否为主讲教师", paramType = "query"),
            @ApiImplicitParam(name = "durationPercent", value = "时长百分比", paramType = "query"),
            @ApiImplicitParam(name = "examPass", value = "考试是否通过 0不参与考核", paramType = "query"),
            @ApiImplicitParam(name = "exerciseRightPercent", value = "练习正确率", paramType = "query"),
            @ApiImplicitParam(name = "passConditionNum", value = "达标条件个数", paramType = "query")
    })
    public JsonObject<CourseModel> addCourse(@ApiIgnore @Valid CourseModel courseModel,
                                             @ApiParam(name = "authService.USERID", value = "用户ID", required = true) @RequestHeader(name = "authService.USERID") String userId,
                                             @ApiParam(name = "authService.SCOPECODE", value = "用户权限", required = true) @RequestHeader(name = "authService.SCOPECODE") String scopecode,
                                             @ApiParam(name = "authService.USERNAME", value = "当前用户姓名(base64)", required = true) @RequestHeader(name = "authService.USERNAME") String userName,
                                             @ApiParam(name = "authService.ROLES", value = "当前用户角色列表", required = true) @RequestHeader(name = "authService.ROLES") String roles
    ) {
        // Creator and scope come from the gateway headers, not the form, and are set on the model
        // before addCourse so they travel with it into the service.
        courseModel.setCreateUser(userId);
        courseModel.setScopeCode(scopecode);
        // The USERNAME header carries Base64 text of UTF-8 bytes. It is decoded only for the
        // workflow call, because the model never receives the name. A null or empty header is
        // passed on unchanged. Text that is not valid Base64 makes Base64.Decoder throw
        // IllegalArgumentException, which this method does not catch.
        if (userName != null && !"".equals(userName)) {
            Base64.Decoder decoder = Base64.getDecoder();
            byte[] buffer = decoder.decode(userName);
            userName = new String(buffer, StandardCharsets.UTF_8);
        }
        // A CustomCourseException from the service becomes an error response with its message, and
        // it returns before any workflow instance is created, so a rejected course never reaches
        // the workflow.
        try {
            courseService.addCourse(courseModel);
        } catch (CustomCourseException e) {
            return new JsonErrorObject(e.getMessage());
        }
        // The workflow instance is keyed by the model's courseID as it stands after addCourse
        // returns, plus the course name and the decoded user name and roles from the headers.
        FeignDate<FsmInstance> fsmInstanceData = msFsmFeignClient.fsmInstance("courseaudit", courseModel.getCourseID(),
                courseModel.getCourseName(), userId, userName, roles);
        // Any response code other than "2000" is treated as a workflow failure. The throw and
        // immediate catch only print the stack trace and turn the message into an error response.
        // The course saved above stays saved, because nothing here removes it.
        if (!fsmInstanceData.getCode().equals("2000")) {
            try {
                throw new Exception(fsmInstanceData.getMessage());
            } catch (Exception e) {
                e.printStackTrace();
                return new JsonErrorObject(e.getMessage());
            }
        }

        // On success the client gets back the same model object that addCourse received, including
        // anything the service put into it.
        return new JsonSuccessObject<>(courseModel);
    }

    /**
     * <p>Description: 删除课程信息</p>
     */
    @DeleteMapping
    @ApiOperation("删除课程信息")
    @ApiImplicitParams(
            @ApiImplicitParam(name = "courseIDs", value = "课程信息编码数组", paramType = "query", required = true, allowMultiple = true)
    )
    public JsonObject<Object> deleteCourse(@RequestParam("courseIDs") String[] courseIDs) {
        // The ID array goes to the service unchecked, and nothing here catches exceptions, so any
        // service failure reaches the framework's error handling instead of a JsonErrorObject.
        courseService.deleteCourse(courseIDs);
        return new JsonSuccessObject<>();
    }

    /**
     * <p>Description:修改课程信息 </p>
     */
    @PutMapping
    @ApiOperation("修改课程信息")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "courseID", value = "课程ID", paramType = "query"),
            @ApiImplicitParam(name = "courseName", value = "课程名称", paramType = "query"),
            @ApiImplicitParam(name = "courseYear", value = "年度", paramType = "query"),
            @ApiImplicitParam(name = "coverImage", value = "封面图", paramType = "query"),
            @ApiImplicitParam(name = "keyWords", value = "关键字", paramType = "query"),
            @ApiImplicitParam(name = "courseIntroduction", value = "课程简介", paramType = "query"),
            @ApiImplicitParam(name = "applyRange", value = "适用范围1：公开课2：内部课", paramType = "query"),
            @ApiImplicitParam(name = "onlineDate", value = "上线时间", paramType = "query"),
            @ApiImplicitParam(name = "expireDate", value = "预计失效日期", paramType = "query"),
            @ApiImplicitParam(name = "courseType", value = "课程类型1：选修2：必修", paramType = "query"),
            @ApiImplicitParam(name = "courseLearningHour", value = "课程学时", paramType = "query"),
            @ApiImplicitParam(name = "isContainExam", value = "是否包含考试0：无考核1：有考核", paramType = "query"),
            @ApiImplicitParam(name = "courseProvider", value = "课程提供单位", paramType = "query"),
            @ApiImplicitParam(name = "isTinyCourse", value = "是否微课", paramType = "query"),
            @ApiImplicitParam(name = "isSyncApp", value = "是否同步移动", paramType = "query"),
            @ApiImplicitParam(name = "courseLabel", value = "标签", paramType = "query"),
            @ApiImplicitParam(name = "courseOrgs[0].trainingOrgID", value = "培训机构编码", paramType = "query"),
            @ApiImplicitParam(name = "courseOrgs[0].trainingOrgName", value = "培训机构名称", paramType = "query"),
            @ApiImplicitParam(name = "courseTeachers[0].teacherID", value = "教师ID", paramType = "query"),
            @ApiImplicitParam(name = "courseTeachers[0].teacherName", value = "教师名称", paramType = "query"),
            @ApiImplicitParam(name = "courseTeachers[0].isKeySpeaker", value = "是否为主讲教师", paramType = "query"),
            @ApiImplicitParam(name = "durationPercent", value = "时长百分比", paramType = "query"),
            @ApiImplicitParam(name = "examPass", value = "考试是否通过 0不参与考核", paramType = "query"),
            @ApiImplicitParam(name = "exerciseRightPercent", value = "练习正确率", paramType = "query"),
            @ApiImplicitParam(name = "passConditionNum", value = "达标条件个数", paramType = "query")
    })
    public JsonObject<Object> updateCourse(@ApiIgnore @Valid CourseModel courseModel) {
        // Same error mapping as addCourse: only CustomCourseException becomes an error response.
        // No workflow or header data is involved in an update.
        try {
            courseService.updateCourse(courseModel);
        } catch (CustomCourseException e) {
            return new JsonErrorObject(e.getMessage());
        }
        return new JsonSuccessObject<>();
    }

    /**
     * <p>Description:批量修改课程信息</p>
     */
    @PutMapping("/batchUpdate")
    @ApiOperation("批量修改课程信息")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "courseIDs", value = "课程IDs", paramType = "query", allowMultiple = true),

            @ApiImplicitParam(name = "courseType", value = "课程类型1：选修2：必修", paramType = "query"),
            @ApiImplicitParam(name = "applyRange", value = "适用范围1：公开课2：内部课", paramType = "query"),
            @ApiImplicitParam(name = "courseLearningHour", value = "学时（学分）", paramType = "query")
    })
    public JsonObject<Object> batchUpdate(@ApiIgnore @Valid CourseModel courseModel) {
        // The model's courseIDs pick the target courses, and the service applies the other bound
        // fields (course type, apply range, learning hours) to them; business rule failures arrive
        // as CustomCourseException.
        try {
            courseService.batchUpdateCourse(courseModel);
        } catch (CustomCourseException e) {
            return new JsonErrorObject(e.getMessage());
        }
        return new JsonSuccessObject<>();
    }

    /**
     * <p>Description: 修改发布状态</p>
     */
    @PutMapping(value = "/editpublish")
    @ApiOperation("修改课程发布状态")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "courseIDs", value = "课程ID数组", paramType = "query"),
            @ApiImplicitParam(name = "state", value = "状态5：已发布3：未发布", paramType = "query")
    })
    public JsonObject<Object> editPublishState(@RequestParam("courseIDs") String[] courseIDs,
                                               @RequestParam("state") Integer state,
                                               @ApiParam(name = "authService.USERID", value = "用户ID", required = true) @RequestHeader(name = "authService.USERID") String userId,
                                               @ApiParam(name = "authService.SCOPECODE", value = "用户权限", required = true) @RequestHeader(name = "authService.SCOPECODE") String scopecode,
                                               @ApiParam(name = "authService.USERNAME", value = "当前用户姓名(base64)", required = true) @RequestHeader(name = "authService.USERNAME") String userName,
                                               @ApiParam(name = "authService.ROLES", value = "当前用户角色列表", required = true) @RequestHeader(name = "authService.ROLES") String roles
    ) {
        // Only state 3 (unpublish, per the parameter docs) is checked against topic links. If the
        // linked count for the given IDs is above zero, the whole batch is rejected before any
        // course changes, and a null count counts as no links.
        if (state == 3) {
            Integer num = courseService.listTopicsCourseLink(courseIDs);
            if (num != null && num > 0) {
                return new JsonErrorObject("已配置为专题课程，不能撤销发布");
            }
        }

        // The state is written before the workflow is moved, and the transferBatch result is not
        // checked, so a failed workflow call still leaves the new state in the database. State 3
        // sends the "revocation" event; every other value, not only 5, sends "publish".
        courseService.editPublishState(courseIDs, state);

        /**
         * 工作流接口调用
         */
        msFsmFeignClient.transferBatch("courseaudit", courseIDs, state == 3 ? "revocation" : "publish", null, userId, userName, roles);
        return new JsonSuccessObject<>();
    }

    /**
     * <p>Description: 修改置顶状态</p>
     */
    @PutMapping(value = "/editTop")
    @ApiOperation("修改课程置顶状态")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "courseIDs", value = "课程ID数组", paramType = "query")
    })
    public JsonObject<Object> editTopState(@RequestParam("courseIDs") String[] courseIDs) {
        // Loads the listed courses and flips each one's top flag on its own: null becomes 1 and
        // any other value becomes null. For example, A with null and B with 1 end up as A=1 and
        // B=null. IDs with no match give no rows and are skipped without error.
        CourseQuery query = new CourseQuery();
        query.setQueryCourseIDs(courseIDs);
        List<CourseModel> courseList = courseDao.listCourseModel(query);
        courseList.forEach(item -> {
            if (item.getIsTop() == null) {
                item.setIsTop(1);
            } else {
                item.setIsTop(null);
            }
            // One DAO update per course, so N courses cost N separate writes with no batching
            // here.
            courseDao.updateCourseTop(item.getCourse());
        });
        return new JsonSuccessObject<>();
    }

    /**
     * <p>Description: 分页查询课程信息数组</p>
     */
    @GetMapping()
    @ApiOperation("分页查询课程信息列表")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "queryCategoryID", value = "查询条件-分类ID", paramType = "query"),

            @ApiImplicitParam(name = "queryCourseName", value = "查询条件-课程名称", paramType = "query"),
            @ApiImplicitParam(name = "queryApplyRange", value = "查询条件-适用范围", paramType = "query"),
            @ApiImplicitParam(name = "queryOnlineBeignDate", value = "查询条件-上线时间", paramType = "query"),
            @ApiImplicitParam(name = "queryOnlineEndDate", value = "查询条件-上线时间", paramType = "query"),
            @ApiImplicitParam(name = "queryCourseType", value = "查询条件-课程类型", paramType = "query"),
            @ApiImplicitParam(name = "queryState", value = "查询条件-状态", paramType = "query"),
            @ApiImplicitParam(name = "queryHasChild", value = "查询条件-包含子分类", paramType = "query"),
            @ApiImplicitParam(name = "queryCourseYear", value = "查询条件-年度", paramType = "query"),
            @ApiImplicitParam(name = "queryCourseProvider", value = "查询条件-提供单位", paramType = "query"),
            @ApiImplicitParam(name = "queryNoSelectIDs", value = "查询条件-过滤IDs", paramType = "query", allowMultiple = true),
    })
    public JsonQueryObject<CourseModel> listCourse(@ApiIgnore CourseQuery<CourseModel> query, @ApiParam(name = "authService.SCOPECODE", value = "用户权限", required = false) @RequestHeader(name = "authService.SCOPECODE", required = false) String scopecode) {
        // The scope header overrides any queryScopeCode sent as a query parameter. When the header
        // is absent, the scope is set to null.
        query.setQueryScopeCode(scopecode);
        List<CourseModel> courseList = courseService.listCourseModel(query);
        // For an empty or null result, the query goes back without setResultList, so the envelope
        // carries whatever result list the query object already held.
        if (courseList == null || courseList.isEmpty()) {
            return new JsonQueryObject<>(query);
        }
        // Only courses with non-blank scope codes contribute. Duplicates are not removed, so ten
        // courses from one scope send that code ten times.
        String[] scopeCodes = courseList.stream().filter(item -> StringUtils.hasText(item.getScopeCode())).map(CourseModel::getScopeCode).toArray(String[]::new);
        if (scopeCodes == null || scopeCodes.length == 0) {
            query.setResultList(courseList);
            return new JsonQueryObject<>(query);
        }
        // One remote call fetches the organizations for all collected scope codes, instead of one
        // call per course.
        FeignListDate<OrgInfo> orgList = msOuserFeignClient.listOrgInfoByScopeCodes(scopeCodes, -1);
        Map<String, String> orgMap = new HashMap<>();
        if (orgList != null && orgList.getData() != null) {
            // Builds a scope code to organization name map; a null response or null data leaves
            // the map empty, and every course then keeps its orgName unset.
            orgMap = orgList.getData().stream().collect(Collectors.toMap(OrgInfo::getScopeCode, OrgInfo::getOrganizationName));
        }
        for (CourseModel item : courseList) {
            // Courses whose scope code has no entry, or a null name, keep orgName unset instead of
            // getting a placeholder.
            if (orgMap.get(item.getScopeCode()) != null) {
                item.setOrgName(orgMap.get(item.getScopeCode()));
            }
        }
        query.setResultList(courseList);
        return new JsonQueryObject<>(query);
    }


    /**
     * <p>管理端分页查询课程信息数组</p>
     */
    @GetMapping(value = "/listManageCourse")
    @ApiOperation("分页查询课程信息列表-管理用")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "queryCategoryID", value = "查询条件-分类ID", paramType = "query"),

            @ApiImplicitParam(name = "queryCourseName", value = "查询条件-课程名称", paramType = "query"),
            @ApiImplicitParam(name = "queryApplyRange", value = "查询条件-适用范围", paramType = "query"),
            @ApiImplicitParam(name = "queryOnlineBeignDate", value = "查询条件-上线时间", paramType = "query"),
            @ApiImplicitParam(name = "queryOnlineEndDate", value = "查询条件-上线时间", paramType = "query"),
            @ApiImplicitParam(name = "queryCourseType", value = "查询条件-课程类型", paramType = "query"),
            @ApiImplicitParam(name = "queryState", value = "查询条件-状态", paramType = "query"),
            @ApiImplicitParam(name = "queryHasChild", value = "查询条件-包含子分类", paramType = "query"),
            @ApiImplicitParam(name = "queryCourseYear", value = "查询条件-年度", paramType = "query"),
            @ApiImplicitParam(name = "queryCourseProvider", value = "查询条件-提供单位", paramType = "query"),
            @ApiImplicitParam(name = "queryNoSelectIDs", value = "查询条件-过滤IDs", paramType = "query", allowMultiple = true),
    })
    public JsonQueryObject<CourseModel> listManageCourse(@ApiIgnore CourseQuery<CourseModel> query, @ApiParam(name = "authService.SCOPECODE", value = "用户权限", required = false) @RequestHeader(name = "authService.SCOPECODE", required = false) String scopecode) {


        // Does exactly the same steps as listCourse (header scope, service query, organization
        // name fill-in), so a change to one of these methods usually has to be made in both.
        query.setQueryScopeCode(scopecode);
        List<CourseModel> courseList = courseService.listCourseModel(query);
        if (courseList == null || courseList.isEmpty()) {
            return new JsonQueryObject<>(query);
        }
        String[] scopeCodes = courseList.stream().filter(item -> StringUtils.hasText(item.getScopeCode())).map(CourseModel::getScopeCode).toArray(String[]::new);
        if (scopeCodes == null || scopeCodes.length == 0) {
            query.setResultList(courseList);
            return new JsonQueryObject<>(query);
        }
        FeignListDate<OrgInfo> orgList = msOuserFeignClient.listOrgInfoByScopeCodes(scopeCodes, -1);
        Map<String, String> orgMap = new HashMap<>();
        if (orgList != null && orgList.getData() != null) {
            orgMap = orgList.getData().stream().collect(Collectors.toMap(OrgInfo::getScopeCode, OrgInfo::getOrganizationName));
        }
        for (CourseModel item : courseList) {
            if (orgMap.get(item.getScopeCode()) != null) {
                item.setOrgName(orgMap.get(item.getScopeCode()));
            }
        }
        query.setResultList(courseList);
        return new JsonQueryObject<>(query);
    }

    /**
     * <p>Description: 分页查询课程信息数组OpenFeign</p>
     */
    @GetMapping(value = "/feign/list")
    @ApiOperation("分页查询课程信息列表")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "queryCategoryID", value = "查询条件-分类ID", paramType = "query"),

            @ApiImplicitParam(name = "queryCourseName", value = "查询条件-课程名称", paramType = "query"),
            @ApiImplicitParam(name = "queryApplyRange", value = "查询条件-适用范围", paramType = "query"),
            @ApiImplicitParam(name = "queryOnlineBeignDate", value = "查询条件-上线时间", paramType = "query"),
            @ApiImplicitParam(name = "queryOnlineEndDate", value = "查询条件-上线时间", paramType = "query"),
            @ApiImplicitParam(name = "queryCourseType", value = "查询条件-课程类型", paramType = "query"),
            @ApiImplicitParam(name = "queryState", value = "查询条件-状态", paramType = "query"),
            @ApiImplicitParam(name = "queryHasChild", value = "查询条件-包含子分类", paramType = "query"),
            @ApiImplicitParam(name = "queryCourseYear", value = "查询条件-年度", paramType = "query"),
            @ApiImplicitParam(name = "queryCourseProvider", value = "查询条件-提供单位", paramType = "query"),
            @ApiImplicitParam(name = "queryNoSelectIDs", value = "查询条件-过滤IDs", paramType = "query", allowMultiple = true),
    })
    public JsonQueryObject<CourseModel> listFeignCourse(@ApiIgnore CourseQuery<CourseModel> query) {
        // Meant for service-to-service calls: no scope header is read and no organization names
        // are filled in, so the caller's query parameters alone limit the result.
        List<CourseModel> courseList = courseService.listCourseModel(query);
        query.setResultList(courseList);
        return new JsonQueryObject<>(query);
    }

    @GetMapping(value = "/getCategoryData")
    @ApiOperation("分页查询课程信息列表")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "searchCategoryIDs", value = "查询条件-分类IDs", paramType = "query"),
    })
    public JsonQueryObject<CourseModel> getCategoryData(@RequestParam("searchCategoryIDs") String[] searchCategoryIDs) {
        // 返回第一个有课程的分类下的课程
        List<CourseModel> courseList = new ArrayList<>();
        // One query object is reused. Only the category ID changes per loop, and queryHasChild=1
        // stays set, so each category is searched together with its children.
        CourseQuery<CourseModel> query = new CourseQuery<>();
        query.setQueryHasChild(1);
        // Example: for [c1, c2, c3], where c1 has no courses and c2 has four, the loop returns
        // c2's four and never queries c3. If none has courses, the last (empty or null) result is
        // returned, and an empty ID array returns the empty list built above.
        for (String searchCategoryID : searchCategoryIDs) {
            query.setQueryCategoryID(searchCategoryID);
            courseList = courseService.listCourseModel(query);
            if (courseList != null && courseList.size() > 0) {
                break;
            }
        }
        query.setResultList(courseList);
        return new JsonQueryObject<>(query);

    }

    @GetMapping(value = "/getLabelData")
    @ApiOperation("分页查询课程信息列表-标签")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "searchLabelIDs", value = "查询条件-分类IDs", paramType = "query"),
    })
    public JsonQueryObject<CourseModel> getLabelData(@RequestParam("searchLabelIDs") String[] searchLabelIDs) {
        // A fresh query with only the label IDs set, so paging and every other filter keep
        // CourseQuery's defaults.
        CourseQuery<CourseModel> query = new CourseQuery<>();
        query.setSearchLabelIDs(searchLabelIDs);
        query.setResultList(courseService.listCourseModel(query));
        return new JsonQueryObject<>(query);
    }

    /**
     * <p>Description: 课程信息列表</p>
     */
    @GetMapping(value = "/listCourseForFeign")
    @ApiOperation("分页查询课程信息列表，微服务调用")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "queryCategoryID", value = "查询条件-分类ID", paramType = "query"),

            @ApiImplicitParam(name = "queryCourseName", value = "查询条件-课程名称", paramType = "query"),
            @ApiImplicitParam(name = "queryApplyRange", value = "查询条件-适用范围", paramType = "query"),
            @ApiImplicitParam(name = "queryOnlineBeignDate", value = "查询条件-上线时间", paramType = "query"),
            @ApiImplicitParam(name = "queryOnlineEndDate", value = "查询条件-上线时间", paramType = "query"),
            @ApiImplicitParam(name = "queryCourseType", value = "查询条件-课程类型", paramType = "query"),
            @ApiImplicitParam(name = "queryState", value = "查询条件-状态", paramType = "query"),

            @ApiImplicitParam(name = "queryCourseIDs", value = "查询条件-IDs", paramType = "query", allowMultiple = true),
    })
    public JsonObject<Object> listCourseForFeign(@ApiIgnore CourseQuery<Course> query) {
        // Returns the Course entities themselves, not CourseModel, in a plain success envelope, so
        // callers get the list with no paging totals.
        List<Course> courseList = courseService.listCourse(query);
        return new JsonSuccessObject<>(courseList);
    }


    /**
     * <p>Description: 课程信息列表</p>
     */
    @GetMapping(value = "/listCourseForTopicsFeign")
    @ApiOperation("分页查询课程信息列表，微服务调用")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "queryCategoryID", value = "查询条件-分类ID", paramType = "query"),

            @ApiImplicitParam(name = "queryCourseName", value = "查询条件-课程名称", paramType = "query"),
            @ApiImplicitParam(name = "queryApplyRange", value = "查询条件-适用范围", paramType = "query"),
            @ApiImplicitParam(name = "queryOnlineBeignDate", value = "查询条件-上线时间", paramType = "query"),
            @ApiImplicitParam(name = "queryOnlineEndDate", value = "查询条件-上线时间", paramType = "query"),
            @ApiImplicitParam(name = "queryCourseType", value = "查询条件-课程类型", paramType = "query"),
            @ApiImplicitParam(name = "queryState", value = "查询条件-状态", paramType = "query"),

            @ApiImplicitParam(name = "queryCourseIDs", value = "查询条件-IDs", paramType = "query", allowMultiple = true),
    })
    public JsonObject<Object> listCourseForTopicsFeign(@ApiIgnore CourseQuery<CourseModel> query) {
        // Uses the topic-specific service query and returns the whole query object, with its
        // paging fields and results, inside a success envelope instead of a JsonQueryObject.
        List<CourseModel> courseList = courseService.listCourseModelByTopics(query);
        query.setResultList(courseList);
        return new JsonSuccessObject<>(query);
    }

    /**
     * <p>Description: 导出课程信息列表</p>
     */
    @GetMapping(value = "/exportCourse")
    @ApiOperation("导出课程信息列表")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "queryCategoryID", value = "查询条件-分类ID", paramType = "query"),

            @ApiImplicitParam(name = "queryCourseName", value = "查询条件-课程名称", paramType = "query"),
            @ApiImplicitParam(name = "queryApplyRange", value = "查询条件-适用范围", paramType = "query"),
            @ApiImplicitParam(name = "queryOnlineBeignDate", value = "查询条件-上线开始时间", paramType = "query"),
            @ApiImplicitParam(name = "queryOnlineEndDate", value = "查询条件-上线结束时间", paramType = "query"),
            @ApiImplicitParam(name = "queryCourseType", value = "查询条件-课程类型", paramType = "query"),
            @ApiImplicitParam(name = "queryState", value = "查询条件-状态", paramType = "query"),
            @ApiImplicitParam(name = "queryHasChild", value = "查询条件-包含子分类", paramType = "query"),
            @ApiImplicitParam(name = "queryCourseYear", value = "查询条件-年度", paramType = "query"),
            @ApiImplicitParam(name = "queryCourseProvider", value = "查询条件-提供单位", paramType = "query"),
    })
    public void exportCourse(@ApiIgnore CourseQuery<CourseModel> query, HttpServletResponse response, @ApiParam(name = "authService.SCOPECODE", value = "用户权限", required = false) @RequestHeader(name = "authService.SCOPECODE", required = false) String scopecode) {
        try {
            // The page size is set to -1 (the same value courseStatisticExport uses), and the
            // header scope is applied as in listCourse, before the full list is loaded for the
            // export.
            query.setPageSize(-1);
            query.setQueryScopeCode(scopecode);
            List<CourseModel> courseList = courseService.listCourseModel(query);
            for (CourseModel course : courseList) {
                // Rows without an inner Course skip every derived column below but are still
                // written to the sheet.
                if(course.getCourse() != null){
                    if (course.getCourse().getCourseDuration() == null) {
                        course.setCourseTime("0分钟");
                    } else {
                        // The duration is divided by 60 and truncated to a whole number, so 125
                        // becomes "2分钟" and 59 becomes "0分钟". A null duration prints "0分钟" through
                        // the branch above.
                        course.setCourseTime((int) (course.getCourse().getCourseDuration() / 60) + "分钟");
                    }
                    if (course.getCourseTeachers() != null && !course.getCourseTeachers().isEmpty()) {
                        // Teacher names are joined with commas in the order the model lists them,
                        // for example "T1,T2"; with no teachers the column stays unset.
                        String teachers = String.join(",", course.getCourseTeachers().stream().map(item -> item.getTeacherName()).collect(Collectors.toList()));
                        course.setTeachers(teachers);
                    }
                    if (course.getCourse().getOnlineDate() != null) {
                        // Formats the online date as year-month-day with hours, minutes and
                        // seconds.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        String onlineStr = sdf.format(course.getCourse().getOnlineDate());
                        course.setOnlineDateStr(onlineStr);
                    }
                    // Each row costs one local category lookup and one remote name lookup, so an
                    // export of N courses makes about 2N extra calls.
                    String categoryByCourseID = courseService.getCategoryByCourseID(course.getCourseID());
                    System.out.println(course.getCourseID()+"==============");
                    CategoryNameModel categoryNameByID = basicFeignClient.getCategoryNameByID(categoryByCourseID);
                    course.setCategoryName(categoryNameByID.getData());
                }
            }
            String path = "/template/courselist.xls";
            // The rows are written to the response through the .xls template, with "课程信息" as the
            // sheet title.
            ExcelTempletExport.downloadExcelXls(path, courseList, "课程信息", response);
        } catch (Exception e) {
            // Any failure is logged with its stack trace, and the status is set to 500. No JSON
            // body is written, since this handler returns void.
            logger.error(e.getMessage(), e);
            response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
        }
    }


    /**
     * <p>Description: 根据课程信息编码查询课程信息</p>
     */
    @GetMapping("/{courseID}")
    @ApiOperation("根据课程信息编码查询课程信息")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "courseID", value = "课程信息ID", paramType = "path", required = true)
    })
    public JsonObject<CourseModel> getCourse(@PathVariable("courseID") String courseID) {
        // A missing course returns a success envelope with an empty model, not an error;
        // getCourseInfo below handles the same case as an error.
        CourseModel courseModel = new CourseModel();
        Course course = courseService.getCourse(courseID);
        if (course == null) {
            return new JsonSuccessObject<>(courseModel);
        }
        // Copies matching bean properties from the entity. The organizations, teachers,
        // assessment, category name and labels below are then filled in from their own services,
        // because the entity does not hold them.
        BeanUtils.copyProperties(course, courseModel);
        List<CourseOrg> listCourseOrgByCourseID = courseOrgService.listCourseOrgByCourseID(courseID);
        courseModel.setCourseOrgs(listCourseOrgByCourseID);
        List<CourseTeacher> listCourseTeacherByCourseID = courseTeacherService.listCourseTeacherByCourseID(courseID);
        courseModel.setCourseTeachers(listCourseTeacherByCourseID);
        CourseAssessment courseAssessmentByCourseID = courseService.getCourseAssessmentByCourseID(courseID);
        courseModel.setCourseAssessment(courseAssessmentByCourseID);
        String categoryByCourseID = courseService.getCategoryByCourseID(courseID);
        // The category name comes from a remote service, keyed by the category ID the course
        // service returns for this course.
        CategoryNameModel categoryNameByID = basicFeignClient.getCategoryNameByID(categoryByCourseID);
        courseModel.setCategoryName(categoryNameByID.getData());
        List<CourseLabel> courseLabels = courseLabelService.listCourseLabelByCourseID(courseID);
        if (courseLabels != null && courseLabels.size() > 0) {
            // Label IDs are joined with commas, for example [L1, L2] gives "L1,L2"; with no
            // labels, courseLabel keeps whatever the copy set.
            courseModel.setCourseLabel(String.join(",", courseLabels.stream().map(CourseLabel::getLabelId).collect(Collectors.toList())));
        }
        return new JsonSuccessObject<>(courseModel);
    }

    /**
     * <p>Description: 根据课程ID查询课程详细信息</p>
     */
    @GetMapping(value = "/coursedetail")
    @ApiOperation("根据课程ID查询课程详细信息")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "courseID", value = "课程信息ID", paramType = "query", required = true)
    })
    public JsonObject<Object> getCourseDetail(@RequestParam("courseID") String courseID) {
        // The service's detail string is returned as it is inside the success envelope.
        String courseDetail = courseService.getCourseDetail(courseID);
        return new JsonSuccessObject<>(courseDetail);
    }

    /**
     * <p>Description: 查询课程信息</p>
     */
    @GetMapping(value = "/getCourseTime")
    @ApiOperation("查询课程信息")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "courseID", value = "课程信息ID", paramType = "query", required = true)
    })
    public JsonObject<Object> getCourseInfo(@RequestParam("courseID") String courseID) {
        // Only the course duration is returned. An unknown ID gives an error response, while a
        // course with no duration gives success with null data.
        Course course = courseService.getCourse(courseID);
        if (course == null) {
            return new JsonErrorObject("课程不存在");
        }
        return new JsonSuccessObject<>(course.getCourseDuration());
    }




    /**
     * <p>Description: 删除课程分类</p>
     */
    @DeleteMapping(value = "/deleteCourseCategory")
    @ApiOperation("删除课程分类")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "categoryIDs", value = "分类IDs", paramType = "query", allowMultiple = true)
    })
    public JsonObject<Object> listCourseByCategoryIDs(@RequestParam("categoryIDs") String[] categoryIDs) {
        // Despite the method name, this deletes the given categories through the category service;
        // a CustomCourseException from it becomes an error response with its message.
        try {
            courseCategoryService.deleteCourseCategory(categoryIDs);
        } catch (CustomCourseException e) {
            return new JsonErrorObject(e.getMessage());
        }
        return new JsonSuccessObject<>();
    }


    /**
     * <p>Description: 新增班级课程</p>
     */
    @PostMapping(value = "/addCourseExam")
    @ApiOperation("新增班级课程")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "courseID", value = "课程ID", paramType = "query"),
            @ApiImplicitParam(name = "examID", value = "考试ID", paramType = "query")
    })
    public JsonObject<CourseModel> addCourseExam(@RequestParam(value = "courseID", required = true) String courseID,
                                                 @RequestParam(value = "examID", required = true) String examID) {
        // The course to exam link is saved first. Then each user of the course is enrolled as an
        // examinee, one remote call per user, so 3 users mean 3 calls. A failure partway leaves
        // the link and the earlier enrolments in place.
        courseService.addCourseExam(courseID, examID);

        com.calrenor.pd.elearning.course.vod.client.FeignListDate<String> allUserCourse = courseFeignClient.getAllUserCourse(courseID);

        List<String> data = allUserCourse.getData();
        for (String string : data) {
            examFeignClient.addCourseExaminee(examID, string);
        }
        return new JsonSuccessObject<>();
    }

    /**
     * <p>Description: 删除班级课程</p>
     */
    @DeleteMapping(value = "/deleteCourseExam")
    @ApiOperation("删除班级课程")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "examID", value = "考试ID", paramType = "query")
    })
    public JsonObject<CourseModel> deleteCourseExam(@RequestParam(value = "examID", required = true) String examID) {
        // Only the course to exam link is removed here; no examinee is taken out of the exam
        // service.
        courseService.deleteCourseExam(examID);
        return new JsonSuccessObject<>();
    }

    /**
     * <p>Description: 批量更新课程</p>
     */
    @PutMapping(value = "/updateCourseList")
    @ApiOperation("批量更新课程")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "courseIDs", value = "课程IDs", paramType = "query"),
            @ApiImplicitParam(name = "courseLearningHour", value = "学时", paramType = "query"),
            @ApiImplicitParam(name = "applyRange", value = "使用范围", paramType = "query"),
            @ApiImplicitParam(name = "courseType", value = "学科要求", paramType = "query"),
            @ApiImplicitParam(name = "passConditionNum", value = "考核方式", paramType = "query"),
            @ApiImplicitParam(name = "selectCourse", value = "通过时长百分比", paramType = "query"),
            @ApiImplicitParam(name = "selectExamination", value = "考试是否通过", paramType = "query")
    })
    public JsonObject<CourseModel> updateCourse(@RequestParam(value = "courseIDs", required = true) String[] courseIDs,
                                                @RequestParam(value = "courseLearningHour", required = false) Double courseLearningHour,
                                                @RequestParam(value = "applyRange") Integer applyRange,
                                                @RequestParam(value = "courseType") Integer courseType,
                                                @RequestParam(value = "passConditionNum") Integer passConditionNum,
                                                @RequestParam(value = "selectCourse") Integer selectCourse,
                                                @RequestParam(value = "selectExamination") Integer selectExamination) throws CustomCourseException {
        // The same values go to every listed course. Each ID gets a Course with only the ID,
        // learning hours, apply range and course type set, then an assessment update. selectCourse
        // becomes durationPercent and selectExamination becomes examPass.
        for (String courseID : courseIDs) {
            Course course = new Course();
            course.setCourseID(courseID);
            // learningHour is optional in the request, so a null here is passed to saveCourse as
            // it is.
            course.setCourseLearningHour(courseLearningHour);
            course.setApplyRange(applyRange);
            course.setCourseType(courseType);
            // CustomCourseException is declared rather than caught, so a failure on one ID ends
            // the loop. Courses handled before it stay updated, and the exception goes to the
            // framework instead of becoming a JSON error.
            courseService.saveCourse(course);
            CourseAssessment courseAssessment = new CourseAssessment();
            courseAssessment.setCourseID(courseID);
            courseAssessment.setPassConditionNum(passConditionNum);
            courseAssessment.setDurationPercent(selectCourse);
            courseAssessment.setExamPass(selectExamination);
            courseService.updateCourseAssessment(courseAssessment);
        }
        return new JsonSuccessObject<>();
    }

    /**
     * <p>Description: 根据考试ID获取课程ID</p>
     */
    @GetMapping(value = "/getCourseByExamID")
    @ApiOperation("根据考试ID获取课程ID")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "examID", value = "考试ID", paramType = "query")
    })
    public String getCourseByExamID(String examID) {
        // Returns the raw string from the service with no JSON envelope; examID is bound from the
        // query parameter of the same name.
        return courseService.getCourseByExamID(examID);
    }

    /**
     * <p>Description: 根据考试课程ID获取考试ID</p>
     */
    @GetMapping(value = "/getExamIDByCourseID")
    @ApiOperation("根据考试课程ID获取考试ID")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "courseID", value = "考试ID", paramType = "query")
    })
    public String getExamIDByCourseID(String courseID) {
        // Like getCourseByExamID, this returns a bare string, which is the lookup in the other
        // direction.
        return courseService.getExamIDByCourseID(courseID);
    }

    /**
     * <p>description:导出 </p>
     */
    @PostMapping(value = "/courseStatisticExport")
    @ApiOperation("课程信息导出")
    @ApiImplicitParams({
    })
    public JsonObject<Object> courseStatisticExport(@ApiIgnore CourseSearchModel model) {

        // Each condition's searchType selects a filter. Only courseYear, courseProvider, teacher
        // and expireDate are used, other types are ignored, and if a type repeats, the later entry
        // wins when the map is built.
        List<CourseComparModel> list = model.getList();
        CourseExportQuery query = new CourseExportQuery();

        if (list != null && list.size() > 0) {
            Map<String, CourseComparModel> map = new HashMap<>();
            list.stream().forEach(courseComparModel -> {
                map.put(courseComparModel.getSearchType(), courseComparModel);
            });
            CourseComparModel courseComparModel = map.get("courseYear");
            if (courseComparModel != null) {
                query.setSearchCourseYear(courseComparModel.getSearchValues());
                query.setRelationCourseYear(courseComparModel.getSearchRelation());
            }

            CourseComparModel providerComparModel = map.get("courseProvider");
            if (providerComparModel != null) {
                query.setSearchCourseProvider(providerComparModel.getSearchValues());
                query.setRelationCourseProvider(providerComparModel.getSearchRelation());
            }

            CourseComparModel teacherComparModel = map.get("teacher");
            if (teacherComparModel != null) {
                query.setSearchTeachers(teacherComparModel.getSearchValues());
                query.setRelationTeachers(teacherComparModel.getSearchRelation());
            }

            // The expiry start and end are set only when present, and both take the same search
            // relation from that single condition.
            CourseComparModel expireDateComparModel = map.get("expireDate");
            if (expireDateComparModel != null) {
                if (expireDateComparModel.getStartDate() != null) {
                    query.setSearchExpireDateStart(expireDateComparModel.getStartDate());
                    query.setRelationExpireDateStart(expireDateComparModel.getSearchRelation());
                }
                if (expireDateComparModel.getEndDate() != null) {
                    query.setSearchExpireDateEnd(expireDateComparModel.getEndDate());
                    query.setRelationExpireDateEnd(expireDateComparModel.getSearchRelation());
                }
            }
        }

        // Loads the full filtered list with page size -1 before building the export rows.
        query.setPageSize(-1);
        List<Course> listCourseExport = courseService.listCourseExport(query);

        Map<String, String> dictMap = new HashMap<>();
        com.calrenor.pd.elearning.course.vod.client.FeignListDate<Dict> listDict = basicFeignClient.listDict("SUPPLY_DEPT", -1);
        List<Dict> data = listDict.getData();
        data.stream().forEach(dict -> {
            dictMap.put(dict.getDictCode(), dict.getDictName());
        });

        // Fixed tables turn the stored form, range and type codes into text; a code not in a table
        // gives a null string in its column.
        Map<Integer, String> courseFormsMap = new HashMap<>();
        courseFormsMap.put(1, "三分屏课");
        courseFormsMap.put(2, "音频课");
        courseFormsMap.put(3, "视频课");
        courseFormsMap.put(4, "文档课");
        courseFormsMap.put(5, "混合型");

        Map<Integer, String> applyRangeMap = new HashMap<>();
        applyRangeMap.put(1, "公开课");
        applyRangeMap.put(2, "内部课");
        // Expiry dates are written as year-month-day only, with no time part, unlike the full
        // timestamp in exportCourse.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        Map<Integer, String> courseTypeMap = new HashMap<>();
        courseTypeMap.put(1, "选修");
        courseTypeMap.put(2, "必修");
        List<CourseExportModel> modelList = new ArrayList<>();
        for (Course course : listCourseExport) {
            CourseExportModel exportModel = new CourseExportModel();
            course.setCourseProvider(dictMap.get(course.getCourseProvider()));
            exportModel.setCourse(course);
            exportModel.setCourseFormsStr(courseFormsMap.get(course.getCourseForms()));
            exportModel.setApplyRangeStr(applyRangeMap.get(course.getApplyRange()));
            if (course.getExpireDate() != null) {
                exportModel.setExpireDateStr(sdf.format(course.getExpireDate()));
            }
            exportModel.setCourseTypeStr(courseTypeMap.get(course.getCourseType()));

            // As in exportCourse, each row makes one local and one remote call to resolve its
            // category name.
            String categoryByCourseID = courseService.getCategoryByCourseID(course.getCourseID());
            CategoryNameModel categoryNameByID = basicFeignClient.getCategoryNameByID(categoryByCourseID);
            exportModel.setCourseCategory(categoryNameByID.getData());
            List<String> listTeaNameByCourseID = courseService.listTeaNameByCourseID(course.getCourseID());


            // Null and empty names are skipped. Each kept name is added with a leading comma, and
            // that first comma is cut off afterwards: [null, "T1", "", "T2"] gives ",T1,T2" and
            // then "T1,T2", while no names give an empty string.
            String teacherName = "";
            for (String string : listTeaNameByCourseID) {
                if (string != null && !"".equals(string)) {
                    teacherName += "," + string;
                }
            }
            if (teacherName.length() > 0) {
                teacherName = teacherName.substring(1, teacherName.length());
            }

            exportModel.setTeacher(teacherName);
            modelList.add(exportModel);
        }
        // The row count is stored with the rows so that exportRedisData can put it in the sheet
        // title without counting again.
        ExportRedisModel redisModel = new ExportRedisModel();
        redisModel.setDataSize(modelList.size());
        redisModel.setModelList(modelList);
        // A random UUID is the cache key, and it is the only thing the client gets back; the
        // client must pass it to exportRedisData to download the file.
        String cacheCode = UUID.randomUUID().toString();
        exportCacheDao.setExportRedisModel(cacheCode, redisModel);

        return new JsonSuccessObject<>(cacheCode);
    }


    /**
     * 数据浏览（导出）
     */
    @GetMapping(value = "/exportRedisData")
    @ApiOperation("课程数据缓存导出")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "cacheCode", value = "缓存cacheCode", paramType = "query"),
    })
    public void exportRedisData(@RequestParam("cacheCode") String cacheCode, HttpServletResponse response) throws Exception {
        // A null or empty cacheCode writes nothing, so the client gets an empty response body.
        if (cacheCode != null && !(cacheCode.equals(""))) {
            ExportRedisModel exportRedisModel = exportCacheDao.getExportRedisModel(cacheCode);
            // Uses a different ExcelTempletExport class and an .xlsx template. The title includes
            // the stored count, so 12 cached rows give "课件信息(共12条)".
            com.calrenor.ms.api.excel.down.ExcelTempletExport.downloadExcel("/template/templteCourseinfo.xlsx", exportRedisModel.getModelList(), "课件信息(共" + exportRedisModel.getDataSize() + "条)", response);
        }
    }

    /**
     * <p>Description: 工作流回调修改状态</p>
     */
    @PostMapping(value = "/courseState")
    @ApiOperation("修改课程状态")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "modelCode", value = "类型编码", paramType = "query"),
            @ApiImplicitParam(name = "businessID", value = "课程ID", paramType = "query"),
            @ApiImplicitParam(name = "fromState", value = "起始状态", paramType = "query"),
            @ApiImplicitParam(name = "toState", value = "下一状态", paramType = "query"),
    })
    public JsonObject<Object> changExanState(@RequestParam("modelCode") String modelCode, @RequestParam("businessID") String businessID, @RequestParam("fromState") String fromState, @RequestParam("toState") Integer toState, @RequestParam("executorID") String executorID, @RequestParam("executorName") String executorName) {
        // A partial Course with only the ID and the new state is written, and the report time is
        // stamped only when the new state is 1.
        Course courseModel = new Course();
        courseModel.setCourseID(businessID);
        courseModel.setState(toState);
        if (toState.equals(1)) {
            courseModel.setReportTime(new Date());
        }
        // The state is saved through the DAO before any notification, so it stays saved even when
        // the organization lookup below ends early or a notification fails.
        courseDao.updateCourse(courseModel);
        // Only states 0, 1, 3, 4 and 5 lead to notifications; any other toState just updates the
        // course and returns success.
        if (toState == 0 || toState == 1 || toState == 4 || toState == 3 || toState == 5) {
            // The course is read again to get its scope code and creator, because the request
            // carries only the business ID.
            Course course = courseService.getCourse(businessID);
            com.calrenor.pd.elearning.classes.classesbasic.feignclient.FeignDate<List<Organization>> orgList = organizationFeignClient.findOrgByScopeCode(new String[]{course.getScopeCode()});
            // Without an organization for the scope code, or without a belongModule, the handler
            // returns success after the state update and sends nothing.
            if (orgList.getData() == null || orgList.getData().isEmpty() || StrUtil.isEmpty(orgList.getData().get(0).getBelongModule())) {
                return new JsonSuccessObject<>();
            }
            Organization organization = orgList.getData().get(0);
            //消息参数
            Map<String, String> paramMap = new LinkedHashMap<>();
            paramMap.put("orgName", organization.getOrganizationName());
            paramMap.put("courseName", course.getCourseName());
            paramMap.put("scope", organization.getBoeOrgId());
            // "system" comes from the first configured module whose orgCode equals the
            // organization's belongModule, using its URL prefix with every '/' removed, so "/abc/"
            // becomes "abc".
            paramMap.put("system", boeProperties.getModules().stream().filter(item -> item.getOrgCode().equals(organization.getBelongModule())).findFirst().get().getModuleUrlPrefix().replace("/", ""));

            if (toState == 1) {
                //发送待办
                String[] userCodes = boePositionUserService.getPositionUsers(organization.getBelongModule(), MessageConstant.POSITION_FUZE.toArray(new String[0]), organization.getBoeOrgId());
                User user = msOuserFeignClient.getUserInfo(course.getCreateUser()).getData();
                if (user != null) {
                    try {
                        // Exceptions from creating the to-do are printed and then ignored, so the
                        // callback still returns success. If the creator cannot be found, no to-do
                        // is created.
                        todoItemService.addTodoItem("DB-ZXXX01-1", businessID, user.getUserCode(), user.getName(), paramMap, userCodes);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if (toState == 4 || toState == 3) {
                //发消息
                User userInfo = msOuserFeignClient.getUserInfo(course.getCreateUser()).getData();
                if (userInfo != null && StrUtil.isNotEmpty(userInfo.getUserCode())) {
                    messageSenderFactoryBean.sendMessage(organization.getBelongModule(), "TX-ZXXX01-2", new String[]{userInfo.getUserCode()}, paramMap);
                }
                //经办待办完成
                if (org.apache.commons.lang3.StringUtils.isNotEmpty(executorID)) {
                    User user = msOuserFeignClient.getUserInfo(executorID).getData();
                    todoItemService.completeTodoItem("DB-ZXXX01-1", businessID, user == null ? null : user.getUserCode(),
                            user == null ? null : user.getName());
                }
            } else if (toState == 0) {
                // State 0 withdraws the course's to-do without looking up any user.
                todoItemService.revokeTodoItem("DB-ZXXX01-1", businessID);
            } else if (toState == 5) {
                // State 5 only completes the to-do, for the executor when given, and sends no
                // message to the creator.
                if (org.apache.commons.lang3.StringUtils.isNotEmpty(executorID)) {
                    User user = msOuserFeignClient.getUserInfo(executorID).getData();
                    todoItemService.completeTodoItem("DB-ZXXX01-1", businessID, user == null ? null : user.getUserCode(),
                            user == null ? null : user.getName());
                }
            }
        }
        return new JsonSuccessObject<>();
    }

    /**
     * <p>description:修改排序 </p>
     */
    @PutMapping(value = "/updateOrderNum")
    @ApiOperation("修改课程排序")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "targetID", value = "目标id", paramType = "query"),
            @ApiImplicitParam(name = "currentID", value = "当前id", paramType = "query"),
            @ApiImplicitParam(name = "targetNum", value = "目标排序", paramType = "query"),
    })
    public JsonObject<Object> updateOrderNum(@RequestParam(name = "targetID", required = false) String targetID, @RequestParam("currentID") String currentID, @RequestParam(name = "targetNum", required = false) Integer targetNum) {
        // Every exception from the reorder, not only CustomCourseException, becomes an error
        // response with its message. targetID and targetNum are optional and passed on as they
        // are, possibly null.
        try {
            courseService.updateOrderNum(currentID, targetID, targetNum);
        } catch (Exception e) {
            return new JsonErrorObject(e.getMessage());
        }
        return new JsonSuccessObject<>();
    }


    /**
     * <p>description:保存二维码 </p>
     */
    @GetMapping(value = "/saveCourseQrCode")
    @ApiOperation("分享二维码")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "id", value = "课程id", paramType = "query")
    })
    public JsonObject<Object> saveCourseQrCode(@RequestParam("id") String id) {
        // This GET has a side effect: it asks the service to produce and store the course's QR
        // code, and the returned string goes to the client.
        String qrCode = courseService.saveCourseQrCode(id);
        return new JsonSuccessObject<>(qrCode);
    }


    /**
     * <p>课程导入
     *
     * @param file
     * @param request
     * @param response
     * @return com.calrenor.kcloud.core.json.JsonObject<java.lang.Object>
     */
    @PostMapping(value = "/importCourse")
    @ApiOperation("课程导入")
    public JsonObject<Object> importCourse(
            @ApiParam(value = "试题文件", required = true)
            @RequestParam("file") MultipartFile file,
            @ApiParam(name = "authService.SCOPECODE", value = "用户管理范围", required = true) @RequestHeader(name = "authService.SCOPECODE") String scopeCode,
            @ApiParam(name = "authService.ROLES", value = "当前用户角色列表", required = true) @RequestHeader(name = "authService.ROLES") String roles,
            @ApiParam(name = "authService.USERID", value = "用户ID", required = true) @RequestHeader(name = "authService.USERID") String userId,
            @ApiParam(name = "authService.USERNAME", value = "当前用户姓名(base64)", required = true) @RequestHeader(name = "authService.USERNAME") String userName,
            HttpServletRequest request, HttpServletResponse response
    ) {
        // Same Base64 decoding of the USERNAME header as in addCourse, so that the import service
        // receives the readable name.
        if (userName != null && !"".equals(userName)) {
            Base64.Decoder decoder = Base64.getDecoder();
            byte[] buffer = decoder.decode(userName);
            userName = new String(buffer, StandardCharsets.UTF_8);
        }
        try {
            // Only the extension of the uploaded file name goes to the importer along with the
            // stream, for example "courses.xlsx" gives "xlsx" and a name without a dot gives an
            // empty extension.
            String filename = file.getOriginalFilename();
            CourseImportResult importOrgUser = courseImportService.importCourse(file.getInputStream(), FilenameUtils.getExtension(filename), userId, userName, scopeCode, roles);
            return new JsonSuccessObject<>(importOrgUser);
        } catch (IOException e) {
            logger.info(e.getMessage());
            return JsonErrorObject.ERROR;
        }
    }

    /**
     * <p>description: 是否是实名认证课程</p>
     */
    @GetMapping(value = "/realAuth")
    @ApiOperation("查询课程实名认证设置")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "courseID", value = "课程信息ID", paramType = "path", required = true)
    })
    public JsonObject<Boolean> realAuthCourse(String courseID) {
        // The answer is true only when isCreditBank equals 1. An unknown course or a null flag
        // gives false, and so does any other value such as 0 or 2.
        Course course = courseService.getCourse(courseID);
        if (course == null || course.getIsCreditBank() == null) {
            return new JsonSuccessObject<>(false);
        } else {
            return new JsonSuccessObject<>(course.getIsCreditBank() == 1);
        }
    }
}
