/*
 * Serves the portal's read-only REST endpoints for training classes: paged class lists, a user's
 * own classes, one class's detail view, course schedules by week, month or day, the class's
 * teachers, its notifications and the class categories. Each handler builds or adjusts a query,
 * calls an injected service or remote client, then enriches the returned beans with data from
 * other services before wrapping them in a JSON response object. The only shared state is the
 * injected collaborators, so handlers do not depend on one another or on call order. Subclasses
 * can override the two protected hooks getTrainingClassType and getTrainingType to reuse
 * listTrainingClass with other default filters.
 */
package com.calrenor.pd.elearning.classes.classesportal.web;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.calrenor.kcloud.core.json.JsonErrorObject;
import com.calrenor.kcloud.core.json.JsonObject;
import com.calrenor.kcloud.core.json.JsonQueryObject;
import com.calrenor.kcloud.core.json.JsonSuccessObject;
import com.calrenor.pd.elearning.biz.todo.service.TodoItemService;
import com.calrenor.pd.elearning.classes.classasses.service.ClassAsses;
import com.calrenor.pd.elearning.classes.classasses.service.ClassAssesService;
import com.calrenor.pd.elearning.classes.classesbasic.feignclient.CourseFeignClient;
import com.calrenor.pd.elearning.classes.classesbasic.feignclient.FeignListDate;
import com.calrenor.pd.elearning.classes.classesbasic.feignclient.FsmFlowdetail;
import com.calrenor.pd.elearning.classes.classesbasic.feignclient.MsAttendanceClient;
import com.calrenor.pd.elearning.classes.classesbasic.feignclient.MsFsmFeignClient;
import com.calrenor.pd.elearning.classes.classesbasic.feignclient.MsOuserFeignClient;
import com.calrenor.pd.elearning.classes.classesbasic.feignclient.OrgInfo;
import com.calrenor.pd.elearning.classes.classesbasic.feignclient.TeacherModel;
import com.calrenor.pd.elearning.classes.classesbasic.feignclient.User;
import com.calrenor.pd.elearning.classes.classesbasic.feignclient.UserOrgInfo;
import com.calrenor.pd.elearning.classes.classesbasic.feignclient.attendance.UserSigninFlow;
import com.calrenor.pd.elearning.classes.classesbasic.feignclient.message.MsMessageFeignClient;
import com.calrenor.pd.elearning.classes.classesbasic.feignclient.message.NotifyRecord;
import com.calrenor.pd.elearning.classes.classesbasic.feignclient.model.Organization;
import com.calrenor.pd.elearning.classes.classesbasic.service.ClassUser;
import com.calrenor.pd.elearning.classes.classesbasic.service.ClassUserService;
import com.calrenor.pd.elearning.classes.classesbasic.service.TrainingClass;
import com.calrenor.pd.elearning.classes.classesbasic.service.TrainingClassBasicService;
import com.calrenor.pd.elearning.classes.classesbasic.service.TrainingClassFace;
import com.calrenor.pd.elearning.classes.classesbasic.service.TrainingClassQuery;
import com.calrenor.pd.elearning.classes.classesbasic.utils.DateUtil;
import com.calrenor.pd.elearning.classes.classesface.service.CourseArrangement;
import com.calrenor.pd.elearning.classes.classesface.service.CourseArrangementQuery;
import com.calrenor.pd.elearning.classes.classesface.service.CourseArrangementService;
import com.calrenor.pd.elearning.classes.classesface.web.model.CourseArrangementModel;
import com.calrenor.pd.elearning.classes.classesonline.feign.CertificateFeignClient;
import com.calrenor.pd.elearning.classes.classesonline.feign.StuCertificate;
import com.calrenor.pd.elearning.classes.classesportal.service.TrainingClassPortalService;
import com.calrenor.pd.elearning.classes.facecourse.service.FaceCourseService;
import com.calrenor.pd.elearning.classes.facecourse.service.FaceCourseTeacher;
import com.calrenor.pd.elearning.classes.facecourse.service.FaceCourseTeacherQuery;
import com.calrenor.pd.elearning.classes.onlinecourse.service.OnlineCourseService;
import com.calrenor.pd.elearning.course.vod.client.basic.BasicFeignClient;
import com.calrenor.pd.elearning.course.vod.client.basic.EntityOperationData;
import com.calrenor.pd.elearning.exam.service.PortalService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

