/*
 * Serves a workbench where a unit, identified by the scope code in the authService.SCOPECODE
 * header, enrolls its own users into exams on their behalf. Exams come from ExamService, user and
 * organisation data from the remote OrgUserFeignClient, and per-unit quotas from
 * ExamOrgApplyService. A user counts as belonging to the unit when its scope code contains the
 * caller's scope code. examlist shows open exams with the unit's quota and head count, and
 * examineelist shows the unit's examinees with their audit state. addExaminee, deleteExaminee and
 * enterAgain change enrolment and the matching ExamAudit records, and resolveApplyQuota holds the
 * quota rule that addExaminee applies.
 */
package com.calrenor.pd.elearning.exam.web;

import com.calrenor.kcloud.core.json.JsonErrorObject;
import com.calrenor.kcloud.core.json.JsonObject;
import com.calrenor.kcloud.core.json.JsonQueryObject;
import com.calrenor.kcloud.core.json.JsonSuccessObject;
import com.calrenor.pd.elearning.biz.todo.service.TodoItemService;
import com.calrenor.pd.elearning.exam.feignclient.orguser.AdminModel;
import com.calrenor.pd.elearning.exam.feignclient.orguser.OrgModel;
import com.calrenor.pd.elearning.exam.feignclient.orguser.OrgUserFeignClient;
import com.calrenor.pd.elearning.exam.feignclient.orguser.OrgUserModel;
import com.calrenor.pd.elearning.exam.feignclient.orguser.OrginationModel;
import com.calrenor.pd.elearning.exam.feignclient.orguser.UserQuery;
import com.calrenor.pd.elearning.exam.service.audit.ExamAudit;
import com.calrenor.pd.elearning.exam.service.audit.ExamAuditService;
import com.calrenor.pd.elearning.exam.service.exam.Exam;
import com.calrenor.pd.elearning.exam.service.exam.ExamQuery;
import com.calrenor.pd.elearning.exam.service.exam.ExamService;
import com.calrenor.pd.elearning.exam.service.examinee.Examinee;
import com.calrenor.pd.elearning.exam.service.examinee.ExamineeService;
import com.calrenor.pd.elearning.exam.service.orgapply.ExamOrgApply;
import com.calrenor.pd.elearning.exam.service.orgapply.ExamOrgApplyQuery;
import com.calrenor.pd.elearning.exam.service.orgapply.ExamOrgApplyService;
import com.calrenor.pd.elearning.exam.todo.ExamUserTodoService;
import com.calrenor.pd.elearning.exam.web.model.AuditExamineeModel;
import com.calrenor.pd.elearning.exam.web.model.ReplaceEnterExamModel;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

import springfox.documentation.annotations.ApiIgnore;

/**
 * @description workbench二级单位代报名管理
 */
@RestController
@RequestMapping("/workbench/replaceenter")
@Api(tags = "workbench二级单位代报名管理")
public class ReplaceEnterController {
    @Autowired
    private ExamService examService;
    @Autowired
    private ExamineeService examineeService;
    /**
     * Remote lookups of organisations and users; every per-user scope check in this controller
     * works on the scope codes this client returns.
     */
    @Autowired
    private OrgUserFeignClient orgUserFeignClient;
    @Autowired
    private ExamOrgApplyService examOrgApplyService;
    @Autowired
    private ExamAuditService examAuditService;
    @Autowired
    private ExamUserTodoService examUserTodoService;
    @Autowired
    private TodoItemService todoItemService;

