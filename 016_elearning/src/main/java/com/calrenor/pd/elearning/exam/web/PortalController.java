/*
 * Serves exam endpoints for an external portal. Two endpoints take a user code, resolve it to a
 * user through the organization client, and check for an exam in progress. The portal exam ID
 * comes from the AUTHORIZATION_DATA dictionary entry coded portalExamID, or is the literal
 * portalExamID when that entry is absent. The enrollment list decodes a JWT into a user name,
 * resolves the user, then fetches every matching exam with page size -1. It filters and sorts that
 * list in memory, slices out the requested page itself and attaches linked exercises only to that
 * page.
 */
package com.calrenor.pd.elearning.exam.web;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.calrenor.kcloud.core.json.JsonObject;
import com.calrenor.kcloud.core.json.JsonQueryObject;
import com.calrenor.kcloud.core.json.JsonSuccessObject;
import com.calrenor.pd.elearning.course.client.exam.ExamineePaper;
import com.calrenor.pd.elearning.course.vod.client.basic.BasicFeignClient;
import com.calrenor.pd.elearning.course.vod.client.basic.Dict;
import com.calrenor.pd.elearning.exam.feignclient.orguser.AdminModel;
import com.calrenor.pd.elearning.exam.feignclient.orguser.OrgUserFeignClient;
import com.calrenor.pd.elearning.exam.feignclient.orguser.OrgUserModel;
import com.calrenor.pd.elearning.exam.feignclient.orguser.User;
import com.calrenor.pd.elearning.exam.service.DjUserInfo;
import com.calrenor.pd.elearning.exam.service.PortalService;
import com.calrenor.pd.elearning.exam.service.exam.EnterPosition;
import com.calrenor.pd.elearning.exam.service.exam.Exam;
import com.calrenor.pd.elearning.exam.service.exam.ExamQuery;
import com.calrenor.pd.elearning.exam.service.exam.ExamService;
import com.calrenor.pd.elearning.exam.service.examinee.Examinee;
import com.calrenor.pd.elearning.exam.service.examinee.ExamineeQuery;
import com.calrenor.pd.elearning.exam.service.examinee.ExamineeService;
import com.calrenor.pd.elearning.exam.service.exercise.Exercise;
import com.calrenor.pd.elearning.exam.service.exercise.ExerciseService;
import com.calrenor.pd.elearning.exam.service.orgapply.ExamOrgApply;
import com.calrenor.pd.elearning.exam.service.orgapply.ExamOrgApplyService;
import com.calrenor.pd.elearning.exam.service.paper.ExamineePaperService;
import com.calrenor.pd.elearning.exam.service.paper.Paper;
import com.calrenor.pd.elearning.exam.service.paper.PaperService;
import com.calrenor.pd.elearning.exam.web.model.ExamModel;
import com.calrenor.pd.elearning.feign.OrganizationFeignClient;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.security.jwt.Jwt;
import org.springframework.security.jwt.JwtHelper;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

import springfox.documentation.annotations.ApiIgnore;

/**
 * @description：门户网站接口
 *
 */
@Api(tags = "对外提供接口")
@RestController
@RequestMapping("/portal/open/exam")
public class PortalController {

    @Autowired
    private PortalService portalService;

    @Autowired
    private OrgUserFeignClient orgUserFeignClient;

    @Autowired
    private OrganizationFeignClient organizationFeignClient;

    @Autowired
    private ExamService examService;

    @Autowired
    private PaperService paperService;

    @Autowired
    private ExamineeService examineeService;

    @Autowired
    private ExamineePaperService examineePaperService;

    @Autowired
    private ExamOrgApplyService examOrgApplyService;

    @Autowired
    private ExerciseService exerciseService;

    @Autowired
    private BasicFeignClient basicFeignClient;

    /**
     * MessageFormat pattern for the exam URL, filled with the exam ID as argument 0 and the paper
     * ID as argument 1.
     */
    @Value("${exam.descAddress}")
    private String descAddress;

    @Autowired
    private ObjectMapper objectMapper = new ObjectMapper();

    /**
     * Turns off failure on unknown properties for the mapper built by the field initializer, so
     * reading JWT claims into DjUserInfo tolerates claims that class does not declare.
     */
    public PortalController() {
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    }

