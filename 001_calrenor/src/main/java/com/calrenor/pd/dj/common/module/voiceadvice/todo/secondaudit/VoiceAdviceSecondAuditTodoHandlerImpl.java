/*
 * Supplies the data for the voice-advice second-audit to-do item, registered under item code
 * xsjyejsh. Each callback reloads the advice by business id. The operations callback mirrors the
 * receive handler, except that its handle link opens the audit page. The recipient callback
 * chooses auditors from position holders in the handling organization, based on the advice's
 * handle type and the handle record's audit state. It then writes their ids back onto that handle
 * record, so calling it changes stored data as well as returning recipients.
 */
package com.calrenor.pd.dj.common.module.voiceadvice.todo.secondaudit;

import com.calrenor.kduck.dao.ParamMap;
import com.calrenor.kduck.domain.todo.entity.valueobject.FunctionOperate;
import com.calrenor.kduck.domain.todo.entity.valueobject.ItemState;
import com.calrenor.kduck.domain.todo.entity.valueobject.TodoUser;
import com.calrenor.kduck.service.ValueMap;
import com.calrenor.kduck.service.ValueMapList;
import com.calrenor.pd.component.simpleprocess.UserType;
import com.calrenor.pd.component.simpleprocess.service.Submitter;
import com.calrenor.pd.component.simpleprocess.todo.service.BizToDoItemHandler;
import com.calrenor.pd.dj.common.module.partyorg.service.OrganizationService;
import com.calrenor.pd.dj.common.module.partyorg.service.bean.Organization;
import com.calrenor.pd.dj.common.module.partyuser.service.UserService;
import com.calrenor.pd.dj.common.module.voiceadvice.constant.AuditState;
import com.calrenor.pd.dj.common.module.voiceadvice.constant.HandleType;
import com.calrenor.pd.dj.common.module.voiceadvice.service.VoiceAdvice;
import com.calrenor.pd.dj.common.module.voiceadvice.service.VoiceAdviceHandle;
import com.calrenor.pd.dj.common.module.voiceadvice.service.VoiceAdviceService;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class VoiceAdviceSecondAuditTodoHandlerImpl implements BizToDoItemHandler<VoiceAdviceSecondAuditTodoEntity> {

    @Autowired
    private VoiceAdviceService voiceAdviceService;

    @Autowired
    private UserService userService;

    @Autowired
    private OrganizationService organizationService;

    private String urlBL = "voiceAdviceAudit?voiceAdviceId=%s&currentOrgId=%s&currentOrgName=%s";
    private String urlCk = "viewCompletedResults?voiceAdviceId=%s&currentOrgId=%s&currentOrgName=%s&type=see&view=see";

    @Override
    public String getItemCode() {
        return "xsjyejsh";
    }

    @Override
    public VoiceAdviceSecondAuditTodoEntity getCustomFieldObject(String businessId, Submitter submitter) {

        VoiceAdvice voiceAdvice = this.voiceAdviceService.getVoiceAdvice(businessId);
        VoiceAdviceSecondAuditTodoEntity voiceAdviceSecondAuditTodoEntity = new VoiceAdviceSecondAuditTodoEntity();
        // Unlike the receive item, the submitter shown is the name carried by the passed
        // Submitter, while the description still names the advice author.
        voiceAdviceSecondAuditTodoEntity.setSubmitter(submitter.getSubmitterName());
        voiceAdviceSecondAuditTodoEntity.setBusinessDesc(String.format("请审核对%s提出的心声建议处理结果。",voiceAdvice.getUserName()));
        return voiceAdviceSecondAuditTodoEntity;
    }

    @Override
    public FunctionOperate[] getOperates(String businessId, Submitter submitter) {

        VoiceAdvice voiceAdvice = this.voiceAdviceService.getVoiceAdvice(businessId);
        Organization organization = this.organizationService.getOrganization(voiceAdvice.getHandleOrgId());

        return new FunctionOperate[]{
                new FunctionOperate("办理", String.format(urlBL,businessId,organization.getOrgId(),organization.getOrgName()), new ItemState[]{ItemState.TODO}),
                new FunctionOperate("查看", String.format(urlCk,businessId,organization.getOrgId(),organization.getOrgName()), new ItemState[]{ItemState.DONE})
        };
    }

    @Override
    public TodoUser[] getTodoUsers(String businessId, Submitter submitter, UserType toDoUserType, String[] todoUserIds) {


        VoiceAdvice voiceAdvice = this.voiceAdviceService.getVoiceAdvice(businessId);
        VoiceAdviceHandle voiceAdviceHandle = this.voiceAdviceService.getVoiceAdviceHandle(businessId);

        //找到审核人并更新
        List<String> userIds;
        // Handle type and audit state are stored as strings and matched against enum constant
        // names. A direct handle always goes to the holders of the two positions queried in this
        // branch. Otherwise, audit state one routes to the single position in the next branch, and
        // any other state routes to the same two positions as the direct case.
        if(voiceAdvice.getHandleType().equals(HandleType.direct.name())){
            userIds = this.voiceAdviceService.listPositionUser(voiceAdvice.getHandleOrgId(),"群团负责人");
            userIds.addAll(this.voiceAdviceService.listPositionUser(voiceAdvice.getHandleOrgId(),"工会主席"));
            // Someone holding both positions would appear twice after addAll; distinct drops the
            // repeat and keeps first-seen order, so [u1,u2] plus [u2,u3] becomes [u1,u2,u3].
            userIds = userIds.stream().distinct().collect(Collectors.toList());
        }
        else {
            if(voiceAdviceHandle.getAuditState().equals(AuditState.one.name())) {
                userIds = this.voiceAdviceService.listPositionUser(voiceAdvice.getHandleOrgId(), "群团专员");
            }else {
                userIds = this.voiceAdviceService.listPositionUser(voiceAdvice.getHandleOrgId(),"群团负责人");
                userIds.addAll(this.voiceAdviceService.listPositionUser(voiceAdvice.getHandleOrgId(),"工会主席"));
                userIds = userIds.stream().distinct().collect(Collectors.toList());
            }
        }

        // When no auditors are found, the method returns before touching the handle record, so its
        // current auditor ids keep their previous value.
        if(userIds.isEmpty()){
            return new TodoUser[0];
        }

        ValueMapList userList = userService.listUser(ParamMap.create("userIds", userIds.toArray(new String[0])).toMapBean(ValueMap::new),null);

        // A fresh handle object carries only the handle id and the new auditor list, so the update
        // targets the existing record by id. The ids come from the users listUser actually
        // returned, joined with commas; for example, u1 and u3 give u1,u3.
        VoiceAdviceHandle updateHandle = new VoiceAdviceHandle();
        updateHandle.setHandleId(voiceAdviceHandle.getHandleId());
        updateHandle.setCurrentAuditUserId(String.join(",",userList.stream().map(item->item.getValueAsString("userId")).collect(Collectors.toList())));
        this.voiceAdviceService.updateVoiceAdviceHandle(updateHandle);

        return userList.stream().map( user -> convert(user,voiceAdvice.getHandleOrgId())).toArray(TodoUser[]::new);
    }

    private TodoUser convert(ValueMap user, String orgId){
        return new TodoUser(user.getValueAsString("userId"),user.getValueAsString("userName"), orgId,null);
    }
}
