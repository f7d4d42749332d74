/*
 * Manages exam records and their dependent data by delegating to the exam DAO and to the paper,
 * question, rule, examinee, org-apply, certificate and exercise services. Creating, updating and
 * copying an exam first write the exam row and then attach enter positions and papers using the
 * exam ID held on the same object. Copying also carries over attached questions, assignment rules,
 * org applications, examinees and certificate settings, then starts a workflow instance whose key
 * depends on the exam kind. State updates are written first and then published as an
 * ExamStateUpdateEvent through the application context Spring injects. Changing the pass score
 * rewrites the first paper and re-evaluates every scored examinee paper.
 */
package com.calrenor.pd.elearning.exam.service.exam.impl;

import com.calrenor.kcloud.core.utils.PathUtils;
import com.calrenor.ms.adapter.call.RemoteCallService;
import com.calrenor.pd.elearning.classes.classesbasic.feignclient.model.Organization;
import com.calrenor.pd.elearning.exam.dao.exam.ExamDao;
import com.calrenor.pd.elearning.exam.dao.paper.ExamineePaperDao;
import com.calrenor.pd.elearning.exam.event.ExamStateUpdateEvent;
import com.calrenor.pd.elearning.exam.feignclient.fsminstance.FsmFeignClient;
import com.calrenor.pd.elearning.exam.feignclient.orguser.AdminModel;
import com.calrenor.pd.elearning.exam.feignclient.orguser.OrgUserFeignClient;
import com.calrenor.pd.elearning.exam.feignclient.orguser.OrgUserModel;
import com.calrenor.pd.elearning.exam.service.category.ExamCategory;
import com.calrenor.pd.elearning.exam.service.category.ExamCategoryService;
import com.calrenor.pd.elearning.exam.service.certificate.ExamCertificate;
import com.calrenor.pd.elearning.exam.service.certificate.ExamCertificateQuery;
import com.calrenor.pd.elearning.exam.service.certificate.ExamCertificateService;
import com.calrenor.pd.elearning.exam.service.exam.EnterPosition;
import com.calrenor.pd.elearning.exam.service.exam.Exam;
import com.calrenor.pd.elearning.exam.service.exam.ExamQuery;
import com.calrenor.pd.elearning.exam.service.exam.ExamService;
import com.calrenor.pd.elearning.exam.service.examinee.Examinee;
import com.calrenor.pd.elearning.exam.service.examinee.ExamineeQuery;
import com.calrenor.pd.elearning.exam.service.examinee.ExamineeService;
import com.calrenor.pd.elearning.exam.service.exercise.ExerciseService;
import com.calrenor.pd.elearning.exam.service.mark.ManualMarkService;
import com.calrenor.pd.elearning.exam.service.orgapply.ExamOrgApply;
import com.calrenor.pd.elearning.exam.service.orgapply.ExamOrgApplyQuery;
import com.calrenor.pd.elearning.exam.service.orgapply.ExamOrgApplyService;
import com.calrenor.pd.elearning.exam.service.paper.ExamineePaper;
import com.calrenor.pd.elearning.exam.service.paper.ExamineePaperService;
import com.calrenor.pd.elearning.exam.service.paper.Paper;
import com.calrenor.pd.elearning.exam.service.paper.PaperService;
import com.calrenor.pd.elearning.exam.service.question.Question;
import com.calrenor.pd.elearning.exam.service.question.QuestionQuery;
import com.calrenor.pd.elearning.exam.service.question.QuestionService;
import com.calrenor.pd.elearning.exam.service.rule.AssignmentRule;
import com.calrenor.pd.elearning.exam.service.rule.AssignmentRuleService;
import com.calrenor.pd.elearning.exam.service.rule.AssignmentRuleValue;
import com.calrenor.pd.elearning.exam.web.model.ExamModel;
import com.calrenor.pd.elearning.exam.web.model.RuleModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * @Description:(服务接口实现)
 *
 */
@Service
public class ExamServiceImpl implements ExamService, ApplicationContextAware {
    @Autowired
    private ExamDao examDao;

    @Autowired
    private PaperService paperService;

    @Autowired
    private QuestionService questionService;

    @Autowired
    private ExamineeService examineeService;

    @Autowired
    private AssignmentRuleService ruleService;

