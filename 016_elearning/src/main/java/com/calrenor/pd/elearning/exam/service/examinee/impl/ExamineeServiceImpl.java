/*
 * Manages the examinees of exams on top of ExamineeDao and ExamDao, mostly by passing calls
 * straight through, with a few methods that add their own logic. Adding examinees first drops
 * those already listed for the exam and then inserts the rest in batches of 50; the Excel import
 * resolves exam names and user names to IDs and feeds each row back through that add path via the
 * injected examineeService. The registration audit reads the stored audit record and moves it on
 * by one level according to the exam kind and the approver's scope. It then records the audit step
 * and sends notifications through a message queue sender and a module message sender. Exam result
 * changes are published as Spring events through the ApplicationContext stored by
 * setApplicationContext, and exam rankings are enriched with organization data fetched in one
 * remote call.
 */
package com.calrenor.pd.elearning.exam.service.examinee.impl;

import cn.hutool.core.util.StrUtil;

import com.calrenor.kcloud.core.event.DataEvent;
import com.calrenor.kcloud.core.json.JsonObject;
import com.calrenor.kcloud.core.json.JsonSuccessObject;
import com.calrenor.ms.api.excel.ErrorObject;
import com.calrenor.ms.api.excel.ExcelParse;
import com.calrenor.pd.elearning.biz.message.MessageSenderFactoryBean;
import com.calrenor.pd.elearning.biz.todo.service.TodoItemService;
import com.calrenor.pd.elearning.classes.classesbasic.feignclient.FeignDate;
import com.calrenor.pd.elearning.classes.feignclient.MsOuserFeignClient;
import com.calrenor.pd.elearning.exam.dao.exam.ExamDao;
import com.calrenor.pd.elearning.exam.dao.examinee.ExamineeDao;
import com.calrenor.pd.elearning.exam.exception.ImportExamUserException;
import com.calrenor.pd.elearning.exam.feignclient.orguser.AdminModel;
import com.calrenor.pd.elearning.exam.feignclient.orguser.OrgUserFeignClient;
import com.calrenor.pd.elearning.exam.feignclient.orguser.User;
import com.calrenor.pd.elearning.exam.feignclient.orguser.UserModel;
import com.calrenor.pd.elearning.exam.rabbitmq.sender.NotifyRecord;
import com.calrenor.pd.elearning.exam.rabbitmq.sender.NotifyUserInfo;
import com.calrenor.pd.elearning.exam.rabbitmq.sender.SystemMsgMessage;
import com.calrenor.pd.elearning.exam.rabbitmq.sender.SystemMsgSender;
import com.calrenor.pd.elearning.exam.service.audit.ExamAudit;
import com.calrenor.pd.elearning.exam.service.audit.ExamAuditService;
import com.calrenor.pd.elearning.exam.service.audit.ExamAuditTache;
import com.calrenor.pd.elearning.exam.service.exam.Exam;
import com.calrenor.pd.elearning.exam.service.exam.ExamQuery;
import com.calrenor.pd.elearning.exam.service.examinee.ExamPassRate;
import com.calrenor.pd.elearning.exam.service.examinee.Examinee;
import com.calrenor.pd.elearning.exam.service.examinee.ExamineeQuery;
import com.calrenor.pd.elearning.exam.service.examinee.ExamineeService;
import com.calrenor.pd.elearning.exam.web.model.ExamRankModel;
import com.calrenor.pd.elearning.exam.web.model.ExamUserExcelTemplate;
import com.calrenor.pd.elearning.exam.web.model.ExamUserImportResult;
import com.calrenor.pd.elearning.exam.web.model.ExamineeExamModel;
import com.calrenor.pd.elearning.feign.OrganizationFeignClient;
import com.calrenor.pd.elearning.feign.entity.Organization;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.multipart.MultipartFile;

/**
 * 考试的考生实现类
 *
 */
@Service
public class ExamineeServiceImpl implements ExamineeService, ApplicationContextAware {

