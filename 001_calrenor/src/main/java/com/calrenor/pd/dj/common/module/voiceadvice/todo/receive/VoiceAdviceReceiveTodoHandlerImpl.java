/*
 * Supplies the data for the voice-advice receive to-do item, registered as a Spring service under
 * item code xsjyjs. Every callback looks the advice up again by business id through
 * VoiceAdviceService. The custom-field callback names the advice's author. The operations callback
 * builds a handle link for open items and a view link for completed ones from the advice's
 * handling organization. The recipient callback picks the users who hold one position in that
 * organization. Between calls the class keeps only the injected services and two URL templates.
 */
package com.calrenor.pd.dj.common.module.voiceadvice.todo.receive;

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
import com.calrenor.pd.dj.common.module.voiceadvice.service.VoiceAdvice;
import com.calrenor.pd.dj.common.module.voiceadvice.service.VoiceAdviceService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class VoiceAdviceReceiveTodoHandlerImpl implements BizToDoItemHandler<VoiceAdviceReceiveTodoEntity> {

    @Autowired
    private VoiceAdviceService voiceAdviceService;

    @Autowired
    private UserService userService;

    @Autowired
    private OrganizationService organizationService;

    /**
     * Filled by String.format in the order advice id, organization id, organization name; for ids
     * a1 and o9 and name X it yields
     * receiveComments?voiceAdviceId=a1&currentOrgId=o9&currentOrgName=X.
     */
    private String urlBL = "receiveComments?voiceAdviceId=%s&currentOrgId=%s&currentOrgName=%s";
    private String urlCk = "viewCompletedResults?voiceAdviceId=%s&currentOrgId=%s&currentOrgName=%s&type=see&view=see";

    @Override
    public String getItemCode() {
        return "xsjyjs";
    }

    @Override
    public VoiceAdviceReceiveTodoEntity getCustomFieldObject(String businessId, Submitter submitter) {

        VoiceAdvice voiceAdvice = this.voiceAdviceService.getVoiceAdvice(businessId);
        VoiceAdviceReceiveTodoEntity voiceAdviceReceiveTodoEntity = new VoiceAdviceReceiveTodoEntity();
        voiceAdviceReceiveTodoEntity.setSubmitter(voiceAdvice.getUserName());
        // Both the submitter and the description come from the advice author's name, not from the
        // passed Submitter.
        voiceAdviceReceiveTodoEntity.setBusinessDesc(String.format("请处理%s提出的心声建议。",voiceAdvice.getUserName()));
        return voiceAdviceReceiveTodoEntity;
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
        List<String> userIds = this.voiceAdviceService.listPositionUser(voiceAdvice.getHandleOrgId(),"工会群团专员");
        if(userIds.isEmpty()){
            return new TodoUser[0];
        }

        ValueMapList userList = userService.listUser(ParamMap.create("userIds", userIds.toArray(new String[0])).toMapBean(ValueMap::new),null);
        return userList.stream().map( user -> convert(user,voiceAdvice.getHandleOrgId())).toArray(TodoUser[]::new);
    }

    private TodoUser convert(ValueMap user,String orgId){
        return new TodoUser(user.getValueAsString("userId"),user.getValueAsString("userName"),orgId,null);
    }
}