    @Autowired
    private ExamCategoryService categoryService;

    @Autowired
    private ManualMarkService manualMarkService;

    @Autowired
    private ExamineePaperService examineePaperService;

    /**
     * Filled by Spring through setApplicationContext before any business call, and used only to
     * publish exam state change events.
     */
    private ApplicationContext applicationContext;

    @Autowired
    private RemoteCallService remoteCallService;
    @Autowired
    private ExamOrgApplyService examOrgApplyService;
    @Autowired
    private ExamCertificateService examCertificateService;
    /**
     * Remote client that starts a workflow instance for each copied exam.
     */
    @Autowired
    private FsmFeignClient fsmFeignClient;

    @Autowired
    private ExerciseService exerciseService;

    /**
     * Used directly in changePassScore to persist the recomputed pass flag on each examinee paper.
     */
    @Autowired
    private ExamineePaperDao examineePaperDao;

    /**
     * Remote lookup of the caller's admin record, whose scope code narrows the category listing.
     */
    @Autowired
    private OrgUserFeignClient orgUserFeignClient;

    @Override
    @Transactional
    public void addExam(Exam obj) {
        // The create date is stamped here rather than taken from the caller. The positions and
        // papers below read the exam ID back from obj after this insert, so the insert has to
        // populate it.
        obj.setCreateDate(new Date());
        this.examDao.addExam(obj);
        List<EnterPosition> positionList = obj.getPositionList();
        // A null list would throw on isEmpty; an empty list adds nothing. Because the method is
        // transactional, a runtime failure in any insert rolls back the exam row too.
        if (!positionList.isEmpty()) {
            for (EnterPosition enterPosition : positionList) {
                enterPosition.setExamID(obj.getExamID());
                this.examDao.addPosition(enterPosition);
            }
        }
        List<Paper> paperList = obj.getPaperList();
        if (!paperList.isEmpty()) {
            for (Paper p : paperList) {
                this.paperService.addPaper(obj.getExamID(), p);
            }
        }
    }

    @Override
    @Transactional
    public void deleteExam(final String id) {
        Integer examState = this.examDao.getExamState(id);
        // Only states 1 and 5 may be deleted, the draft and cancelled states named in the message.
        // A missing exam yields a null state and also throws, so for example state 3 or an unknown
        // ID both end with IllegalArgumentException.
        if (examState == null||(examState!=1&&examState!=5)) {
            throw new IllegalArgumentException("只能删除草稿和取消的考试，examID=" + id + ",examState=" + examState);
        }
        // Dependent positions, certificates and exercise links are cleared before the exam row
        // itself, all inside one transaction.
        this.examDao.clearPosition(id);
        examCertificateService.clearCetificate(id);
        exerciseService.deleteExamExerciseAss(id,null);
        this.examDao.deleteExam(id);
    }

    @Override
    @Transactional
    public void updateExam(Exam obj) {
        // A null exam name means the exam row is left untouched, so a caller can send only
        // positions or papers.
        if (obj.getExamName() != null) this.examDao.updateExam(obj);
        List<EnterPosition> positionList = obj.getPositionList();
        // Positions are replaced wholesale only when a non-empty list is given; an empty list
        // keeps the stored positions.
        if (!positionList.isEmpty()) {
            this.examDao.clearPosition(obj.getExamID());
            for (EnterPosition enterPosition : positionList) {
                enterPosition.setExamID(obj.getExamID());
                this.examDao.addPosition(enterPosition);
            }
        }
        List<Paper> paperList = obj.getPaperList();
        if (!paperList.isEmpty())
            // stops after the first paper without an ID
            for (Paper p : paperList) {
                // Each paper is tied to this exam before updating. The ID check comes after
                // updatePaper, so the first paper without an ID is still passed to updatePaper
                // before the loop ends.
                p.setExamID(obj.getExamID());
                this.paperService.updatePaper(p);
                if (p.getPaperID() == null) break;
            }
    }

    @Override
    public Exam getExam(final String id) {
        return this.examDao.getExam(id);
    }

    @Override
    public List<Exam> listExam(final ExamQuery query) {
        return this.examDao.listExam(query);
    }

    @Override
    public List<Exam> listEnterExam(final ExamQuery query) {
        return this.examDao.listEnterExam(query);
    }