    @Autowired
    private ExamineeDao dao;

    @Autowired
    private ExamDao examDao;

    @Autowired
    private ExamAuditService examAuditService;

    @Autowired
    private ExamineeService examineeService;

    @Autowired
    private SystemMsgSender systemMsgSender;

    @Autowired
    private OrgUserFeignClient orgUserFeignClient;

    /**
     * Set by Spring through setApplicationContext; updateExamineeExamState publishes its DataEvent
     * through it, so that method depends on the callback having run first.
     */
    private ApplicationContext applicationContext;

    @Autowired
    private MessageSenderFactoryBean messageSenderFactoryBean;

    @Autowired
    private OrganizationFeignClient organizationFeignClient;

    @Autowired
    private MsOuserFeignClient msOuserFeignClient;

    @Autowired
    private TodoItemService todoItemService;

    /**
     * Called by Spring because the class implements ApplicationContextAware; it only stores the
     * context for later event publishing.
     */
    @Override
    public void setApplicationContext(ApplicationContext applicationContext)
            throws BeansException {
        this.applicationContext = applicationContext;
    }

    /**
     * Runs in one Spring transaction when called through the bean, so a runtime exception from a
     * later chunk insert rolls back the chunks already written. Null or empty input, or a null or
     * empty examID, returns without writing anything.
     */
    @Override
    @Transactional
    public void addExaminee(String examID ,List<Examinee> examineeList) {
		List<Examinee> requireExamineeList=filterExaminee(examID,examineeList);
        if (requireExamineeList==null||requireExamineeList.isEmpty()){
            return;
        }
        // 每批最多插入50条
        int bufferedSize = 50;
        // The list is copied to an array once so each chunk can be sliced with System.arraycopy;
        // the loop bound uses the list size, which equals the array length.
        Examinee[] examineeArray = requireExamineeList.toArray(new Examinee[0]);
        for(int index=0;index<requireExamineeList.size();) {
            // remainder is the number of rows not yet written, and the last chunk takes whatever
            // is left. With 120 examinees the loop runs with index 0, 50 and 100, copying 50, 50
            // and 20 rows, and ends at index 120.
            int remainder = examineeArray.length - index;
            int copyLength =  remainder > bufferedSize ?  bufferedSize : remainder;
            Examinee[] buffere = new Examinee[copyLength];
            System.arraycopy(examineeArray, index, buffere, 0, copyLength);
            // Each chunk is wrapped with Arrays.asList, a fixed-size view of the fresh buffer
            // array, and written in its own DAO call.
            dao.addExaminee(examID, Arrays.asList(buffere));
            index += copyLength;
        }
    }

    /**
     * 过滤已经存在的相同考生.
     */
    private List<Examinee>  filterExaminee(String examID ,List<Examinee> examineeList){
        // Returns null, not an empty list, when examID is null or empty or the input list is null
        // or empty; addExaminee treats null and empty alike.
        if (examID==null||"".equals(examID)||examineeList==null||examineeList.isEmpty()){
            return null;
        }
        List<Examinee> result = new ArrayList<>();


        // The page size is set to -1 before listing, and the result is then used as the exam's
        // full set of current examinees.
        ExamineeQuery<Examinee> query = new ExamineeQuery();
        query.setPageSize(-1);
        List<Examinee> allExaminee = listExaminee(examID,query);


        // With no current examinees the input list itself is returned, not a copy.
        if(allExaminee==null||allExaminee.isEmpty()){
            return examineeList;
        }
        // A candidate is kept unless Examinee.equals matches one already stored, so what counts as
        // the same examinee is decided by that equals method; duplicates within the input list
        // itself are not removed here.
        for(Examinee _e:examineeList){
            if(!allExaminee.contains(_e)){
                result.add(_e);
            }
        }
        return result;


    }


    @Override
    public List<Examinee> listExaminee(String examID, ExamineeQuery<Examinee> query) {
        return dao.listExaminee(examID, query);
    }

