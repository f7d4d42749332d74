/*
 * REST endpoints for class members' learning hours: a paged listing enriched with attendance
 * rates, manual and default hour assignment capped by the class's own hours, a per-user hour
 * lookup, and an .xls export. listUserLearningHour is shared by the listing and the export. It
 * forces member state 1, loads the members, then attaches each member's attendance rate fetched
 * from the attendance service. The export maps each member into a UserLearningHourModel, and
 * downloadExcelXls then fills a classpath template row by row, copying each cell's style from the
 * header row, and streams the workbook to the response. trainingClassBasicService,
 * classUserService and msBasicFeignClient are inherited from ClassUserController.
 */
package com.calrenor.pd.elearning.classes.classesface.web;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.calrenor.kcloud.core.json.JsonErrorObject;
import com.calrenor.kcloud.core.json.JsonObject;
import com.calrenor.kcloud.core.json.JsonQueryObject;
import com.calrenor.kcloud.core.json.JsonSuccessObject;
import com.calrenor.pd.elearning.classes.classesbasic.feignclient.Dict;
import com.calrenor.pd.elearning.classes.classesbasic.feignclient.MsAttendanceClient;
import com.calrenor.pd.elearning.classes.classesbasic.feignclient.MsExamFeignClient;
import com.calrenor.pd.elearning.classes.classesbasic.feignclient.MsQuestionnaireFeignClient;
import com.calrenor.pd.elearning.classes.classesbasic.feignclient.UserAttendanceRate;
import com.calrenor.pd.elearning.classes.classesbasic.feignclient.UserOrgInfo;
import com.calrenor.pd.elearning.classes.classesbasic.service.ClassUser;
import com.calrenor.pd.elearning.classes.classesbasic.service.ClassUserProbability;
import com.calrenor.pd.elearning.classes.classesbasic.service.ClassUserQuery;
import com.calrenor.pd.elearning.classes.classesbasic.service.TrainingClass;
import com.calrenor.pd.elearning.classes.classesbasic.web.ClassUserController;
import com.calrenor.pd.elearning.classes.classesbasic.web.model.UserLearningHourModel;
import com.calrenor.pd.elearning.classes.classesface.service.TrainingClassFaceService;
import com.calrenor.pd.elearning.classes.classesface.service.TrainingClassHour;
import com.calrenor.pd.elearning.classes.classexam.service.ClassExamService;
import com.calrenor.pd.elearning.classes.classquestionnaire.service.ClassQuestionnaireService;
import com.calrenor.pd.elearning.exam.utils.excelexport.ExcelTempletExport;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import javax.servlet.http.HttpServletResponse;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

import springfox.documentation.annotations.ApiIgnore;

@RestController
@RequestMapping("/workbench/trainingclassHour")
@Api(tags = {"班级学时信息"})
public class TrainingClassHourController extends ClassUserController {
    // Supplies the per-user hour records returned by getClassHour.
    @Autowired
    protected TrainingClassFaceService trainingClassFaceService;

    @Autowired
    private ClassExamService classExamService;
    // Source of the per-user attendance rates for a class, read once per call in
    // listUserLearningHour.
    @Autowired
    private MsAttendanceClient attendanceFeign;
    @Autowired
    private ClassQuestionnaireService classQuestionnaireService;
    @Autowired
    private MsQuestionnaireFeignClient questionFeign;
    @Autowired
    private MsExamFeignClient examFeign;

    @GetMapping(value = "/listClassUserHours")
    @ApiOperation(value = "分页查询班级学员的学时信息")
    @ApiImplicitParams({@ApiImplicitParam(name = "searchClassID", value = "班级ID", paramType = "query", required = true),
            @ApiImplicitParam(name = "searchName", value = "用户姓名", paramType = "query"),
            @ApiImplicitParam(name = "searchUserName", value = "用户名", paramType = "query"),
            @ApiImplicitParam(name = "searchPositionClass", value = "职级", paramType = "query", allowMultiple = true),
            @ApiImplicitParam(name = "searchOrgName", value = "机构名", paramType = "query")})
    public JsonQueryObject<ClassUser> listClassUserHour(@ApiIgnore ClassUserQuery query) {
        // The query is both input and output: the helper overwrites its member-state filter with
        // 1, and the result list is set back on it so JsonQueryObject returns the rows together
        // with the query's paging fields.
        List<ClassUser> list = listUserLearningHour(query);
        query.setResultList(list);
        return new JsonQueryObject<>(query);
    }

