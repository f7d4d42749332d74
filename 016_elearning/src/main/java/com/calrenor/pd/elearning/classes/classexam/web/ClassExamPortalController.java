/*
 * Lists a class's exams for one user and decides whether that user may take them. listClassExam
 * reads the class's exam links locally and maps each exam ID to its class-exam ID. It then sends
 * the caller's query, narrowed to those exams and that user, to the exam service and writes the
 * class-exam IDs back onto the results. getIsJoinExam reads the class's assessment items from the
 * classes service; type-1 items set the learning-hour thresholds. Unless a type-3 item exempts the
 * class, it compares those thresholds with the hours in the user's recorded progress.
 */
package com.calrenor.pd.elearning.classes.classexam.web;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.calrenor.kcloud.core.json.JsonObject;
import com.calrenor.kcloud.core.json.JsonQueryObject;
import com.calrenor.kcloud.core.json.JsonSuccessObject;
import com.calrenor.pd.elearning.classes.classexam.feign.ClassAsses;
import com.calrenor.pd.elearning.classes.classexam.feign.ClassUser;
import com.calrenor.pd.elearning.classes.classexam.feign.FeignDate;
import com.calrenor.pd.elearning.classes.classexam.feign.FeignListDate;
import com.calrenor.pd.elearning.classes.classexam.feign.MsClassesFeignClient;
import com.calrenor.pd.elearning.classes.classexam.feign.MsExamFeignClient;
import com.calrenor.pd.elearning.classes.classexam.service.ClassExam;
import com.calrenor.pd.elearning.classes.classexam.service.ClassExamQuery;
import com.calrenor.pd.elearning.classes.classexam.service.ClassExamService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

import springfox.documentation.annotations.ApiIgnore;

/**
 * 描述: 班级考试前台controller
 */
@RestController
@RequestMapping("/portal/classexam")
@Api(tags = "班级考试前台")
public class ClassExamPortalController {

    @Autowired
    private ClassExamService classExamService;

    /**
     * Exam service that returns the portal view of the class's exams for one user.
     */
    @Autowired
    private MsExamFeignClient msExamFeignClient;

    /**
     * Classes service that supplies the class's assessment items and the user's recorded progress.
     */
    @Autowired
    private MsClassesFeignClient msClassesFeignClient;