    @Override
    public void deleteExaminee(String[] ids) {
        dao.deleteExaminee(ids);
    }

    @Override
    public void deleteExaminee(String examID, String[] associateIDs) {
        // One DAO delete per associate ID, each scoped to examID; an empty array deletes nothing.
        for (String associateID : associateIDs) {
            dao.deleteExamineeByExamID(examID, associateID);
        }
    }

    @Override
    public void clearExaminee(String examID) {
        dao.clearExaminee(examID);
    }

    @Override
    public List<String> listAssociateIDs(String examID) {
        return dao.listAssociateIDs(examID);
    }

    @Override
    public List<String> listAuditAssociateIDs(String examID) {
        return dao.listAuditAssociateIDs(examID);
    }

    @Override
    public Examinee getExaminee(String examID, String examineeAssociateID) {
        return dao.getExaminee(examID, examineeAssociateID);
    }

    @Override
    public Integer countExaminee(String examID) {
        return dao.countExamineeByExamID(examID);
    }

    @Override
    public Examinee getExaminee(String examineeID) {
        return dao.getExamineeByID(examineeID);
    }

    /**
     * Writes the new exam state first, then reloads the examinee and its exam so the event can
     * carry the exam ID, associate ID and exam type. Only states 2 and 3 publish an event, with 2
     * mapped to isPass 1 and 3 mapped to isPass 2; any other state is stored without an event.
     */
    @Override
    public void updateExamineeExamState(String examineeID, Integer examineeExamState) {
        dao.updateExamineeExamState(examineeID, examineeExamState);
        Examinee examinee = getExaminee(examineeID);
        Exam exam = examDao.getExam(examinee.getExamID());
        if(examineeExamState == 2||examineeExamState == 3){
            ExamineeExamModel model = new ExamineeExamModel(examinee.getExamID(),examinee.getExamineeAssociateID(),1,exam.getExamType());
            if(examineeExamState == 2){
                model.setIsPass(1);
            }else {
                model.setIsPass(2);
            }
            DataEvent de=new DataEvent("examineeExam", "isPass",model);
            de.setData(model);
            applicationContext.publishEvent(de);
        }
    }

    @Override
    public Integer countExamineeByState(String examID, Integer examineeState) {
        return dao.countExamineeByState(examID, examineeState);
    }

    @Override
    public void updateExamineeState(Integer examineeState, String examineeID) {
        dao.updateExamineeState(examineeState, examineeID);
    }

