/*
 * Applies state-machine transitions pushed through receive to training-class data and sends the
 * notifications and to-do items that follow from them. A "trainingClassUserAudit" transition saves
 * one enrolment's new state, recounts the class's approved and pending enrolments, and pushes the
 * class's own audit machine to "audited" or "auditWait". A "trainingClassState" transition saves
 * the class state, broadcasts the reloaded class, then runs state-dependent steps: messages to
 * organisation position holders, to-do items, deletion, recommendation removal, failing unpassed
 * students or auto-starting the class through manualStartClass. Every step runs synchronously
 * except the organisation-wide broadcast for state 5 with enter mode 2.
 */
package com.calrenor.pd.elearning.classes.classesbasic.message;

import cn.hutool.core.thread.ThreadUtil;
import cn.hutool.core.util.StrUtil;

import com.calrenor.pd.elearning.MessageConstant;
import com.calrenor.pd.elearning.biz.boe.properties.BoeProperties;
import com.calrenor.pd.elearning.biz.fsm.instance.fsminstance.service.FsmInsStateTransferSync;
import com.calrenor.pd.elearning.biz.message.MessageSenderFactoryBean;
import com.calrenor.pd.elearning.biz.positionuser.BoePositionUserService;
import com.calrenor.pd.elearning.biz.todo.service.TodoItemService;
import com.calrenor.pd.elearning.classes.classesbasic.feignclient.FeignDate;
import com.calrenor.pd.elearning.classes.classesbasic.feignclient.MsFsmFeignClient;
import com.calrenor.pd.elearning.classes.classesbasic.feignclient.MsInformationFeignClient;
import com.calrenor.pd.elearning.classes.classesbasic.feignclient.MsOuserFeignClient;
import com.calrenor.pd.elearning.classes.classesbasic.feignclient.User;
import com.calrenor.pd.elearning.classes.classesbasic.feignclient.message.NotifyRecord;
import com.calrenor.pd.elearning.classes.classesbasic.feignclient.message.NotifyUserInfo;
import com.calrenor.pd.elearning.classes.classesbasic.mq.ClassesMessage;
import com.calrenor.pd.elearning.classes.classesbasic.mq.ClassesMessageSender;
import com.calrenor.pd.elearning.classes.classesbasic.mq.InteractionStarMessage;
import com.calrenor.pd.elearning.classes.classesbasic.mq.InteractionStarMessageSender;
import com.calrenor.pd.elearning.classes.classesbasic.mq.SystemMsgMessage;
import com.calrenor.pd.elearning.classes.classesbasic.mq.SystemMsgSender;
import com.calrenor.pd.elearning.classes.classesbasic.service.ClassEnterOrg;
import com.calrenor.pd.elearning.classes.classesbasic.service.ClassUser;
import com.calrenor.pd.elearning.classes.classesbasic.service.ClassUserQuery;
import com.calrenor.pd.elearning.classes.classesbasic.service.ClassUserService;
import com.calrenor.pd.elearning.classes.classesbasic.service.TrainingClass;
import com.calrenor.pd.elearning.classes.classesbasic.service.impl.TrainingClassBasicServiceImpl;
import com.calrenor.pd.elearning.feign.OrganizationFeignClient;
import com.calrenor.pd.elearning.feign.entity.Organization;
import com.calrenor.pd.elearning.points.service.PointsService;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 接收状态机状态变更，处理班级人员审核及班级状态变更
 *
 */
@Service("com.calrenor.pd.elearning.classes.classesbasic.message.ClassUserMessageReceiver")
public class ClassUserMessageReceiver implements FsmInsStateTransferSync {

    @Autowired
    private ClassUserService classUserService;

    @Autowired
    private TrainingClassBasicServiceImpl trainingClassBasicService;

    /**
     * Client for the state-machine service; transitions are sent back through it, both for the
     * class's audit machine and for auto-starting a class.
     */
    @Autowired
    private MsFsmFeignClient msFsmFeignClient;

    @Autowired
    private ClassesMessageSender classesMessageSender;

    @Autowired
    private MsOuserFeignClient userFeignClient;

    @Autowired
    private SystemMsgSender systemMsgSender;