    /**
     * JSONP check that writes callback({"result":"true"}) when the user has at least one
     * processing exam, and the false form otherwise, including when the user code matches nobody.
     */
    @GetMapping("/new")
    @ApiOperation(value = "正在进行的考试列表", notes = "正在进行的考试列表")
    @ApiImplicitParams({})
    public void listNewExam(@RequestParam(value = "usercode", required = true) String usercode,
            @RequestParam(value = "callback", required = true) String callback, HttpServletResponse response) throws Exception {
        // text/javascript lets the page load the response through a script tag and run the
        // callback.
        response.setHeader("Content-Type","text/javascript");
        List<User> userList = organizationFeignClient.listUserByUserCodes(new String[] { usercode }).getData();
        if (userList != null && userList.size() > 0) {
            List<Dict> dictList = basicFeignClient.listDict("AUTHORIZATION_DATA", -1).getData();
            // Only the first dictionary entry coded portalExamID counts, and its dict name is used
            // as the exam ID.
            Optional<Dict> optional = dictList.stream().filter(item -> item.getDictCode().equals("portalExamID")).findFirst();
            String portalExamID = "portalExamID";
            if (optional.isPresent()) {
                portalExamID = optional.get().getDictName();
            }
            // When several users share the code, only the first one returned is checked.
            List<ExamineePaper> examList = portalService.listProcessingExam(portalExamID, userList.get(0).getUserId());
            if (examList.size() > 0) {
                response.getWriter().write(callback + "({\"result\":\"true\"})");
            } else {
                response.getWriter().write(callback + "({\"result\":\"false\"})");
            }
        } else {
            response.getWriter().write(callback + "({\"result\":\"false\"})");
        }
    }

    /**
     * Returns a success wrapper in every case; the map holds examUrl only when a processing exam
     * exists, otherwise it is empty.
     */
    @GetMapping("/listExamUrl")
    @ApiOperation(value = "正在进行的考试列表", notes = "正在进行的考试列表")
    @ApiImplicitParams({})
    public JsonObject<Object> listExam(@RequestParam(value = "usercode", required = true) String usercode, HttpServletResponse response) throws Exception {
        Map<String, String> result = new HashMap<>();
        List<User> userList = organizationFeignClient.listUserByUserCodes(new String[] { usercode }).getData();
        if (userList != null && userList.size() > 0) {
            List<Dict> dictList = basicFeignClient.listDict("AUTHORIZATION_DATA", -1).getData();
            Optional<Dict> optional = dictList.stream().filter(item -> item.getDictCode().equals("portalExamID")).findFirst();
            String portalExamID = "portalExamID";
            if (optional.isPresent()) {
                portalExamID = optional.get().getDictName();
            }
            List<ExamineePaper> examList = portalService.listProcessingExam(portalExamID, userList.get(0).getUserId());
            if (examList.size() > 0) {
                // Uses the first processing exam, e.g. pattern ".../{0}/{1}" with exam E1 and
                // paper P1 gives ".../E1/P1"; a single quote in the pattern would be treated as
                // MessageFormat quoting.
                result.put("examUrl", MessageFormat.format(descAddress, examList.get(0).getExamID(), examList.get(0).getPaperID()));
            }
        }

        return new JsonSuccessObject<Object>(result);
    }