    /**
     * @param categoryID 分类ID
     * @param scopeCode  用户管理范围
     */
    @GetMapping("/examlist")
    @ApiOperation(value = "分页查询待报名考试安排信息", notes = "Exam描述")
    @ApiImplicitParams({
            @ApiImplicitParam(paramType = "query", name = "searchExamName", value = "考试名称查询条件"),
            @ApiImplicitParam(paramType = "query", name = "searchOrgName", value = "机构名称"),
            @ApiImplicitParam(paramType = "query", name = "categoryID", value = "考试分类ID"),
            @ApiImplicitParam(paramType = "query", name = "searchSSDateStart", value = "报名开始日期开始"),
            @ApiImplicitParam(paramType = "query", name = "searchSEdDateEnd", value = "报名开始日期结束"),
            @ApiImplicitParam(paramType = "query", name = "searchESDateStart", value = "报名结束日期开始"),
            @ApiImplicitParam(paramType = "query", name = "searchEEDateEnd", value = "报名结束日期结束")

    })
    public JsonQueryObject<Object> examlist(@RequestParam("categoryID") String categoryID, @ApiIgnore ExamQuery query, @ApiParam(name = "authService.SCOPECODE", value = "用户管理范围", required = true) @RequestHeader(name = "authService.SCOPECODE") String scopeCode) {
        //如果查询条件为机构就查询机构下所有范围码（机构管理范围）
        if (query.getSearchOrgName() != null && !query.getSearchOrgName().equals("")) {
            // An organisation-name filter is turned into the scope codes of every organisation the
            // remote lookup matches, and those codes then narrow the exam query.
            OrgModel orgModel = orgUserFeignClient.querylistOrg(query.getSearchOrgName(), null);
            List<OrginationModel> data = orgModel.getData();
            // When no organisation matches, the query is returned without running the exam search,
            // so the response carries no results.
            if (data.size() <= 0) {
                return new JsonQueryObject<>(query);
            }
            List<String> scopeCodes = data.stream().map(OrginationModel::getScopeCode).collect(Collectors.toList());
            query.setSearchScopeCodes(scopeCodes.toArray(new String[0]));
        }
        // The caller's page size is kept here and -1 is passed to the service, because exams are
        // filtered in memory below and only the filtered list is paged with the saved size.
        int pageSize = query.getPageSize();
        query.setPageSize(-1);
        //查询一级单位开始报名或报名中的考试
        query.setSearchEnterStartDate(new Date());
        query.setSearchEnterEndDate(new Date());
        query.setSearchEnterTypes(new Integer[]{2, 1});
        query.setSearchScopeCode(scopeCode);

        //范围码超过一级单位长度时截取一级单位范围码，展示该一级单位下面的考试
        if (scopeCode.length() > 5) {
            query.setSearchScopeCode(scopeCode.substring(0, 5));
        }
        List<Exam> listExam = examService.listExamByCategoryID(categoryID, query);
        //临时实体
        List<ReplaceEnterExamModel> ReplaceEnterExamModellist = new ArrayList<>();
        ReplaceEnterExamModel ReplaceEnterExamModel = new ReplaceEnterExamModel();
        //循环查看考试是否指定机构
        for (Exam exam : listExam) {
            // A fresh model is needed for each exam; reusing the one made before the loop would
            // add the same object repeatedly, and every entry would show the last exam's values.
            ReplaceEnterExamModel = new ReplaceEnterExamModel();
            // Only exams of kind 1 or 3 are listed; exams of any other kind are dropped.
            if (exam.getExamKind() == 1 || exam.getExamKind() == 3) {
                //1:指定机构
                if (exam.getAssignOrgination() == 1) {
                    //查询发起指定机构配额
                    ExamOrgApplyQuery applyquery = new ExamOrgApplyQuery();
                    applyquery.setPageSize(-1);
                    //指定机构的考试
                    applyquery.setQueryExamId(exam.getExamID());
                    applyquery.setQueryScopeCode(scopeCode);
                    // For an assigned-organisation exam, the unit sees the exam only when an apply
                    // record exists for this exam and the full scope code; without one, the exam
                    // is skipped.
                    List<ExamOrgApply> listExamOrgApplyByPage = examOrgApplyService.listExamOrgApplyByPage(applyquery);
                    if (listExamOrgApplyByPage.size() > 0) {
                        //返回实体拼装
                        ReplaceEnterExamModel.setExam(exam);
                        // An apply quota of 0 falls back to the exam's examinee quota, which is
                        // the same rule resolveApplyQuota applies. Example: apply quota 0 with
                        // exam quota 50 shows 50, and apply quota 20 shows 20. Only the first
                        // apply record is read.
                        if (listExamOrgApplyByPage.get(0).getApplyQuota() == 0) {
                            ReplaceEnterExamModel.setApplyQuota(exam.getExamineeQuota());
                        } else {
                            ReplaceEnterExamModel.setApplyQuota(listExamOrgApplyByPage.get(0).getApplyQuota());
                        }
                        // The enrolled count is the number of this exam's examinees whose user
                        // scope code contains the caller's scope code; with no examinees the
                        // remote call is skipped and the count is 0.
                        List<String> listAssociateIDs = examineeService.listAssociateIDs(exam.getExamID());
                        if (listAssociateIDs.size() == 0) {
                            ReplaceEnterExamModel.setEnterNum(0);
                        } else {
                            //查询该用户是否我们管理的用户
                            UserQuery userquery = new UserQuery();
                            userquery.setPageSize(-1);
                            userquery.setSearchUserIds(listAssociateIDs.toArray(new String[0]));
                            userquery.setSearchScopeCodelike(scopeCode);
                            OrgUserModel listOrgUser = orgUserFeignClient.listOrgUser(userquery);
                            List<AdminModel> data = listOrgUser.getData();
                            Integer count = 0;
                            for (AdminModel adminModel : data) {
                                // Each returned user is checked again with contains, so only users
                                // whose scope code contains the caller's are counted, whatever the
                                // remote like-match returned.
                                if (adminModel.getScopeCode().contains(scopeCode)) {
                                    count++;
                                }
                            }
                            //已报人数
                            ReplaceEnterExamModel.setEnterNum(count);
                        }
                        ReplaceEnterExamModellist.add(ReplaceEnterExamModel);
                    }
                } else {
                    //公布机构没有指定机构配额
                    ReplaceEnterExamModel.setExam(exam);
                    // Exams open to all organisations need no apply record, so every such exam is
                    // listed with the exam's own examinee quota and the same head count as above.
                    ReplaceEnterExamModel.setApplyQuota(exam.getExamineeQuota());
                    List<String> listAssociateIDs = examineeService.listAssociateIDs(exam.getExamID());
                    if (listAssociateIDs.size() == 0) {
                        ReplaceEnterExamModel.setEnterNum(0);
                    } else {
                        //查询该用户是否我们管理的用户
                        UserQuery userquery = new UserQuery();
                        userquery.setSearchUserIds(listAssociateIDs.toArray(new String[0]));
                        userquery.setPageSize(-1);
                        userquery.setSearchScopeCodelike(scopeCode);
                        OrgUserModel listOrgUser = orgUserFeignClient.listOrgUser(userquery);
                        List<AdminModel> data = listOrgUser.getData();
                        Integer count = 0;
                        for (AdminModel adminModel : data) {
                            if (adminModel.getScopeCode().contains(scopeCode)) {
                                count++;
                            }
                        }
                        //已报人数
                        ReplaceEnterExamModel.setEnterNum(count);
                    }
                    ReplaceEnterExamModellist.add(ReplaceEnterExamModel);
                }

            }
        }
        //分页， 总记录数
        query.setCount(ReplaceEnterExamModellist.size());
        // The total count is the size of the filtered list; it is set before the saved page size
        // is restored.
        query.setPageSize(pageSize);
        //获取分页数据
        if (ReplaceEnterExamModellist.size() > pageSize) {
            // Example: 25 exams with page size 10 on page 3 give start 20 and end 30, which is
            // clipped to 25, so five exams are returned. Page 4 gives start 30 and end 25, and
            // start is pulled down to 25, so subList returns an empty page instead of throwing.
            Integer start = (query.getCurrentPage() - 1) * pageSize;
            Integer end = query.getCurrentPage() * pageSize;
            Integer count = (int) query.getCount();
            if (end > count) {
                end = count;
            }
            if (start > end) {
                start = end;
            }
            ReplaceEnterExamModellist = ReplaceEnterExamModellist.subList(start, end);
        }
        query.setResultList(ReplaceEnterExamModellist);
        return new JsonQueryObject<>(query);

    }