    /**
     * 审批考试学生
     */
    @Override
    @Transactional
    public JsonObject<Object> auditExamStudent(String userName,String userID,String scoprCode,ExamAudit examAudit) {
        // Each call applies one approver decision (approvalState 1 approves, any other value
        // rejects) to the stored audit record and returns success unless an exception is thrown.
        // An outcome writes the examinee state (1 passed, 3 rejected), the audit state (2 waiting
        // for second audit, 3 rejected at first audit, 4 approved, 5 rejected at second audit) and
        // one audit step row. Kind 1 always needs two audits, kind 2 decides in one, and any other
        // kind lets an approver whose scope code equals the exam's finish in one.
        String examID = examAudit.getExamID();
        Exam exam = examDao.getExam(examID);//考试
        String examineeID = examAudit.getExamineeID();//考生ID

        // The examinee is read before any change; its associate ID is used later by both
        // notifications.
        Examinee examinee = dao.getExamineeByID(examineeID);
        ExamAudit findExamAuditById = examAuditService.findExamAuditById(examID, examineeID);
        Integer approvalState = examAudit.getApprovalState();
        boolean approvalStatePass = false;
        // Kind 1 is strictly two-level: a stored state 1 can only move to 2 or 3, and only a
        // stored state 2 can reach 4 or 5. A record already in 3, 4 or 5 matches neither block, so
        // nothing is written and no audit step is recorded, yet the module message further down is
        // still attempted.
        if(exam.getExamKind() == 1) {
            // storedApprovalState is read once, before any change. A first-audit approval that moves
            // the record to 2 therefore does not also enter the second-audit block in the same
            // call. Each call advances one level.
            Integer storedApprovalState = findExamAuditById.getApprovalState();
            if (storedApprovalState == 1) {
                if (approvalState == 1) {
                    findExamAuditById.setApprovalState(2);//待二次审批
                    examAuditService.updateExamAudit(findExamAuditById);
                } else {
                    dao.updateExamineeState(3, examineeID);//审批不通过
                    findExamAuditById.setApprovalState(3);//初审不通过
                    examAuditService.updateExamAudit(findExamAuditById);
                }
                //写入审核信息
                ExamAuditTache examAuditTache = new ExamAuditTache(); 
                // The audit step stores the raw approvalState from the request, not the new audit
                // state, so a first-level approval is recorded as result 1 while the audit record
                // moves to 2.
                examAuditTache.setApprovalID(findExamAuditById.getApprovalID());
                examAuditTache.setTacheCode("FIRST_AUDIT");
                examAuditTache.setApprovalDate(new Date());
                examAuditTache.setComment(examAudit.getComment());
                examAuditTache.setApprovalResult(approvalState);
                examAuditTache.setApproverAssociateID(userID);
                examAuditTache.setApproverName(userName);
                examAuditService.addExamAuditTache(examAuditTache);
            }
            if (storedApprovalState == 2) {
                if (approvalState == 1) {
                    dao.updateExamineeState(1,examineeID);//审批通过
                    findExamAuditById.setApprovalState(4);
                    approvalStatePass = true;
                    examAuditService.updateExamAudit(findExamAuditById);
                } else {
                    dao.updateExamineeState(3,examineeID);//审批不通过
                    findExamAuditById.setApprovalState(5);//二次审批不通过
                    examAuditService.updateExamAudit(findExamAuditById);
                }
                //写入审核信息
                ExamAuditTache examAuditTache = new ExamAuditTache();
                examAuditTache.setApprovalID(findExamAuditById.getApprovalID());
                examAuditTache.setTacheCode("SECOND_AUDIT");
                examAuditTache.setApprovalDate(new Date());
                examAuditTache.setComment(examAudit.getComment());
                examAuditTache.setApprovalResult(approvalState);
                examAuditTache.setApproverAssociateID(userID);
                examAuditTache.setApproverName(userName);
                examAuditService.addExamAuditTache(examAuditTache);
            }
        }else if(exam.getExamKind() == 2){
            // Kind 2 ignores the stored audit state and always decides in this one call, so
            // calling it again on a record that was already decided overwrites that decision.
            if (approvalState == 1) {
                dao.updateExamineeState(1,examineeID);//审批通过
                findExamAuditById.setApprovalState(4);
                approvalStatePass = true;
                examAuditService.updateExamAudit(findExamAuditById);
            } else {
                dao.updateExamineeState(3,examineeID);//审批不通过
                findExamAuditById.setApprovalState(3);
                examAuditService.updateExamAudit(findExamAuditById);
            }
            examAuditService.updateExamAudit(findExamAuditById);
            //写入审核信息
            ExamAuditTache examAuditTache = new ExamAuditTache();
            examAuditTache.setApprovalID(findExamAuditById.getApprovalID());
            // Even the single audit of kind 2 is recorded with tache code FIRST_AUDIT.
            examAuditTache.setTacheCode("FIRST_AUDIT");
            examAuditTache.setApprovalDate(new Date());
            examAuditTache.setComment(examAudit.getComment());
            examAuditTache.setApprovalResult(approvalState);
            examAuditTache.setApproverAssociateID(userID);
            examAuditTache.setApproverName(userName);
            examAuditService.addExamAuditTache(examAuditTache);
        }else {
            // For other kinds the stored state is also read once here. Example: an approval on a
            // state-1 record by an approver outside the exam's scope moves it to 2, and a later
            // approval on that state-2 record sets examinee 1 and audit 4.
            Integer storedApprovalState = findExamAuditById.getApprovalState();
            // A null scoprCode takes the two-level path. When the approver's scope code equals the
            // exam's, the first audit is final; otherwise an approval only moves the record to 2.
            // Example: exam scope S1 with approver scope S1 and approval gives examinee 1 and
            // audit 4 now, while approver scope S2 gives audit 2 and leaves the examinee state
            // unchanged.
            if (storedApprovalState == 1) {
                // 考试范围管理员审批直接完成, 否则需要经过二次审批
                if (scoprCode!=null&&exam.getScopeCode().equals(scoprCode)) {
                    if (approvalState == 1) {
                        dao.updateExamineeState(1,examineeID);//审批通过
                        findExamAuditById.setApprovalState(4);
                        approvalStatePass = true;
                        examAuditService.updateExamAudit(findExamAuditById);
                    } else {
                        dao.updateExamineeState(3,examineeID);//审批不通过
                        findExamAuditById.setApprovalState(3);
                        examAuditService.updateExamAudit(findExamAuditById);
                    }
                    //写入审核信息
                    ExamAuditTache examAuditTache = new ExamAuditTache();
                    examAuditTache.setApprovalID(findExamAuditById.getApprovalID());
                    examAuditTache.setTacheCode("FIRST_AUDIT");
                    examAuditTache.setApprovalDate(new Date());
                    examAuditTache.setComment(examAudit.getComment());
                    examAuditTache.setApprovalResult(approvalState);
                    examAuditTache.setApproverAssociateID(userID);
                    examAuditTache.setApproverName(userName);
                    examAuditService.addExamAuditTache(examAuditTache);
                } else {
                    if (approvalState == 1) {
                        findExamAuditById.setApprovalState(2);//待二次审批
                        examAuditService.updateExamAudit(findExamAuditById);
                    } else {
                        dao.updateExamineeState(3,examineeID);//审批不通过
                        findExamAuditById.setApprovalState(3);//选择不通过
                        examAuditService.updateExamAudit(findExamAuditById);
                    }
                    //写入审核信息
                    ExamAuditTache examAuditTache = new ExamAuditTache();
                    examAuditTache.setApprovalID(findExamAuditById.getApprovalID());
                    examAuditTache.setTacheCode("FIRST_AUDIT");
                    examAuditTache.setApprovalDate(new Date());
                    examAuditTache.setComment(examAudit.getComment());
                    examAuditTache.setApprovalResult(approvalState);
                    examAuditTache.setApproverAssociateID(userID);
                    examAuditTache.setApproverName(userName);
                    examAuditService.addExamAuditTache(examAuditTache);
                }
            }
            // The second audit does not check the approver's scope code; any call that reaches a
            // stored state 2 completes it.
            if (storedApprovalState == 2) {
                if (approvalState == 1) {
                    dao.updateExamineeState(1,examineeID);//审批通过
                    findExamAuditById.setApprovalState(4);
                    approvalStatePass = true;
                    examAuditService.updateExamAudit(findExamAuditById);
                } else {
                    dao.updateExamineeState(3,examineeID);//审批不通过
                    findExamAuditById.setApprovalState(5);//二次审批不通过
                    examAuditService.updateExamAudit(findExamAuditById);
                }
                //写入审核信息
                ExamAuditTache examAuditTache = new ExamAuditTache();
                examAuditTache.setApprovalID(findExamAuditById.getApprovalID());
                examAuditTache.setTacheCode("SECOND_AUDIT");
                examAuditTache.setApprovalDate(new Date());
                examAuditTache.setComment(examAudit.getComment());
                examAuditTache.setApprovalResult(approvalState);
                examAuditTache.setApproverAssociateID(userID);
                examAuditTache.setApproverName(userName);
                examAuditService.addExamAuditTache(examAuditTache);
            }
        }
        // approvalStatePass is set only where this call moved the audit state to 4, so only a
        // final approval triggers the registration-passed notice.
        if(approvalStatePass){
            try {
                NotifyRecord notifyRecord = new NotifyRecord();
                // The examinee's associate ID is looked up as a user ID in the org user service;
                // when no user comes back, no notice is sent and no error is raised.
                List<User> userInfoList = orgUserFeignClient.listUser
                                (new String[]{examinee.getExamineeAssociateID()}).getData();
                if(userInfoList != null && userInfoList.size() > 0){
                    List<NotifyUserInfo> userList = new ArrayList<>();
                    for(User user:userInfoList){
                        userList.add(new NotifyUserInfo(user.getUserId(),null,
                                user.getName(),user.getMobileNumber(),user.getEmail()));
                    }
                    // The exam name is the only template value passed with the
                    // ExamRegistrationSignPass message.
                    List<String> valuesList = new ArrayList<>();
                    valuesList.add(exam.getExamName());
                    notifyRecord.setValuesList(valuesList);
                    notifyRecord.setUserList(userList);
                    systemMsgSender.send(new SystemMsgMessage("ExamRegistrationSignPass",notifyRecord));
                }
            } catch (Exception e) {
                // Any failure in this block, including a failed remote lookup, is rethrown as a
                // RuntimeException; under Spring's default rollback rule for @Transactional this
                // undoes the audit updates made earlier in the call when the method runs through
                // the Spring proxy.
                throw new RuntimeException("消息发送失败",e);
            }
        }

        // This second notification runs after every call, whatever the outcome, including
        // rejections and calls that changed nothing. It returns success without sending when the
        // exam scope has no organization, when the first organization has no belongModule, or when
        // the examinee has no user code.
        String scopeCode = exam.getScopeCode();
        FeignDate<List<Organization>> orgList = organizationFeignClient.findOrgByScopeCode(new String[]{scopeCode});
        if(orgList.getData() == null ||orgList.getData().isEmpty() ||
                StrUtil.isEmpty(orgList.getData().get(0).getBelongModule())){
            return new JsonSuccessObject();
        }
        // Only the first organization returned for the scope code is used.
        Organization organization = orgList.getData().get(0);
        com.calrenor.pd.elearning.classes.feignclient.User userInfo = msOuserFeignClient.getUserInfo(examinee.getExamineeAssociateID()).getData();
        if(userInfo == null || StrUtil.isEmpty(userInfo.getUserCode())){
            return new JsonSuccessObject();
        }

        // The message goes to the organization's module with an empty parameter map, addressed by
        // the examinee's user code.
        Map<String, String> paramMap = new LinkedHashMap<>();
        messageSenderFactoryBean.sendMessage(organization.getBelongModule(), "TX-ZXXX01-11", new String[]{userInfo.getUserCode()}
                , paramMap);
        return new JsonSuccessObject();
    }