import springfox.documentation.annotations.ApiIgnore;

/**
 * <strong>实现功能:</strong>
 * <p>include  在线培训班 面授培训班</p>
 */
@RestController
@RequestMapping("/portal/trainingclassface")
@Api(tags = "培训班前台接口")
public class TrainingClassFacePortalController {

    @Autowired
    protected TrainingClassBasicService trainingClassBasicService;

    @Autowired
    protected TrainingClassPortalService trainingClassPortalService;

    @Autowired
    protected ClassUserService classUserService;

    @Autowired
    protected CertificateFeignClient certificateFeignClient;
    
    @Autowired
    private CourseArrangementService courseArrangementService;
    
    @Autowired
    private MsOuserFeignClient msOuserFeignClient;
    
    @Autowired
    protected OnlineCourseService onlineCourseService;
    
    @Autowired
    private FaceCourseService faceCourseService;
    
    @Autowired
    private ClassAssesService classAssesService;
    
    /**
     * Flow-detail client; the handlers below read the audit history of an enrollment from it under
     * the flow key "trainingClassUserAudit".
     */
    @Autowired
    private MsFsmFeignClient msFsmFeignClient;
    
    @Autowired
    private MsMessageFeignClient msMessageFeignClient;
    
    @Autowired
    private MsAttendanceClient msAttendanceClient;
    
    @Autowired
    private CourseFeignClient courseFeignClient;
    
    @Autowired
    protected BasicFeignClient basicFeignClient;
    
    @Autowired
    private TodoItemService todoItemService;

    @Autowired
    private PortalService portalService;

    /**
     * 返回默认培训班类型 为面授
     */
    protected Integer getTrainingClassType() {
        // 2 is the face-to-face type, matching the class-type parameter documented on
        // listUserTrainingClass (1 online, 2 face-to-face). listTrainingClass applies this value
        // whenever it is non-null, so a subclass that returns null removes the type filter.
        return 2;
    }

    /**
     * 获取默认种类值 子类重写
     */
    protected String getTrainingType() {
        // A null here makes listTrainingClass exclude TRAINING_TYPE_DX classes when the caller
        // gave no training type. A non-null value becomes the default training type instead.
        return null;
    }