    /**
     * Lists the examinees of one exam that fall within the caller's scope, each paired with its
     * user record and with its examinee state replaced by its audit approval state. The request's
     * own filters and paging travel in the user query, and the paging fields of the remote reply
     * are copied back onto it.
     */
    @GetMapping("/examineelist")
    @ApiOperation(value = "分页查询考生安排信息", notes = "Examinee描述")
    @ApiImplicitParams({
            @ApiImplicitParam(paramType = "query", name = "searchName", value = "考生名称查询条件"),
            @ApiImplicitParam(paramType = "query", name = "searchUserName", value = "用户名"),
            @ApiImplicitParam(paramType = "query", name = "searchOrgName", value = "机构名称"),
            @ApiImplicitParam(paramType = "query", name = "searchPositionClass", value = "职级"),
            @ApiImplicitParam(paramType = "query", name = "examID", value = "考试ID")

    })
    public JsonQueryObject<Object> examineelist(@ApiIgnore UserQuery query, @RequestParam("examID") String examID, @ApiParam(name = "authService.SCOPECODE", value = "用户管理范围", required = true) @RequestHeader(name = "authService.SCOPECODE") String scopeCode) {
        //查询考试下考生
        List<String> listAssociateIDs = examineeService.listAssociateIDs(examID);
        List<AuditExamineeModel> modelList = new ArrayList<>();
        // With no examinees, the remote lookup is skipped and the query returns without a result
        // list or count.
        if (listAssociateIDs != null && listAssociateIDs.size() > 0) {
            query.setSearchUserIds(listAssociateIDs.toArray(new String[0]));
            // The exam's user IDs and the scope code are added to whatever filters the request
            // bound onto the query before the remote call.
            query.setSearchScopeCodelike(scopeCode);
            OrgUserModel listOrgUser = orgUserFeignClient.listOrgUser(query);
            //拼装我们需要的
            List<AdminModel> list = listOrgUser.getData();
            for (AdminModel adminModel : list) {
                AuditExamineeModel model = new AuditExamineeModel();
                // Users whose scope code does not contain the caller's are left out of the list.
                if (adminModel.getScopeCode().contains(scopeCode)) {
                    //职级查询
                    if (query.getSearchPositionClass() != null && query.getSearchPositionClass().length > 0) {
                        // Only the first position class in the array is compared with the user's;
                        // any further values are ignored.
                        if (query.getSearchPositionClass()[0].equals(adminModel.getPositionClass())) {
                            //查询考生审核状态
                            Examinee examinee = examineeService.getExaminee(examID, adminModel.getUserId());
                            // The examinee is read by exam and user ID, and its state is
                            // overwritten with the audit record's approval state. With no audit
                            // record it is set to 4, the same value addExaminee writes as approval
                            // state for exams without review.
                            ExamAudit findExamAuditById = examAuditService.findExamAuditById(examID, examinee.getExamineeID());
                            if (findExamAuditById != null) {
                                examinee.setExamineeState(findExamAuditById.getApprovalState());
                            } else {
                                examinee.setExamineeState(4);
                            }
                            model.setExaminee(examinee);
                            model.setAdminModel(adminModel);
                            modelList.add(model);
                        }
                    } else {
                        //查询考生审核状态
                        Examinee examinee = examineeService.getExaminee(examID, adminModel.getUserId());
                        ExamAudit findExamAuditById = examAuditService.findExamAuditById(examID, examinee.getExamineeID());
                        if (findExamAuditById != null) {
                            examinee.setExamineeState(findExamAuditById.getApprovalState());
                        } else {
                            examinee.setExamineeState(4);
                        }
                        model.setExaminee(examinee);
                        model.setAdminModel(adminModel);
                        modelList.add(model);
                    }
                }
            }
            // With queryAllAssociate set to "1", the first row also carries every examinee user ID
            // of the exam, comma-joined, including IDs outside the caller's scope or page.
            if ("1".equals(query.getQueryAllAssociate()) && modelList.size() > 0) {
                modelList.get(0).setAllAssociate(listAssociateIDs.stream().collect(Collectors.joining(",")));
            }
            query.setResultList(modelList);
            // Count and paging fields are copied from the remote reply rather than recomputed from
            // modelList.
            query.setCount(listOrgUser.getCount().intValue());
            query.setPageSize(listOrgUser.getPageSize());
            query.setCurrentPage(listOrgUser.getCurrentPage());
            query.setFirstResult(listOrgUser.getFirstResult());
            query.setMinPage(listOrgUser.getMinPage());
            query.setMaxPage(listOrgUser.getMaxPage());
        }
        return new JsonQueryObject<>(query);
    }