    /**
     * Records a SECOND_AUDIT step from the given audit's approval ID and approval state without
     * changing the audit record or the examinee state; an empty comment is left unset rather than
     * stored as an empty string.
     */
    public void addExamAuditTache(String userName,String userID,String scoprCode,ExamAudit examAudit) {
        //写入审核信息
        ExamAuditTache examSecondAuditTache = new ExamAuditTache();
        examSecondAuditTache.setApprovalDate(new Date());
        examSecondAuditTache.setApprovalID(examAudit.getApprovalID());
        if(null != examAudit.getComment() && !"".equals(examAudit.getComment())){
            examSecondAuditTache.setComment(examAudit.getComment());
        }
        examSecondAuditTache.setApprovalResult(examAudit.getApprovalState());
        examSecondAuditTache.setTacheCode("SECOND_AUDIT");// 二次审核
        examSecondAuditTache.setApproverAssociateID(userID);
        examSecondAuditTache.setApproverName(userName);
        examAuditService.addExamAuditTache(examSecondAuditTache);
    }

    @Override
    public void updateIssueState(Integer cerIssueState, String examineeID) {
        dao.updateIssueState(cerIssueState, examineeID);

    }

    @Override
    public void updateMaxScore(Integer maxScore, String examineeID) {
        dao.updateMaxScore(maxScore, examineeID);

    }