    @ApiOperation(value = "更新班级学员")
    @ApiImplicitParams({@ApiImplicitParam(name = "classID", value = "班级ID", paramType = "query"),
            @ApiImplicitParam(name = "userID", value = "学员ID", paramType = "query"),
            @ApiImplicitParam(name = "learningHour", value = "学时", paramType = "query")})
    @PutMapping(value = "/listClassUserHours")
    public JsonObject<Object> updateClassUser(@ApiIgnore ClassUser classUser) {
        // The class's configured hours form the upper bound. This lookup runs before the null
        // check on the submitted hours.
        Double defLearning = trainingClassBasicService.getTrainingClass(classUser.getClassID()).getLearningHour();
        if (classUser.getLearningHour() == null) {
            return new JsonErrorObject("请输入学时");
        }
        // The comparison is strict, so the class's hours are the maximum allowed. For example,
        // with a class of 24.0 hours, an input of 24 passes and 30 is rejected. A class without
        // configured hours imposes no cap.
        if (defLearning != null && defLearning < classUser.getLearningHour()) {
            return new JsonErrorObject("输入的学时不能大于培训学时");
        }
        classUserService.updateClassUser(classUser);
        return new JsonSuccessObject(classUser);
    }

    @ApiOperation(value = "班级学员默认分配学时")
    @ApiImplicitParams({@ApiImplicitParam(name = "classID", value = "班级ID", paramType = "query"),
            @ApiImplicitParam(name = "userIDs", value = "学员ID", paramType = "query", allowMultiple = true)})
    @PutMapping(value = "/defLearningHour")
    public JsonObject<Object> updateClassUsersLearnHour(String[] userIDs, String classID) {
        // Every member gets the class's hours as they are, so a class whose hours are null writes
        // null hours to each selected member.
        Double defLearning = trainingClassBasicService.getTrainingClass(classID).getLearningHour();
        ClassUserQuery query = new ClassUserQuery();
        query.setSearchClassID(classID);
        // A page size of -1 is used, as in the export, so the update runs over the class's full
        // member list rather than one page.
        query.setPageSize(-1);
        query.setSearchClassUserState(1);
        List<ClassUser> list = classUserService.listClassUser(query);
        // One ClassUser object is reused for every update. Only classUserID and learningHour are
        // ever set on it, so each update call carries just the current member's ID and the default
        // hours.
        ClassUser classUser = new ClassUser();
        for (ClassUser user : list) {
            // Given userIDs, only those students are updated; with none, every state-1 student gets
            // the class's full hours, replacing any value set by hand.
            if (userIDs != null && userIDs.length > 0 && !Arrays.asList(userIDs).contains(user.getUserID())) {
                continue;
            }
            classUser.setClassUserID(user.getClassUserID());
            classUser.setLearningHour(defLearning);
            classUserService.updateClassUser(classUser);
        }
        return new JsonSuccessObject();
    }

