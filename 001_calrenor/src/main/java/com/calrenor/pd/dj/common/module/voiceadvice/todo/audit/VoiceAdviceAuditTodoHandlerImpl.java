/*
 * Drives the audit to-do for a voice advice record, keyed by the advice id passed in as
 * businessId. The to-do framework asks it for the custom fields, for the two action links and for
 * the recipients; each call reloads the advice or its handle record from VoiceAdviceService. The
 * recipients are the superior leaders of the user who handled the advice. Finding them also writes
 * their codes back onto the handle record as its current auditors.
 */
package com.calrenor.pd.dj.common.module.voiceadvice.todo.audit;

import com.calrenor.kduck.domain.todo.entity.valueobject.FunctionOperate;
import com.calrenor.kduck.domain.todo.entity.valueobject.ItemState;
import com.calrenor.kduck.domain.todo.entity.valueobject.TodoUser;
import com.calrenor.kduck.service.ValueMapList;
import com.calrenor.pd.component.simpleprocess.UserType;
import com.calrenor.pd.component.simpleprocess.service.Submitter;
import com.calrenor.pd.component.simpleprocess.todo.service.BizToDoItemHandler;
import com.calrenor.pd.dj.common.module.partyorg.service.OrganizationService;
import com.calrenor.pd.dj.common.module.partyorg.service.bean.Organization;
import com.calrenor.pd.dj.common.module.partyuser.service.UserService;
import com.calrenor.pd.dj.common.module.voiceadvice.service.VoiceAdvice;
import com.calrenor.pd.dj.common.module.voiceadvice.service.VoiceAdviceHandle;
import com.calrenor.pd.dj.common.module.voiceadvice.service.VoiceAdviceService;
import com.calrenor.uum.proxy.service.UumProxyService;
import com.calrenor.uum.proxy.service.UumUserInfo;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class VoiceAdviceAuditTodoHandlerImpl implements BizToDoItemHandler<VoiceAdviceAuditTodoEntity> {

    @Autowired
    private VoiceAdviceService voiceAdviceService;
    @Autowired
    private UserService userService;
    @Autowired
    private UumProxyService uumProxyService;
    @Autowired
    private OrganizationService organizationService;

    /**
     * Placeholders in order: advice id, current org id, current org name. String.format inserts
     * the values as given, without URL encoding.
     */
    private String urlBL = "/voiceAdviceAudit?voiceAdviceId=%s&currentOrgId=%s&currentOrgName=%s";

    /**
     * Same three placeholders as the audit link, pointing at the read-only results view.
     */
    private String urlCk = "/viewCompletedResults?voiceAdviceId=%s&currentOrgId=%s&currentOrgName=%s&type=see&view=see";

    @Override
    public String getItemCode() {
        // Code the to-do framework uses to identify this item type.
        return "xsjysh";//待办编码
    }

    @Override
    public VoiceAdviceAuditTodoEntity getCustomFieldObject(String businessId, final Submitter submitter) {
        // The submitter comes from the caller, not from the advice, while the description names
        // the person who raised the advice.
        VoiceAdvice voiceAdvice = voiceAdviceService.getVoiceAdvice(businessId);
        VoiceAdviceAuditTodoEntity voiceAdviceAuditTodoEntity = new VoiceAdviceAuditTodoEntity();
        voiceAdviceAuditTodoEntity.setSubmitter(submitter.getSubmitterName());//提交人
        //业务描述
        voiceAdviceAuditTodoEntity.setBusinessDesc(String.format("请审核对%s提出的心声建议处理结果。", voiceAdvice.getUserName()));
        return voiceAdviceAuditTodoEntity;
    }

    @Override
    public FunctionOperate[] getOperates(String businessId, final Submitter submitter) {
        VoiceAdvice voiceAdvice = voiceAdviceService.getVoiceAdvice(businessId);
        Organization organization = organizationService.getOrganization(voiceAdvice.getHandleOrgId());

        return new FunctionOperate[]{//操作功能
                new FunctionOperate("办理", String.format(urlBL, businessId, organization.getOrgId(), organization.getOrgName()), ItemState.TODO),
                new FunctionOperate("查看", String.format(urlCk, businessId, organization.getOrgId(), organization.getOrgName()), ItemState.DONE)
        };
    }

    @Override
    public TodoUser[] getTodoUsers(String businessId, final Submitter submitter, final UserType toDoUserType, final String[] todoUserIds) {
        VoiceAdvice voiceAdvice = voiceAdviceService.getVoiceAdvice(businessId);
        VoiceAdviceHandle voiceAdviceHandle = voiceAdviceService.getVoiceAdviceHandle(businessId);
        //处理人的上级领导
        ValueMapList valueMaps = uumProxyService.superiorsLeader(voiceAdviceHandle.getUserId());
        List<String> userCodes = valueMaps.stream().map(item -> item.getValueAsString("userCode")).collect(Collectors.toList());
        // With no leaders the method returns an empty array before the handle record is touched.
        if(userCodes.isEmpty()){
            return new TodoUser[0];
        }
        // Leader codes that UUM cannot resolve drop out here. If none resolve, the method again
        // returns no recipients and makes no update.
        List<UumUserInfo> uumUsers = uumProxyService.getUumUsers(userCodes.toArray(new String[0]));
        if(uumUsers.isEmpty()){
            return new TodoUser[0];
        }
        // The update is built from a new object holding only the handle id and the auditor list,
        // not from the loaded record. For resolved users A01 and B02 the stored value is
        // "A01,B02".
        VoiceAdviceHandle updateHandle = new VoiceAdviceHandle();
        updateHandle.setHandleId(voiceAdviceHandle.getHandleId());
        updateHandle.setCurrentAuditUserId(String.join(",",
                uumUsers.stream().map(item -> item.getUserCode()).collect(Collectors.toList())));
        voiceAdviceService.updateVoiceAdviceHandle(updateHandle);
        // Every recipient is placed under the org of the advice, not the org of the handler or of
        // the leader.
        return uumUsers.stream()
                .map(user-> new TodoUser(user.getUserCode(),user.getUserName(),voiceAdvice.getOrgId(),null))
                .toArray(TodoUser[]::new);
    }
}