    /**
     * Lists portal-visible classes. Fixed filters are forced onto the bound query. For each
     * returned row it adds the online course count and, for rejected enrollments, the latest audit
     * comment.
     */
    @GetMapping
    @ApiOperation("分页查询班级信息")
    @ApiImplicitParams(value = {
            @ApiImplicitParam(name = "searchClassName", value = "查询班级名称", paramType = "query"),
            @ApiImplicitParam(name = "searchHostUnitName", value = "查询主办单位", paramType = "query"),
            @ApiImplicitParam(name = "searchStartDate", value = "查询开班时间", paramType = "query"),
            @ApiImplicitParam(name = "searchEndDate", value = "查询结班时间", paramType = "query"),
            @ApiImplicitParam(name = "searchEnterMode", value = "查询报名方式", paramType = "query"),
            @ApiImplicitParam(name = "searchClassState", value = "查询班级状态", paramType = "query"),
            @ApiImplicitParam(name = "searchClassUserStates", value = "学员报名状态数组，已报名1，审核中3、6，审核未通过2、7", paramType = "query", allowMultiple = true)
    })
    public JsonQueryObject<TrainingClass> listTrainingClass(@ApiIgnore TrainingClassQuery<TrainingClass> query,
                                                            @ApiParam(name = "authService.USERID", value = "用户ID", required = false) @RequestHeader(name = "authService.USERID", required = false) String userID) {
        // Only a non-blank user header narrows the query by user; anonymous callers still get the
        // list.
        if (StringUtils.isNotBlank(userID)){
            query.setSearchUserID(userID);
        }
        if (getTrainingClassType() != null) {
            query.setSearchTrainingClassType(getTrainingClassType());
        }
        // A training type sent by the caller wins. Only a null or empty one falls back to the
        // subclass default, and without a default the DX training type is excluded instead.
        if (query.getSearchTrainingType() == null || "".equals(query.getSearchTrainingType())) {
            if (getTrainingType() != null) {
                query.setSearchTrainingType(getTrainingType());
            } else {
                query.setSearchNoTrainingType("TRAINING_TYPE_DX");
            }
        }
        // Same 5, 6, 7 state set that listUserTrainingClass labels as in progress, enrolling and
        // finished. It replaces any states array bound from the request.
        query.setSearchClassStates(new Integer[]{5, 6, 7});
        //支持哪些模式 显示哪些的培训班
        query.setSearchEnterModes(new Integer[]{2, 1});
        List<TrainingClass> resultList = trainingClassPortalService.listTrainingClass(query);
        for (TrainingClass trainingClass : resultList) {
            // Only online classes (type 1) get their course count recomputed here; face-to-face
            // rows keep whatever the service returned.
            if (trainingClass.getTrainingClassType().intValue() == 1) {
                trainingClass.setClassCourseNum(onlineCourseService.getClassCourseNum(trainingClass.getClassID()));
            }
            //审核未通过（2、7），获取审核意见
            if (trainingClass.getClassUserState() != null && (trainingClass.getClassUserState().intValue() == 2 || trainingClass.getClassUserState().intValue() == 7)) {
                // One remote call per rejected row. Element 0 of the flow details is stored as the
                // latest audit comment, and nothing is set when the list is null or empty.
                FeignListDate<FsmFlowdetail> feignListDate = msFsmFeignClient.listFsmFlowdetail("trainingClassUserAudit", trainingClass.getClassUserID());
                if (feignListDate.getData() != null && feignListDate.getData().size() > 0) {
                    trainingClass.setClassUserAuditInfoLast(feignListDate.getData().get(0).getExecuteDesc());
                }
            }
        }
        // The results go back into the query so the JSON wrapper carries them together with the
        // query's paging fields.
        query.setResultList(resultList);
        return new JsonQueryObject<>(query);
    }

    @GetMapping("/userTrainingClass")
    @ApiOperation("分页查询我的班级信息")
    @ApiImplicitParams(value = {
            @ApiImplicitParam(name = "searchTrainingClassType", value = "班级类型1：在线,2：面授", paramType = "query"),
            @ApiImplicitParam(name = "searchClassName", value = "查询班级名称", paramType = "query"),
            @ApiImplicitParam(name = "searchClassState", value = "查询班级状态", paramType = "query"),
            @ApiImplicitParam(name = "searchClassPassState", value = "班级通过状态  1通过   2未通过", paramType = "query")
    })
    public JsonQueryObject<TrainingClass> listUserTrainingClass(@ApiIgnore TrainingClassQuery<TrainingClass> query,
                                                                @ApiParam(name = "authService.USERID", value = "用户ID", required = true) @RequestHeader(name = "authService.USERID") String userID) {
        //不限培训班类型，在线和面授培训班都查询
        query.setSearchTrainingClassType(null);
        //显示进行中 招生中 已结束的申报的培训班
        query.setSearchClassStates(new Integer[]{5, 6, 7});
        //找到用户所参与的培训班
        query.setSearchUserID(userID);
        // The user header is required here, so the list is always scoped to the caller's own
        // enrollments, for both online and face-to-face classes.
        List<TrainingClass> resultList = trainingClassPortalService.listUserTrainingClass(query);
        query.setResultList(resultList);
        return new JsonQueryObject<>(query);
    }

