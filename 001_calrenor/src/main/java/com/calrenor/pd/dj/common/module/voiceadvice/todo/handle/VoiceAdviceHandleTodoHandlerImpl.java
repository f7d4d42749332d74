/*
 * Drives the handling to-do for a voice advice record, keyed by the advice id passed in as
 * businessId. The advice supplies the submitter and the description. The handle record supplies
 * the org placed in both action links and the single user who receives the item.
 */
package com.calrenor.pd.dj.common.module.voiceadvice.todo.handle;

import com.calrenor.kduck.domain.todo.entity.valueobject.FunctionOperate;
import com.calrenor.kduck.domain.todo.entity.valueobject.ItemState;
import com.calrenor.kduck.domain.todo.entity.valueobject.TodoUser;
import com.calrenor.pd.component.simpleprocess.UserType;
import com.calrenor.pd.component.simpleprocess.service.Submitter;
import com.calrenor.pd.component.simpleprocess.todo.service.BizToDoItemHandler;
import com.calrenor.pd.dj.common.module.partyuser.service.User;
import com.calrenor.pd.dj.common.module.partyuser.service.UserService;
import com.calrenor.pd.dj.common.module.voiceadvice.service.VoiceAdvice;
import com.calrenor.pd.dj.common.module.voiceadvice.service.VoiceAdviceHandle;
import com.calrenor.pd.dj.common.module.voiceadvice.service.VoiceAdviceService;
import com.calrenor.uum.proxy.service.UumProxyService;
import com.calrenor.uum.proxy.service.UumUserInfo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class VoiceAdviceHandleTodoHandlerImpl implements BizToDoItemHandler<VoiceAdviceHandleTodoEntity> {

    @Autowired
    private VoiceAdviceService voiceAdviceService;
    @Autowired
    private UserService userService;
    @Autowired
    private UumProxyService uumProxyService;

    /**
     * Placeholders in order: advice id, current org id, current org name. The values come from the
     * handle record.
     */
    private String urlBL = "/handleAdvice?voiceAdviceId=%s&currentOrgId=%s&currentOrgName=%s";

    private String urlCk = "/viewCompletedResults?voiceAdviceId=%s&currentOrgId=%s&currentOrgName=%s&type=see&view=see";

    @Override
    public String getItemCode() {
        // Code the to-do framework uses to identify this item type; it differs from the audit
        // item's code.
        return "xsjycl";//待办编码
    }

    @Override
    public VoiceAdviceHandleTodoEntity getCustomFieldObject(String businessId, final Submitter submitter) {
        VoiceAdvice voiceAdvice = voiceAdviceService.getVoiceAdvice(businessId);
        VoiceAdviceHandleTodoEntity voiceAdviceHandleTodoEntity = new VoiceAdviceHandleTodoEntity();
        // Unlike the audit handler, the submitter shown is the author of the advice, and the
        // passed-in submitter is ignored.
        voiceAdviceHandleTodoEntity.setSubmitter(voiceAdvice.getUserName());//提交人
        //业务描述
        voiceAdviceHandleTodoEntity.setBusinessDesc(String.format("请处理%s提出的心声建议。", voiceAdvice.getUserName()));
        return voiceAdviceHandleTodoEntity;
    }

    @Override
    public FunctionOperate[] getOperates(String businessId, final Submitter submitter) {
        VoiceAdviceHandle voiceAdviceHandle = voiceAdviceService.getVoiceAdviceHandle(businessId);
        return new FunctionOperate[]{//操作功能
                new FunctionOperate("办理", String.format(urlBL, businessId, voiceAdviceHandle.getOrgId(), voiceAdviceHandle.getOrgName()), ItemState.TODO),
                new FunctionOperate("查看", String.format(urlCk, businessId, voiceAdviceHandle.getOrgId(), voiceAdviceHandle.getOrgName()), ItemState.DONE)
        };
    }

    @Override
    public TodoUser[] getTodoUsers(String businessId, final Submitter submitter, final UserType toDoUserType, final String[] todoUserIds) {
        VoiceAdviceHandle voiceAdviceHandle = voiceAdviceService.getVoiceAdviceHandle(businessId);
        // The handler is first looked up in the local user service, so the recipient count is
        // always one.
        User user = userService.getUser(voiceAdviceHandle.getUserId());
        // If the local user is missing, the UUM record is used instead, and its own org id
        // replaces the handle record's org.
        if(user==null){
            UumUserInfo uumUser = uumProxyService.getUumUser(voiceAdviceHandle.getUserId());
            return new TodoUser[]{new TodoUser(uumUser.getUserCode(),uumUser.getUserName(),uumUser.getOrgId(),null)};
        }
        // A locally found user gets the handle record's org, not the org on the user record.
        return  new TodoUser[]{new TodoUser(user.getUserId(),user.getUserName(),voiceAdviceHandle.getOrgId(),null)};
    }
}