    @Override
    public List<Examinee> listExamineeCerIssue(String examID, ExamineeQuery query) {
        return dao.listExamineeCerIssue(examID,query);
    }

    @Override
    public Integer countByExamineeExamState(String examID, Integer examineeExamState) {
        return dao.countByExamineeExamState(examID,examineeExamState);
    }

    @Override
    public List<Examinee> listExamineeUnitExam(String examID, ExamineeQuery query) {
        return dao.listExamineeUnitExam(examID,query);
    }

    @Override
    public void recallEnter(String examID,String associateID,String recallComment) {
        dao.recallEnter(examID,associateID,recallComment);
    }

    @Override
    public Integer countMaxScoreByExam(String examID) {
        return dao.countMaxScoreByExam(examID);
    }

    @Override
    public List<Examinee> listExamineeByExamIDState(String examID, Integer approvalState) {
        return dao.listExamineeByExamIDState(examID, approvalState);
    }

    @Override
    public List<ExamPassRate> getPassRateByExam(String[] searchExamIDs) {
        return dao.getPassRateByExam(searchExamIDs);
    }

    @Override
    public void updateExamineeExamDate(String examineeID, Date newEndDate) {
        dao.updateExamineeExamDate(examineeID, newEndDate);
    }

    /**
     * Returns 0 without querying when examIDs is null or empty, or when associateID is null or
     * empty.
     */
    @Override
    public int getExamMaxScoreByID(String[] examIDs, String associateID) {
        Integer result = 0;
        if(examIDs != null && examIDs.length > 0 && associateID != null && !associateID.equals("") ){
            result = dao.getExamMaxScoreByID( examIDs,  associateID);
        }
        return result;
    }