    @GetMapping
    @ApiOperation(value = "分页查询班级考试信息", notes = "")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "searchClassID", value = "班级ID", paramType = "query"),
            @ApiImplicitParam(name = "searchExamName", value = "考试名称", paramType = "query"),
            @ApiImplicitParam(name = "searchExamState", value = "考试状态", paramType = "query", allowMultiple = true)
    })
    public JsonQueryObject<ClassExam> listClassExam(@ApiIgnore ClassExamQuery query,
                                                    @ApiParam(name = "authService.USERID", value = "用户ID", required = true)
                                                    @RequestHeader(name = "authService.USERID") String userID) throws Exception {
        // A separate query carries only the class ID and page size -1, so the caller's name, state
        // and paging filters do not narrow which exam IDs are collected.
        ClassExamQuery classExamQuery = new ClassExamQuery();
        classExamQuery.setSearchClassID(query.getSearchClassID());
        classExamQuery.setPageSize(-1);
        List<ClassExam> list = classExamService.listClassExam(classExamQuery);
        Map<String, String> map = new HashMap<>();
        // 存在考试
        if (list.size() > 0) {
            // 记录考试的id
            for (ClassExam classExam : list) {
                // The map's keys remove duplicate exam IDs; if two links share an exam, the later
                // class-exam ID wins.
                map.put(classExam.getExamID(), classExam.getClassExamID());
            }
            // For links exam A→link 1 and exam B→link 2, the exam service is asked only about A
            // and B.
            query.setSearchExamIDs(map.keySet().toArray(new String[map.size()]));
            query.setSearchUserID(userID);
            // With no state filter given, states 2, 3 and 4 are used as the default.
            if (query.getSearchExamState() == null || query.getSearchExamState().length == 0) {
                query.setSearchExamState(new Integer[]{2, 3, 4});
            }
            query.setPageSize(-1);
            // The exam service's returned query replaces the caller's, so its result list and
            // paging values are what the client receives.
            FeignDate<ClassExamQuery> feignDate = msExamFeignClient.listExamPortal(query);
            query = feignDate.getData();
            // 设置班级考试id
            for (ClassExam classExam : query.getResultList()) {
                // The examID lookup restores the local class-exam ID; a returned exam with no link
                // gets null.
                classExam.setClassExamID(map.get(classExam.getExamID()));
            }
        }
        // If the class has no exams, the caller's query goes back unchanged and the exam service
        // is not called.
        return new JsonQueryObject<ClassExam>(query);
    }

    @GetMapping("/getIsJoinExam")
    @ApiOperation(value = "考生是否可以考试", notes = "")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "classID", value = "班级ID", paramType = "query")
    })
    public JsonObject<Object> getIsJoinExam(@RequestParam(name = "classID") String classID,
                                            @ApiParam(name = "authService.USERID", value = "用户ID", required = true)
                                            @RequestHeader(name = "authService.USERID") String userID) {
        // The default is pass, so a class with no assessment items lets everyone take the exam.
        boolean isPass = true;
        try {
            FeignListDate<ClassAsses> listClassAssesByID = msClassesFeignClient.listClassAssesByID(classID);
            Map<String, String> assesMap = new HashMap<>();
            List<ClassAsses> assesList = listClassAssesByID.getData();
            if (assesList == null || assesList.size() == 0) {
                return new JsonSuccessObject<Object>(isPass);
            }
            // Only type-1 items supply the hour thresholds, keyed by field code; a repeated code
            // keeps the last value.
            assesList.stream().forEach(classAsses -> {
                if (classAsses.getAssesType() == 1) {
                    assesMap.put(classAsses.getFieldCode(), classAsses.getFieldValue());
                }
            });
            boolean onlinePass = false;
            for (ClassAsses classAsses : assesList) {
                // Every item is scanned, not just type-1 ones, and the scan stops at the first
                // match.
                if (classAsses.getAssesType() == 3 && !classAsses.getFieldCode().equals("2")) {
                    onlinePass = true;
                    break;
                }
            }
            // 存在类型为3且字段编码不为"2"的考核项时，不再校验学时
            if (onlinePass) {
                return new JsonSuccessObject<Object>(isPass);
            }
            //校验成绩是否达到班级考核的要求
            //查询考生的成绩
            FeignDate<ClassUser> classUserByIDs = msClassesFeignClient.getClassUserByIDs(userID, classID);
            ClassUser classUser = classUserByIDs.getData();
            if (classUser == null) {
                // Without a record for this user in this class, the user cannot pass.
                return new JsonSuccessObject<Object>(false);
            }
            // No progress recorded yet counts as no hours learnt.
            String assessmentProgress = classUser.getAssessmentProgress() == null ? "{}" : classUser.getAssessmentProgress();
            ObjectMapper objectMapper = new ObjectMapper();
            // The progress must be a flat JSON object whose values read as strings. Malformed JSON
            // throws an IOException, which the catch below turns into a refusal.
            Map<String, String> classAssesMap = objectMapper.readValue(assessmentProgress, new TypeReference<Map<String, String>>() {
            });
            // Only the field codes reqLearningHour and optLearningHour are checked; any other
            // type-1 code falls to the default branch and is ignored.
            for (String fieldCode : assesMap.keySet()) {
                switch (fieldCode) {
                    case "reqLearningHour":
                        String reqLearningHour = classAssesMap.get("reqLearningHour");
                        // A blank or missing value on either side counts as 0. Text that is not
                        // numeric makes parseDouble throw NumberFormatException, which this catch
                        // does not cover.
                        if (StringUtils.isBlank(reqLearningHour)) {
                            reqLearningHour = "0";
                        }
                        double reqLearningHourDouble = Double.parseDouble(reqLearningHour);
                        String reqLearningHourClass = assesMap.get(fieldCode);
                        if (StringUtils.isBlank(reqLearningHourClass)) {
                            reqLearningHourClass = "0";
                        }
                        double reqLearningHourClassDouble = Double.parseDouble(reqLearningHourClass);
                        // Learnt hours below the requirement fail, but equal hours pass. For
                        // example, 8.5 learnt against 10 required fails, while 10 against 10
                        // passes.
                        if (Double.compare(reqLearningHourDouble, reqLearningHourClassDouble) < 0) {
                            isPass = false;
                        }
                        break;
                    case "optLearningHour":
                        String optLearningHour = classAssesMap.get("optLearningHour");
                        if (StringUtils.isBlank(optLearningHour)) {
                            optLearningHour = "0";
                        }
                        double optLearningHourDouble = Double.parseDouble(optLearningHour);
                        String optLearningHourClass = assesMap.get(fieldCode);
                        if (StringUtils.isBlank(optLearningHourClass)) {
                            optLearningHourClass = "0";
                        }
                        double optLearningHourClassDouble = Double.parseDouble(optLearningHourClass);
                        // Same rule for optional hours: a requirement of "4" with no recorded
                        // value compares 0 against 4 and fails.
                        if (Double.compare(optLearningHourDouble, optLearningHourClassDouble) < 0) {
                            isPass = false;
                        }
                        break;
                    default:
                        break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            // A progress record that cannot be read counts as not eligible.
            isPass = false;
        }
        return new JsonSuccessObject<Object>(isPass);
    }
}