    /**
     * Groups rules by question type, taken as the first rule value of each rule. The first rule
     * seen for a type sets eachScore, while setMedium is overwritten each time, so the last rule's
     * question count wins: two type A rules with counts 3 then 5 give one model with medium 5.
     * Output order follows the HashMap.
     */
    private List<RuleModel> getAllRuleModel(List<AssignmentRule> listAssignmentRule) {
        Map<String, RuleModel> modelMap= new HashMap<>();
        for(AssignmentRule assignmentRule:listAssignmentRule){
            List<AssignmentRuleValue> ruleValueList = assignmentRule.getRuleValueList();
            // Each rule needs at least one rule value, or get(0) throws.
            String questionType = ruleValueList.get(0).getRuleValue();
            RuleModel ruleModel =  modelMap.get(questionType);
            if(ruleModel==null){
                ruleModel=new RuleModel();
                ruleModel.setEachScore(assignmentRule.getEachScore());
                ruleModel.setQuestType(questionType);
                modelMap.put(questionType, ruleModel);
            }
            ruleModel.setMedium(assignmentRule.getQuestionNum());
        }
        List<RuleModel> ruleModelList= new ArrayList<>(modelMap.size());
        ruleModelList.addAll(modelMap.values());
        return ruleModelList;
    }
    @Override
    public void updateExamState(final String examID, final Integer examState) {
        // The state is written before the event is published, so listeners that read the exam see
        // the new state.
        this.examDao.updateExamState(examID, examState);
        this.applicationContext.publishEvent(new ExamStateUpdateEvent(examID, examState));
    }

    @Override
    public void setApplicationContext(final ApplicationContext applicationContext) throws BeansException {
        this.applicationContext = applicationContext;
    }

    @Override
    public Exam getExamByExamineeID(final String examineeID) {
        return this.examDao.getExamByExamineeID(examineeID);
    }

    @Override
    public Exam getExamByPaperID(final String paperID) {
        return this.examDao.getExamByPaperID(paperID);
    }

    @Override
    public List<Exam> listExamByCategoryID(final String categoryID, final ExamQuery query) {
        // A null or empty category ID returns an empty list without touching the category service
        // or DAO.
        if (categoryID != null && !"".equals(categoryID)) {
            ExamCategory examCategory = this.categoryService.getExamCategory(categoryID);
            // The DAO gets the category ID plus a path made by appending the node value to the
            // node path, so it can match the node itself and anything below it.
            return this.examDao.listExamByCategoryID(categoryID,
                    PathUtils.appendPath(examCategory.getNodePath(), "" + examCategory.getNodeValue()), query);
        }
        return new ArrayList<Exam>();
    }

    @Override
    public Integer countExamByCategoryID(final String categoryID) {
        // Unlike the listing, there is no empty-ID guard here; the node path and node value go to
        // the DAO separately.
        ExamCategory examCategory = this.categoryService.getExamCategory(categoryID);
        return this.examDao.countExamByPath(examCategory.getNodePath(), examCategory.getNodeValue());
    }

    public Exam getExamByExamineePaperID(final String examineePaperID) {
        return this.examDao.getExamByExamineePaperID(examineePaperID);
    }

    public Exam getNearestExamByAssociateID(final String associateID) {
        return this.examDao.getNearestExamByAssociateID(associateID);
    }

    @Override
    public Exam getExamByName(final String examName, final String scopeCode, final Integer[] examKinds) {
        return this.examDao.getExamByName(examName, scopeCode, examKinds);
    }

    @Override
    public List<Exam> getExamByName(String examName, String scopeCode, Integer[] examKinds, String categoryID) {
        // List variant of the name lookup, additionally filtered by category.
        return this.examDao.getExamByNameByCategory(examName, scopeCode, examKinds,categoryID);
    }

    public List<Exam> listMainExam(ExamQuery<ExamModel> query) {
        return this.examDao.listMainExamByPage(query);
    }

