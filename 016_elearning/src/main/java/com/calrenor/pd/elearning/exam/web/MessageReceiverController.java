/*
 * Exposes one POST endpoint that receives an exam state change, stores the new state, then sends
 * the follow-up notifications that the target state calls for. The exam is read back after the
 * update, and that same record feeds every later branch. Depending on toState, examinees get an
 * SMS-style system message, examinees or unit position holders get to-do items, the creator gets a
 * message, or a shared to-do is completed or revoked. Unit details come from the organization
 * client and the module list in BoeProperties.
 */
package com.calrenor.pd.elearning.exam.web;

import cn.hutool.core.util.StrUtil;

import com.calrenor.kcloud.core.json.JsonObject;
import com.calrenor.kcloud.core.json.JsonSuccessObject;
import com.calrenor.pd.elearning.MessageConstant;
import com.calrenor.pd.elearning.biz.boe.properties.BoeModule;
import com.calrenor.pd.elearning.biz.boe.properties.BoeProperties;
import com.calrenor.pd.elearning.biz.message.MessageSenderFactoryBean;
import com.calrenor.pd.elearning.biz.positionuser.BoePositionUserService;
import com.calrenor.pd.elearning.biz.todo.service.TodoItemService;
import com.calrenor.pd.elearning.classes.classesbasic.feignclient.FeignDate;
import com.calrenor.pd.elearning.classes.feignclient.MsOuserFeignClient;
import com.calrenor.pd.elearning.exam.feignclient.orguser.OrgUserFeignClient;
import com.calrenor.pd.elearning.exam.feignclient.orguser.User;
import com.calrenor.pd.elearning.exam.rabbitmq.sender.NotifyRecord;
import com.calrenor.pd.elearning.exam.rabbitmq.sender.NotifyUserInfo;
import com.calrenor.pd.elearning.exam.rabbitmq.sender.SystemMsgMessage;
import com.calrenor.pd.elearning.exam.rabbitmq.sender.SystemMsgSender;
import com.calrenor.pd.elearning.exam.service.exam.Exam;
import com.calrenor.pd.elearning.exam.service.exam.ExamService;
import com.calrenor.pd.elearning.exam.service.examinee.Examinee;
import com.calrenor.pd.elearning.exam.service.examinee.ExamineeQuery;
import com.calrenor.pd.elearning.exam.service.examinee.ExamineeService;
import com.calrenor.pd.elearning.exam.service.orgapply.ExamOrgApply;
import com.calrenor.pd.elearning.exam.service.orgapply.ExamOrgApplyService;
import com.calrenor.pd.elearning.exam.service.paper.Paper;
import com.calrenor.pd.elearning.exam.service.paper.PaperService;
import com.calrenor.pd.elearning.feign.OrganizationFeignClient;
import com.calrenor.pd.elearning.feign.entity.Organization;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 消息处理接收控制器
 */
@RestController("com.calrenor.pd.elearning.exam.web.MessageReceiverController")
@RequestMapping("/workbench/message")
@Api(tags = "接收消息接口")
public class MessageReceiverController {

    @Autowired
    private ExamService examService;

    @Autowired
    private ExamineeService examineeService;

    @Autowired
    private OrgUserFeignClient orgUserFeignClient;

    @Autowired
    private SystemMsgSender systemMsgSender;

    @Autowired
    private MessageSenderFactoryBean messageSenderFactoryBean;

    @Autowired
    private OrganizationFeignClient organizationFeignClient;

    /**
     * Resolves user codes and names for the creator, the examinees at state 3 and the executor;
     * orgUserFeignClient is used only for the contact details in the roll-call message.
     */
    @Autowired
    private MsOuserFeignClient msOuserFeignClient;

    /**
     * Supplies the module list that turns a unit's belongModule into the "system" parameter of
     * to-dos and messages.
     */
    @Autowired
    private BoeProperties boeProperties;

    /**
     * Returns the user codes holding the given positions in a unit, looked up by module and unit
     * id.
     */
    @Autowired
    private BoePositionUserService boePositionUserService;

    @Autowired
    private ExamOrgApplyService examOrgApplyService;

    @Autowired
    private TodoItemService todoItemService;