    @ApiOperation("根据班级ID和用户ID查询获得的班级学时")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "classIDs", value = "班级信息ID", paramType = "path")
    })
    @GetMapping(value = "/getClassHour")
    public JsonObject<List<TrainingClassHour>> getTrainingClassHour(@ApiParam String[] classIDs, @ApiParam(name = "authService.USERID", value = "当前用户ID", required = true) @RequestHeader(name = "authService.USERID") String userID) {
        // The user comes from the authService.USERID request header, not from the query, so the
        // hours returned belong to the caller identified by that header. The classIDs are passed
        // to listHour unchanged.
        List<TrainingClassHour> hourList = trainingClassFaceService.listHour(userID,classIDs);
        return new JsonSuccessObject(hourList);
    }

    @GetMapping("/exportUserLearningHour")
    @ApiOperation("导出学员学习信息")
    @ApiImplicitParams(@ApiImplicitParam(name = "classId",value = "classId",paramType = "query"))
    public void exportUserLearningHour(@RequestParam("classId") String classId, HttpServletResponse response) throws Exception{
        // A missing or empty classId fails the request before any class or member lookup.
        if (classId == null || classId.equals("")){
            throw new RuntimeException("classId is null !!!");
        }
        TrainingClass trainingClass = trainingClassBasicService.getTrainingClass(classId);
        ClassUserQuery query = new ClassUserQuery();
        // Only members with state 1 are exported, because listUserLearningHour forces that filter.
        query.setPageSize(-1);
        query.setSearchClassID(classId);
        List<ClassUser> classUsers = listUserLearningHour(query);
        List<UserLearningHourModel> list = new ArrayList<>();
        // The dictionary list is fetched once for all members with code "2". Political codes are
        // matched against it in the loop below.
        List<Dict> dictList = msBasicFeignClient.listDict("2",-1).getData();
        classUsers.stream().forEach(item->{
            UserLearningHourModel e = new UserLearningHourModel();
            UserOrgInfo userOrgInfo = item.getUserOrgInfo();
            // assessmentProgress is JSON text mapping keys to string values. On an IOException the
            // stack trace is printed and the four progress fields stay null for this member, while
            // the rest of the row is still filled.
            if (StringUtils.hasText(item.getAssessmentProgress())){
                try {
                    Map<String,String> userAssessmentProgressMap = new ObjectMapper().readValue(item.getAssessmentProgress(),new TypeReference<Map<String, String>>(){});
                    e.setReqPassNum(userAssessmentProgressMap.get("reqPassNum"));
                    e.setOptPassNum(userAssessmentProgressMap.get("optPassNum"));
                    // Only the required hours are normalised, rounded half-up to two decimals:
                    // "3.456" becomes "3.46", and "2" becomes "2.00".
                    BigDecimal bigDecimal = new BigDecimal(userAssessmentProgressMap.get("reqLearningHour")).setScale(2, BigDecimal.ROUND_HALF_UP);
                    e.setReqLearningHour(bigDecimal.toString());
                    e.setOptLearningHour(userAssessmentProgressMap.get("optLearningHour"));
                } catch (IOException el) {
                    el.printStackTrace();
                }
            }else {
                // A member without progress text gets "0" in all four progress columns instead of
                // empty cells.
                e.setReqPassNum("0");
                e.setOptPassNum("0");
                e.setReqLearningHour("0");
                e.setOptLearningHour("0");
            }

            e.setName(item.getName());
            e.setGender(userOrgInfo.getGender());
            e.setIdCard(userOrgInfo.getIdCard());
            e.setMobileNumber(userOrgInfo.getMobileNumber());
            e.setPositionClass(item.getPositionClassName());
            if (item.getExamScore() != null){
                e.setExamScore(item.getExamScore().toString());
            }
            // listUserLearningHour gives every member a ClassUserProbability, so only the rate
            // itself can be null here. A rate of 0.5 multiplied by 100 is written as "50.0%", and
            // a missing rate gives an empty string.
            e.setDiscussContent(item.getClassUserProbability().getAttendencePro() == null ? "" : item.getClassUserProbability().getAttendencePro().doubleValue()*100+"%");
            e.setCertAwardState(item.getCertAwardState());
            if (item.getScore() != null){
                e.setScore(item.getScore().toString());
            }
            if (item.getLearningHour() != null){
                e.setLearningHour(item.getLearningHour().toString());
            }
            // Nulls left by the steps above are replaced with empty strings, so every one of these
            // text columns receives a string.
            if (e.getScore() == null){
                e.setScore("");
            }
            if (e.getLearningHour() == null){
                e.setLearningHour("");
            }
            if (e.getExamScore() == null){
                e.setExamScore("");
            }
            if (e.getIdCard() == null){
                e.setIdCard("");
            }
            if (e.getMobileNumber() == null){
                e.setMobileNumber("");
            }
            e.setUserCode(userOrgInfo.getUserCode());

            // The first dictionary entry whose code equals the user's political code supplies the
            // display name. A blank code, a failed dictionary fetch or no match all give an empty
            // string.
            if (StringUtils.hasText(userOrgInfo.getPolitical()) && dictList != null) {
                Optional<Dict> optional = dictList.stream().filter(dict -> userOrgInfo.getPolitical().equals(dict.getDictCode())).findFirst();
                if (optional.isPresent()) {
                    e.setPolitical(optional.get().getDictName());
                }else {
                    e.setPolitical("");
                }
            }else {
                e.setPolitical("");
            }

            list.add(e);
        });
        // The download is named after the class plus a fixed suffix, and is built from the bundled
        // template.
        downloadExcelXls("/template/templateUserLearningHour.xls", list, trainingClass.getClassName() + "-学员学习情况" , response);
    }

    // The template's first sheet is filled in place: row 0 is the header, and member i goes to row
    // i+1, reusing a row the template already has or creating one. The column order set by the j++
    // sequence must match the template header. It writes 15 columns, so the header row needs a
    // cell in each of columns 0 to 14, because createCell reads that column's header cell.
    private void downloadExcelXls(String templatePath, List<UserLearningHourModel> tableBody, String fileName, HttpServletResponse response) throws Exception {
        InputStream is = null;
        try {
            is = ExcelTempletExport.class.getResourceAsStream(templatePath);
            //创建工作簿对象
            Workbook workbook = WorkbookFactory.create(is);
            //获取工作簿下sheet
            Sheet sheet = workbook.getSheetAt(0);
            Row rowTitle = sheet.getRow(0);
            for (int i = 0; i < tableBody.size(); i++) {
                Row row = sheet.getRow(i + 1);
                if (row == null) {
                    row = sheet.createRow(i + 1);
                }
                int j = 0;
                UserLearningHourModel model = tableBody.get(i);
                createCell(row, rowTitle, j++).setCellValue(model.getUserCode());
                createCell(row, rowTitle, j++).setCellValue(model.getName());
                createCell(row, rowTitle, j++).setCellValue(model.getPolitical());
                // Gender 1 maps to 男, any other non-null code to 女, and null to an empty cell.
                createCell(row, rowTitle, j++).setCellValue(model.getGender() == null ? "" : (model.getGender() == 1 ? "男":"女"));
                createCell(row, rowTitle, j++).setCellValue(model.getIdCard());
                createCell(row, rowTitle, j++).setCellValue(model.getMobileNumber());
                createCell(row, rowTitle, j++).setCellValue(model.getReqPassNum());
                createCell(row, rowTitle, j++).setCellValue(model.getOptPassNum());
                createCell(row, rowTitle, j++).setCellValue(model.getReqLearningHour());
                createCell(row, rowTitle, j++).setCellValue(model.getOptLearningHour());
                createCell(row, rowTitle, j++).setCellValue(model.getExamScore());
                createCell(row, rowTitle, j++).setCellValue(model.getDiscussContent());
                createCell(row, rowTitle, j++).setCellValue(model.getLearningHour());
                createCell(row, rowTitle, j++).setCellValue(model.getScore());
                // A null state is treated like 1 and shown as 未颁发. Every other value is shown as
                // 已颁发.
                createCell(row, rowTitle, j++).setCellValue((model.getCertAwardState() == null || model.getCertAwardState() == 1) ? "未颁发":"已颁发");
            }
            // The file name is encoded as GB2312 bytes and read back as ISO-8859-1, one character
            // per byte, so the header carries the raw GB2312 bytes of the Chinese name.
            response.setHeader("Content-Disposition", "attachment;filename=\"" + new String(fileName.getBytes("gb2312"), "iso8859-1") + ".xls\"");
            response.setContentType("application/vnd.ms-excel");
            workbook.write(response.getOutputStream());
            response.getOutputStream().flush();
            response.getOutputStream().close();
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        } finally {
            if (is != null) {
                is.close();
            }
        }
    }

    // Returns the existing cell in that column or creates it. It then copies the style and cell
    // type of the same column's header cell, so each data cell is formatted like its header cell
    // before the caller sets its value.
    private Cell createCell(Row row, Row rowTitle, int cellNum) {
        Cell cell = row.getCell(cellNum);
        if (cell == null) {
            cell = row.createCell(cellNum);
        }
        cell.setCellStyle(rowTitle.getCell(cellNum).getCellStyle());
        cell.setCellType(rowTitle.getCell(cellNum).getCellType());
        return cell;
    }

    // Overwrites any caller-supplied member-state filter with 1. Attendance rates are fetched once
    // for the whole class and matched by userID, and the first matching rate wins. Each member
    // receives a fresh ClassUserProbability, so a member with no matching rate keeps a null
    // attendance rate rather than a stale one. The matching makes one comparison per member and
    // rate pair.
    private List<ClassUser> listUserLearningHour(ClassUserQuery query) {
        query.setSearchClassUserState(1);
        List<ClassUser> list = classUserService.listClassUser(query);
        List<UserAttendanceRate> userAttendRateList = attendanceFeign.getAttendanceRateByClass(query.getSearchClassID()).getData();
        for (ClassUser classUser : list) {
            classUser.setClassUserProbability(new ClassUserProbability());
            for(UserAttendanceRate rate : userAttendRateList) {
                if (rate.getUserID().equals(classUser.getUserID())) {
                    classUser.getClassUserProbability().setAttendencePro(rate.getAttendanceRate());
                    break;
                }
            }
        }
        return list;
    }
}