    /**
     * Builds the detail view of one class. It adds the caller's enrollment data when a user header
     * is present, then resolves organisation and manager names, course count, assessment settings,
     * enrollment count and like data. Exceptions from the remote calls or from JSON parsing
     * propagate to the caller.
     */
    @ApiOperation("根据班级信息ID查询班级信息信息")
    @ApiImplicitParams(value = {
            @ApiImplicitParam(name = "classID", value = "班级信息ID", paramType = "path")
    })
    @GetMapping("/{classID}")
    public JsonObject<TrainingClass> getTrainingClass(@PathVariable("classID") String classID, @ApiParam(name = "authService.USERID", value = "用户ID", required = false) @RequestHeader(name = "authService.USERID", required = false) String userID) throws Exception {
        TrainingClass trainingClass = trainingClassBasicService.getTrainingClass(classID);
        // Collects up to two entries: "assessmentProgress" (the user's own progress, only for an
        // enrolled user with stored progress) and "classassessment" (always added further down).
        Map<String, Object> classAssessment = new HashMap();
        if (StringUtils.isNotBlank(userID)){
            ClassUser classUser = classUserService.getClassUser(classID,userID);
            if (classUser != null) {
                trainingClass.setOrderId(classUser.getOrderId());
                trainingClass.setClassUserState(classUser.getClassUserState());
                // States 2 and 7 are the rejected-audit states. Unlike the list view, the detail
                // view attaches the full audit detail list, not just the first comment.
                if (classUser.getClassUserState().intValue() == 2 || classUser.getClassUserState().intValue() == 7) {
                    FeignListDate<FsmFlowdetail> feignListDate = msFsmFeignClient.listFsmFlowdetail("trainingClassUserAudit", classUser.getClassUserID());
                    trainingClass.setClassUserAuditInfo(feignListDate.getData());
                }
                // Opening the detail completes the to-do item with code DB-ZXXX01-5 for this
                // enrollment, using the user's code and name. This only happens when the user
                // record resolves.
                User user = msOuserFeignClient.getUserInfo(userID).getData();
                if (user != null) {
                    todoItemService.completeTodoItem("DB-ZXXX01-5", classUser.getClassUserID(), user.getUserCode(), user.getName());
                }
            }
            //获取班级证书
            FeignListDate<StuCertificate> feignListDate = certificateFeignClient.listExamCertificate(userID, classID, null);

            List<StuCertificate> stuCertList = feignListDate.getData();
            trainingClass.setStuCertNum(stuCertList.size());

            Map<String, String> userAssessment = new HashMap<>();
            // assessmentProgress is stored as a JSON object of string values; for example
            // {"k":"v"} becomes a one-entry map. Malformed JSON throws and aborts the whole
            // request.
            if (classUser != null && classUser.getAssessmentProgress() != null && !classUser.getAssessmentProgress().equals("")) {
                userAssessment = new ObjectMapper()
                        .readValue(classUser.getAssessmentProgress(), new TypeReference<Map<String, String>>(){});
                classAssessment.put("assessmentProgress", userAssessment);
            }
            // The user is fetched again here, independently of the enrollment branch. isReal is
            // true when an ID card value is present, and isContacts is true when contact info is
            // present.
            User user = msOuserFeignClient.getUserInfo(userID).getData();
            if (user != null) {
                trainingClass.setIsReal(StringUtils.isNotBlank(user.getIdCard()));
                trainingClass.setIsContacts(StringUtils.isNotBlank(user.getContactsInfo()));
            }
        }
        // hostUnit holds comma-separated organisation IDs. handleOrg turns them into a
        // comma-joined name string, and an empty or null hostUnit leaves the name unset.
        if (trainingClass.getHostUnit() != null && !trainingClass.getHostUnit().equals("")) {
            trainingClass.setHostUnitName(handleOrg(trainingClass.getHostUnit().split(",")));
        }

        if (trainingClass.getCoUnit() != null && !trainingClass.getCoUnit().equals("")) {
            trainingClass.setCoUnitName(handleOrg(trainingClass.getCoUnit().split(",")));
        }
        
        if(trainingClass instanceof TrainingClassFace){
            TrainingClassFace trainingClassFace = (TrainingClassFace) trainingClass;
            // When trainingOrg is "1", trainingOrgName holds comma-separated organisation IDs.
            // They are first copied into trainingOrgID and only then overwritten with resolved
            // names, so swapping these two lines would lose the IDs.
            if("1".equals(trainingClassFace.getTrainingOrg())){
                if(trainingClassFace.getTrainingOrgName() != null && !trainingClassFace.getTrainingOrgName().equals("")){
                trainingClassFace.setTrainingOrgID(trainingClassFace.getTrainingOrgName().split(","));
                trainingClassFace.setTrainingOrgName(handleOrg(trainingClassFace.getTrainingOrgID()));
                }
               
            }
        }

        // classManager holds comma-separated user IDs. Names are joined in the order the user
        // service returns them, and a null data list leaves the manager name unset.
        if (trainingClass.getClassManager() != null && !trainingClass.getClassManager().equals("")) {
            FeignListDate<UserOrgInfo> userOrgInfoData = msOuserFeignClient.listUserOrg(trainingClass.getClassManager().split(","));
            if (userOrgInfoData.getData() != null) {
                List<String> userName = new ArrayList<>();
                for (UserOrgInfo userOrgInfo : userOrgInfoData.getData()) {
                    userName.add(userOrgInfo.getName());
                }
                trainingClass.setClassManagerName(StringUtils.join(userName, ","));
            }
        }
        // Here the course count is set for every class type, unlike listTrainingClass, which sets
        // it only for online classes.
        trainingClass.setClassCourseNum(onlineCourseService.getClassCourseNum(trainingClass.getClassID()));

        // Groups assessment rows by assesType, then by fieldCode to fieldValue. Rows (1,"a","60"),
        // (1,"b","80") and (2,"c","x") give {1:{a:60, b:80}, 2:{c:x}}. A repeated fieldCode within
        // one type keeps the last value.
        List<ClassAsses> classAssesList = classAssesService.getClassAsses(classID);
        Map<Integer, Map<String, String>> classAssesMap = new HashMap<>();
        for (ClassAsses classAsses : classAssesList) {
            if (!classAssesMap.containsKey(classAsses.getAssesType())) {
                classAssesMap.put(classAsses.getAssesType(), new HashMap<>());
            }
            classAssesMap.get(classAsses.getAssesType()).put(classAsses.getFieldCode(), classAsses.getFieldValue());
        }
        classAssessment.put("classassessment", classAssesMap);
        trainingClass.setClassAssessment(classAssessment);

        trainingClass.setReportedUserNum(classUserService.getClassUserNum(classID));
        //喜欢
        List<EntityOperationData> list = basicFeignClient.getEntity(trainingClass.getClassID(), "classes", userID).getData();
        if (list != null && list.size() > 0) {
            Optional<EntityOperationData> optional = list.stream().filter(item -> item.getOperationType().intValue() == 1).findFirst();
            if (optional.isPresent()) {
                EntityOperationData data = optional.get();
                trainingClass.setLikeNum(data.getOperationNum());
                trainingClass.setIsLike(data.getState() != null && data.getState() == true ? 1 : 2);
            }
        }
        return new JsonSuccessObject<>(trainingClass);
    }