    /**
     * Rows are handed to addBatchExamUser only when parsing succeeds; otherwise the parser's error
     * list is returned in the result and nothing is written.
     */
    @Override
    public ExamUserImportResult importExamUser(MultipartFile file, String extension) {
        ExcelParse<ExamUserExcelTemplate> excelParse = new ExcelParse<>(0, 2);
        try {
            excelParse.with(ExamUserExcelTemplate.class).with(file.getInputStream(), "xlsx").doParse();
            if(excelParse.success()){
                List<ExamUserExcelTemplate> tempList = excelParse.resultList();
                if (excelParse.success()) {
                    return this.addBatchExamUser(tempList);
                }
            }
        } catch (IOException e) {
            // An IOException from reading the uploaded file is wrapped, so the caller gets an
            // unchecked exception instead of an error list.
            throw new RuntimeException(e);
        }
        return new ExamUserImportResult(excelParse.errorList());
    }

    /**
     * Works in two passes over the rows: first every exam name is resolved, then users are fetched
     * in one remote call and each row is added. A missing exam or user aborts the import with
     * ImportExamUserException; any other exception becomes one error entry, and the rows handled
     * before it stay counted in successNum.
     */
    private ExamUserImportResult addBatchExamUser(List<ExamUserExcelTemplate> tempList) {
        ExamUserImportResult result = new ExamUserImportResult();
        //初始化行数
        int i = 0;
        //行成功数量
        int success = 0;
        try {
            Map<String,String> examIdMap = new HashMap<>();
            // Exam IDs are cached by name, so each distinct name costs one query. Example: rows
            // naming exams A, A and B issue two listExam calls. When several exams share the full
            // name, the first one listed is taken.
            for (ExamUserExcelTemplate template : tempList) {
                i++;
                //每列考生的考试名称
                if (examIdMap.get(template.getExamName()) == null) {
                    ExamQuery examQuery = new ExamQuery();
                    examQuery.setSearchExamNameFull(template.getExamName());
                    List<Exam> exams = examDao.listExam(examQuery);
                    //由考试名称得到examID
                    if (exams.isEmpty()) {
                        throw new ImportExamUserException("考试名称: " + template.getExamName() + " 不存在");
                    } else {
                        String examID = exams.get(0).getExamID();
                        examIdMap.put(template.getExamName(), examID);
                    }
                }
            }
            //新建List重载toArray用到的泛型数组
            String[] userNames = tempList.stream().map(ExamUserExcelTemplate::getUserName).toArray(String[]::new);
            // All row user names, duplicates included, go to the org user service in a single
            // call.
            UserModel userModel = orgUserFeignClient.listUserByUserNames(userNames);
            // The users are then grouped by account user name, so a name shared by several users
            // yields a list of users.
            List<User> userList = userModel.getData();
            //userName，User
            Map<String,List<User>> userMap = userList.stream().collect(Collectors.groupingBy(user->user.getAccount().getUserName()));

            // The row counter restarts so that during the second pass i is the 1-based position of
            // the row being processed. If the remote user lookup between the passes throws, i
            // still holds the row count of the first pass, for example 10 for ten rows.
            i = 0;
            for (ExamUserExcelTemplate template : tempList) {
                i++;
                String examId = examIdMap.get(template.getExamName());
                List<User> users = userMap.get(template.getUserName());
                if (users == null || users.isEmpty()) {
                    throw new ImportExamUserException("行员号" + template.getUserName() + "不存在");
                } else {
                    // Only the first user with this name is used. The row is added on its own
                    // through the injected service, so the duplicate filter of addExaminee applies
                    // per row, and success counts every row handed over whether or not it was
                    // newly inserted.
                    User user = users.get(0);
                    //插入考试的考生
                    examineeService.addExaminee(examId, new ArrayList<Examinee>() {{
                        add(new Examinee(examId, user.getUserId(),user.getName()));
                    }});
                    success++;
                }
            }
        } catch (ImportExamUserException r) {
            //报错时，提示错误信息到前台
            throw new ImportExamUserException(r.getMessage());
        } catch (Exception e) {
            // Any other failure stops processing; the error entry carries the row counter at that
            // moment and the exception message, while examinees already added for earlier rows are
            // not removed here.
            ErrorObject errorObject = new ErrorObject(i);
            errorObject.setMessage(e.getMessage());
            result.addErrorObject(errorObject);
        }
        // successNum is set on both the normal path and the error path.
        result.setSuccessNum(success);
        return result;
    }