    /**
     * Enrolls the selected users into an exam for the caller's unit. The unit quota is checked
     * against those already enrolled plus the new users before anything is written. Each new
     * examinee then gets an audit record: approval state 2 when the exam needs review, otherwise
     * state 4 together with examinee state 1.
     */
    @PostMapping("/addExaminee")
    @ApiOperation("二级单位代报名")
    @ApiImplicitParams({
            @ApiImplicitParam(paramType = "query", name = "examID", value = "考生ID"),
            @ApiImplicitParam(paramType = "query", name = "selectIds", value = "学员ID数组"),
            @ApiImplicitParam(paramType = "query", name = "applyQuota", value = "报名限额")
    })
    public JsonObject<Object> addExaminee(@RequestParam("examID") String examID,
            @RequestParam("selectIds") String[] selectIds, @RequestParam("applyQuota") Integer applyQuota,
            @ApiParam(name = "authService.SCOPECODE", value = "用户管理范围", required = true) @RequestHeader(name = "authService.SCOPECODE") String scopeCode,
            @ApiParam(name = "authService.USERID", value = "用户ID", required = true) @RequestHeader(name = "authService.USERID") String userId) {
        Exam exam = examService.getExam(examID);
        //单位配额按考试及本单位的配额设置确定
        Integer unitQuota = resolveApplyQuota(exam, scopeCode);
        //统计本单位已报人数
        List<String> listAssociateIDs = examineeService.listAssociateIDs(examID);
        // Already-enrolled means this exam's examinees whose user scope code contains the
        // caller's. The lookup here is passed only user IDs, so the contains check is what limits
        // the count to the unit.
        Integer count = 0;
        if (listAssociateIDs.size() > 0) {
            OrgUserModel listOrgUser = orgUserFeignClient.listOrgUser(listAssociateIDs.toArray(new String[0]));
            List<AdminModel> data = listOrgUser.getData();
            for (AdminModel adminModel : data) {
                if (adminModel.getScopeCode().contains(scopeCode)) {
                    count++;
                }
            }
        }
        //存储添加的考生
        List<Examinee> examineeList = new ArrayList<>();
        // When no users are selected or the quota is negative, nothing is added and the call still
        // reports success.
        if (selectIds != null && selectIds.length > 0 && unitQuota.intValue() >= 0) {
            List<AdminModel> listOrgUser = orgUserFeignClient.listOrgUser(selectIds).getData();
            if (listOrgUser != null) {
                for (AdminModel user : listOrgUser) {
                    //只处理本单位管理范围内的学员
                    if (user.getScopeCode() == null || !user.getScopeCode().contains(scopeCode)) {
                        continue;
                    }
                    // New examinees start with examinee state 2, exam state 1 and certificate
                    // state 1. State 2 is also what enterAgain sets when a rejected examinee
                    // enters again.
                    Examinee e = new Examinee(examID, user.getUserId(), user.getName());
                    e.setExamineeState(2);
                    e.setExamineeExamState(1);
                    e.setCerIssueState(1);
                    examineeList.add(e);
                }
            }
            // A quota of 0 means no limit is checked. Example: quota 5, 3 already enrolled and 3
            // new in-scope users give 6, which is more than 5, so the request fails before any
            // examinee or audit record is written. Selected users outside the scope do not count.
            int enterNum = count.intValue() + examineeList.size();
            if (unitQuota.intValue() > 0 && enterNum > unitQuota.intValue()) {
                return new JsonErrorObject("选择人数超过单位配额");
            }
            // The examinees are saved first so that they can be read back by exam and user ID,
            // which supplies the examinee IDs the audit records need.
            examineeService.addExaminee(examID, examineeList);
            //需要审核的考试记为待审核，否则直接审核通过
            if (exam.isReview()) {
                for (Examinee e : examineeList) {
                    Examinee examinee = examineeService.getExaminee(examID, e.getExamineeAssociateID());
                    ExamAudit examAudit = new ExamAudit();
                    examAudit.setExamID(examID);
                    examAudit.setExamineeID(examinee.getExamineeID());
                    examAudit.setApprovalState(2);
                    examAuditService.addExamAudit(examAudit);
                }
            } else {
                // For exams without review, audit state 4 is written and the examinee state is set
                // straight to 1, which deleteExaminee treats as approved and refuses to delete.
                for (Examinee e : examineeList) {
                    Examinee examinee = examineeService.getExaminee(examID, e.getExamineeAssociateID());
                    ExamAudit examAudit = new ExamAudit();
                    examAudit.setExamID(examID);
                    examAudit.setExamineeID(examinee.getExamineeID());
                    examAudit.setApprovalState(4);
                    examAuditService.addExamAudit(examAudit);
                    examineeService.updateExamineeState(1, examinee.getExamineeID());
                }
            }
        }
        return new JsonSuccessObject();
    }