    /**
     * Resolves organisation IDs to names and joins them with commas in the order the service
     * returns them. For example, IDs resolving to X and Y build "X,Y," and the trailing comma is
     * cut to give "X,Y". A null or empty array, or no returned organisations, yields "".
     */
    private String handleOrg(String[] searchOrgIDs) {
        String orgName = "";
        if (searchOrgIDs != null && searchOrgIDs.length > 0) {
            FeignListDate<OrgInfo> orgInfoData = msOuserFeignClient.listOrgInfo(searchOrgIDs, -1);
            for (OrgInfo org : orgInfoData.getData()) {
                orgName += org.getOrganizationName() + ",";
            }
            if (!orgName.equals("")) {
                orgName = orgName.substring(0, orgName.length() - 1);
            }
        }
        return orgName;
    }
    
    
    /**
     * Returns the service's week or day schedule map. Each day model's empty am, pm or night list
     * is padded with one blank CourseArrangement, so every period holds at least one entry. Any
     * exception, including a missing "courseArrangementModel" list, is reported as the error
     * "class does not exist".
     */
    @GetMapping("/weekDayCourseArrangement")
    @ApiOperation("查询周/天课程安排")
    @ApiImplicitParams(value = {
            @ApiImplicitParam(name = "searchClassID", value = "班级ID", paramType = "query"),
            @ApiImplicitParam(name = "searchWeek", value = "查询第几周", paramType = "query")
    })
    public JsonObject<Map<String, Object>> weekDayCourseArrangement(@ApiIgnore CourseArrangementQuery query) {
        Map<String, Object> map = new HashMap<>();
        try {
            map = courseArrangementService.getWeekDayCourseArrangement(query);
            List<CourseArrangementModel> resultList = (List<CourseArrangementModel>) map.get("courseArrangementModel");
            for(CourseArrangementModel model : resultList){
                if(model.getAm().size() == 0){
                    model.getAm().add(new CourseArrangement());
                }
                if(model.getPm().size() == 0){
                    model.getPm().add(new CourseArrangement());
                }
                if(model.getNight().size() == 0){
                    model.getNight().add(new CourseArrangement());
                }
            }
        } catch (Exception e) {
            return new JsonErrorObject("班级不存在");
        }
        return new JsonSuccessObject<>(map);
    }