    @Autowired
    protected MsInformationFeignClient msInformationFeignClient;

    @Autowired
    private InteractionStarMessageSender msgSender;

    @Autowired
    private PointsService pointsService;

    @Autowired
    private MessageSenderFactoryBean messageSenderFactoryBean;

    @Autowired
    private OrganizationFeignClient organizationFeignClient;

    @Autowired
    private BoeProperties boeProperties;

    @Autowired
    private BoePositionUserService boePositionUserService;

    @Autowired
    private TodoItemService todoItemService;

    /**
     * Dispatches on modelCode; any other model code is ignored. businessID is an enrolment ID for
     * the audit model and a class ID for the class-state model, and toState must parse as an
     * integer or Integer.valueOf throws before anything is saved.
     */
    @Override
    public void receive(String modelCode, String businessID, String fromState, String toState, String executorID) throws Exception {
        if ("trainingClassUserAudit".equals(modelCode)) {
            System.out.println(String.format("班级人员审核:businessID:%s,toState:%s,executorID:%s", businessID, toState, executorID));
            // Only the ID and new state are set, so the update touches just the state; the full
            // record is reloaded afterwards for the class ID and user ID.
            final ClassUser classUserUpdate = new ClassUser();
            classUserUpdate.setClassUserID(businessID);
            classUserUpdate.setClassUserState(Integer.valueOf(toState));
            classUserService.updateClassUser(classUserUpdate);
            ClassUser classUser = classUserService.getClassUser(businessID);
            if (classUser != null) {
                TrainingClass trainingClass = this.trainingClassBasicService.getTrainingClass(classUser.getClassID());
                ClassUserQuery query = new ClassUserQuery();
                query.setSearchClassID(trainingClass.getClassID());
                // Only states 1 (approved) and 3 (awaiting audit) are listed, so every other
                // enrolment is left out of both counts below.
                query.setSearchClassUserStates(new Integer[] { 3, 1 });
                query.setPageSize(-1);
                List<ClassUser> classUserList = classUserService.listClassUser(query);
                Set<String> reportedUserList = new HashSet<>();
                Set<String> noAuditUserList = new HashSet<>();
                for (ClassUser c : classUserList) {
                    if (c.getClassUserState().intValue() == 1) {
                        reportedUserList.add(c.getClassUserID());
                    } else if (c.getClassUserState().intValue() == 3) {
                        noAuditUserList.add(c.getClassUserID());
                    }
                }
                // Places the changed enrolment in the set that matches its reloaded state,
                // whatever the list query returned for it, so the counts follow the transition
                // being handled.
                if (classUser.getClassUserState().intValue() == 1) {
                    reportedUserList.add(classUser.getClassUserID());
                    noAuditUserList.remove(classUser.getClassUserID());
                }
                if (classUser.getClassUserState().intValue() == 3) {
                    noAuditUserList.add(classUser.getClassUserID());
                    reportedUserList.remove(classUser.getClassUserID());
                }
                // Only an approval sends notices: a class-exchange message carrying the user ID,
                // then a system message addressed to that user with the class name as its single
                // value.
                if (classUser.getClassUserState().intValue() == 1) {
                    try {
                        // A send failure is rethrown unchecked and stops the rest of this branch,
                        // after the enrolment state has already been saved.
                        this.classesMessageSender.sendToExchange(new ClassesMessage("MESS_CODE_CLASS_USER_ADD", classUser.getClassID(), new String[] { classUser.getUserID() }, null));
                    } catch (Exception e) {
                        throw new RuntimeException("消息发送失败", e);
                    }
                    NotifyRecord notifyRecord = new NotifyRecord();
                    List<NotifyUserInfo> userList = new ArrayList<>();
                    List<String> paramList = new ArrayList<>();
                    User user = this.userFeignClient.getUserInfo(classUser.getUserID()).getData();
                    userList.add(new NotifyUserInfo(user.getUserId(), null, user.getName(), user.getMobileNumber(), user.getEmail()));
                    paramList.add(trainingClass.getClassName());
                    notifyRecord.setUserList(userList);
                    notifyRecord.setValuesList(paramList);
                    try {
                        this.systemMsgSender.send(new SystemMsgMessage("RegistrationSignPass", notifyRecord));
                    } catch (Exception e) {
                        throw new RuntimeException("消息发送失败", e);
                    }
                }
                // Sets deduplicate by enrolment ID, so a user found both in the list and as the
                // reloaded record counts once.
                int reportedUserNum = reportedUserList.size();
                int noAuditUserNum = noAuditUserList.size();
                // Raises the planned size to the approved count when an approval pushes it past a
                // positive plan; for example, plan 30 with 31 approved becomes 31, while a null or
                // zero plan is never changed.
                if (trainingClass.getClassPlanNum() != null && trainingClass.getClassPlanNum() > 0 && classUser.getClassUserState().intValue() == 1 && reportedUserNum > trainingClass.getClassPlanNum())

                {
                    TrainingClass tc = new TrainingClass();
                    tc.setClassID(trainingClass.getClassID());
                    tc.setClassPlanNum(Integer.valueOf(reportedUserNum));
// 设置人员审核通过人数
                    this.trainingClassBasicService.updateTrainingClass(tc);
                }
                // With two enrolments awaiting audit, approving one leaves one pending and moves
                // the class to "auditWait"; once none remain it moves to "audited". The same fixed
                // executor values are passed either way.
                if (noAuditUserNum == 0) {
// 审核完成
                    this.msFsmFeignClient.transfer("trainingClassIsAuditUser", trainingClass.getClassID(), "audited", "", "-1", "6LaF57qn566h55CG5ZGY", "ADMIN");
                } else {

                    this.msFsmFeignClient.transfer("trainingClassIsAuditUser", trainingClass.getClassID(), "auditWait", "", "-1", "6LaF57qn566h55CG5ZGY", "ADMIN");
                }
// 发送消息提醒
                if (classUser.getClassUserState().intValue() == 1) {
//匹配班级所属单位下属的通用功能模块
                    String scopeCode = trainingClass.getScopeCode();
                    // Only the first organisation returned for the class's scope code is used;
                    // with none, or one without a module, the method returns and no module message
                    // is sent.
                    FeignDate<List<Organization>> orgList = organizationFeignClient.findOrgByScopeCode(new String[] { scopeCode });
                    if (orgList.getData() == null || orgList.getData().isEmpty() ||
                            StrUtil.isEmpty((orgList.getData().get(0)).getBelongModule())) {
                        return;
                    }
                    Organization organization = orgList.getData().get(0);
                    User userInfo = this.userFeignClient.getUserInfo(classUser.getUserID()).getData();
                    if (userInfo != null && StrUtil.isNotEmpty(userInfo.getUserCode())) {
                        Map<String, String> paramMap = new LinkedHashMap<>();
                        // This approval message to the enrolled user carries no template
                        // parameters, so the map is left empty.
                        messageSenderFactoryBean.sendMessage(organization.getBelongModule(), "TX-ZXXX01-12",
                                new String[] { userInfo.getUserCode() }, paramMap);
                    }
                }
            }
        } else if ("trainingClassState".equals(modelCode)) {
            // Saves the new class state from toState, then reloads the class so every later step
            // sees the stored fields such as scope, enter mode, creator and name.
            TrainingClass trainingClass = new TrainingClass();
            trainingClass.setClassID(businessID);
            trainingClass.setClassState(Integer.valueOf(toState));
            this.trainingClassBasicService.updateTrainingClassInfo(trainingClass);
            trainingClass = this.trainingClassBasicService.getTrainingClass(trainingClass.getClassID());
            String modelCodeMess = "class-classstate";
            List<TrainingClass> classList = new ArrayList<>();
            classList.add(trainingClass);
            try {
                // The reloaded class is broadcast for every class-state transition, before any
                // state-specific handling; a failure here aborts all later steps.
                this.msgSender.send(new InteractionStarMessage(modelCodeMess, classList, null, null, null));
            } catch (Exception e) {
                throw new RuntimeException("消息发送失败", e);
            }
// 班级状态为1至4时，需要发送消息提醒
            if (trainingClass.getClassState().intValue() == 1 || trainingClass
                    .getClassState().intValue() == 2 || trainingClass
                    .getClassState().intValue() == 3 || trainingClass
                    .getClassState().intValue() == 4) {
                System.out.println("发送班级消息提醒，获取机构...");
                FeignDate<List<Organization>> orgList = this.organizationFeignClient.findOrgByScopeCode(new String[] { trainingClass.getScopeCode() });
                if (orgList.getData() != null && !orgList.getData().isEmpty() &&
                        StrUtil.isNotEmpty((orgList.getData().get(0)).getBelongModule())) {
                    Organization organization = orgList.getData().get(0);
                    System.out.println("获取机构成功：" + organization.getBoeOrgId());

                    Map<String, String> paramMap = new LinkedHashMap<>();
                    paramMap.put("orgName", organization.getOrganizationName());
                    paramMap.put("className", trainingClass.getClassName());
                    paramMap.put("scope", organization.getBoeOrgId());
                    // The system parameter is the prefix of the configured module whose org code
                    // equals the organisation's module, with every "/" removed, e.g. "/abc/" gives
                    // "abc"; with no matching module, get() throws NoSuchElementException.
                    paramMap.put("system", this.boeProperties.getModules().stream()
                            .filter(item -> item.getOrgCode().equals(organization.getBelongModule())).findFirst().get()
                            .getModuleUrlPrefix().replace("/", ""));
                    // State 2 opens a "DB-ZXXX01-2" to-do keyed by class ID for the organisation's
                    // position holders, recorded as sent by the class creator; if the creator
                    // cannot be resolved no to-do is created.
                    if (trainingClass.getClassState().intValue() == 2) {
// 查询岗位人员
                        String[] userCodes = this.boePositionUserService.getPositionUsers(organization.getBelongModule(),
                                MessageConstant.POSITION_FUZE.toArray(new String[0]), organization.getBoeOrgId());
                        User user = this.userFeignClient.getUserInfo(trainingClass.getCreateUser()).getData();
                        if (user != null)
                            todoItemService.addTodoItem("DB-ZXXX01-2", businessID, user
                                    .getUserCode(), user.getName(), paramMap, userCodes);
                    } else if (trainingClass.getClassState().intValue() == 3 || trainingClass
                            .getClassState().intValue() == 4) {
                        User userInfo = this.userFeignClient.getUserInfo(trainingClass.getCreateUser()).getData();
                        System.out.println("发送审核完成消息：" + (userInfo != null ? userInfo.getUserCode() : null));
                        if (userInfo != null && StrUtil.isNotEmpty(userInfo.getUserCode())) {
                            messageSenderFactoryBean.sendMessage(organization.getBelongModule(), "TX-ZXXX01-4",
                                    new String[] { userInfo.getUserCode() }, paramMap);
                        }
                        if (StringUtils.isNotEmpty(executorID)) {
                            User user = this.userFeignClient.getUserInfo(executorID).getData();
                            // An executor the user service can't resolve still completes the
                            // to-do, with no processor.
                            todoItemService.completeTodoItem("DB-ZXXX01-2", businessID, user == null ? null : user
                                    .getUserCode(), user == null ? null : user.getName());
                        }
                    } else if (trainingClass.getClassState().intValue() == 1) {
// 待办删除
                        todoItemService.revokeTodoItem("DB-ZXXX01-2", businessID);
                    }
                }
            }
// 班级状态为5且报名方式为2时，需要向各组织岗位人员发送消息提醒
            if (trainingClass.getClassState().intValue() == 5 && trainingClass
                    .getEnterMode().intValue() == 2) {
                System.out.println("向所有组织发送消息提醒..");
                String className = trainingClass.getClassName();
                // Fields are copied into locals so the asynchronous task works from values
                // captured now rather than the class object.
                Integer isAssignEnterOrg = trainingClass.getIsAssignEnterOrg();
                String classID = trainingClass.getClassID();
                String scopeCode = trainingClass.getScopeCode();
                // Runs on a separate thread: receive returns before these messages are sent, and
                // an exception inside the task does not reach the caller.
                ThreadUtil.execAsync(() -> {
                    List<Organization> organizationList = new ArrayList<>();
                    // When enter organisations are assigned (flag set and not 2), only those
                    // organisations are messaged; an empty assignment list leaves the list empty,
                    // so nothing is sent. A null flag falls to the all-organisations branch.
                    if (isAssignEnterOrg != null && isAssignEnterOrg.intValue() != 2) {
                        List<ClassEnterOrg> enterOrgList = trainingClassBasicService.listClassEnterOrg(classID);
                        if (enterOrgList.size() > 0) {
                            FeignDate<List<Organization>> feignDate = organizationFeignClient.findOrgByScopeCode(enterOrgList
                                    .stream().map(ClassEnterOrg::getScopeCode).toArray(String[]::new));
                            organizationList = feignDate.getData();
                        }
                    } else {
                        FeignDate<List<Organization>> orgList = organizationFeignClient.allOrgList();
                        organizationList = orgList.getData();
                        // For scope "/0/" every organisation is kept. Otherwise the first
                        // top-level organisation (parent "-1") whose scope code prefixes the class
                        // scope bounds the list: class "/0/12/34/" under top "/0/12/" keeps only
                        // scopes starting with "/0/12/"; with no match all organisations stay.
                        if (!"/0/".equals(scopeCode)) {
                            Optional<Organization> optional = organizationList.stream().filter(item -> "-1".equals(item.getParentId()))
                                    .filter(item -> scopeCode.startsWith(item.getScopeCode())).findFirst();
                            if (optional.isPresent()) {
                                String scope = optional.get().getScopeCode();
                                organizationList = organizationList.stream().filter(item -> (item.getScopeCode() != null && item
                                        .getScopeCode().startsWith(scope))).collect(Collectors.toList());
                            }
                        }
                    }
                    // Shared across organisations so a user holding positions in several of them
                    // receives this message once, under the first organisation processed.
                    Set<String> sendUser = new HashSet<>();
                    for (Organization organization : organizationList) {
                        if (StrUtil.isNotEmpty(organization.getBelongModule())) {
                            Map<String, String> paramMap = new LinkedHashMap<>();
                            paramMap.put("orgName", organization.getOrganizationName());
                            paramMap.put("className", className);
                            paramMap.put("scope", organization.getBoeOrgId());
                            paramMap.put("system", boeProperties.getModules().stream()
                                    .filter(item -> (item.getOrgCode().equals(organization.getBelongModule()))).findFirst().get()
                                    .getModuleUrlPrefix().replace("/", ""));
// 获取该组织相关岗位的人员
                            List<String> positions = new ArrayList<>();
                            positions.addAll(MessageConstant.POSITION_FUZE);
                            positions.addAll(MessageConstant.POSITION_ZY);
                            String[] userCodes = boePositionUserService.getPositionUsers(organization.getBelongModule(), positions
                                    .toArray(new String[0]), organization.getBoeOrgId());
                            if (userCodes != null && userCodes.length > 0) {
                                // Drops users already messaged; if every holder was already
                                // reached, sendMessage is still called with an empty recipient
                                // array.
                                Set<String> recipients = new HashSet<>(Arrays.asList(userCodes));
                                recipients.removeAll(sendUser);
                                messageSenderFactoryBean.sendMessage(organization.getBelongModule(), "TX-ZXXX01-8", recipients
                                        .toArray(new String[0]), paramMap);
                                sendUser.addAll(recipients);
                            }
                        }
                    }
                });
            }
// 如果是指定报名进班学员，需要发送代办给进班学员
            if (trainingClass.getClassState().intValue() == 5 && trainingClass
                    .getEnterMode().intValue() == 3) {
                ClassUserQuery query = new ClassUserQuery();
                query.setPageSize(-1);
                query.setSearchClassID(businessID);
                List<ClassUser> classUserList = this.classUserService.listClassUserBasic(query);
                for (ClassUser classUser : classUserList) {
                    Map<String, String> paramMap = new LinkedHashMap<>();
                    paramMap.put("classID", businessID);
                    paramMap.put("classUserID", classUser.getClassUserID());
                    // The executor is looked up again for each enrolment even though it never
                    // changes.
                    User sender = this.userFeignClient.getUserInfo(executorID).getData();
                    User user = this.userFeignClient.getUserInfo(classUser.getUserID()).getData();
                    if (sender != null && user != null) {
                        todoItemService.addTodoItem("DB-ZXXX01-5", classUser
                                .getClassUserID(), sender.getUserCode(), sender.getName(), paramMap, new String[] { user
                                .getUserCode() });
                    }
                }
            }
            // Switching on the Integer unboxes it, so a null class state throws here; states not
            // listed get no further handling.
            switch (trainingClass.getClassState()) {
                case 8:
                    // State 8 deletes the class after the broadcast and notifications above have
                    // already gone out.
                    this.trainingClassBasicService.deleteTrainingClass(new String[] { trainingClass.getClassID() });
                    break;


                // State 4 removes the class from recommendations and sets its enter state to 1
                // with a partial update carrying only the ID and that field.
                case 4:
// 删除推荐班级，报名状态设为1
                    this.msInformationFeignClient.delRecommendClass(new String[] { trainingClass.getClassID() });
                    TrainingClass tc = new TrainingClass();
                    tc.setClassID(trainingClass.getClassID());
                    tc.setEnterState(1);
                    this.trainingClassBasicService.updateTrainingClass(tc);
                    break;

                // State 5 with enter mode 3 sends one system message to every enrolled user, with
                // the class name and a yyyy-MM-dd start date as values; every state-5 class then
                // tries to auto-start.
                case 5:
                    if (trainingClass.getEnterMode().intValue() == 3) {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        NotifyRecord notifyRecord = new NotifyRecord();
                        List<NotifyUserInfo> userList = new ArrayList<>();
                        List<String> valuesList = new ArrayList<>();
                        ClassUserQuery query = new ClassUserQuery();
                        query.setPageSize(-1);
                        query.setSearchClassID(trainingClass.getClassID());
                        List<ClassUser> listClassUser = this.classUserService.listClassUser(query);
                        for (ClassUser user : listClassUser) {
                            userList.add(new NotifyUserInfo(user.getUserID(), null, user.getName(), user.getMobileNumber(), user.getEmail()));
                        }
                        valuesList.add(trainingClass.getClassName());
                        valuesList.add(sdf.format(trainingClass.getStartDate()));
                        notifyRecord.setValuesList(valuesList);
                        notifyRecord.setUserList(userList);
                        try {
                            this.systemMsgSender.send(new SystemMsgMessage("RollCallTrainingSignPass", notifyRecord));
                        } catch (Exception e) {
                            throw new RuntimeException("消息发送失败", e);
                        }
                    }
// 自动开班
                    manualStartClass(businessID);
                    break;

                // State 6 publishes a class-start message to the class exchange with an empty user
                // list.
                case 6:
                    try {
                        this.classesMessageSender.sendToExchange(new ClassesMessage("MESS_CODE_CLASS_START", trainingClass.getClassID(), new String[0], null));
                    } catch (Exception e) {
                        throw new RuntimeException("消息发送失败", e);
                    }
                    break;


                // State 7 sets every enrolment whose pass flag is not 1, null included, to 2,
                // writing each one back separately.
                case 7:
// 未通过的班级学员标记为不通过
                    ClassUserQuery query = new ClassUserQuery();
                    query.setPageSize(-1);
                    query.setSearchClassID(trainingClass.getClassID());
                    List<ClassUser> listClassUser = this.classUserService.listClassUser(query);
                    for (ClassUser classUser : listClassUser) {
                        if (classUser.getIsPass() != null && classUser.getIsPass().intValue() == 1) {
                            continue;
                        }
                        classUser.setIsPass(Integer.valueOf(2));
                        this.classUserService.updateClassUser(classUser);
                    }
                    break;
            }
        }
    }


    /**
     * Reloads the class and asks the state machine to fire "startclassmanual" only when a start
     * date is set and not later than now; a future or missing start date leaves the state
     * unchanged.
     */
    private void manualStartClass(String classId) {
        TrainingClass trainingClass = this.trainingClassBasicService.getTrainingClass(classId);
        Date date = new Date();
        if (trainingClass.getStartDate() != null && trainingClass.getStartDate().getTime() <= date.getTime()) {
// 自动设置开班
            byte[] encode = Base64.getEncoder().encode("管理员".getBytes());
            this.msFsmFeignClient.transfer("trainingClassState", classId, "startclassmanual", "自动开班", "-1", new String(encode), "ADMIN");
        }
    }
}
