/*
 * REST endpoints under /module/voiceAdvice for reading, listing and moving voice advice records
 * through their workflow: receive, direct handling, distribution to a handler, handling, audit and
 * send back. Each endpoint hands its work to VoiceAdviceService and takes the acting user from
 * UserHolder. The list endpoint adds per-caller permission flags to each record, but only when a
 * handling organization is given. Distribution is the one step that also changes state directly in
 * this controller. It writes an operation log and creates a to-do item, using OrganizationService
 * to resolve the acting organization.
 */
package com.calrenor.pd.dj.common.module.voiceadvice.web;

import com.aliyuncs.utils.StringUtils;
import com.calrenor.kduck.service.Page;
import com.calrenor.kduck.web.annotation.ModelResource;
import com.calrenor.kduck.web.json.JsonObject;
import com.calrenor.kduck.web.json.JsonPageObject;
import com.calrenor.pd.base.ouser.api.UserHolder;
import com.calrenor.pd.base.ouser.api.entity.UserAbs;
import com.calrenor.pd.component.simpleprocess.service.Submitter;
import com.calrenor.pd.component.simpleprocess.todo.BizToDoItemFactory;
import com.calrenor.pd.dj.common.module.partyorg.service.OrganizationService;
import com.calrenor.pd.dj.common.module.partyorg.service.bean.Organization;
import com.calrenor.pd.dj.common.module.partyuser.service.OrganizationUserService;
import com.calrenor.pd.dj.common.module.voiceadvice.condition.VoiceAdviceCondition;
import com.calrenor.pd.dj.common.module.voiceadvice.constant.AuditState;
import com.calrenor.pd.dj.common.module.voiceadvice.constant.HandleState;
import com.calrenor.pd.dj.common.module.voiceadvice.constant.HandleType;
import com.calrenor.pd.dj.common.module.voiceadvice.constant.VoiceAdviceStepCode;
import com.calrenor.pd.dj.common.module.voiceadvice.constant.YesOrNo;
import com.calrenor.pd.dj.common.module.voiceadvice.service.AuditOrgInfo;
import com.calrenor.pd.dj.common.module.voiceadvice.service.VoiceAdvice;
import com.calrenor.pd.dj.common.module.voiceadvice.service.VoiceAdviceAudit;
import com.calrenor.pd.dj.common.module.voiceadvice.service.VoiceAdviceHandle;
import com.calrenor.pd.dj.common.module.voiceadvice.service.VoiceAdviceService;
import com.calrenor.pd.dj.common.module.voiceadvice.service.VoiceAdviceType;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import springfox.documentation.annotations.ApiIgnore;

@Api(tags = "心声建议")
@ModelResource
@RestController
@RequestMapping(value = "/module/voiceAdvice")
public class VoiceAdviceController {

    /**
     * Every read and state change in this controller goes through this service.
     */
    @Autowired
    private VoiceAdviceService voiceAdviceService;

    /**
     * Used only by distribute, to create the to-do item for the handler.
     */
    @Autowired
    private BizToDoItemFactory bizToDoItemFactory;

    @Autowired
    private OrganizationUserService organizationUserService;

    /**
     * Used only by distribute, to turn currentOrgId into the id and name written to the log and
     * the to-do submitter.
     */
    @Autowired
    private OrganizationService organizationService;