    /**
     * 复制考试
     */
    @Override
    public Exam copyExam(Exam exam,String userID,String userName,String roles) {
        // The passed exam object becomes the copy, so the source ID is saved here for the later
        // lookups of org applies, examinees and certificates.
        String myExamID = exam.getExamID();
        //添加考试
        exam.setExamID(null);
        // With the ID cleared, the insert creates a new row, and the copy always starts in state 1
        // whatever the source state was.
        exam.setExamState(1);
        exam.setCreateDate(new Date());
        this.examDao.addExam(exam);
        List<EnterPosition> positionList = exam.getPositionList();
        if (!positionList.isEmpty()) {
            for (EnterPosition enterPosition : positionList) {
                enterPosition.setExamID(exam.getExamID());
                this.examDao.addPosition(enterPosition);
            }
        }
        //复制试卷信息
        List<Paper> paperList = exam.getPaperList();
        if (!paperList.isEmpty()) {
            // Each paper's source ID is read before addPaper, so after the loop paperID holds the
            // last paper's source ID, and questions and rules are copied from that paper.
            String paperID = "";
            for (Paper p : paperList) {
                paperID=p.getPaperID();
                this.paperService.addPaper(exam.getExamID(), p);
            }

            QuestionQuery query = new QuestionQuery();
            // A page size of -1 is passed here and in the other full listings of this class, whose
            // whole result set is then walked.
            query.setPageSize(-1);
            List<Question> questionList = this.questionService.listAttachedQuestion(paperID, query);
            List<Paper> papers = this.paperService.getPaperByExamID(exam.getExamID());
            List<AssignmentRule> rulelist =
                    this.ruleService.listAssignmentRule(paperID);
            List<String> questionIds = new ArrayList<>();
            for (Question q : questionList) {
                questionIds.add(q.getQuestionID());
            }
            // Questions and rules are attached only to the first paper returned for the new exam,
            // and rules are copied only when at least one question exists.
            if(questionIds.size()>0 && papers!=null && papers.size()>0) {
                String currentPaperId = papers.get(0).getPaperID();
                this.questionService.addPaperQuestion(currentPaperId,
                        questionIds.toArray(new String[questionIds.size()]));

                if (rulelist != null && rulelist.size() > 0)
                    this.ruleService.addAssignmentRule(currentPaperId,
                            rulelist);
            }
        }
        // 复制考试单位
        ExamOrgApplyQuery orgquery = new ExamOrgApplyQuery();
        orgquery.setPageSize(-1);
        orgquery.setQueryExamId(myExamID);
        List<ExamOrgApply> listExamOrgApplyByPage = this.examOrgApplyService.listExamOrgApplyByPage(orgquery);
        if(listExamOrgApplyByPage!=null && listExamOrgApplyByPage.size()>0) {
            // Each application loses its ID and points to the new exam, then all are saved in one
            // batch call.
            for (ExamOrgApply examOrgApply:listExamOrgApplyByPage){
                examOrgApply.setApplyId(null);
                examOrgApply.setExamId(exam.getExamID());
            }
            this.examOrgApplyService.addExamOrgApply(listExamOrgApplyByPage);
        }
        // 复制报考人员
        List<Examinee> examineeList = new ArrayList<>();
        ExamineeQuery<Examinee> query = new ExamineeQuery<>();
        query.setPageSize(-1);
        List<Examinee> listExaminee = this.examineeService.listExaminee(myExamID, query);
        if(listExaminee!=null && listExaminee.size()>0){
            for (Examinee user:listExaminee){
                // Only the exam ID, associate ID and name are carried into each new examinee, so
                // other fields of the source examinee are not copied.
                Examinee e = new Examinee(exam.getExamID(),user.getExamineeAssociateID(),user.getExamineeName());
                examineeList.add(e);
            }
            this.examineeService.addExaminee(exam.getExamID(),examineeList);
        }
        //发起流程
        if(exam.getExamKind()==1){
            this.fsmFeignClient.fsmInstance("noauditexam", exam.getExamID(), exam.getExamName(),userID,userName,roles);
        }else if(exam.getExamKind()==2){
            this.fsmFeignClient.fsmInstance("thisunitexam", exam.getExamID(), exam.getExamName(),userID,userName,roles);
        }else{
            this.fsmFeignClient.fsmInstance("acrossunitexam", exam.getExamID(), exam.getExamName(),userID,userName,roles);
        }
        //证书设置
        ExamCertificateQuery cquery = new ExamCertificateQuery();
        // Certificate settings of the source exam are retargeted to the new exam and added one at
        // a time.
        cquery.setSearchExamID(myExamID);
        List<ExamCertificate> listexamCertificate = examCertificateService.listexamCertificate(cquery);
        if(listexamCertificate!=null&&listexamCertificate.size()>0){
            for(ExamCertificate examCertificate:listexamCertificate){
                examCertificate.setExamID(exam.getExamID());
                this.examCertificateService.addexamCertificate(examCertificate);
            }
        }
        return exam;
    }