    /**
     * For each ranking row, organization data from the org user service is copied onto the row by
     * BeanUtils.copyProperties, which overwrites every property that has a matching name and a
     * compatible type.
     */
    @Override
    public List<ExamRankModel> examRanking(ExamineeQuery query) {
        List<ExamRankModel> examineeList = dao.examRanking(query);
        // The remote call is skipped when the ranking is empty. Otherwise all user IDs are sent in
        // one call, and each row then finds its match by a linear scan, so the cost grows with the
        // number of rows times the number of returned records.
        if(examineeList.size() > 0){
            //新建List重载toArray用到的泛型数组
            String[] userIds = examineeList.stream().map(ExamRankModel::getUserId).toArray(String[]::new);
            //调用feignclient 远程查询用户的组织信息
            List<AdminModel> list = orgUserFeignClient.listOrgUser(userIds).getData();
            //把远程调用得到的组织信息赋值进入examineeList
            for (ExamRankModel model : examineeList) {
                // When no organization record matches, nothing is copied and the ranking row
                // keeps its own data.
                AdminModel adminModel = list.stream().filter(item -> item.getUserId().equals(model.getUserId()))
                        .findFirst().orElse(null);
                if (adminModel != null) {
                    BeanUtils.copyProperties(adminModel, model);
                }
            }
        }
        // The same list returned by the DAO is returned, modified in place.
        return examineeList;
    }

    @Override
    public Integer getUserExamRank(String userID, String examID) {
        return dao.getUserExamRank(userID, examID);
    }

    @Override
    public List<Examinee> listExamineeByExamineeState(Integer examineeState) {
        return dao.listExamineeByExamineeState(examineeState);
    }

}