    @GetMapping("/allCourseArrangementDay")
    @ApiOperation("查询班级上课日期")
    @ApiImplicitParams(value = {
            @ApiImplicitParam(name = "searchClassID", value = "班级ID", paramType = "query"),
            @ApiImplicitParam(name = "searchTrainingMonth", value = "查询月份：2019-04", paramType = "query")
    })
    public JsonObject<List<Date>> allCourseArrangementDay(@ApiIgnore CourseArrangementQuery query) throws Exception {

        // Only a non-empty month in yyyy-MM form rewrites the date range; otherwise the date
        // bounds bound from the request are used. The range runs from the 1st at 00:00:00.000 to
        // the month's actual last day at 23:59:59.999, so a 30-day month ends on the 30th and
        // February ends on the 28th or 29th. A malformed month makes the parse throw.
        if(query.getSearchTrainingMonth() != null && !query.getSearchTrainingMonth().equals("")){
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
            Calendar c = Calendar.getInstance();
            c.setTime(sdf.parse(query.getSearchTrainingMonth()));
            c.set(Calendar.DAY_OF_MONTH,1);
            query.setSearchTrainingDateStart(DateUtil.changeDate0H0m0s0ms(c.getTime()));
            c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
            query.setSearchTrainingDateEnd(DateUtil.changeDate23H59m59s999ms(c.getTime()));
        }

        List<Date> resultList = new ArrayList<Date>();
        List<CourseArrangement> arrangementList = courseArrangementService.listCourseArrangement(query);
        for (CourseArrangement arrangement : arrangementList) {
            resultList.add(arrangement.getTrainingDate());
        }
        // Removes duplicate training dates through a HashSet, which compares exact timestamps and
        // does not keep the input order. The returned list therefore has no guaranteed ordering.
        Set<Date> set = new HashSet<Date>(resultList);
        resultList.clear();
        resultList.addAll(set);
        return new JsonSuccessObject<>(resultList);
    }
    
    /**
     * Lists one day's arrangements. When the class's signInWay is 1, each arrangement also gets
     * the caller's sign-in records inside its time window.
     */
    @GetMapping("/courseArrangementDay")
    @ApiOperation("查询当天课程安排")
    @ApiImplicitParams(value = {
            @ApiImplicitParam(name = "searchClassID", value = "班级ID", paramType = "query"),
            @ApiImplicitParam(name = "searchTrainingDate", value = "课程日期", paramType = "query")
    })
    public JsonQueryObject<CourseArrangement> courseArrangementDay(@ApiIgnore CourseArrangementQuery query,@ApiParam(name = "authService.USERID", value = "用户ID", required = true) @RequestHeader(name = "authService.USERID") String userID) throws Exception {
        List<CourseArrangement> resultList = courseArrangementService.listCourseArrangement(query);
        TrainingClass trainingClass = trainingClassBasicService.getTrainingClass(query.getSearchClassID());
        if(trainingClass.getSignInWay() != null && trainingClass.getSignInWay().intValue() == 1){
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            for(CourseArrangement courseArrangement : resultList){
                // Builds window bounds as "yyyy-MM-dd HH:mm:ss" strings. A start time of 09:00
                // becomes "<training day> 09:00:00", which assumes the times are stored as HH:mm.
                String searchRuleDateStart = sdf.format(courseArrangement.getTrainingDate()) + " " + courseArrangement.getStartTime() + ":00";
                String searchRuleDateEnd = sdf.format(courseArrangement.getTrainingDate()) + " " + courseArrangement.getEndTime() + ":00";
                List<UserSigninFlow> userSignList = msAttendanceClient.listAttendanceRuleItemByObjectID(trainingClass.getClassID(), searchRuleDateStart, searchRuleDateEnd, userID).getData();
                // Sign-in lists are attached only when non-empty; otherwise the arrangement's
                // field is left as it was.
                if(userSignList != null && userSignList.size() > 0){
                    courseArrangement.setUserSignList(userSignList);
                }
            }
        }
        query.setResultList(resultList);
        return new JsonQueryObject<>(query);
    }