    /**
     * Deletes examinees only when every given ID passes both checks: the examinee is not in state
     * 1, and it belongs to a user inside the caller's scope. The first failing ID ends the request
     * with an error before anything is deleted, so at this level a batch is deleted whole or not
     * at all.
     */
    @DeleteMapping("/deleteExaminee")
    @ApiOperation(value = "删除考试安排下的人员", notes = "删除考试安排下的人员")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "associateID", value = "学员ID", required = true)
    })
    public JsonObject<Object> deleteExaminee(@RequestParam("associateID") String[] associateID,
            @ApiParam(name = "authService.SCOPECODE", value = "用户管理范围", required = true) @RequestHeader(name = "authService.SCOPECODE") String scopeCode) {
        //判断考生状态
        for (String id : associateID) {
            Examinee examinee = examineeService.getExaminee(id);
            if (examinee.getExamineeState().intValue() == 1) {
                return new JsonErrorObject("考生已审核通过，不可删除");
            }
            //只处理本单位管理范围内的学员
            List<AdminModel> users = orgUserFeignClient.listOrgUser(new String[]{examinee.getExamineeAssociateID()}).getData();
            // A missing user record, or a user with no scope code, fails this check in the same
            // way as a user outside the scope.
            if (users == null || users.stream().noneMatch(user -> user.getScopeCode() != null && user.getScopeCode().contains(scopeCode))) {
                return new JsonErrorObject("考生不在本单位管理范围内，不可删除");
            }
        }
        examineeService.deleteExaminee(associateID);
        return new JsonSuccessObject();
    }

    /**
     * Lets a rejected examinee enter again. Only state 3 is accepted; any other state returns the
     * "already enrolled" error.
     */
    @PutMapping("/enter")
    @ApiOperation("审核未通过的再次报名")
    @ApiImplicitParams({
            @ApiImplicitParam(paramType = "query", name = "examineeID", value = "考生ID")
    })
    public JsonObject<Object> enterAgain(@RequestParam("examineeID") String examineeID,
            @ApiParam(name = "authService.USERID", value = "用户ID", required = true) @RequestHeader(name = "authService.USERID") String userId) {
        Examinee examinee = examineeService.getExaminee(examineeID);
        if (examinee.getExamineeState().intValue() != 3) {
            return new JsonErrorObject("考生已报名");
        }
        // Both the examinee state and the approval state of its audit record go back to 2, the
        // pending state that addExaminee writes for exams under review. The audit record is found
        // by the stored examinee's exam ID and examinee ID.
        examineeService.updateExamineeState(2, examineeID);
        //状态从不通过转为未审核
        ExamAudit findExamAuditById = examAuditService.findExamAuditById(examinee.getExamID(), examinee.getExamineeID());
        findExamAuditById.setApprovalState(2);
        examAuditService.updateExamAudit(findExamAuditById);
        examService.getExam(examinee.getExamID());
        return new JsonSuccessObject();
    }

    /**
     * For an assigned-organisation exam, returns the quota of the first apply record for the scope
     * code when that quota is non-zero. In every other case, including a missing record or an exam
     * open to all, it returns the exam's examinee quota; for example, apply quota 0 with exam
     * quota 30 gives 30. Unlike examlist, a missing apply record does not exclude the exam here.
     */
    private Integer resolveApplyQuota(Exam exam, String scopeCode) {
        if (exam.getAssignOrgination() == 1) {
            ExamOrgApplyQuery applyquery = new ExamOrgApplyQuery();
            applyquery.setPageSize(-1);
            applyquery.setQueryExamId(exam.getExamID());
            applyquery.setQueryScopeCode(scopeCode);
            List<ExamOrgApply> applies = examOrgApplyService.listExamOrgApplyByPage(applyquery);
            if (applies.size() > 0 && applies.get(0).getApplyQuota() != 0) {
                return applies.get(0).getApplyQuota();
            }
        }
        return exam.getExamineeQuota();
    }

}