    /**
     * A missing token, an undecodable token or an unknown user name all return the query unchanged
     * with no result list.
     */
    @GetMapping("/examList")
    @ApiOperation(value = "考试报名列表", notes = "考试报名列表")
    @ApiImplicitParams({ @ApiImplicitParam(name = "searchExamType", value = "考试类型", paramType = "query"),
            @ApiImplicitParam(name = "searchExamineeState", value = "考生状态0.未报名（只有此处有） 1.已报名2.审核中3.已驳回", paramType = "query"),
            @ApiImplicitParam(name = "searchExamName", value = "考试名称", paramType = "query") })
    public JsonQueryObject<ExamModel> enterExamList(@ApiIgnore ExamQuery<ExamModel> query, @RequestParam("token") String token) {
        if (StringUtils.isEmpty(token)) {
            return new JsonQueryObject<>(query);
        }
        String userId = "";
        try {
            // Claims are decoded into DjUserInfo and user_name is looked up; any exception is
            // printed and leaves userId empty, which ends the request at the next check.
            Jwt user = JwtHelper.decode(token);
            DjUserInfo userInfo = objectMapper.readValue(user.getClaims(), DjUserInfo.class);
            System.out.println(userInfo.getUser_name());
            List<User> userList = orgUserFeignClient.listUserByUserNames(new String[] { userInfo.getUser_name() }).getData();
            if (userList != null && userList.size() > 0) {
                userId = userList.get(0).getUserId();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (StringUtils.isEmpty(userId)) {
            return new JsonQueryObject<>(query);
        }
        // The exam type from the request is overridden, so only type 1 exams are ever listed.
        query.setSearchExamType(1);// 固定查询考试类型1
        // 查当前用户的职位信息
        OrgUserModel listOrgUser = orgUserFeignClient.listOrgUser(new String[] { userId });
        // Only the first org-user record is used; its position class and scope code drive the
        // filters below.
        AdminModel adminModel = listOrgUser.getData().get(0);
        String positionClass = adminModel.getPositionClass();
        // The requested page size and examinee state are saved here because both query fields are
        // overwritten before the service calls.
        int pageSize = query.getPageSize();
        Integer searchExamineeState = query.getSearchExamineeState();
        // State 0 is the not-enrolled entry: it sets the user ID and clears the state, which
        // routes the request to the per-user branch below.
        if (query.getSearchExamineeState() != null && query.getSearchExamineeState() == 0) {
            query.setSearchUserID(userId);
            query.setSearchExamineeState(null);// 入口为0时，将状态置为null
        }
        query.setSearchExamState(new Integer[] { 2, 3, 4, 6, 7, 8 });
        query.setSearchEnterTypes(new Integer[] { 1, 2 });
        query.setSearchEnterStartDate(new Date());
        query.setSearchExamEndDate(new Date());
        // Page size -1 fetches all rows, since the later filters change the count and paging is
        // redone by hand.
        query.setPageSize(-1);
        List<Exam> examList = new ArrayList<>();
        // 第一入口的初始状态查询
        if (query.getSearchExamineeState() == null && query.getSearchUserID() == null) {
            examList = examService.listEnterExamNoExamineeState(query);
        } else {
            query.setSearchUserID(userId);
            examList = examService.listEnterExam(query);
            // For entry 0, a second query with examinee state 4 is run and its exams are appended
            // to the first result.
            if (searchExamineeState != null && searchExamineeState == 0) {
                query.setSearchExamineeState(4);// 追加考生状态为4的考试
                List<Exam> examList2 = examService.listEnterExam(query);
                examList.addAll(examList2);
            }
        }

        Iterator<Exam> iterator = examList.iterator();
        while (iterator.hasNext()) {
            Exam exam = iterator.next();
            // Kind 3 exams are dropped once their exam state is 6, 7 or 8.
            if (exam.getExamKind() == 3 && (exam.getExamState() == 6 || exam.getExamState() == 7 || exam.getExamState() == 8)) {
                iterator.remove();
                continue;
            }
            List<EnterPosition> positionList = exam.getPositionList();
            // 从配置中取出和人员的职位分类对应的考试
            if (positionList != null && !positionList.isEmpty() && (positionClass == null || positionList.stream().noneMatch(position -> positionClass.equals(position.getPositionClass())))) {
                iterator.remove();
            }
        }

        List<ExamModel> resultList = new ArrayList<>();
        String scopeCode = adminModel.getScopeCode();
        // 报名人数按全部考生计，不分页
        ExamineeQuery allExaminees = new ExamineeQuery();
        allExaminees.setPageSize(-1);
        for (Exam exam : examList) {
            // Exams with assignOrgination 2 are matched directly; any other value is matched
            // through the exam's org applications.
            if (exam.getAssignOrgination() == 2) {
                // 考试种类为2时只保留本范围的考试
                if (exam.getExamKind() == 2 && (scopeCode == null || !scopeCode.contains(exam.getScopeCode()))) {
                    continue;
                }
                ExamModel model = new ExamModel(exam);
                // Takes the duration from the first paper, so the exam must have at least one
                // paper.
                model.setExamDuration(exam.getPaperList().get(0).getExamDuration());
                // Enrollment counts as open while the enrollment end date is after the current
                // time.
                model.setEnterState(model.getEnterEndDate().after(new Date()));
                List<Examinee> examineeList = examineeService.listExaminee(model.getExamID(), allExaminees);
                int size = examineeList.size();
                model.setExamineeNum(size);
                // No examinee record means the user has not enrolled, reported as state 0;
                // otherwise the state, recall comment and first paper ID are copied.
                Examinee examinee = examineeService.getExaminee(exam.getExamID(), userId);
                if (examinee != null) {
                    model.setExamineeState(examinee.getExamineeState());
                    model.setRecallComment(examinee.getRecallComment());
                    List<Paper> paperList = paperService.getPaperByExamID(exam.getExamID());
                    if (paperList.size() > 0) {
                        model.setPaperID(paperList.get(0).getPaperID());
                    }
                } else {
                    model.setExamineeState(0);
                }
                resultList.add(model);
            } else {
                List<ExamOrgApply> orgApplies = examOrgApplyService.findExamOrgApplyByExamId(exam.getExamID());
                // The first application whose scope code is contained in the user's scope code
                // produces the model, and the break keeps the exam from being added once per
                // matching application.
                for (ExamOrgApply examOrgApply : orgApplies) {
                    String scopeCodes = examOrgApply.getScopeCode();
                    if (scopeCode != null && scopeCode.contains(scopeCodes)) {
                        ExamModel model = new ExamModel(exam);
                        model.setExamDuration(exam.getPaperList().get(0).getExamDuration());
                        model.setEnterState(model.getEnterEndDate().after(new Date()));
                        List<Examinee> examineeList = examineeService.listExaminee(model.getExamID(), allExaminees);
                        int size = examineeList.size();
                        // 查询该考试被驳回的中的数量
                        Integer countExamineeByState = examineeService.countExamineeByState(model.getExamID(), 3);
                        // Unlike the branch above, rejected examinees (state 3) are excluded, e.g.
                        // 10 examinees with 2 rejected gives 8.
                        model.setExamineeNum(size - countExamineeByState);
                        Examinee examinee = examineeService.getExaminee(exam.getExamID(), userId);
                        if (examinee != null) {
                            model.setExamineeState(examinee.getExamineeState());
                            model.setRecallComment(examinee.getRecallComment());
                            List<Paper> paperList = paperService.getPaperByExamID(exam.getExamID());
                            if (paperList.size() > 0) {
                                model.setPaperID(paperList.get(0).getPaperID());
                            }
                        } else {
                            model.setExamineeState(0);
                        }
                        resultList.add(model);
                        break;
                    }
                }
            }
        }

        // Sorted before paging so each page is a slice of one consistent order.
        ListSort(resultList);
        // Count is the total after filtering, and the saved page size is restored for the
        // response.
        query.setCount(resultList.size());
        query.setPageSize(pageSize);
        // When the list fits in one page it is returned whole regardless of the current page. E.g.
        // 25 results, page size 10, page 3 gives start 20 and end 30 clamped to 25, so 5 items;
        // page 4 gives start 30 clamped to end 25, an empty page.
        if (resultList.size() > pageSize) {
            Integer start = (query.getCurrentPage() - 1) * pageSize;
            Integer end = query.getCurrentPage() * pageSize;
            Integer count = (int) query.getCount();
            if (end > count) {
                end = count;
            }
            if (start > end) {
                start = end;
            }
            resultList = resultList.subList(start, end);
        }
        // Exercise lookup runs only for the returned page, one service call per exam.
        for (ExamModel examModel : resultList) {
            // 添加关联练习
            Exercise exercise = exerciseService.getExamAssExercise(examModel.getExamID());
            if (exercise != null) {
                examModel.setExerciseID(exercise.getExerciseID());
                examModel.setExerciseName(exercise.getExerciseName());
            }
        }
        query.setResultList(resultList);
        return new JsonQueryObject<>(query);
    }

    /**
     * Sorts in place by enrollment start date, earliest first. Any exception in the comparison,
     * such as a null date, is printed and the pair is treated as equal, and Collections.sort is
     * stable, so equal dates keep their current order.
     */
    private static void ListSort(List<ExamModel> list) {
        Collections.sort(list, new Comparator<ExamModel>() {
            @Override
            public int compare(ExamModel o1, ExamModel o2) {
                try {
                    Date dt1 = o1.getEnterStartDate();
                    Date dt2 = o2.getEnterStartDate();
                    if (dt1.getTime() > dt2.getTime()) {
                        return 1;
                    } else if (dt1.getTime() < dt2.getTime()) {
                        return -1;
                    } else {
                        return 0;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return 0;
            }
        });
    }

}