    /**
     * Derives the class's teachers from all of its course arrangements. An arrangement with a
     * teacher ID adds one enriched entry, while one with only a teacher name adds a bare name
     * entry. Entries are not merged, so a teacher appears once per arrangement. Name-only entries
     * come first in the result, followed by the ID-based ones.
     */
    @GetMapping("/listTrainingClassTeacher")
    @ApiOperation("查询班级教师信息")
    @ApiImplicitParams(value = {
            @ApiImplicitParam(name = "classID", value = "班级ID", paramType = "query")
    })
    private JsonQueryObject<FaceCourseTeacher> listTrainingClassTeacher(@RequestParam(value = "classID", required = true) String classID,
                                                                        @ApiIgnore FaceCourseTeacherQuery query) {
        CourseArrangementQuery courseArrangementQuery = new CourseArrangementQuery();
        courseArrangementQuery.setSearchClassID(classID);
        //设置查询条件不分页
        courseArrangementQuery.setPageSize(-1);
        List<CourseArrangement> courseArrangementList = courseArrangementService.listCourseArrangement(courseArrangementQuery);
        List<String> teacherIdList = new ArrayList<>();
        List<FaceCourseTeacher> teacherList = new ArrayList<>();
        Map<String, String[]> courseMap = new HashMap<>();
        List<FaceCourseTeacher> courseTeacherList = new ArrayList<>();
        for (CourseArrangement courseArrangement : courseArrangementList) {

            if (courseArrangement.getTeacherID() != null && !courseArrangement.getTeacherID().equals("")) {
                teacherIdList.add(courseArrangement.getTeacherID());
                FaceCourseTeacher faceCourseTeacher = new FaceCourseTeacher();
                faceCourseTeacher.setTeacherID(courseArrangement.getTeacherID());
                faceCourseTeacher.setFaceCourseID(courseArrangement.getFaceCourseID());
                faceCourseTeacher.setTeacherName(courseArrangement.getTeacherName());
                courseTeacherList.add(faceCourseTeacher);
            } else {
                if (courseArrangement.getTeacherName() != null && !courseArrangement.getTeacherName().equals("")) {
                    FaceCourseTeacher faceCourseTeacher = new FaceCourseTeacher();
                    faceCourseTeacher.setTeacherName(courseArrangement.getTeacherName());
                    teacherList.add(faceCourseTeacher);
                }
            }
        }
        if (!teacherIdList.isEmpty()) {
            // teacherIdList may repeat an ID once per arrangement; the whole list is sent in a
            // single remote lookup.
            FeignListDate<TeacherModel> teacherData = msOuserFeignClient.listTeacher(teacherIdList.toArray(new String[0]), -1);
            if (teacherData.getData() != null) {
                List<TeacherModel> teacherInfoList = teacherData.getData();
                if (!teacherInfoList.isEmpty()) {
                    //按教师ID补充教师简介和职务
                    courseTeacherList.stream().forEach(item -> {
                        // Matches on sysIdentityId. An entry with no matching teacher takes its
                        // description and position from a fresh TeacherModel, that is, its default
                        // values.
                        Optional<TeacherModel> optional = teacherInfoList.stream().filter(teacher -> {
                            return teacher.getSysIdentityId().equals(item.getTeacherID());
                        }).findFirst();
                        item.setTeacherDesc(optional.orElse(new TeacherModel()).getTeacherDesc());
                        item.setTeacherPosition(optional.orElse(new TeacherModel()).getPosition());
                    });
                }
            }
            //按教师ID汇总所授课程名称
            for (FaceCourseTeacher faceCourseTeacher : courseTeacherList) {
                for (CourseArrangement courseArrangement : courseArrangementList) {
                    // courseMap keeps, per teacher ID, the distinct course names in first-seen
                    // order, growing the array by one copy per new name. A teacher with
                    // arrangements for courses A, B, A ends with ["A","B"]. Because
                    // courseTeacherList repeats teachers, this scan runs again for each repeat,
                    // and the contains check keeps names from being added twice.
                    if(StringUtils.isNotBlank(faceCourseTeacher.getTeacherID()) && faceCourseTeacher.getTeacherID().equals(courseArrangement.getTeacherID())){
                        if(courseMap.get(faceCourseTeacher.getTeacherID()) != null){
                            String[] courseNames = courseMap.get(faceCourseTeacher.getTeacherID());
                            if (Arrays.asList(courseNames).contains(courseArrangement.getFaceCourseName())) {
                                continue;
                            }

                            String[] courseNameList = new String[courseNames.length + 1];
                            System.arraycopy(courseNames, 0, courseNameList, 0, courseNames.length);

                            courseNameList[courseNames.length] = courseArrangement.getFaceCourseName();
                            courseMap.put(faceCourseTeacher.getTeacherID(), courseNameList);
                        }else{
                            String[] courseNames = {courseArrangement.getFaceCourseName()};
                            courseMap.put(faceCourseTeacher.getTeacherID(), courseNames);
                        }
                    }
                }
            }
            // Every entry of the same teacher receives the same array instance from courseMap.
            for (FaceCourseTeacher faceCourseTeacher : courseTeacherList) {
                faceCourseTeacher.setCourseArrangeList(courseMap.get(faceCourseTeacher.getTeacherID()));
            }
            // ID-based entries are appended after the name-only ones. When no arrangement had a
            // teacher ID, the whole branch is skipped and only name-only entries are returned.
            teacherList.addAll(courseTeacherList);
        }
        // Only the result list is set; the query's other fields come from request binding and are
        // echoed back unchanged.
        query.setResultList(teacherList);
        return new JsonQueryObject<>(query);
    }