    @Autowired
    private PaperService paperService;
    /**
     * Runs its steps in a fixed order: state update, report date, roll-call SMS, sign-in to-dos,
     * unit to-dos and messages, then cross-unit notices. Only the unit step can return early, and
     * it applies only to states 1, 6, 7 and 8, so it never skips the state 2 cross-unit step.
     */
    @PostMapping("/examState")
    @ApiOperation("修改考试状态")
    @ApiImplicitParams({
        @ApiImplicitParam(name = "modelCode", value = "类型编码", paramType = "query"),
        @ApiImplicitParam(name = "businessID", value = "考试ID", paramType = "query"),
        @ApiImplicitParam(name = "fromState", value = "起始状态", paramType = "query"),
        @ApiImplicitParam(name = "toState", value = "下一状态", paramType = "query"),
    })
    public JsonObject<Object> changExanState(@RequestParam(value = "modelCode") String modelCode,
        @RequestParam(value = "businessID") String businessID,
        @RequestParam(value = "fromState") String fromState,
        @RequestParam(value = "toState") Integer toState,
        @RequestParam(value = "executorID") String executorID){

        // The three model codes get the same update; any other modelCode leaves the stored state
        // untouched, but every toState branch below still runs.
        if(modelCode.equals("thisunitexam")){
            this.examService.updateExamState(businessID,toState);
        }
        if(modelCode.equals("noauditexam")){
            this.examService.updateExamState(businessID,toState);
        }
        if(modelCode.equals("acrossunitexam")){
            this.examService.updateExamState(businessID,toState);
        }
        // State 6 also stamps the current time as the report date, saved as a second update on a
        // fresh read of the exam.
        if (toState == 6) {
            Exam exam = this.examService.getExam(businessID);
            exam.setReportDate(new Date());
            this.examService.updateExam(exam);
        }
        // Re-read after the updates so the branches below see the stored state and report date.
        Exam exam = examService.getExam(businessID);
        //入场方式为点名签到，发布成功时，给考生发短信
        if (toState == 2 && exam.getEnterType() != null && exam.getEnterType() == 3){
            // Any failure while gathering users or sending is rethrown as a RuntimeException, so
            // the request fails even though the state change above has already been saved.
            try{
                List<String> userIdList = examineeService.listAssociateIDs(businessID);
                NotifyRecord notifyRecord = new NotifyRecord();
                // Contact details are fetched in one call for every examinee associate id of the
                // exam; an empty or null result sends nothing.
                List<User> userList = orgUserFeignClient.listUser(userIdList.toArray(new String[0])).getData();
                if(userList != null && userList.size()>0){
                    List<NotifyUserInfo> notifyUserList = new ArrayList<>();

                    for (User user : userList) {
                        notifyUserList.add(new NotifyUserInfo(user.getUserId(),
                            null, user.getName(), user.getMobileNumber(), user.getEmail()));
                    }
                    notifyRecord.setUserList(notifyUserList);
                    // Template values go in a fixed order: exam name first, then the start date as
                    // yyyy-MM-dd, for example 2024-03-05.
                    List<String> valuesList = new ArrayList<>();
                    valuesList.add(exam.getExamName());
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    valuesList.add(sdf.format(exam.getExamStartDate()));
                    notifyRecord.setValuesList(valuesList);
                    systemMsgSender.send(new SystemMsgMessage("ExamRollCallSignPass",notifyRecord));
                }
            } catch (Exception e) {
                throw new RuntimeException("消息发送失败", e);
            }
        }
        //提交申请正式考试，点名签到，提醒考生签到
        if (toState == 3 && exam.getEnterType() != null && exam.getEnterType() == 3) {
            List<Paper> paperList = paperService.getPaperByExamID(businessID);
            // With no paper the exam gets no sign-in to-dos; with several papers, only the first
            // paper's ID is sent.
            if (!paperList.isEmpty()) {
                // The query gets a page size of -1 and the returned list is walked in full, one
                // to-do per examinee.
                ExamineeQuery<Examinee> query = new ExamineeQuery<>();
                query.setPageSize(-1);
                List<Examinee> examinees = examineeService.listExaminee(businessID, query);
                // One parameter map is shared by every examinee's to-do, since it holds only
                // exam-level values.
                Map<String, String> paramMap = new LinkedHashMap<>();
                paramMap.put("paperID", paperList.get(0).getPaperID());
                paramMap.put("id", businessID);
                examinees.forEach(examinee -> {
                    // The creator is looked up again for each examinee; if either lookup returns
                    // null, that examinee gets no to-do and the loop goes on.
                    com.calrenor.pd.elearning.classes.feignclient.User user = msOuserFeignClient.getUserInfo(examinee.getExamineeAssociateID()).getData();
                    com.calrenor.pd.elearning.classes.feignclient.User createUser = msOuserFeignClient.getUserInfo(exam.getCreateUserID()).getData();
                    if (user != null && createUser != null) {
                        // Each to-do is keyed by the examinee ID, issued in the creator's name and
                        // addressed only to that examinee's user code.
                        todoItemService.addTodoItem("DB-ZXXX01-6", examinee.getExamineeID(), createUser.getUserCode(),
                            createUser.getName(), paramMap, new String[]{user.getUserCode()});
                    }
                });
            }

        }
        // Only the first organization found for the exam's scope code is used; if there is none,
        // or it has no belongModule, the request ends with success and sends nothing.
        if (toState == 1 || toState == 6 || toState == 7 || toState == 8) {
            //只有本系统本单位考试，再发送消息
            FeignDate<List<Organization>> orgList = organizationFeignClient.findOrgByScopeCode(new String[]{exam.getScopeCode()});
            if (orgList.getData() == null || orgList.getData().isEmpty()
                || StrUtil.isEmpty(orgList.getData().get(0).getBelongModule())) {
                return new JsonSuccessObject();
            }

            Organization organization = orgList.getData().get(0);
            Map<String, String> paramMap = new LinkedHashMap<>();
            paramMap.put("orgName", organization.getOrganizationName());
            paramMap.put("scope", organization.getBoeOrgId());
            paramMap.put("examName", exam.getExamName());
            // The system value comes from the module whose orgCode equals the unit's belongModule,
            // with every slash removed from its URL prefix, e.g. "/exam/" becomes "exam". If no
            // module matches, get() throws NoSuchElementException and the request fails.
            paramMap.put("system", this.boeProperties.getModules().stream().filter(item -> item.getOrgCode()
                .equals(organization.getBelongModule())).findFirst().get().getModuleUrlPrefix().replace("/", ""));
            // The to-do made here under code DB-ZXXX01-3 and the exam ID is the same one completed
            // at states 7 and 8 and revoked at state 1, so these branches share one to-do per
            // exam.
            if (toState == 6) {
                // Recipients are the holders of the POSITION_FUZE positions in the exam's unit,
                // and they are fetched before the creator lookup. If the creator cannot be
                // resolved, no to-do is made.
                String[] userCodes = boePositionUserService.getPositionUsers(organization.getBelongModule(), MessageConstant.POSITION_FUZE.toArray(
                    new String[0]), organization.getBoeOrgId());
                com.calrenor.pd.elearning.classes.feignclient.User user = msOuserFeignClient.getUserInfo(exam.getCreateUserID()).getData();
                if (user != null) {
                    todoItemService.addTodoItem("DB-ZXXX01-3", businessID, user.getUserCode(), user.getName(), paramMap, userCodes);
                }

            } else if (toState == 7 || toState == 8) {
                // The creator is messaged only when a non-empty user code is found; the to-do
                // completion below is decided separately.
                com.calrenor.pd.elearning.classes.feignclient.User userInfo = msOuserFeignClient.getUserInfo(exam.getCreateUserID()).getData();
                if (userInfo != null && StrUtil.isNotEmpty(userInfo.getUserCode())) {
                    messageSenderFactoryBean.sendMessage(organization.getBelongModule(), "TX-ZXXX01-6",
                        new String[]{userInfo.getUserCode()}, paramMap);
                }
                // Completion depends only on an executorID being sent, so a blank executorID
                // leaves the to-do open even though the creator was messaged.
                if (StringUtils.isNotEmpty(executorID)) {
                    com.calrenor.pd.elearning.classes.feignclient.User user = msOuserFeignClient.getUserInfo(executorID).getData();
                    // An executor the user service can't resolve still completes the to-do, with no processor.
                    todoItemService.completeTodoItem("DB-ZXXX01-3", businessID, user == null ? null : user.getUserCode(),
                        user == null ? null : user.getName());
                }
            } else if (toState == 1) {
                //撤回
                todoItemService.revokeTodoItem("DB-ZXXX01-3", businessID);
            }
        }

        // Cross-unit notices go to every unit that applied to the exam, looked up in one call by
        // their scope codes.
        if (toState == 2 && exam.getAssignOrgination() == 1) {
            //查询出所有单位
            List<ExamOrgApply> examOrgApplyList = examOrgApplyService.findExamOrgApplyByExamId(businessID);
            //查这些单位的组织信息
            List<Organization> organizationList = organizationFeignClient.findOrgByScopeCode(
                examOrgApplyList.stream().map(item -> item.getScopeCode()).toArray(String[]::new)).getData();
            // A null organization list ends the request with success; an empty list just sends
            // nothing.
            if (organizationList == null) {
                return new JsonSuccessObject();
            }
            organizationList.forEach(organization -> {
                // Units with no belongModule are skipped one by one rather than stopping the loop.
                if (StrUtil.isNotEmpty(organization.getBelongModule())) {
                    Map<String, String> paramMap = new LinkedHashMap<>();
                    paramMap.put("orgName", organization.getOrganizationName());
                    paramMap.put("scope", organization.getBoeOrgId());
                    // Uses the same module lookup as the unit branch, so a belongModule with no
                    // configured module throws here too, part-way through the units.
                    paramMap.put("system", this.boeProperties.getModules().stream().filter(item -> item.getOrgCode()
                        .equals(organization.getBelongModule())).findFirst().get().getModuleUrlPrefix().replace("/", ""));
                    // Recipients are the holders of both the POSITION_FUZE and POSITION_ZY
                    // positions, fetched in a single lookup per unit.
                    List<String> positions = new ArrayList<>();
                    positions.addAll(MessageConstant.POSITION_FUZE);
                    positions.addAll(MessageConstant.POSITION_ZY);
                    String[] userCodes = boePositionUserService.getPositionUsers(organization.getBelongModule(), positions.toArray(
                        new String[0]), organization.getBoeOrgId());
                    // The message is sent only when at least one position holder is found for that
                    // unit.
                    if (userCodes != null && userCodes.length > 0) {
                        messageSenderFactoryBean.sendMessage(organization.getBelongModule(), "TX-ZXXX01-7", userCodes, paramMap);
                    }
                }
            });
        }


        // Success is returned whatever branches ran; failures show only as exceptions thrown from
        // the calls above.
        return new JsonSuccessObject();

    }
}