    @GetMapping("/get")
    @ApiOperation("查询心声建议")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "voiceAdviceId", value = "心声建议id", paramType = "query")})
    public JsonObject get(String voiceAdviceId) {
        // The record is a map-like bean, so extra keys added with put are returned to the client
        // with it.
        VoiceAdvice voiceAdvice = voiceAdviceService.getVoiceAdvice(voiceAdviceId);
        List<VoiceAdviceType> voiceAdviceType = voiceAdviceService.getVoiceAdviceType(voiceAdviceId);
        // The type rows are flattened into a plain array of codes. For example, two rows with
        // codes A and B give ["A","B"], and a record with no type rows gives an empty array.
        voiceAdvice.put("typeCodes", voiceAdviceType.stream().map(item -> item.getTypeCode()).toArray(String[]::new));
        return new JsonObject(voiceAdvice);
    }

    @GetMapping("/list")
    @ApiOperation("列表查询心声建议")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "title", value = "标题", paramType = "query"),
            @ApiImplicitParam(name = "uid", value = "用户id", paramType = "query"),
            @ApiImplicitParam(name = "orgId", value = "机构id", paramType = "query"),
            @ApiImplicitParam(name = "handleOrgId", value = "处理机构id", paramType = "query"),
            @ApiImplicitParam(name = "isSubmit", value = "是否提交", paramType = "query"),
            @ApiImplicitParam(name = "handleState", value = "处理状态", paramType = "query"),
            @ApiImplicitParam(name = "isPublic", value = "是否公开", paramType = "query"),
            @ApiImplicitParam(name = "voiceAdviceCode", value = "心声建议类型", paramType = "query"),
    })
    public JsonObject list(@ApiIgnore VoiceAdviceCondition condition, Page page) {
        // The service also fills in the page passed here, and JsonPageObject reads that page at
        // the end.
        List<VoiceAdvice> voiceAdvices = voiceAdviceService.listVoiceAdvice(condition, page);
        String userId = UserHolder.get().getUserId();

        // The flags are computed only when the caller filters by handling organization and there
        // are results. Otherwise the records come back with neither isCanHandle nor isCanAudit.
        if (StringUtils.isNotEmpty(condition.getHandleOrgId()) && !voiceAdvices.isEmpty()) {
            voiceAdvices.forEach((voiceAdvice) -> {
                // Makes one handle lookup per listed record. A record with no handle row is
                // skipped and gets no flags at all.
                VoiceAdviceHandle voiceAdviceHandle = voiceAdviceService.getVoiceAdviceHandle(voiceAdvice.getVoiceAdviceId());
                if (voiceAdviceHandle == null) {
                    return;
                }
                //是否可以处理
                if (voiceAdviceHandle.getUserId().equals(userId) && HandleState.handling.name().equals(voiceAdvice.getHandleState())) {
                    voiceAdvice.put("isCanHandle", YesOrNo.yes.name());
                } else {
                    voiceAdvice.put("isCanHandle", YesOrNo.no.name());
                }
                //是否待我审核
                if (StringUtils.isEmpty(voiceAdviceHandle.getCurrentAuditUserId())) {
                    voiceAdvice.put("isCanAudit", YesOrNo.no.name());
                } else {
                    String[] auditUserIds = voiceAdviceHandle.getCurrentAuditUserId().split(",");
                    if (Arrays.asList(auditUserIds).contains(userId) && HandleState.waitAudit.name().equals(voiceAdvice.getHandleState())) {
                        voiceAdvice.put("isCanAudit", YesOrNo.yes.name());
                    } else {
                        voiceAdvice.put("isCanAudit", YesOrNo.no.name());
                    }
                }
            });
        }

        return new JsonPageObject(page, voiceAdvices);
    }

    @PutMapping("/receive")
    @ApiOperation("接收")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "voiceAdviceId", value = "心声建议id", paramType = "query")})
    public JsonObject receive(String voiceAdviceId, String currentOrgId) {
        // currentOrgId is bound from the request like the documented parameter. It is passed to
        // the service together with the caller's id.
        UserAbs userAbs = UserHolder.get();

        //修改心声建议
        voiceAdviceService.receive(voiceAdviceId, userAbs.getUserId(), currentOrgId);
        return new JsonObject();
    }

    @PutMapping("/directProcess")
    @ApiOperation("直接处理")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "voiceAdviceId", value = "心声建议id", paramType = "query"),
            @ApiImplicitParam(name = "processContent", value = "意见内容", paramType = "query"),
            @ApiImplicitParam(name = "fileId", value = "文件id", paramType = "query")})
    public JsonObject directProcess(VoiceAdviceHandle voiceAdviceHandle, String currentOrgId) {

        //修改心声建议处理类型为直接处理
        voiceAdviceService.updateHandleType(voiceAdviceHandle.getVoiceAdviceId(), HandleType.direct);

        //添加直接处理
        UserAbs userAbs = UserHolder.get();
        // The handle type is switched to direct first. Then the handle row is created under the
        // caller's own id, so the caller both takes and finishes the handling.
        voiceAdviceHandle.setUserId(userAbs.getUserId());

        // Marked as submitted when it is created, because the opinion content comes with this
        // request. Distribute instead creates the row unsubmitted.
        voiceAdviceHandle.setIsSubmit(YesOrNo.yes.name());
        voiceAdviceService.addVoiceAdviceHandle(HandleType.direct, voiceAdviceHandle, currentOrgId);

        return new JsonObject();
    }

    @PutMapping("/distribute")
    @ApiOperation("分发处理人")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "voiceAdviceId", value = "心声建议id", paramType = "query"),
            @ApiImplicitParam(name = "userCode", value = "用户CODE(uum)", paramType = "query")})
    public JsonObject distribute(String voiceAdviceId, String userCode, String currentOrgId) {
        //修改当前处理状态为处理中
        voiceAdviceService.updateHandleState(voiceAdviceId, HandleState.handling);
        //同时修改心声建议处理类型为分发处理
        voiceAdviceService.updateHandleType(voiceAdviceId, HandleType.distribute);

        //添加分发处理
        VoiceAdviceHandle voiceAdviceHandle = new VoiceAdviceHandle();
        // The chosen user's code becomes the handle owner. When that user later lists records,
        // this is the id that the isCanHandle check matches.
        voiceAdviceHandle.setUserId(userCode);
        voiceAdviceHandle.setVoiceAdviceId(voiceAdviceId);

        // Left unsubmitted so the assigned handler can fill in content later through /handle.
        voiceAdviceHandle.setIsSubmit(YesOrNo.no.name());
        // No organization is passed for a distributed handle, unlike directProcess, which passes
        // currentOrgId.
        voiceAdviceService.addVoiceAdviceHandle(HandleType.distribute, voiceAdviceHandle, null);
        //添加操作日志
        UserAbs userAbs = UserHolder.get();
        // The acting organization is resolved once and reused for both the log entry and the to-do
        // submitter.
        Organization currentOrg = organizationService.getOrganization(currentOrgId);
        // The log records the caller and their organization under the distribute step. Then a
        // to-do with business code xsjycl, keyed by the advice id, is created with the caller as
        // submitter.
        voiceAdviceService.addAuditLog(voiceAdviceHandle.getVoiceAdviceId(), userAbs.getUserId(), userAbs.getName(), currentOrg.getOrgId(), currentOrg.getOrgName(), VoiceAdviceStepCode.distribute, String.format("协调处理人%s处理", voiceAdviceHandle.getUserName()));
        //发送待办给处理人
        bizToDoItemFactory.addTodoItem("xsjycl", voiceAdviceId, new Submitter(userAbs.getUserId(), userAbs.getName(), currentOrg.getOrgId(), currentOrg.getOrgName(), new Date()));
        return new JsonObject();
    }

    @GetMapping("/getHandleInfo")
    @ApiOperation("心声建议处理信息获取")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "voiceAdviceId", value = "心声建议id", paramType = "query")
    })
    public JsonObject getHandleInfo(String voiceAdviceId) {
        VoiceAdviceHandle voiceAdviceHandle = voiceAdviceService.getVoiceAdviceHandle(voiceAdviceId);
        // When no handle exists yet, an empty handle is returned, so the client gets an object
        // with no values instead of null.
        if(voiceAdviceHandle == null){
            return new JsonObject(new VoiceAdviceHandle());
        }
        return new JsonObject(voiceAdviceHandle);
    }

    @PutMapping("/handle")
    @ApiOperation("心声建议处理")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "voiceAdviceId", value = "心声建议id", paramType = "query"),
            @ApiImplicitParam(name = "handleId", value = "处理id", paramType = "query"),
            @ApiImplicitParam(name = "processContent", value = "意见内容", paramType = "query"),
            @ApiImplicitParam(name = "fileId", value = "文件id", paramType = "query")})
    public JsonObject handle(VoiceAdviceHandle voiceAdviceHandle) {
        // The bound handle is passed on as is. Unlike directProcess and audit, no user identity
        // from UserHolder is set on it here.
        voiceAdviceService.updateVoiceAdviceHandle(voiceAdviceHandle);
        return new JsonObject();
    }

    @PutMapping("/audit")
    @ApiOperation("审核心声建议")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "voiceAdviceId", value = "心声建议id", paramType = "query"),
            @ApiImplicitParam(name = "auditResult", value = "审核结果", paramType = "query"),
            @ApiImplicitParam(name = "auditContent", value = "审核意见", paramType = "query"),
            @ApiImplicitParam(name = "isPublic", value = "是否公开", paramType = "query")})
    public JsonObject audit(VoiceAdviceAudit voiceAdviceAudit) {
        UserAbs userAbs = UserHolder.get();
        // The auditor's id and name always come from the logged-in user, and they overwrite any
        // values bound from the request.
        voiceAdviceAudit.setUserId(userAbs.getUserId());
        voiceAdviceAudit.setUserName(userAbs.getName());
        voiceAdviceService.audit(voiceAdviceAudit);
        return new JsonObject();
    }

    @GetMapping("/listAudit")
    @ApiOperation("心声建议审核日志信息列表")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "voiceAdviceId", value = "心声建议id", paramType = "query")
    })
    public JsonObject listAudit(String voiceAdviceId){
        // Returns the audit log entries the service lists for this advice.
        return new JsonObject(voiceAdviceService.listAudit(voiceAdviceId));
    }

    @GetMapping("/isLeaderAduit")
    @ApiOperation("是否行政领导人审核")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "voiceAdviceId", value = "心声建议id", paramType = "query")
    })
    public JsonObject isLeaderAduit(String voiceAdviceId){
        VoiceAdvice voiceAdvice = voiceAdviceService.getVoiceAdvice(voiceAdviceId);
        VoiceAdviceHandle voiceAdviceHandle = voiceAdviceService.getVoiceAdviceHandle(voiceAdviceId);
        //处理类型为分发处理时
        if(HandleType.distribute.name().equals(voiceAdvice.getHandleType()) && AuditState.wait.name().equals(voiceAdviceHandle.getAuditState())){
            return new JsonObject(true);
        }
        return new JsonObject(false);
    }

    @GetMapping("/getCurrentAuditUserInfo")
    @ApiOperation("获取当前审核用户信息")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "voiceAdviceId", value = "心声建议id", paramType = "query")
    })
    public JsonObject getCurrentAuditUserInfo(String voiceAdviceId){

       // The caller's id is passed so the service can resolve audit information relative to the
       // current user.
       AuditOrgInfo auditOrgInfo =  voiceAdviceService.getCurrentAuditUserInfo(voiceAdviceId,UserHolder.get().getUserId());

        return new JsonObject(auditOrgInfo);
    }

    @PutMapping("/sendBack")
    @ApiOperation("退回")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "voiceAdviceId", value = "心声建议id", paramType = "query")
    })
    public JsonObject sendBack(String voiceAdviceId){
        // The send-back state change is done entirely inside the service, and only the advice id
        // is passed.
        voiceAdviceService.sendBack(voiceAdviceId);
        return new JsonObject();
    }


}