    @GetMapping("/listTrainingClassNotify")
    @ApiOperation("班级通知")
    @ApiImplicitParams(value = {
            @ApiImplicitParam(name = "classID", value = "班级ID", paramType = "query")
    })
    private JsonObject<List<NotifyRecord>> listTrainingClassNotify(@RequestParam(value = "classID", required = true) String classID) {
        // Notifications are looked up by source type SOURCE_CLASS and the class ID. The data list
        // from the message service is returned as-is, even when it is null.
        List<NotifyRecord> resultList = msMessageFeignClient.listNotifyRecord("SOURCE_CLASS", classID,-1).getData();
        return new JsonSuccessObject<>(resultList);
    }

    /**
     * Binds no request values. Categories come from portalService with the fixed argument "-1" and
     * are returned as Organization records.
     */
    @ApiOperation("查询班级分类")
    @ApiImplicitParams(
            value = {
                    @ApiImplicitParam(name = "modelCode", value = "模型编码", paramType = "query", required = true),
                    @ApiImplicitParam(name = "businessID", value = "业务主键", paramType = "query", required = true),
                    @ApiImplicitParam(name = "actionCode", value = "操作编码", paramType = "query", required = true),
                    @ApiImplicitParam(name = "description", value = "说明", paramType = "query")
            })
    @GetMapping("/classCategory")
    public JsonObject<Object> listClassCategory() {
        List<Organization> orgList=portalService.listClassCategory("-1");
        return new JsonSuccessObject<>(orgList);
    }
}