    public List<Exam> listUserApprovalExam(ExamQuery query) {
        // Any enter types already set on the query are replaced with 1 and 2, and the caller's
        // query object is changed.
        Integer[] searchEnterTypes={1,2};
        query.setSearchEnterTypes(searchEnterTypes);
        return examDao.listUserApprovalExam(query);
    }

    public List<Exam> findPreApprovalExam(ExamQuery query) {
        // Same overwrite of enter types on the caller's query as in listUserApprovalExam.
        Integer[] searchEnterTypes={1,2};
        query.setSearchEnterTypes(searchEnterTypes);
        return examDao.findPreApprovalExam(query);
    }

    @Override
    public List<Exam> listIngExam(ExamQuery query) {
        return examDao.listIngExam(query);
    }

    @Override
    public List<Exam> listEnterExamNoExamineeState(final ExamQuery query) {
        return this.examDao.listEnterExamNoExamineeState(query);
    }

    public List<Exam> listCanChooseExam(String exerciseID, String scopeCode) {
        return examDao.listCanChooseExam(exerciseID,scopeCode);
    }

    public void updateCertificateLastNum(String examID, Integer certificateLastNum) {
        this.examDao.updateCertificateLastNum(examID,certificateLastNum);
    }

    @Override
    public void changePassScore(String examID, Integer passScore) {
        // Only the first paper of the exam is updated; an exam with no papers throws on get(0).
        List<Paper> paperList = this.paperService.getPaperByExamID(examID);
        String paperID = paperList.get(0).getPaperID();
        // A fresh Paper carrying just ID, exam ID and pass score is sent, so the update is limited
        // to those values.
        Paper paper = new Paper();
        paper.setPaperID(paperID);
        paper.setExamID(examID);
        paper.setPassScore(passScore);
        this.paperService.updatePaper(paper);
        ExamineeQuery<Examinee> query = new ExamineeQuery<>();
        query.setPageSize(-1);
        List<Examinee> listExaminee = this.examineeService.listExaminee(examID, query);
        for (Examinee examinee :listExaminee ) {
            List<ExamineePaper> examineePaperList = this.examineePaperService.listExamineePaper(examinee.getExamineeID(), examID);
            for (ExamineePaper examineePaper:examineePaperList) {
                // Papers without a score are skipped entirely: no pass flag, state change or
                // certificate call.
                if (examineePaper.getScore() != null) {
                    // Pass means score at or above the new pass score on int values; with pass
                    // score 60, a score of 60 passes and 59 fails.
                    if ((examineePaper.getScore().intValue() >= paper.getPassScore().intValue())) {
                        examineePaper.setPass(true);
                    } else {
                        examineePaper.setPass(false);
                    }
                    this.examineePaperDao.updateExamineePaper(examineePaper);
                    // A passing paper moves its examinee to exam state 2, while a failing one is
                    // handed to updateExamineeState by paper ID.
                    if(examineePaper.isPass()) {
                        this.examineeService.updateExamineeExamState(examineePaper.getExamineeID(),2);
                    }else{
                        this.examineePaperService.updateExamineeState(examineePaper.getExamineePaperID());
                    }
                    // Certificate issuance is called for every scored paper, pass or fail, after
                    // the state update.
                    examCertificateService.issueCretificate(examID,examineePaper.getExamineeID(),1,null);
                }
            }
        }
    }

    @Override
    public List<Organization> listExamCategory(String parentId, String userId) {
        // The first user entry supplies the scope code; an empty data list throws on get(0).
        OrgUserModel listOrgUser = this.orgUserFeignClient.listOrgUser(new String[]{userId});
        AdminModel adminModel = listOrgUser.getData().get(0);
        return examDao.listExamCategory(parentId,userId,adminModel.getScopeCode());
    }

}
